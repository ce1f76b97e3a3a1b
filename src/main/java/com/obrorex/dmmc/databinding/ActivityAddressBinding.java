/*
 * Binding for the activity_address layout, exposing a pull-to-refresh scroll view, a RecyclerView,
 * a no-data layout and a commit text, along with the nested toolbar binding and the bound
 * AddressViewModel. Instances come only from the static inflate and bind methods, each resolving
 * R.layout.activity_address; a subclass implements setViewModel and fills mViewModel, which
 * getViewModel returns.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.AddressViewModel;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout layoutNodata;

  @NonNull
  public final PullToRefreshScrollView pullRefreshScrollview;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * The base constructor gets _localFieldCount, the number of observable fields tracked; the views
   * arrive already found in the layout.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, LinearLayout layoutNodata,
      PullToRefreshScrollView pullRefreshScrollview, RecyclerView recycler, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the toolbar binding as contained in this one, so it rebinds along with this binding.
    setContainedBinding(this.include);
    this.layoutNodata = layoutNodata;
    this.pullRefreshScrollview = pullRefreshScrollview;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The component passed on is DataBindingUtil's default, which is null when none was set; root
   * gives layout params and is attached to only if attachToRoot is true.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_address; views of another layout do not match the
   * layout id used for lookup.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
