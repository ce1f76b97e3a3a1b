/*
 * Screen for adding an invoice header: it binds activity_invoice_add to an InvoiceAddViewModel
 * built with this activity. It reads "ids" and "value" from the launch bundle, and initData shows
 * the value as the price.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityInvoiceAddBinding;
import com.obrorex.dmmc.vm.InvoiceAddViewModel;

/**
 * 添加开票抬头
 */

public class InvoiceAddActivity extends BaseActivity<ActivityInvoiceAddBinding, InvoiceAddViewModel> {

    /**
     * Both stay "" only when no bundle is passed; a present bundle that lacks a key sets that
     * field to null.
     */
    public String ids = "";
    public String value = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            ids = bundle.getString("ids");
            value = bundle.getString("value");
        }
    }

    @Override
    public InvoiceAddViewModel initViewModel() {
        return new InvoiceAddViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Prefixes the yuan sign, so a value of "12.50" displays as "¥12.50".
        binding.tvPrice.setText("¥"+value);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_invoice_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
