/*
 * Ties the item_cart row layout to a CartItemViewModel and exposes twelve of its views as final
 * fields: three ImageViews, two RelativeLayouts and seven TextViews. The inflate overloads build
 * the tree from item_cart and the bind overloads wrap an existing one. Each reaches
 * ViewDataBinding with that layout id and, unless one is given, the default component from
 * DataBindingUtil.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.CartItemViewModel;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout layoutCb;

  @NonNull
  public final RelativeLayout layoutGoodsName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as an ImageView, as is tvReduce, so only image-view methods apply to it.
   */
  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected CartItemViewModel mItem;

  /**
   * Views are matched to fields purely by argument position; several share the TextView type, so a
   * swapped argument would still compile but point a field at the wrong view.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, RelativeLayout layoutCb, RelativeLayout layoutGoodsName,
      TextView tvGoodsName, TextView tvInfo, TextView tvLable, TextView tvLable1, TextView tvNum,
      ImageView tvPlus, TextView tvPrice, ImageView tvReduce, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.layoutCb = layoutCb;
    this.layoutGoodsName = layoutGoodsName;
    this.tvGoodsName = tvGoodsName;
    this.tvInfo = tvInfo;
    this.tvLable = tvLable;
    this.tvLable1 = tvLable1;
    this.tvNum = tvNum;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvType = tvType;
  }

  /**
   * Abstract, so a concrete subclass decides how the new view model is kept and shown; the
   * parameter may be null.
   */
  public abstract void setItem(@Nullable CartItemViewModel item);

  @Nullable
  public CartItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and is left unchanged.
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cart.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
