/*
 * Binding for the activity_see_refund_goods layout, the smallest here: one RecyclerView under the
 * nested toolbar binding, plus the bound SeeRefundGoodsViewModel. It is obtained through the
 * static inflate and bind methods, which pass R.layout.activity_see_refund_goods to
 * ViewDataBinding; a subclass implements setViewModel.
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
import com.obrorex.dmmc.vm.SeeRefundGoodsViewModel;

public abstract class ActivitySeeRefundGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected SeeRefundGoodsViewModel mViewModel;

  /**
   * Stores the two found views; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ActivitySeeRefundGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained, so it rebinds together with this binding.
    setContainedBinding(this.include);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable SeeRefundGoodsViewModel viewModel);

  @Nullable
  public SeeRefundGoodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component, null when none was set; attachToRoot decides whether root
   * becomes the parent or only supplies layout params.
   */
  @NonNull
  public static ActivitySeeRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeRefundGoodsBinding>inflateInternal(inflater, R.layout.activity_see_refund_goods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivitySeeRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeRefundGoodsBinding>inflateInternal(inflater, R.layout.activity_see_refund_goods, null, false, component);
  }

  /**
   * Binds an already inflated view whose layout must be activity_see_refund_goods, the id used for
   * lookup.
   */
  public static ActivitySeeRefundGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeRefundGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeeRefundGoodsBinding)bind(component, view, R.layout.activity_see_refund_goods);
  }
}
