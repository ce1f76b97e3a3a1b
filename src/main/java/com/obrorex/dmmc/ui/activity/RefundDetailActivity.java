/*
 * Refund detail screen: the refund id comes from the launching bundle, and the view model reloads
 * the data on every resume, including the first one.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityRefundDetailBinding;
import com.obrorex.dmmc.vm.RefundDetailViewModel;

/**
 * 退款详情
 */
public class RefundDetailActivity extends BaseActivity<ActivityRefundDetailBinding, RefundDetailViewModel> {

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
        return R.layout.activity_refund_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RefundDetailViewModel initViewModel() {
        return new RefundDetailViewModel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the request runs on resume, changes made on a screen opened from here show up
        // when the user comes back.
        viewModel.requestData();
    }
}
