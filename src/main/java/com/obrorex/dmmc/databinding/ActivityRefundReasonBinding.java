/*
 * Declares the binding for the activity_refund_reason layout. It holds final references to a
 * CheckBox, an EditText, a toolbar include, a LinearLayout, a RecyclerView and a TextView, plus a
 * bindable RefundReasonViewModel slot that a subclass fills through setViewModel. Every static
 * inflate and bind overload ends in the base class's inflateInternal or bind with this layout,
 * using the default binding component unless one is passed.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;

public abstract class ActivityRefundReasonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cb4;

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final com.obrorex.dmmc.databinding.LayoutToolbarBinding include;

    @NonNull
    public final android.widget.LinearLayout layoutOther;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final android.widget.TextView tvCommit;

    protected ActivityRefundReasonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.CheckBox cb4, android.widget.EditText etInput,
        com.obrorex.dmmc.databinding.LayoutToolbarBinding include,
        android.widget.LinearLayout layoutOther, RecyclerView recycler,
        android.widget.TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb4 = cb4;
        this.etInput = etInput;
        this.include = include;
        // This registers the toolbar binding as contained in this one, so the toolbar knows this
        // binding as its container. It reads this.include, so it must stay after the assignment
        // above.
        setContainedBinding(this.include);
        this.layoutOther = layoutOther;
        this.recycler = recycler;
        this.tvCommit = tvCommit;
    }

    public abstract void setViewModel(@Nullable com.obrorex.dmmc.vm.RefundReasonViewModel viewModel);

    @Nullable
    public com.obrorex.dmmc.vm.RefundReasonViewModel getViewModel() {
        // Returns whatever the subclass's setViewModel last stored, or null until then.
        return mViewModel;
    }

    @Bindable
    protected com.obrorex.dmmc.vm.RefundReasonViewModel mViewModel;

    @NonNull
    public static ActivityRefundReasonBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Behaves like the deprecated four-argument form, given the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRefundReasonBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRefundReasonBinding>inflateInternal(inflater, R.layout.activity_refund_reason, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRefundReasonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRefundReasonBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityRefundReasonBinding>inflateInternal(inflater, R.layout.activity_refund_reason, null, false, component);
    }

    public static ActivityRefundReasonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRefundReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_refund_reason layout for the cast to this type
        // to hold.
        return (ActivityRefundReasonBinding)bind(component, view, R.layout.activity_refund_reason);
    }
}
