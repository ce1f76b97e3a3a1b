/*
 * Runs the account deletion screen: it sets the title and shows one toast when the command fires.
 */
package com.obrorex.dmmc.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentAccountOffBinding;
import com.obrorex.dmmc.ui.fragment.AccountOffFragment;

public class AccountOffFragmentViewModel extends BaseViewModel{

    public TitleViewModel titleViewModel;
    private FragmentAccountOffBinding binding;

    public AccountOffFragmentViewModel(AccountOffFragment fragment) {
        super(fragment);
        binding = fragment.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("注销账号");

    }

    /**
     * Only shows the toast; no request is sent and no state changes, so any real deletion step
     * must be added here.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> {
        ToastUtils.showShort("注销申请已收到，审核通过后完成账号注销");
    });



    @Override
    public void onCreate() {
        super.onCreate();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
