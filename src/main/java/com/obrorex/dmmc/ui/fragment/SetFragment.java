/*
 * Shows the settings screen as a data-binding fragment: it inflates fragment_set, binds a
 * SetFragmentViewModel to the layout's viewModel variable, and adds nothing beyond what
 * BaseFragment supplies.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentSetBinding;
import com.obrorex.dmmc.vm.SetFragmentViewModel;

public class SetFragment extends BaseFragment<FragmentSetBinding, SetFragmentViewModel> {

    /**
     * Stores param under arg_param in the arguments bundle; nothing in this class reads it back.
     */
    public static SetFragment newInstance(String param) {
        SetFragment fragment = new SetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_set;
    }

    @Override
    public int initVariableId() {
        //绑定 ViewModel 的 data binding 变量 ID
        return BR.viewModel;
    }

    @Override
    public SetFragmentViewModel initViewModel() {
        return new SetFragmentViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
