/*
 * Goods list screen that binds activity_goods_list to a GoodsListViewModel built with this
 * activity, exposed to the layout as the viewModel binding variable.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityGoodsListBinding;
import com.obrorex.dmmc.vm.GoodsListViewModel;

public class GoodsListActivity extends BaseActivity<ActivityGoodsListBinding, GoodsListViewModel>{


    /**
     * Public on the activity that the view model receives; it stays "" without a bundle and
     * becomes null if the bundle has no "id".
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
        return R.layout.activity_goods_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GoodsListViewModel initViewModel() {
        return new GoodsListViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

}
