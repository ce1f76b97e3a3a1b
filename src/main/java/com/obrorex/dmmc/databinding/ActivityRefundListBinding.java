/*
 * Gives typed access to the views of the activity_refund_list layout, including a pull-to-refresh
 * scroll view from an imported library and a nested toolbar binding, together with a
 * RefundListViewModel. Instances come from the static inflate and bind methods, which delegate to
 * ViewDataBinding with the default component.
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
import com.obrorex.dmmc.vm.RefundListViewModel;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class ActivityRefundListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * layoutNodata and recycler are separate views; this class does not switch between them.
   */
  @NonNull
  public final LinearLayout layoutNodata;

  /**
   * Typed as the library's PullToRefreshScrollView, so its own API is reachable without a cast.
   */
  @NonNull
  public final PullToRefreshScrollView pullRefreshScrollview;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected RefundListViewModel mViewModel;

  protected ActivityRefundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, LinearLayout layoutNodata,
      PullToRefreshScrollView pullRefreshScrollview, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers this binding as the toolbar binding's container, so the toolbar's rebinds route
    // through here. It reads this.include and so must follow that assignment.
    setContainedBinding(this.include);
    this.layoutNodata = layoutNodata;
    this.pullRefreshScrollview = pullRefreshScrollview;
    this.recycler = recycler;
  }

  /**
   * Implemented by the concrete binding; accepts null.
   */
  public abstract void setViewModel(@Nullable RefundListViewModel viewModel);

  @Nullable
  public RefundListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundListBinding>inflateInternal(inflater, R.layout.activity_refund_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundListBinding>inflateInternal(inflater, R.layout.activity_refund_list, null, false, component);
  }

  @NonNull
  public static ActivityRefundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result; the view must be a root inflated from activity_refund_list.
    return (ActivityRefundListBinding)bind(component, view, R.layout.activity_refund_list);
  }
}
