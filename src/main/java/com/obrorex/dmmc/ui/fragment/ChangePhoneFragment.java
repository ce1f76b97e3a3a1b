/*
 * Hosts the change-phone screen and reads an optional title from the host activity's intent during
 * initParam. Back presses are routed through the view model's backHandle before the base class
 * handles them.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentChangePhoneBinding;
import com.obrorex.dmmc.vm.ChangePhoneFragmentViewModel;

/**
 * 更换手机号
 */
public class ChangePhoneFragment extends BaseFragment<FragmentChangePhoneBinding, ChangePhoneFragmentViewModel> {

    /**
     * Stays empty when the intent has no "bundle" extra. If the bundle exists but lacks "title",
     * Bundle.getString returns null and that null is stored here.
     */
    public String title = "";

    public static ChangePhoneFragment newInstance(String param) {
        ChangePhoneFragment fragment = new ChangePhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam(){
        super.initParam();
        // The title comes from the activity intent's "bundle" extra, not from the fragment
        // arguments that newInstance fills.
        Bundle bundle  = getActivity().getIntent().getBundleExtra("bundle");
        if (bundle != null){
            title = bundle.getString("title");
        }
    }

    @Override
    public ChangePhoneFragmentViewModel initViewModel() {
        return new ChangePhoneFragmentViewModel(this);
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
        return R.layout.fragment_change_phone;
    }
    /**
     * variableId
     */
    @Override
    public int initVariableId(){
        return BR.viewModel;
    }

    @Override
    public boolean onBackPressed() {
        // The view model's backHandle always runs first. The base class's return value then
        // decides whether the press counts as consumed.
        viewModel.backHandle();
        return super.onBackPressed();
    }
}
