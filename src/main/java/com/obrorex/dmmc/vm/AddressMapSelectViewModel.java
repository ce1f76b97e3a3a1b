package com.obrorex.dmmc.vm;

import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityAddressMapSelectBinding;
import com.obrorex.dmmc.ui.activity.AddressMapSelectActivity;

/**
 * Sets the title for the map address-selection screen. Its city command only shows a toast saying
 * the city list is fixed; it opens no picker.
 */
public class AddressMapSelectViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    private ActivityAddressMapSelectBinding binding;

    public AddressMapSelectViewModel(AddressMapSelectActivity activity) {
        super(activity);
        binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("收货地址");
    }

    public BindingCommand onClickCity = new BindingCommand(() -> {
        ToastUtils.showShort("目前只开通了北京市");
    });


    public BindingCommand onClickCommit = new BindingCommand(() -> {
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
