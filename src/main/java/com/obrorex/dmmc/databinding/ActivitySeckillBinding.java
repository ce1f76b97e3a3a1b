/*
 * Declares the binding for the activity_seckill layout. It holds final references to a
 * SnapUpCountDownTimerNoBgView, three ImageViews, two LinearLayouts, a RelativeLayout, a
 * PullToRefreshScrollView, two RecyclerViews and two TextViews, plus a bindable SeckillViewModel
 * slot. The protected constructor stores each view after the base class is set up, and the static
 * inflate and bind overloads build or attach the binding for this layout. There is no included
 * layout, so no child binding is registered.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;

public abstract class ActivitySeckillBinding extends ViewDataBinding {

    @NonNull
    public final com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView countDownTimerView;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCart;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final android.widget.LinearLayout layoutData;

    @NonNull
    public final android.widget.LinearLayout layoutNodata;

    @NonNull
    public final android.widget.RelativeLayout layoutTitle;

    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pullRefreshScrollview;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerGoods;

    @NonNull
    public final android.widget.TextView tvCartNum;

    @NonNull
    public final android.widget.TextView tvTxt;

    protected ActivitySeckillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView countDownTimerView,
        android.widget.ImageView ivBack, android.widget.ImageView ivCart,
        android.widget.ImageView ivShare, android.widget.LinearLayout layoutData,
        android.widget.LinearLayout layoutNodata,
        android.widget.RelativeLayout layoutTitle,
        com.handmark.pulltorefresh.library.PullToRefreshScrollView pullRefreshScrollview,
        RecyclerView recycler,
        RecyclerView recyclerGoods, android.widget.TextView tvCartNum,
        android.widget.TextView tvTxt) {
        // This call must come first, as Java requires; the base class keeps the root and sizes its
        // observers for _localFieldCount fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimerView = countDownTimerView;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivShare = ivShare;
        this.layoutData = layoutData;
        this.layoutNodata = layoutNodata;
        this.layoutTitle = layoutTitle;
        this.pullRefreshScrollview = pullRefreshScrollview;
        // The two RecyclerViews are told apart only by argument position: recycler and
        // recyclerGoods share a type, so swapping them at the call site would swap the lists
        // without any error.
        this.recycler = recycler;
        this.recyclerGoods = recyclerGoods;
        this.tvCartNum = tvCartNum;
        this.tvTxt = tvTxt;
    }

    /**
     * Implemented by the concrete subclass; getViewModel reads back whatever that implementation
     * stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.obrorex.dmmc.vm.SeckillViewModel viewModel);

    @Nullable
    public com.obrorex.dmmc.vm.SeckillViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.obrorex.dmmc.vm.SeckillViewModel mViewModel;

    @NonNull
    public static ActivitySeckillBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySeckillBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate path ends either here or in the two-argument overload, and both use
        // activity_seckill.
        return ViewDataBinding.<ActivitySeckillBinding>inflateInternal(inflater, R.layout.activity_seckill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySeckillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySeckillBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root view comes back unattached.
        return ViewDataBinding.<ActivitySeckillBinding>inflateInternal(inflater, R.layout.activity_seckill, null, false, component);
    }

    public static ActivitySeckillBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeckillBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already belong to an activity_seckill layout for the cast to this type to
        // succeed.
        return (ActivitySeckillBinding)bind(component, view, R.layout.activity_seckill);
    }
}
