/*
 * Binding for the activity_address_map_select layout: an input field, a city text, a search text,
 * a RecyclerView and a no-data layout, plus the nested toolbar binding and the bound
 * AddressMapSelectViewModel. Callers obtain it through the static inflate or bind methods, which
 * hand R.layout.activity_address_map_select to ViewDataBinding; the subclass that implements
 * setViewModel stores the model in mViewModel.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.AddressMapSelectViewModel;

public abstract class ActivityAddressMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout layoutNodata;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected AddressMapSelectViewModel mViewModel;

  /**
   * Stores the looked-up views; _localFieldCount goes to the base class as the count of observable
   * fields this binding can watch.
   */
  protected ActivityAddressMapSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, LayoutToolbarBinding include,
      LinearLayout layoutNodata, RecyclerView recycler, TextView tvCity, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.include = include;
    // Registers the toolbar binding as nested here, so its rebinds run through this binding rather
    // than on their own.
    setContainedBinding(this.include);
    this.layoutNodata = layoutNodata;
    this.recycler = recycler;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable AddressMapSelectViewModel viewModel);

  @Nullable
  public AddressMapSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view gets root's layout params
   * but is not added to root.
   */
  @NonNull
  public static ActivityAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressMapSelectBinding>inflateInternal(inflater, R.layout.activity_address_map_select, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root view are dropped.
   */
  @NonNull
  public static ActivityAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressMapSelectBinding>inflateInternal(inflater, R.layout.activity_address_map_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_address_map_select layout, since that layout
   * id keys the lookup.
   */
  public static ActivityAddressMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressMapSelectBinding)bind(component, view, R.layout.activity_address_map_select);
  }
}
