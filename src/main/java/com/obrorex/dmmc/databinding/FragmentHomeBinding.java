/*
 * Holds typed references to fourteen views of the fragment_home layout: seven custom widgets,
 * three LinearLayouts, two RecyclerViews, a FrameLayout and a TextView. It offers the same inflate
 * and bind factories for R.layout.fragment_home as the other bindings. Unlike them, it has no view
 * model field, no setViewModel and no included layout, so the constructor only stores views.
 * FragmentHomeBindingImpl supplies those views by pulling each one out of its index table and
 * passing them here in field order.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView;
import com.obrorex.dmmc.widget.homelayout.widget.HomeBannerView;
import com.obrorex.dmmc.widget.homelayout.widget.HomeRefreshLayout;
import com.obrorex.dmmc.widget.homelayout.widget.HomeTopBgView;
import com.obrorex.dmmc.widget.homelayout.widget.HomeTopSearchLayout;
import com.obrorex.dmmc.widget.homelayout.widget.HomeTopTabLayout;
import com.obrorex.dmmc.widget.homelayout.widget.HomeTopToolBarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HomeBannerView banner;

  @NonNull
  public final SnapUpCountDownTimerNoBgView countDownTimerView;

  /**
   * The only FrameLayout among the fields; the layout's root FrameLayout is kept separately in
   * FragmentHomeBindingImpl.
   */
  @NonNull
  public final FrameLayout layoutBottomGoods;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSeckill;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerLable;

  @NonNull
  public final RecyclerView recyclerSeckill;

  @NonNull
  public final HomeRefreshLayout refreshLayout;

  @NonNull
  public final HomeTopSearchLayout searchLayout;

  @NonNull
  public final HomeTopTabLayout tabLayout;

  @NonNull
  public final HomeTopToolBarLayout toolBar;

  @NonNull
  public final HomeTopBgView topBg;

  @NonNull
  public final TextView tvAddress;

  /**
   * The fourteen views arrive in alphabetical field order, not layout order. For example, banner
   * comes first here but FragmentHomeBindingImpl reads it from bindings[4], and topBg, passed
   * thirteenth, comes from bindings[1].
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBannerView banner, SnapUpCountDownTimerNoBgView countDownTimerView,
      FrameLayout layoutBottomGoods, LinearLayout layoutContent, LinearLayout layoutSeckill,
      LinearLayout layoutTop, RecyclerView recyclerLable, RecyclerView recyclerSeckill,
      HomeRefreshLayout refreshLayout, HomeTopSearchLayout searchLayout, HomeTopTabLayout tabLayout,
      HomeTopToolBarLayout toolBar, HomeTopBgView topBg, TextView tvAddress) {
    // FragmentHomeBindingImpl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.countDownTimerView = countDownTimerView;
    this.layoutBottomGoods = layoutBottomGoods;
    this.layoutContent = layoutContent;
    this.layoutSeckill = layoutSeckill;
    this.layoutTop = layoutTop;
    this.recyclerLable = recyclerLable;
    this.recyclerSeckill = recyclerSeckill;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload taking a component is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the tree to root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the caller decides where the returned root goes.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_home tree.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
