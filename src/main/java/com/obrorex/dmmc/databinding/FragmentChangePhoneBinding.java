/*
 * Binds the fragment_change_phone layout: two EditText fields, a tvSend text view, the included
 * toolbar binding, and a ChangePhoneFragmentViewModel that the concrete subclass sets with
 * setViewModel. Static inflate methods build the tree from R.layout.fragment_change_phone, and
 * bind methods wrap an existing one. Each passes DataBindingUtil's default component when none is
 * given.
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
import com.obrorex.dmmc.vm.ChangePhoneFragmentViewModel;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TextView tvSend;
    @Bindable
    protected ChangePhoneFragmentViewModel mViewModel;

    /**
     * Views come in field-name order (etCode, etPhone, include, tvSend). etCode and etPhone share
     * a type, so passing them swapped compiles but puts each EditText in the other's field.
     */
    protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, EditText etPhone, LayoutToolbarBinding include, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.include = include;
        // Attaches the toolbar binding as this binding's child right after the field is set.
        setContainedBinding(this.include);
        this.tvSend = tvSend;
    }

    public abstract void setViewModel(@Nullable ChangePhoneFragmentViewModel viewModel);

    @Nullable
    public ChangePhoneFragmentViewModel getViewModel() {
        // Null until the subclass's setViewModel has stored a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends layout params only; the new tree is not added.
        return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
    }

    @NonNull
    public static FragmentChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_change_phone tree for the cast to this type to hold.
        return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
    }
}
