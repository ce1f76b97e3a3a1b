/*
 * Lists the goods of an order being confirmed: initParam takes the product list from the intent's
 * bundle, and a SeeOrderGoodsViewModel built with this activity is bound to
 * activity_see_order_goods.
 */
package com.obrorex.dmmc.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivitySeeOrderGoodsBinding;
import com.obrorex.dmmc.entity.OrderConfirmEntity;
import com.obrorex.dmmc.vm.SeeOrderGoodsViewModel;

import java.util.List;

public class SeeOrderGoodsActivity extends BaseActivity<ActivitySeeOrderGoodsBinding, SeeOrderGoodsViewModel> {

    /**
     * Filled from the bundle entry "list"; it stays null without a bundle. The cast is unchecked,
     * so a wrong element type fails only when the elements are read.
     */
    public List<OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean> list;

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            list = (List<OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean>) bundle.getSerializable("list");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_see_order_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SeeOrderGoodsViewModel initViewModel() {
        return new SeeOrderGoodsViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();

    }
}
