/*
 * Binds the fragment_account_off layout, whose only view reference is an included toolbar binding.
 * It also keeps an AccountOffFragmentViewModel that the concrete subclass assigns through
 * setViewModel. Inflate overloads create the tree from R.layout.fragment_account_off, and bind
 * overloads wrap one created earlier. Each form without a component argument fills in
 * DataBindingUtil's default.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.AccountOffFragmentViewModel;

public abstract class FragmentAccountOffBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    /**
     * getViewModel returns this field as is, so it is null before setViewModel.
     */
    @Bindable
    protected AccountOffFragmentViewModel mViewModel;

    protected FragmentAccountOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding under this one; it must follow the assignment because it
        // reads the field.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable AccountOffFragmentViewModel viewModel);

    @Nullable
    public AccountOffFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true with a non-null root adds the new tree to root; false only borrows
        // root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountOffBinding>inflateInternal(inflater, R.layout.fragment_account_off, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent container, so the caller places the returned root.
        return ViewDataBinding.<FragmentAccountOffBinding>inflateInternal(inflater, R.layout.fragment_account_off, null, false, component);
    }

    @NonNull
    public static FragmentAccountOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountOffBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for the root view of a fragment_account_off tree, since the result is cast to
        // this type.
        return (FragmentAccountOffBinding)bind(component, view, R.layout.fragment_account_off);
    }
}
