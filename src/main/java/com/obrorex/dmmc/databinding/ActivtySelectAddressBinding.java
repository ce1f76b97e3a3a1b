/*
 * Holds typed references to the views of the activty_select_address layout together with a
 * SelectAddressViewModel. It also supplies static factories that either inflate that layout or
 * wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activty_select_address, and every bind overload
 * ends in the base bind with the same id. So every route returns an instance of a concrete
 * subclass whose constructor fills the final fields. That subclass implements setViewModel, and
 * getViewModel only reads back mViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.SelectAddressViewModel;

public abstract class ActivtySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  /**
   * Binding of the included toolbar layout; the constructor registers it with setContainedBinding
   * so this binding manages it as a child.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final NestedScrollView layoutAddress;

  @NonNull
  public final LinearLayout layoutNodata;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurrLoc;

  @NonNull
  public final TextView tvReLoc;

  @NonNull
  public final TextView tvTitle3;

  @Bindable
  protected SelectAddressViewModel mViewModel;

  protected ActivtySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LayoutToolbarBinding include, NestedScrollView layoutAddress,
      LinearLayout layoutNodata, RecyclerView recycler, RecyclerView recyclerAddress,
      TextView tvCity, TextView tvCurrLoc, TextView tvReLoc, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.include = include;
    // Has to run after the assignment above because it registers this.include; skipping it leaves
    // the toolbar binding unattached to this parent.
    setContainedBinding(this.include);
    this.layoutAddress = layoutAddress;
    this.layoutNodata = layoutNodata;
    this.recycler = recycler;
    this.recyclerAddress = recyclerAddress;
    this.tvCity = tvCity;
    this.tvCurrLoc = tvCurrLoc;
    this.tvReLoc = tvReLoc;
    this.tvTitle3 = tvTitle3;
  }

  public abstract void setViewModel(@Nullable SelectAddressViewModel viewModel);

  @Nullable
  public SelectAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivtySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ActivtySelectAddressBinding>inflateInternal(inflater, R.layout.activty_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is inflated detached, without parent layout
    // params.
    return ViewDataBinding.<ActivtySelectAddressBinding>inflateInternal(inflater, R.layout.activty_select_address, null, false, component);
  }

  public static ActivtySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activty_select_address.
    return (ActivtySelectAddressBinding)bind(component, view, R.layout.activty_select_address);
  }
}
