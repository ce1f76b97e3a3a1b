/*
 * Ties the item_cart_new row layout to a CartNewItemViewModel and exposes seventeen of its views
 * as final fields: a Button, three ImageViews, six RelativeLayouts and seven TextViews. Inflate
 * overloads create the view tree from item_cart_new, while bind overloads wrap a tree built from
 * it elsewhere. Both routes pass the item_cart_new id to ViewDataBinding. The view model sits in
 * mItem, read through getItem and set through the abstract setItem.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.CartNewItemViewModel;

public abstract class ItemCartNewBinding extends ViewDataBinding {
  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout layoutCb;

  @NonNull
  public final RelativeLayout layoutCb1;

  @NonNull
  public final RelativeLayout layoutGoodsImage;

  @NonNull
  public final RelativeLayout layoutGoodsName;

  @NonNull
  public final RelativeLayout layoutGoodsName1;

  @NonNull
  public final RelativeLayout layoutInvalidNum;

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

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvType;

  /**
   * Bindable field behind getItem; it stays null until an item is stored, so callers of getItem
   * must allow for null.
   */
  @Bindable
  protected CartNewItemViewModel mItem;

  /**
   * The base constructor runs first, then each view argument is copied into its final field in
   * declaration order. Arguments are matched by position, so a misordered call between same-typed
   * views such as layoutCb and layoutCb1 would compile yet bind the wrong view.
   */
  protected ItemCartNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button delete, ImageView ivGoods, RelativeLayout layoutCb, RelativeLayout layoutCb1,
      RelativeLayout layoutGoodsImage, RelativeLayout layoutGoodsName,
      RelativeLayout layoutGoodsName1, RelativeLayout layoutInvalidNum, TextView tvGoodsName,
      TextView tvInfo, TextView tvLable, TextView tvLable1, TextView tvNum, ImageView tvPlus,
      TextView tvPrice, ImageView tvReduce, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.ivGoods = ivGoods;
    this.layoutCb = layoutCb;
    this.layoutCb1 = layoutCb1;
    this.layoutGoodsImage = layoutGoodsImage;
    this.layoutGoodsName = layoutGoodsName;
    this.layoutGoodsName1 = layoutGoodsName1;
    this.layoutInvalidNum = layoutInvalidNum;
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
   * Abstract; a concrete subclass decides how the view model is stored and shown, and the
   * parameter may be null.
   */
  public abstract void setItem(@Nullable CartNewItemViewModel item);

  @Nullable
  public CartNewItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartNewBinding>inflateInternal(inflater, R.layout.item_cart_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemCartNewBinding>inflateInternal(inflater, R.layout.item_cart_new, null, false, component);
  }

  public static ItemCartNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartNewBinding)bind(component, view, R.layout.item_cart_new);
  }
}
