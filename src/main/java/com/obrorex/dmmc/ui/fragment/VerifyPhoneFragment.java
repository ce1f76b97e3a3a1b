/*
 * Phone verification screen. It hands BaseFragment its layout, the viewModel binding variable and
 * a VerifyPhoneFragmentViewModel built with this fragment.
 */
package com.obrorex.dmmc.ui.fragment;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentVerifyPhoneBinding;
import com.obrorex.dmmc.vm.VerifyPhoneFragmentViewModel;

/**
 * 验证手机号
 */
public class VerifyPhoneFragment extends BaseFragment<FragmentVerifyPhoneBinding, VerifyPhoneFragmentViewModel> {

    @Override
    public int initContentView() {
        return R.layout.fragment_verify_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VerifyPhoneFragmentViewModel initViewModel() {
        return new VerifyPhoneFragmentViewModel(this);
    }
}
