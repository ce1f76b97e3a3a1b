/*
 * Holds typed references to the views of one R.layout.item_address layout, a Button and four
 * TextViews, with the AddressItemViewModel bound to them through setItem and getItem rather than a
 * view model setter. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the library's bind lookup with the item_address layout id,
 * and the subclass the library returns implements setItem.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.AddressItemViewModel;

public abstract class ItemAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button delete;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvLable;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @Bindable
    protected AddressItemViewModel mItem;

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button delete, TextView tvAddress, TextView tvLable, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.tvAddress = tvAddress;
        this.tvLable = tvLable;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    public abstract void setItem(@Nullable AddressItemViewModel item);

    @Nullable
    public AddressItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; passing a parent with attachToRoot
        // false gives the row layout params from that parent without attaching it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_address and returns the library's binding cast to this type.
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the row is returned unattached and gets no parent-derived layout params.
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_address; a binding for another layout makes the cast throw.
        return (ItemAddressBinding)bind(component, view, R.layout.item_address);
    }
}
