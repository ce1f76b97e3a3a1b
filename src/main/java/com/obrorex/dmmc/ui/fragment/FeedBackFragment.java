/*
 * Runs the feedback screen and manages the soft keyboard around the etInput field. The keyboard is
 * raised when data is initialised and hidden whenever the fragment pauses.
 */
package com.obrorex.dmmc.ui.fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentFeedbackBinding;
import com.obrorex.dmmc.vm.FeedBackViewModel;

/**
 * 意见反馈
 */
public class FeedBackFragment extends BaseFragment<FragmentFeedbackBinding, FeedBackViewModel> {

    @Override
    public FeedBackViewModel initViewModel() {
        // The view model is given the host activity rather than this fragment.
        return new FeedBackViewModel(getActivity());
    }

    @Override
    public void initData(){
        super.initData();

        // Opens the keyboard on the input field so the user can type at once.
        KeyboardUtils.showSoftInput(binding.etInput);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden on pause so the keyboard does not stay open after leaving this screen.
        KeyboardUtils.hideSoftInput(binding.etInput);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_feedback;
    }
    /**
     * variableId
     */
    @Override
    public int initVariableId(){
        return BR.viewModel;
    }
}
