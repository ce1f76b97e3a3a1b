/*
 * Order detail screen that reads the order id from the launching bundle. It reloads the detail
 * through the view model on every resume, which covers the first display and any return from
 * another screen.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityOrderDetailBinding;
import com.obrorex.dmmc.vm.OrderDetailViewModel;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {

    /**
     * Stays empty without a bundle, but becomes null if the bundle has no "id" key.
     */
    public String id = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderDetailViewModel initViewModel() {
        return new OrderDetailViewModel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.requestData();
    }
}
