/*
 * Order confirmation screen that takes a cartId from the launching bundle. Each time it resumes
 * while the view model's isPayStatus flag is set, it asks the view model to query the order's
 * payment status again.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityOrderConfirmBinding;
import com.obrorex.dmmc.vm.OrderConfirmViewModel;

public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmBinding, OrderConfirmViewModel> {

    /**
     * Stays empty when no bundle is passed, but becomes null if the bundle has no "cartId" key.
     */
    public String cartId = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            cartId = bundle.getString("cartId");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderConfirmViewModel initViewModel() {
        return new OrderConfirmViewModel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel.isPayStatus) {
            viewModel.requestOrderPayStatus();
        }
    }
}
