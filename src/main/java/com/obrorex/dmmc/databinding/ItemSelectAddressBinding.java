/*
 * Binds the item_select_address layout, four text views for address, label, name and phone, to a
 * SelectAddressItemViewModel. Static inflate overloads create the row from the layout, and bind
 * overloads wrap a row view that already exists. Every overload routes the layout id and a
 * component, defaulting to DataBindingUtil.getDefaultComponent, into ViewDataBinding. The item
 * enters through the abstract setItem that a subclass implements and is read back by getItem.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.SelectAddressItemViewModel;

public abstract class ItemSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected SelectAddressItemViewModel mItem;

  /**
   * The four text views are kept as passed. _localFieldCount sets how many observables
   * ViewDataBinding may register for this row.
   */
  protected ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvLable, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvLable = tvLable;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setItem(@Nullable SelectAddressItemViewModel item);

  @Nullable
  public SelectAddressItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. Otherwise root only provides
    // layout params.
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, null, false, component);
  }

  public static ItemSelectAddressBinding bind(@NonNull View view) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
  }
}
