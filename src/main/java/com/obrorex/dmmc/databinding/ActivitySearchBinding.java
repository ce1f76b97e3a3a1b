/*
 * Declares the binding for the activity_search layout. It holds final references to an EditText,
 * four ImageViews, four layouts, a LineBreakLayout, a RecyclerView and a TextView, plus a bindable
 * SearchViewModel slot. A subclass implements setViewModel, and the static inflate and bind
 * overloads create or attach the binding for this layout. It holds no included binding, so nothing
 * is registered with setContainedBinding.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCart;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.RelativeLayout layoutInput;

    @NonNull
    public final android.widget.LinearLayout layoutNodata;

    @NonNull
    public final android.widget.LinearLayout layoutSearchHis;

    @NonNull
    public final android.widget.RelativeLayout layoutTop;

    @NonNull
    public final com.obrorex.dmmc.widget.LineBreakLayout lineBreakLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final android.widget.TextView tvCartNum;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etInput, android.widget.ImageView ivBack,
        android.widget.ImageView ivCart, android.widget.ImageView ivClear,
        android.widget.ImageView ivDelete, android.widget.RelativeLayout layoutInput,
        android.widget.LinearLayout layoutNodata, android.widget.LinearLayout layoutSearchHis,
        android.widget.RelativeLayout layoutTop,
        com.obrorex.dmmc.widget.LineBreakLayout lineBreakLayout,
        RecyclerView recycler, android.widget.TextView tvCartNum) {
        // The base constructor receives the root view and the number of locally observed fields
        // before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.layoutInput = layoutInput;
        this.layoutNodata = layoutNodata;
        this.layoutSearchHis = layoutSearchHis;
        this.layoutTop = layoutTop;
        this.lineBreakLayout = lineBreakLayout;
        this.recycler = recycler;
        this.tvCartNum = tvCartNum;
    }

    /**
     * The concrete subclass for this layout implements this; getViewModel only reflects what that
     * implementation stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.obrorex.dmmc.vm.SearchViewModel viewModel);

    @Nullable
    public com.obrorex.dmmc.vm.SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.obrorex.dmmc.vm.SearchViewModel mViewModel;

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates activity_search under root; when attachToRoot is false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root view gets no container layout parameters until the
        // caller adds it to one.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against activity_search and casts it to this type.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
