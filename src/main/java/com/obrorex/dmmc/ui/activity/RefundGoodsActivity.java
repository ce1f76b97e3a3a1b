/*
 * Screen for choosing goods in a partial refund. It receives the order detail entity under "data"
 * and the refund reason under "reason" from the launching bundle, keeping both in public fields.
 * The view model is constructed with this activity.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityRefundGoodsBinding;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.vm.RefundGoodsViewModel;

/**
 * 部分退款：选择退款商品
 */
public class RefundGoodsActivity extends BaseActivity<ActivityRefundGoodsBinding, RefundGoodsViewModel> {

    public OrderDetailEntity.DataBean dataBean;
    /**
     * Stays empty without a bundle, but becomes null if the bundle has no "reason" key; dataBean
     * is null if "data" is missing.
     */
    public String reason = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            dataBean = (OrderDetailEntity.DataBean) bundle.getSerializable("data");
            reason = bundle.getString("reason");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_refund_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RefundGoodsViewModel initViewModel() {
        return new RefundGoodsViewModel(this);
    }
}
