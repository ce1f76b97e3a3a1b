/*
 * Binds the fragment_feedback layout: one EditText, the included toolbar binding, and a
 * FeedBackViewModel that the concrete subclass stores through setViewModel. Inflate overloads
 * create the view tree from R.layout.fragment_feedback, and bind overloads wrap a tree already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.FeedBackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final LayoutToolbarBinding include;
    @Bindable
    protected FeedBackViewModel mViewModel;

    /**
     * Parameter order, etInput then include, follows the field names; callers supply the views in
     * that order.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput, LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.include = include;
        // Links the toolbar binding to this parent; it reads the field, so it stays after the
        // assignment.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

    @Nullable
    public FeedBackViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null before any.
        return mViewModel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so no container layout params are applied.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only on the root view of a fragment_feedback tree, given the cast.
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
