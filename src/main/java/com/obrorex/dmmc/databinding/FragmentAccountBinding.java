/*
 * Wraps the fragment_account layout: its included toolbar binding, the tvBindwxStatus and tvPhone
 * text views, and an AccountFragmentViewModel that a concrete subclass sets through setViewModel.
 * The static inflate overloads build a new tree from R.layout.fragment_account, while the bind
 * overloads attach to a tree that already exists. Both accept an optional data binding component
 * and use DataBindingUtil's default when it is left out.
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
import com.obrorex.dmmc.vm.AccountFragmentViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TextView tvBindwxStatus;
    @NonNull
    public final TextView tvPhone;
    /**
     * Stays null until setViewModel runs in the subclass; getViewModel hands it back unchanged.
     */
    @Bindable
    protected AccountFragmentViewModel mViewModel;

    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include, TextView tvBindwxStatus, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes the toolbar binding a child of this one; it reads this.include, so it has to
        // follow that assignment.
        setContainedBinding(this.include);
        this.tvBindwxStatus = tvBindwxStatus;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable AccountFragmentViewModel viewModel);

    @Nullable
    public AccountFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first, as the base method orders its arguments; view must be the
        // root of a fragment_account tree.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
