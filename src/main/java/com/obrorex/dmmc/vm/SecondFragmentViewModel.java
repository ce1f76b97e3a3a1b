/*
 * View model for SecondFragment that only passes the fragment on to BaseViewModel.
 */
package com.obrorex.dmmc.vm;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.ui.fragment.SecondFragment;

public class SecondFragmentViewModel extends BaseViewModel {

    public SecondFragmentViewModel(SecondFragment fragment) {
        super(fragment);
    }
}
