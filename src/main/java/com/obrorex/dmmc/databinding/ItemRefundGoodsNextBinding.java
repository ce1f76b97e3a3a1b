package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.RefundGoodsNextItemViewModel;

public abstract class ItemRefundGoodsNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsNum;

  /**
   * Read by getItem and set by the subclass's setItem. It stays null until an item has been bound.
   */
  @Bindable
  protected RefundGoodsNextItemViewModel mItem;

  /**
   * The three views are stored as given. _localFieldCount tells ViewDataBinding how many
   * observables this binding may register.
   */
  protected ItemRefundGoodsNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TextView tvGoods, TextView tvGoodsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvGoods = tvGoods;
    this.tvGoodsNum = tvGoodsNum;
  }

  public abstract void setItem(@Nullable RefundGoodsNextItemViewModel item);

  @Nullable
  public RefundGoodsNextItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRefundGoodsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundGoodsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the row is also
    // added to it.
    return ViewDataBinding.<ItemRefundGoodsNextBinding>inflateInternal(inflater, R.layout.item_refund_goods_next, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundGoodsNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundGoodsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRefundGoodsNextBinding>inflateInternal(inflater, R.layout.item_refund_goods_next, null, false, component);
  }

  public static ItemRefundGoodsNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundGoodsNextBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can build the binding for that layout. The cast to
    // this type relies on view having been inflated from item_refund_goods_next.
    return (ItemRefundGoodsNextBinding)bind(component, view, R.layout.item_refund_goods_next);
  }
}
