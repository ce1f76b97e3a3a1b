/*
 * Plugs the account-off screen's layout and view model into the shared fragment base. Its
 * lifecycle overrides only delegate to the superclass, so all behaviour lives in the layout and
 * the view model.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentAccountOffBinding;
import com.obrorex.dmmc.vm.AccountOffFragmentViewModel;

/**
 * 注销
 */
public class AccountOffFragment extends BaseFragment<FragmentAccountOffBinding, AccountOffFragmentViewModel> {

    /**
     * The param goes into the arguments under "arg_param", but this class never reads it.
     */
    public static AccountOffFragment newInstance(String param) {
        AccountOffFragment fragment = new AccountOffFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AccountOffFragmentViewModel initViewModel() {
        // The view model receives this fragment as its constructor argument.
        return new AccountOffFragmentViewModel(this);
    }

    @Override
    public void initData(){
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_account_off;
    }
    /**
     * variableId
     */
    @Override
    public int initVariableId(){
        return BR.viewModel;
    }
}
