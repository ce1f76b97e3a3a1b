/*
 * Exposes the views of the activity_invoice_see_order layout: an included toolbar binding and a
 * RecyclerView, bound to an InvoiceSeeOrderViewModel. The concrete subclass fills the fields
 * through the constructor and implements setViewModel, which writes the shared mViewModel field
 * that getViewModel reads. All static factories target the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.InvoiceSeeOrderViewModel;

public abstract class ActivityInvoiceSeeOrderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected InvoiceSeeOrderViewModel mViewModel;

  protected ActivityInvoiceSeeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registered after assignment so the child binding is the real toolbar. Its rebinds then run
    // within this binding's passes.
    setContainedBinding(this.include);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable InvoiceSeeOrderViewModel viewModel);

  @Nullable
  public InvoiceSeeOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root serves only for layout
   * parameters.
   */
  @NonNull
  public static ActivityInvoiceSeeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceSeeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceSeeOrderBinding>inflateInternal(inflater, R.layout.activity_invoice_see_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityInvoiceSeeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceSeeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceSeeOrderBinding>inflateInternal(inflater, R.layout.activity_invoice_see_order, null, false, component);
  }

  /**
   * Wraps an existing view with the default component. The cast below assumes it was inflated from
   * activity_invoice_see_order.
   */
  public static ActivityInvoiceSeeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceSeeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceSeeOrderBinding)bind(component, view, R.layout.activity_invoice_see_order);
  }
}
