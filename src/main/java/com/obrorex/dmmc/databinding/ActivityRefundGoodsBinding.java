/*
 * Gives typed access to the views of the activity_refund_goods layout, its nested toolbar binding
 * and a RefundGoodsViewModel. It is obtained through the static inflate or bind methods, which
 * delegate to ViewDataBinding with the default component.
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
import com.obrorex.dmmc.vm.RefundGoodsViewModel;

public abstract class ActivityRefundGoodsBinding extends ViewDataBinding {
  /**
   * cbAll is only a reference to the CheckBox; no listener or checked-state logic is attached in
   * this class.
   */
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected RefundGoodsViewModel mViewModel;

  /**
   * Arguments after _localFieldCount match the field order; include is a finished binding for the
   * toolbar layout rather than a view.
   */
  protected ActivityRefundGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, LayoutToolbarBinding include, RelativeLayout layoutBottom,
      RecyclerView recycler, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.include = include;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // and pending executions go through here. It needs this.include already assigned.
    setContainedBinding(this.include);
    this.layoutBottom = layoutBottom;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setViewModel(@Nullable RefundGoodsViewModel viewModel);

  @Nullable
  public RefundGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot chooses between adding the new root to root and
    // only borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundGoodsBinding>inflateInternal(inflater, R.layout.activity_refund_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, not attached.
    return ViewDataBinding.<ActivityRefundGoodsBinding>inflateInternal(inflater, R.layout.activity_refund_goods, null, false, component);
  }

  @NonNull
  public static ActivityRefundGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result; the view must be a root from activity_refund_goods.
    return (ActivityRefundGoodsBinding)bind(component, view, R.layout.activity_refund_goods);
  }
}
