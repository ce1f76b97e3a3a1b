/*
 * Gives typed access to the fragment_about layout's toolbar binding and two text views, plus an
 * AboutFragmentViewModel slot that a concrete subclass fills through setViewModel. Instances come
 * from inflate, which builds the tree from R.layout.fragment_about, or from bind, which wraps a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default one.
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
import com.obrorex.dmmc.vm.AboutFragmentViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TextView tvNewVersion;
    @NonNull
    public final TextView tvVersion;
    @Bindable
    protected AboutFragmentViewModel mViewModel;

    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include, TextView tvNewVersion, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the included toolbar binding to this one as its child, so it depends on the field
        // having just been assigned.
        setContainedBinding(this.include);
        this.tvNewVersion = tvNewVersion;
        this.tvVersion = tvVersion;
    }

    public abstract void setViewModel(@Nullable AboutFragmentViewModel viewModel);

    @Nullable
    public AboutFragmentViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root; the
        // returned binding still refers to the inflated layout, not to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and detached, leaving it to the caller to place the root view.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from fragment_about for this cast to succeed.
        return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
