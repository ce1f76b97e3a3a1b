/*
 * Lists the goods in a refund: initParam takes the refund product list from the intent's bundle,
 * and a SeeRefundGoodsViewModel built with this activity is bound to activity_see_refund_goods.
 */
package com.obrorex.dmmc.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivitySeeRefundGoodsBinding;
import com.obrorex.dmmc.entity.RefundDetailEntity;
import com.obrorex.dmmc.vm.SeeRefundGoodsViewModel;

import java.util.List;

public class SeeRefundGoodsActivity extends BaseActivity<ActivitySeeRefundGoodsBinding,SeeRefundGoodsViewModel> {

    /**
     * Filled from the bundle entry "list" and left null when the intent has no bundle. The
     * unchecked cast means a wrong element type surfaces only on element access.
     */
    public List<RefundDetailEntity.DataBean.RefundProudctBean> list;

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            list = (List<RefundDetailEntity.DataBean.RefundProudctBean>) bundle.getSerializable("list");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_see_refund_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SeeRefundGoodsViewModel initViewModel() {
        return new SeeRefundGoodsViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
