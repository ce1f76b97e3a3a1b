/*
 * Builds one selectable order card for issuing an invoice from a ListBean. It holds the parent
 * IssueInvoiceViewModel, so a tap can toggle this card's selected flag and then notify the parent.
 * It also sets the top and bottom visibility flags from the card's position, formats the invoice
 * amount label, and wraps each product in an IssueInvoiceGoodsItemViewModel.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.entity.InvoiceOrderListEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IssueInvoiceItemViewModel extends BaseViewModel {

    /**
     * Product rows of this order, bound to item_issue_invoice_goods through BR.item.
     */
    public ObservableList<IssueInvoiceGoodsItemViewModel> mDataList = new ObservableArrayList<>();
    public ItemBinding<IssueInvoiceGoodsItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_issue_invoice_goods);
    public ObservableField<Integer> visableTop = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableBottom = new ObservableField<>(View.GONE);
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> num = new ObservableField<>();
    private int posi,size;
    /**
     * Parent screen, told through setSelected whenever this card's selection flips.
     */
    private IssueInvoiceViewModel mViewModel;
    public InvoiceOrderListEntity.DataBean.ListBean bean;
    /**
     * Selected state of this card, false at construction.
     */
    public ObservableBoolean mBoolean = new ObservableBoolean();


    public BindingCommand mClickSelect = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped before the parent is called, so a read of mBoolean during
            // setSelected sees the new value.
            mBoolean.set(!mBoolean.get());
            mViewModel.setSelected();
        }
    });

    public BindingCommand onClickCommand = new BindingCommand(() -> {
    });


    /**
     * posi is this card's index and size is the card count; together they decide the edge flags.
     */
    public IssueInvoiceItemViewModel(Context context, InvoiceOrderListEntity.DataBean.ListBean bean, IssueInvoiceViewModel viewModel, int posi, int size) {
        super(context);
        this.bean = bean;
        this.mViewModel = viewModel;
        this.posi = posi;
        this.size = size;
        initData();
    }


    private void initData() {
        // One card shows both edges; in a longer list index 0 shows the top, index size-1 shows
        // the bottom, and the rest show neither, e.g. size 2 gives top, then bottom.
        if (size == 1) {
            visableTop.set(View.VISIBLE);
            visableBottom.set(View.VISIBLE);
        } else {
            if (posi == 0) {
                visableTop.set(View.VISIBLE);
                visableBottom.set(View.GONE);
            } else if (posi + 1 == size) {
                visableTop.set(View.GONE);
                visableBottom.set(View.VISIBLE);
            } else {
                visableTop.set(View.GONE);
                visableBottom.set(View.GONE);
            }
        }
        // The label uses the order's pay price as the invoice amount.
        price.set("开票金额 ¥" + bean.getPay_price());
        // Cleared first so that rebuilding does not duplicate product rows.
        mDataList.clear();
        for (InvoiceOrderListEntity.DataBean.ListBean.ProductListBean productListBean : bean.getProduct_list()) {
            mDataList.add(new IssueInvoiceGoodsItemViewModel(context,productListBean));
        }
    }

}
