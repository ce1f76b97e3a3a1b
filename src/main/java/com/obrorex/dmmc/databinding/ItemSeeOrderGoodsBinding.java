/*
 * Binds the item_see_order_goods layout, which has an image and four text views for goods, total
 * price, single price and type, to a SeeOrderGoodsItemViewModel. The static inflate overloads
 * create the views from the layout, and the bind overloads wrap views that already exist. All
 * overloads pass the layout id to ViewDataBinding and use the default component when none is
 * given. A subclass implements setItem to push the item into the views, and getItem returns the
 * stored mItem.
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
import com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel;

public abstract class ItemSeeOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSingle;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected SeeOrderGoodsItemViewModel mItem;

  /**
   * Keeps the five view references exactly as passed. _localFieldCount sizes the observable
   * registrations ViewDataBinding will track.
   */
  protected ItemSeeOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, TextView tvGoods, TextView tvPrice, TextView tvPriceSingle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvGoods = tvGoods;
    this.tvPrice = tvPrice;
    this.tvPriceSingle = tvPriceSingle;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable SeeOrderGoodsItemViewModel item);

  @Nullable
  public SeeOrderGoodsItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSeeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, and null is allowed. With attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<ItemSeeOrderGoodsBinding>inflateInternal(inflater, R.layout.item_see_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeeOrderGoodsBinding>inflateInternal(inflater, R.layout.item_see_order_goods, null, false, component);
  }

  public static ItemSeeOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeeOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_see_order_goods, because the layout id passed here
    // selects which binding ViewDataBinding builds.
    return (ItemSeeOrderGoodsBinding)bind(component, view, R.layout.item_see_order_goods);
  }
}
