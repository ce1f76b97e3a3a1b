/*
 * Wraps one ProductListBean so a product row in an order card can bind to it as item.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.entity.InvoiceOrderListEntity;

public class IssueInvoiceGoodsItemViewModel extends BaseViewModel {
    /**
     * The layout reads product fields straight from this bean.
     */
    public InvoiceOrderListEntity.DataBean.ListBean.ProductListBean bean;


    public IssueInvoiceGoodsItemViewModel(Context context, InvoiceOrderListEntity.DataBean.ListBean.ProductListBean productListBean) {
        super(context);
        bean = productListBean;
        initData();
    }

    /**
     * Runs once from the constructor.
     */
    private void initData() {

    }




}
