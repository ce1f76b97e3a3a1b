/*
 * Ties the item_invoice_see_order row layout to an InvoiceSeeOrderItemViewModel and exposes three
 * of its views: a CheckBox, a RelativeLayout and a RecyclerView. Instances come from inflate,
 * which builds the tree from that layout, or from bind, which wraps an existing tree. The view
 * model is held in mItem and set through the abstract setItem.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.InvoiceSeeOrderItemViewModel;

public abstract class ItemInvoiceSeeOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RelativeLayout layoutCb;

  /**
   * A list nested inside the row; the binding only holds the reference, so any adapter or layout
   * manager has to be set on it from outside.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected InvoiceSeeOrderItemViewModel mItem;

  protected ItemInvoiceSeeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, RelativeLayout layoutCb, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.layoutCb = layoutCb;
    this.recycler = recycler;
  }

  /**
   * Abstract; the signature accepts null.
   */
  public abstract void setItem(@Nullable InvoiceSeeOrderItemViewModel item);

  @Nullable
  public InvoiceSeeOrderItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInvoiceSeeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceSeeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceSeeOrderBinding>inflateInternal(inflater, R.layout.item_invoice_see_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceSeeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceSeeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceSeeOrderBinding>inflateInternal(inflater, R.layout.item_invoice_see_order, null, false, component);
  }

  public static ItemInvoiceSeeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceSeeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view whose layout is item_invoice_see_order, since the result is cast to
    // this type.
    return (ItemInvoiceSeeOrderBinding)bind(component, view, R.layout.item_invoice_see_order);
  }
}
