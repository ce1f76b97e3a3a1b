/*
 * Refund reason screen: initParam reads the order detail from the intent's bundle before the
 * RefundReasonViewModel, built with this activity, is bound to activity_refund_reason as the
 * viewModel variable.
 */
package com.obrorex.dmmc.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityRefundReasonBinding;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.vm.RefundReasonViewModel;

public class RefundReasonActivity extends BaseActivity<ActivityRefundReasonBinding, RefundReasonViewModel> {

    /**
     * Order detail passed in the bundle under "data". It stays null when the intent carries no
     * bundle, so readers must handle null.
     */
    public OrderDetailEntity.DataBean dataBean;

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            dataBean = (OrderDetailEntity.DataBean) bundle.getSerializable("data");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_refund_reason;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RefundReasonViewModel initViewModel() {
        return new RefundReasonViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
