/*
 * Supplies the about screen's layout, data-binding variable id and view model to the shared
 * fragment base and adds no behaviour of its own. Its initData and onDestroy overrides only call
 * the superclass, and callers create it through the static factory.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentAboutBinding;
import com.obrorex.dmmc.vm.AboutFragmentViewModel;

/**
 * 关于
 */
public class AboutFragment extends BaseFragment<FragmentAboutBinding, AboutFragmentViewModel> {

    /**
     * The param is stored under the key "arg_param" in the arguments bundle, but nothing in this
     * class reads it back.
     */
    public static AboutFragment newInstance(String param) {
        AboutFragment fragment = new AboutFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AboutFragmentViewModel initViewModel() {
        // The view model is constructed with this fragment itself as its argument.
        return new AboutFragmentViewModel(this);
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
        return R.layout.fragment_about;
    }
    /**
     * variableId
     */
    @Override
    public int initVariableId(){
        return BR.viewModel;
    }
}
