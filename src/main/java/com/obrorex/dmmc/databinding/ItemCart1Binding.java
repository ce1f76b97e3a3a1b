/*
 * Ties the item_cart1 row layout to a CartItem1ViewModel and hands out typed references to eight
 * of its views: one ImageView, four RelativeLayouts and three TextViews. An instance comes either
 * from an inflate overload, which builds the view tree from item_cart1, or from bind, which wraps
 * a tree already built from it. All of these paths end in ViewDataBinding with that layout id. The
 * view model lives in mItem, read through getItem and written through the abstract setItem.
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
import com.obrorex.dmmc.vm.CartItem1ViewModel;

public abstract class ItemCart1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout layoutCb;

  @NonNull
  public final RelativeLayout layoutGoodsImage;

  @NonNull
  public final RelativeLayout layoutGoodsName;

  @NonNull
  public final RelativeLayout layoutInvalidNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected CartItem1ViewModel mItem;

  /**
   * Each view argument is kept in a final field, so the references are fixed for the binding's
   * life; _localFieldCount passes to the base class, which tracks that many observable fields.
   */
  protected ItemCart1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, RelativeLayout layoutCb, RelativeLayout layoutGoodsImage,
      RelativeLayout layoutGoodsName, RelativeLayout layoutInvalidNum, TextView tvGoodsName,
      TextView tvInfo, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.layoutCb = layoutCb;
    this.layoutGoodsImage = layoutGoodsImage;
    this.layoutGoodsName = layoutGoodsName;
    this.layoutInvalidNum = layoutInvalidNum;
    this.tvGoodsName = tvGoodsName;
    this.tvInfo = tvInfo;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable CartItem1ViewModel item);

  @Nullable
  public CartItem1ViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCart1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCart1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCart1Binding>inflateInternal(inflater, R.layout.item_cart1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemCart1Binding>inflateInternal(inflater, R.layout.item_cart1, null, false, component);
  }

  public static ItemCart1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCart1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCart1Binding)bind(component, view, R.layout.item_cart1);
  }
}
