/*
 * Holds typed references to the views of the item_refund_goods layout and the
 * RefundGoodsItemViewModel they show, and offers static factories that either inflate that layout
 * or attach to a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * differ only in parent, attach flag and binding component. setItem is abstract, so a concrete
 * subclass decides how the item reaches the views, while getItem returns whatever that subclass
 * last stored in mItem.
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
import com.obrorex.dmmc.vm.RefundGoodsItemViewModel;

public abstract class ItemRefundGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout layoutCb;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final ImageView tvReduce;

  @Bindable
  protected RefundGoodsItemViewModel mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * binding can watch. The view arguments are stored as they are in the public final fields, so
   * callers reach views without findViewById.
   */
  protected ItemRefundGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, RelativeLayout layoutCb, TextView tvGoods, TextView tvGoodsNum,
      TextView tvNum, ImageView tvPlus, ImageView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.layoutCb = layoutCb;
    this.tvGoods = tvGoods;
    this.tvGoodsNum = tvGoodsNum;
    this.tvNum = tvNum;
    this.tvPlus = tvPlus;
    this.tvReduce = tvReduce;
  }

  public abstract void setItem(@Nullable RefundGoodsItemViewModel item);

  @Nullable
  public RefundGoodsItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent, which is null unless the app
    // installed a default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated row. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRefundGoodsBinding>inflateInternal(inflater, R.layout.item_refund_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemRefundGoodsBinding>inflateInternal(inflater, R.layout.item_refund_goods, null, false, component);
  }

  public static ItemRefundGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRefundGoodsBinding)bind(component, view, R.layout.item_refund_goods);
  }
}
