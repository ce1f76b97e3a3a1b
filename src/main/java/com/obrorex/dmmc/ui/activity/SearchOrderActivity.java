/*
 * Order search screen: it supplies activity_search_order and binds a SearchOrderViewModel, created
 * with this activity, to the viewModel variable. It adds no behaviour of its own beyond the base
 * setup.
 */
package com.obrorex.dmmc.ui.activity;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivitySearchOrderBinding;
import com.obrorex.dmmc.vm.SearchOrderViewModel;

public class SearchOrderActivity extends BaseActivity<ActivitySearchOrderBinding,SearchOrderViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_search_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchOrderViewModel initViewModel() {
        return new SearchOrderViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
