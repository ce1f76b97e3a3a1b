/*
 * Order modification screen that receives the order detail entity serialized under "data" in the
 * launching bundle. It binds the layout to an OrderModifyViewModel built with this activity.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityOrderModifyBinding;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.vm.OrderModifyViewModel;

public class OrderModifyActivity extends BaseActivity<ActivityOrderModifyBinding, OrderModifyViewModel> {

    /**
     * Null when no bundle or no "data" entry is passed.
     */
    public OrderDetailEntity.DataBean dataBean;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            dataBean = (OrderDetailEntity.DataBean) bundle.getSerializable("data");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_order_modify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderModifyViewModel initViewModel() {
        return new OrderModifyViewModel(this);
    }
}
