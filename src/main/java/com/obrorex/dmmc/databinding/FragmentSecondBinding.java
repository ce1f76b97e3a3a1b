/*
 * Binds the fragment_second layout, exposing two container layouts and three RecyclerViews as
 * final fields set once in the constructor. Each inflate and bind factory resolves to
 * ViewDataBinding with the fragment_second layout id. The overloads without a component pass
 * DataBindingUtil's default one. The bindable view model field is protected and assigned only by a
 * subclass through setViewModel, and getViewModel returns null until then.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.SecondFragmentViewModel;

public abstract class FragmentSecondBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAll;
    @NonNull
    public final RelativeLayout layoutMain;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView rvPrimary;
    @NonNull
    public final RecyclerView rvSecondary;
    @Bindable
    protected SecondFragmentViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
     * by it. None of the five views is a nested binding, so none is registered as contained.
     */
    protected FragmentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutAll, RelativeLayout layoutMain, RecyclerView recycler,
            RecyclerView rvPrimary, RecyclerView rvSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAll = layoutAll;
        this.layoutMain = layoutMain;
        this.recycler = recycler;
        this.rvPrimary = rvPrimary;
        this.rvSecondary = rvSecondary;
    }

    public abstract void setViewModel(@Nullable SecondFragmentViewModel viewModel);

    @Nullable
    public SecondFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentSecondBinding>inflateInternal(inflater, R.layout.fragment_second, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSecondBinding>inflateInternal(inflater, R.layout.fragment_second, null, false, component);
    }

    @NonNull
    public static FragmentSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_second layout for the cast to hold.
        return (FragmentSecondBinding)bind(component, view, R.layout.fragment_second);
    }
}
