/*
 * Ties the item_issue_invoice_goods layout to an IssueInvoiceGoodsItemViewModel without exposing
 * any view as a field, so all access to the row goes through its root view or the bound item.
 * Inflate overloads build the tree from item_issue_invoice_goods and bind overloads wrap an
 * existing one, each passing that layout id to ViewDataBinding.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel;

public abstract class ItemIssueInvoiceGoodsBinding extends ViewDataBinding {
  @Bindable
  protected IssueInvoiceGoodsItemViewModel mItem;

  /**
   * Takes no view arguments because the class holds no view fields; only the component, root and
   * observable field count go to the base class.
   */
  protected ItemIssueInvoiceGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IssueInvoiceGoodsItemViewModel item);

  @Nullable
  public IssueInvoiceGoodsItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIssueInvoiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueInvoiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemIssueInvoiceGoodsBinding>inflateInternal(inflater, R.layout.item_issue_invoice_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssueInvoiceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueInvoiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached.
    return ViewDataBinding.<ItemIssueInvoiceGoodsBinding>inflateInternal(inflater, R.layout.item_issue_invoice_goods, null, false, component);
  }

  public static ItemIssueInvoiceGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIssueInvoiceGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_issue_invoice_goods.
    return (ItemIssueInvoiceGoodsBinding)bind(component, view, R.layout.item_issue_invoice_goods);
  }
}
