/*
 * Binding for the activity_goods_list layout: a RecyclerView and a no-data layout under the nested
 * toolbar binding, with the bound GoodsListViewModel in mViewModel. The static inflate and bind
 * methods are the ways to obtain one, each resolving R.layout.activity_goods_list; a subclass
 * implements setViewModel.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.GoodsListViewModel;

public abstract class ActivityGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout layoutNodata;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected GoodsListViewModel mViewModel;

  /**
   * Keeps the views found in the layout; _localFieldCount tells the base class how many observable
   * fields it watches.
   */
  protected ActivityGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, LinearLayout layoutNodata, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the toolbar binding nested in this one, so its rebind requests are handled with this
    // binding.
    setContainedBinding(this.include);
    this.layoutNodata = layoutNodata;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable GoodsListViewModel viewModel);

  @Nullable
  public GoodsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root only lends layout params unless attachToRoot is true, in
   * which case the view is added to it.
   */
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, null, false, component);
  }

  /**
   * The view must come from activity_goods_list, as that layout id keys the lookup.
   */
  public static ActivityGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsListBinding)bind(component, view, R.layout.activity_goods_list);
  }
}
