/*
 * Screen for applying for an invoice, with no launch parameters: it binds activity_issue_invoice
 * to an IssueInvoiceViewModel built from this activity under the viewModel binding variable.
 */
package com.obrorex.dmmc.ui.activity;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityIssueInvoiceBinding;
import com.obrorex.dmmc.vm.IssueInvoiceViewModel;

/**
 * 申请开票
 */

public class IssueInvoiceActivity extends BaseActivity<ActivityIssueInvoiceBinding, IssueInvoiceViewModel> {


    @Override
    public IssueInvoiceViewModel initViewModel() {
        return new IssueInvoiceViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_issue_invoice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
