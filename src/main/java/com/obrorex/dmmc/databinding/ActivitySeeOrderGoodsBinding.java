/*
 * Declares the binding for the activity_see_order_goods layout: a toolbar include, a RecyclerView
 * and a bindable SeeOrderGoodsViewModel slot. The constructor stores both views and registers the
 * toolbar binding as a contained child. The static inflate and bind overloads all target this
 * layout, using DataBindingUtil's default component unless one is passed.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;

public abstract class ActivitySeeOrderGoodsBinding extends ViewDataBinding {

    @NonNull
    public final com.obrorex.dmmc.databinding.LayoutToolbarBinding include;

    @NonNull
    public final RecyclerView recycler;

    protected ActivitySeeOrderGoodsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.obrorex.dmmc.databinding.LayoutToolbarBinding include,
        RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // This registers the toolbar binding as contained in this one. It reads this.include, so
        // it must stay after the assignment above.
        setContainedBinding(this.include);
        this.recycler = recycler;
    }

    /**
     * Implemented by a subclass for this layout; the model it stores is what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable com.obrorex.dmmc.vm.SeeOrderGoodsViewModel viewModel);

    @Nullable
    public com.obrorex.dmmc.vm.SeeOrderGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.obrorex.dmmc.vm.SeeOrderGoodsViewModel mViewModel;

    @NonNull
    public static ActivitySeeOrderGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySeeOrderGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates activity_see_order_goods under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivitySeeOrderGoodsBinding>inflateInternal(inflater, R.layout.activity_see_order_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySeeOrderGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySeeOrderGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller attaches the returned root
        // itself.
        return ViewDataBinding.<ActivitySeeOrderGoodsBinding>inflateInternal(inflater, R.layout.activity_see_order_goods, null, false, component);
    }

    public static ActivitySeeOrderGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeeOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's lookup for activity_see_order_goods to this binding type.
        return (ActivitySeeOrderGoodsBinding)bind(component, view, R.layout.activity_see_order_goods);
    }
}
