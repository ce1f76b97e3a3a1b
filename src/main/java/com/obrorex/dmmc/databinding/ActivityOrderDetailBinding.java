/*
 * Holds typed references to the views of the activity_order_detail layout and to the
 * OrderDetailViewModel bound to it. Callers get an instance from a static inflate method, which
 * builds the view tree, or from bind, which wraps a tree already inflated from that layout. Both
 * paths go through ViewDataBinding with the default binding component, and subclasses supply
 * setViewModel and the expression logic.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.OrderDetailViewModel;
import com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView;

/**
 * Abstract, with a protected constructor, so callers go through the static factories, which return
 * the concrete subclass for this layout.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a reference read here stays the
   * same view for the binding's whole life.
   */
  @NonNull
  public final SnapUpCountDownTimerNoBgView countDownTimerView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCallDmmc;

  @NonNull
  public final RelativeLayout layoutCallRider;

  @NonNull
  public final RelativeLayout layoutRefundMoney;

  @NonNull
  public final LinearLayout layoutStatusInfo;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * recycler and recyclerRefund are separate views, so an adapter or layout manager set on one has
   * no effect on the other.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerRefund;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCallDmmc;

  @NonNull
  public final TextView tvCallRider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments follow the field order and are stored one to one.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnapUpCountDownTimerNoBgView countDownTimerView, RelativeLayout layoutBottom,
      RelativeLayout layoutCallDmmc, RelativeLayout layoutCallRider,
      RelativeLayout layoutRefundMoney, LinearLayout layoutStatusInfo, LinearLayout layoutTop,
      RecyclerView recycler, RecyclerView recyclerRefund, TextView tvAddress, TextView tvCallDmmc,
      TextView tvCallRider, TextView tvCancel, TextView tvDelete, TextView tvEdit,
      TextView tvInvoice, TextView tvName, TextView tvOrderNo, TextView tvOrderTime, TextView tvPay,
      TextView tvPayType, TextView tvRefund, TextView tvStatus, TextView tvStatusInfo,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimerView = countDownTimerView;
    this.layoutBottom = layoutBottom;
    this.layoutCallDmmc = layoutCallDmmc;
    this.layoutCallRider = layoutCallRider;
    this.layoutRefundMoney = layoutRefundMoney;
    this.layoutStatusInfo = layoutStatusInfo;
    this.layoutTop = layoutTop;
    this.recycler = recycler;
    this.recyclerRefund = recyclerRefund;
    this.tvAddress = tvAddress;
    this.tvCallDmmc = tvCallDmmc;
    this.tvCallRider = tvCallRider;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvRefund = tvRefund;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so storing the model and refreshing expressions are left to the concrete binding;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). As with LayoutInflater, attachToRoot true adds the
   * new root to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view with no parent-derived
    // layout parameters, ready for setContentView or similar.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the view must have been inflated
    // from activity_order_detail for the binding to match it.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
