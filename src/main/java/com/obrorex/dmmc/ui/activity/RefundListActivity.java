/*
 * Refund list screen: it inflates activity_refund_list and binds a RefundListViewModel, created
 * with this activity, to the layout's viewModel variable. initData only runs the base-class setup.
 */
package com.obrorex.dmmc.ui.activity;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityRefundListBinding;
import com.obrorex.dmmc.vm.RefundListViewModel;

public class RefundListActivity extends BaseActivity<ActivityRefundListBinding, RefundListViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_refund_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RefundListViewModel initViewModel() {
        return new RefundListViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();

    }
}
