/*
 * Shows the account screen and refreshes two labels every time the fragment resumes. One is the
 * stored phone number with its middle digits masked. The other is a binding status text chosen by
 * the Constants.ISBINDWX flag.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.base.Constants;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.FragmentAccountBinding;
import com.obrorex.dmmc.vm.AccountFragmentViewModel;

/**
 * 账户
 */
public class AccountFragment extends BaseFragment<FragmentAccountBinding, AccountFragmentViewModel> {

    public static AccountFragment newInstance(String param) {
        AccountFragment fragment = new AccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AccountFragmentViewModel initViewModel() {
        return new AccountFragmentViewModel(this);
    }

    @Override
    public void initData(){
        super.initData();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Masking only runs for a non-empty number of exactly 11 characters, so the substring
        // bounds below cannot go out of range. Any other value leaves tvPhone with whatever text
        // it already had.
        if (!TextUtils.isEmpty(UserManager.getPhone()) && UserManager.getPhone().length() == 11){
            //手机号中间部分*表示
            String phone = UserManager.getPhone();
            // Keeps the first three and last four characters, so "13812345678" becomes
            // "138****5678".
            String center = phone.substring(0,3) + "****" + phone.substring(7,11);
            binding.tvPhone.setText(center);
        }

        // Because this check sits in onResume, a flag change made while another screen was in
        // front shows up when the user comes back.
        if (Constants.ISBINDWX){
            // Shows "bound" when the flag is set, otherwise the prompt "bind now".
            binding.tvBindwxStatus.setText("已绑定");
        }else {
            binding.tvBindwxStatus.setText("立即绑定");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_account;
    }
    /**
     * variableId
     */
    @Override
    public int initVariableId(){
        return BR.viewModel;
    }
}
