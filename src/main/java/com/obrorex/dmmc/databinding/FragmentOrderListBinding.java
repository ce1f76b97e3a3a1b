/*
 * Binds the fragment_order_list layout: a layoutNodata LinearLayout, a PullToRefreshScrollView, a
 * RecyclerView, and an OrderListFragmentViewModel that the concrete subclass sets via
 * setViewModel. Inflate overloads build the tree from R.layout.fragment_order_list, and bind
 * overloads wrap an existing one. Both use DataBindingUtil's default component when none is given.
 * No toolbar is included, so the constructor only stores the three views and calls no
 * setContainedBinding.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.OrderListFragmentViewModel;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNodata;
    @NonNull
    public final PullToRefreshScrollView pullRefreshScrollview;
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    protected OrderListFragmentViewModel mViewModel;

    /**
     * Three views in field-name order: layoutNodata, pullRefreshScrollview, recycler.
     */
    protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutNodata, PullToRefreshScrollView pullRefreshScrollview,
            RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNodata = layoutNodata;
        this.pullRefreshScrollview = pullRefreshScrollview;
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable OrderListFragmentViewModel viewModel);

    @Nullable
    public OrderListFragmentViewModel getViewModel() {
        // Returns the last model stored by setViewModel, or null before any.
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the tree to root; false only borrows root's
        // layout params.
        return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
    }

    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root view of a fragment_order_list tree.
        return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
    }
}
