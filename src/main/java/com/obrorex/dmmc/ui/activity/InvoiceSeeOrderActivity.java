/*
 * Screen that binds activity_invoice_see_order to an InvoiceSeeOrderViewModel built with this
 * activity and keeps the id passed in the launch bundle.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityInvoiceSeeOrderBinding;
import com.obrorex.dmmc.vm.InvoiceSeeOrderViewModel;

public class InvoiceSeeOrderActivity extends BaseActivity<ActivityInvoiceSeeOrderBinding, InvoiceSeeOrderViewModel> {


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
        return R.layout.activity_invoice_see_order;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public InvoiceSeeOrderViewModel initViewModel() {
        return new InvoiceSeeOrderViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }


}
