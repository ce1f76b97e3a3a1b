/*
 * Invoice detail screen that binds activity_invoice_detail to an InvoiceDetailViewModel built with
 * this activity and keeps the id passed in the launch bundle.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityInvoiceDetailBinding;
import com.obrorex.dmmc.vm.InvoiceDetailViewModel;

public class InvoiceDetailActivity extends BaseActivity<ActivityInvoiceDetailBinding, InvoiceDetailViewModel> {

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
        return R.layout.activity_invoice_detail;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public InvoiceDetailViewModel initViewModel() {
        return new InvoiceDetailViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }


}
