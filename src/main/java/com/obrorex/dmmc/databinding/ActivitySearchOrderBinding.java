/*
 * Declares the binding for the activity_search_order layout. It holds final references to an
 * EditText, two ImageViews, two RelativeLayouts, a LinearLayout, a PullToRefreshScrollView and a
 * RecyclerView, plus a bindable SearchOrderViewModel slot. The constructor stores each view once
 * and none can be reassigned, and a subclass supplies setViewModel. Each static inflate or bind
 * overload resolves to activity_search_order and passes the default binding component unless the
 * caller gives one.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.RelativeLayout layoutInput;

    @NonNull
    public final android.widget.LinearLayout layoutNodata;

    @NonNull
    public final android.widget.RelativeLayout layoutTop;

    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pullRefreshScrollview;

    @NonNull
    public final RecyclerView recycler;

    protected ActivitySearchOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.EditText etInput, android.widget.ImageView ivBack,
        android.widget.ImageView ivClear, android.widget.RelativeLayout layoutInput,
        android.widget.LinearLayout layoutNodata, android.widget.RelativeLayout layoutTop,
        com.handmark.pulltorefresh.library.PullToRefreshScrollView pullRefreshScrollview,
        RecyclerView recycler) {
        // The views arrive already found in the inflated tree. This constructor only stores them,
        // after the base class records the root and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.layoutInput = layoutInput;
        this.layoutNodata = layoutNodata;
        this.layoutTop = layoutTop;
        this.pullRefreshScrollview = pullRefreshScrollview;
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable com.obrorex.dmmc.vm.SearchOrderViewModel viewModel);

    @Nullable
    public com.obrorex.dmmc.vm.SearchOrderViewModel getViewModel() {
        // Returns null until a subclass's setViewModel stores a model.
        return mViewModel;
    }

    @Bindable
    protected com.obrorex.dmmc.vm.SearchOrderViewModel mViewModel;

    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // The returned root is detached, and the caller must add it to a view hierarchy.
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, null, false, component);
    }

    public static ActivitySearchOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's lookup for activity_search_order to this binding type.
        return (ActivitySearchOrderBinding)bind(component, view, R.layout.activity_search_order);
    }
}
