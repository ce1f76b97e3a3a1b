/*
 * Gives typed access to the views of the activity_refund_goods_next layout, its nested toolbar
 * binding and a RefundGoodsNextViewModel. Callers build it through the static inflate methods or
 * wrap an existing tree with bind, and each path reaches ViewDataBinding with the default binding
 * component. The constructor links the toolbar binding as contained, so its rebinds run through
 * this one.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.RefundGoodsNextViewModel;
import com.obrorex.dmmc.widget.LineBreakLayout;

public abstract class ActivityRefundGoodsNextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * layoutScroll and lineBreakLayout are typed as their concrete classes, so their own methods can
   * be called without a cast.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final LineBreakLayout lineBreakLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @Bindable
  protected RefundGoodsNextViewModel mViewModel;

  /**
   * The view arguments after _localFieldCount arrive in field order and are stored one to one;
   * include arrives as a binding.
   */
  protected ActivityRefundGoodsNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, LayoutToolbarBinding include,
      RelativeLayout layoutBottom, NestedScrollView layoutScroll, LineBreakLayout lineBreakLayout,
      RecyclerView recycler, TextView tvCommit, TextView tvPrice, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.include = include;
    // Must follow the assignment above, since it registers this.include under this binding.
    setContainedBinding(this.include);
    this.layoutBottom = layoutBottom;
    this.layoutScroll = layoutScroll;
    this.lineBreakLayout = lineBreakLayout;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
  }

  /**
   * Abstract; the concrete binding decides how the model is kept and how expressions are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable RefundGoodsNextViewModel viewModel);

  @Nullable
  public RefundGoodsNextViewModel getViewModel() {
    // Null before a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRefundGoodsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundGoodsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundGoodsNextBinding>inflateInternal(inflater, R.layout.activity_refund_goods_next, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundGoodsNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundGoodsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places the returned root.
    return ViewDataBinding.<ActivityRefundGoodsNextBinding>inflateInternal(inflater, R.layout.activity_refund_goods_next, null, false, component);
  }

  @NonNull
  public static ActivityRefundGoodsNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundGoodsNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base method returns ViewDataBinding; the view must come from
    // activity_refund_goods_next.
    return (ActivityRefundGoodsNextBinding)bind(component, view, R.layout.activity_refund_goods_next);
  }
}
