/*
 * Binding for the activity_goods_detail layout, with the most views of these bindings: a
 * RollBannerView, a countdown view, two RecyclerViews, layout containers and price, name, cart and
 * page texts, plus the bound GoodsDetailViewModel. Unlike the toolbar screens, this layout has no
 * nested binding. Instances come from the static inflate and bind methods, which resolve
 * R.layout.activity_goods_detail; a subclass implements setViewModel.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.GoodsDetailViewModel;
import com.obrorex.dmmc.widget.RollBannerView;
import com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * RollBannerView, the view type that the banner ViewAdapter.setImages fills with URLs and a
   * click command.
   */
  @NonNull
  public final RollBannerView banner;

  @NonNull
  public final SnapUpCountDownTimerNoBgView countDownTimerView;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutSeckill;

  @NonNull
  public final LinearLayout layoutSpec;

  /**
   * Two lists appear on this screen: recycler and recyclerSpec, the latter sitting beside
   * layoutSpec.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSpec;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCurrPage;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSeckill;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected GoodsDetailViewModel mViewModel;

  /**
   * Only stores the views: there is no include, so nothing is passed to setContainedBinding.
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RollBannerView banner, SnapUpCountDownTimerNoBgView countDownTimerView,
      RelativeLayout layoutMain, RelativeLayout layoutSeckill, LinearLayout layoutSpec,
      RecyclerView recycler, RecyclerView recyclerSpec, TextView tvCart, TextView tvCartNum,
      TextView tvCurrPage, TextView tvDelivery, TextView tvGoodsDesc, TextView tvGoodsName,
      TextView tvPrice, TextView tvPriceSeckill, TextView tvType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.countDownTimerView = countDownTimerView;
    this.layoutMain = layoutMain;
    this.layoutSeckill = layoutSeckill;
    this.layoutSpec = layoutSpec;
    this.recycler = recycler;
    this.recyclerSpec = recyclerSpec;
    this.tvCart = tvCart;
    this.tvCartNum = tvCartNum;
    this.tvCurrPage = tvCurrPage;
    this.tvDelivery = tvDelivery;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceSeckill = tvPriceSeckill;
    this.tvType = tvType;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

  @Nullable
  public GoodsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, null unless one was set; root provides layout
   * params and becomes the parent only when attachToRoot is true, e.g. (inflater, container,
   * false) measures correctly but leaves attaching to the caller.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  /**
   * Without a parent the root's layout_ attributes have nothing to apply to and are dropped, so
   * the caller must set layout params when adding the view.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * Accepts only a view inflated from activity_goods_detail, because that layout id keys the
   * lookup; the result is cast to this binding type.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
