/*
 * Binds the item_see_refund_goods layout, an image and one text view, to a
 * SeeRefundGoodsItemViewModel. Static inflate overloads create the layout and bind overloads
 * attach to an existing view. Both paths hand the layout id and a binding component, by default
 * DataBindingUtil.getDefaultComponent, to ViewDataBinding. setItem is abstract and supplied by a
 * subclass, and getItem reads back mItem.
 */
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
import com.obrorex.dmmc.vm.SeeRefundGoodsItemViewModel;

public abstract class ItemSeeRefundGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoods;

  /**
   * Holds the bound item for getItem. It is written only by the subclass's setItem and may be
   * null.
   */
  @Bindable
  protected SeeRefundGoodsItemViewModel mItem;

  /**
   * Stores ivGoods and tvGoods as given. _localFieldCount is handed to ViewDataBinding as the
   * number of observable slots.
   */
  protected ItemSeeRefundGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TextView tvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvGoods = tvGoods;
  }

  public abstract void setItem(@Nullable SeeRefundGoodsItemViewModel item);

  @Nullable
  public SeeRefundGoodsItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSeeRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeeRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeeRefundGoodsBinding>inflateInternal(inflater, R.layout.item_see_refund_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeeRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeeRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ItemSeeRefundGoodsBinding>inflateInternal(inflater, R.layout.item_see_refund_goods, null, false, component);
  }

  public static ItemSeeRefundGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeeRefundGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSeeRefundGoodsBinding)bind(component, view, R.layout.item_see_refund_goods);
  }
}
