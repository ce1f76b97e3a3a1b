/*
 * Cart tab shell. BaseFragment inflates the cart layout and binds a ThirdFragmentViewModel created
 * with this fragment, which handles loading, selection, deletion and checkout.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentThirdBinding;
import com.obrorex.dmmc.vm.ThirdFragmentViewModel;

/**
 * 购物车
 */
public class ThirdFragment extends BaseFragment<FragmentThirdBinding, ThirdFragmentViewModel> {

    /**
     * param is kept under arg_param in the fragment's arguments bundle.
     */
    public static ThirdFragment newInstance(String param) {
        ThirdFragment fragment = new ThirdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_third;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ThirdFragmentViewModel initViewModel() {
        return new ThirdFragmentViewModel(this);
    }
}
