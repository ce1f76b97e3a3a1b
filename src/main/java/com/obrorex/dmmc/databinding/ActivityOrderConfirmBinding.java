/*
 * Gives typed access to the activity_order_confirm views: two payment check boxes with their
 * layouts, two address layouts, a bottom bar, a list, five text views and the toolbar include,
 * plus an OrderConfirmViewModel slot. The static inflate and bind factories are the only way to
 * get instances, and the runtime resolves every view before the protected constructor stores it. A
 * subclass implements setViewModel, and getViewModel returns the stored model, which may be null.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.OrderConfirmViewModel;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RelativeLayout layoutAddressHas;

  @NonNull
  public final RelativeLayout layoutAddressNo;

  @NonNull
  public final RelativeLayout layoutAlipay;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutWxpay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTxt;

  /**
   * Filled only through a subclass's setViewModel, so it reads null before a model is set.
   */
  @Bindable
  protected OrderConfirmViewModel mViewModel;

  /**
   * Five RelativeLayout and five TextView parameters follow one another, so a subclass must keep
   * exactly this order; swapping two compiles but binds each field to the wrong view.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAli, CheckBox cbWx, LayoutToolbarBinding include, RelativeLayout layoutAddressHas,
      RelativeLayout layoutAddressNo, RelativeLayout layoutAlipay, RelativeLayout layoutBottom,
      RelativeLayout layoutWxpay, RecyclerView recycler, TextView tvAddress, TextView tvLable,
      TextView tvName, TextView tvPayPrice, TextView tvPayTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.include = include;
    // Registers the toolbar binding as contained, so its pending bindings execute as part of this
    // binding's passes; it must follow the assignment.
    setContainedBinding(this.include);
    this.layoutAddressHas = layoutAddressHas;
    this.layoutAddressNo = layoutAddressNo;
    this.layoutAlipay = layoutAlipay;
    this.layoutBottom = layoutBottom;
    this.layoutWxpay = layoutWxpay;
    this.recycler = recycler;
    this.tvAddress = tvAddress;
    this.tvLable = tvLable;
    this.tvName = tvName;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTxt = tvPayTxt;
  }

  public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

  @Nullable
  public OrderConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and lets the deprecated overload
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only contributes layout parameters and the root is
    // returned unattached.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that the caller places itself.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must be the root of an inflated activity_order_confirm.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
