/*
 * "Mine" tab. Its view model reloads its data each time the tab becomes visible: on resume while
 * the tab is not hidden, and again when a hidden tab is shown.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentMineBinding;
import com.obrorex.dmmc.vm.MineFragmentViewModel;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentViewModel> {

    public static MineFragment newInstance(String param) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineFragmentViewModel initViewModel() {
        return new MineFragmentViewModel(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab still receives onResume when the host resumes, so this check makes only the
        // visible tab reload. onHiddenChanged covers the hidden-to-shown switch.
        if (!isHidden()) {
            viewModel.requestData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.requestData();
        }
    }
}
