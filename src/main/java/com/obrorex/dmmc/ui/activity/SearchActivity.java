/*
 * Search screen shell: it supplies the activity_search layout and binds a SearchViewModel, built
 * with this activity, as the layout's viewModel variable. initData adds nothing beyond the base
 * class.
 */
package com.obrorex.dmmc.ui.activity;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivitySearchBinding;
import com.obrorex.dmmc.vm.SearchViewModel;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchViewModel initViewModel() {
        return new SearchViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

}
