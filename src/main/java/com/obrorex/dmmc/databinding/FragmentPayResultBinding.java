/*
 * Binds the fragment_pay_result layout. Every inflate and bind factory resolves to ViewDataBinding
 * with that layout id. The object built holds the included toolbar binding, an image view and a
 * title view as final fields. The view model sits in a protected bindable field that only a
 * subclass assigns, through the abstract setViewModel. getViewModel reads that field back and
 * returns null until it is set.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.PayResultShowFragmentViewModel;

public abstract class FragmentPayResultBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected PayResultShowFragmentViewModel mViewModel;

    protected FragmentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include, ImageView ivImg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes this binding the container of the toolbar binding, so rebind requests raised by
        // the toolbar are routed through this parent instead of being scheduled alone.
        setContainedBinding(this.include);
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable PayResultShowFragmentViewModel viewModel);

    @Nullable
    public PayResultShowFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the root gets no container layout
        // params and the caller must add it to a view tree.
        return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, null, false, component);
    }

    @NonNull
    public static FragmentPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_pay_result layout.
        return (FragmentPayResultBinding)bind(component, view, R.layout.fragment_pay_result);
    }
}
