/*
 * Gives typed access to the views of R.layout.fragment_verify_phone, an EditText, four TextViews
 * and an included toolbar binding, plus the VerifyPhoneFragmentViewModel bound to them. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or the library's bind
 * lookup with the fragment_verify_phone layout id. The concrete subclass the library returns
 * implements setViewModel and the rebinding.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.VerifyPhoneFragmentViewModel;

public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTip;
    @Bindable
    protected VerifyPhoneFragmentViewModel mViewModel;

    protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, LayoutToolbarBinding include, TextView tvCommit, TextView tvPhone,
            TextView tvSend, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.include = include;
        // Registers the toolbar as a child binding so the library tracks it together with this
        // parent.
        setContainedBinding(this.include);
        this.tvCommit = tvCommit;
        this.tvPhone = tvPhone;
        this.tvSend = tvSend;
        this.tvTip = tvTip;
    }

    public abstract void setViewModel(@Nullable VerifyPhoneFragmentViewModel viewModel);

    @Nullable
    public VerifyPhoneFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the root is attached only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_verify_phone under root and returns the library's binding cast to this
        // type.
        return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back unattached and has no parent-derived
        // layout params.
        return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
    }

    @NonNull
    public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_verify_phone; a binding for another
        // layout makes the cast throw.
        return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
    }
}
