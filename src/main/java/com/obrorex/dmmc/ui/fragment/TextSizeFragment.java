/*
 * Text size screen. It gives BaseFragment its layout, the viewModel binding variable and a
 * TextSizeFragmentViewModel built with this fragment, and BaseFragment performs the setup.
 */
package com.obrorex.dmmc.ui.fragment;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentTextsizeBinding;
import com.obrorex.dmmc.vm.TextSizeFragmentViewModel;

/**
 * 字体大小
 */
public class TextSizeFragment extends BaseFragment<FragmentTextsizeBinding, TextSizeFragmentViewModel> {

    @Override
    public int initContentView() {
        return R.layout.fragment_textsize;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TextSizeFragmentViewModel initViewModel() {
        return new TextSizeFragmentViewModel(this);
    }
}
