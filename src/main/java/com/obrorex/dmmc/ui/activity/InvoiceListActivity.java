/*
 * Invoice list screen with no launch parameters: it binds activity_invoice_list to an
 * InvoiceListViewModel built from this activity under the viewModel binding variable, and initData
 * adds nothing to the base behaviour.
 */
package com.obrorex.dmmc.ui.activity;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityInvoiceListBinding;
import com.obrorex.dmmc.vm.InvoiceListViewModel;

/**
 * 开票结单和不开票订单
 */

public class InvoiceListActivity extends BaseActivity<ActivityInvoiceListBinding, InvoiceListViewModel> {


    @Override
    public int initContentView() {
        return R.layout.activity_invoice_list;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public InvoiceListViewModel initViewModel() {
        return new InvoiceListViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
