/*
 * Holds typed references to the views inflated from R.layout.fragment_set and to the
 * SetFragmentViewModel bound to them, and creates such bindings through static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or the library's bind lookup
 * with the fragment_set layout id. The concrete subclass the library returns supplies setViewModel
 * and the rebinding logic. The toolbar include is kept as its own nested LayoutToolbarBinding so
 * that its work is driven through this parent binding.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.SetFragmentViewModel;

public abstract class FragmentSetBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final ImageView ivEnter;
    @NonNull
    public final RelativeLayout layoutLoginout;
    @NonNull
    public final TextView tvVersion;
    @Bindable
    protected SetFragmentViewModel mViewModel;

    protected FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include, ImageView ivEnter, RelativeLayout layoutLoginout,
            TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the include as a child binding so the library tracks it together with this
        // parent.
        setContainedBinding(this.include);
        this.ivEnter = ivEnter;
        this.layoutLoginout = layoutLoginout;
        this.tvVersion = tvVersion;
    }

    public abstract void setViewModel(@Nullable SetFragmentViewModel viewModel);

    @Nullable
    public SetFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the inflated root is added to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_set and returns the binding the library creates for
        // it, cast to this type.
        return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back unattached and gets no
        // layout params from a parent.
        return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, null, false, component);
    }

    @NonNull
    public static FragmentSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_set; a binding for another layout makes this cast throw
        // ClassCastException.
        return (FragmentSetBinding)bind(component, view, R.layout.fragment_set);
    }
}
