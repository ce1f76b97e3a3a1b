/*
 * Exposes typed references to the views of R.layout.fragment_textsize, a FontSliderBar, three
 * sample TextViews and an included toolbar binding, together with the TextSizeFragmentViewModel
 * they are bound to. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the library's bind lookup with the fragment_textsize layout
 * id. The concrete subclass the library returns implements setViewModel and performs the
 * rebinding.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.TextSizeFragmentViewModel;

public abstract class FragmentTextsizeBinding extends ViewDataBinding {
    @NonNull
    public final com.obrorex.dmmc.widget.fontsliderbar.FontSliderBar fontSliderBar;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TextView tvChatcontent1;
    @NonNull
    public final TextView tvChatcontent2;
    @NonNull
    public final TextView tvChatcontent3;
    @Bindable
    protected TextSizeFragmentViewModel mViewModel;

    protected FragmentTextsizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.obrorex.dmmc.widget.fontsliderbar.FontSliderBar fontSliderBar,
            LayoutToolbarBinding include, TextView tvChatcontent1, TextView tvChatcontent2,
            TextView tvChatcontent3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontSliderBar = fontSliderBar;
        this.include = include;
        // Registers the toolbar as a child binding so the library tracks it together with this
        // parent.
        setContainedBinding(this.include);
        this.tvChatcontent1 = tvChatcontent1;
        this.tvChatcontent2 = tvChatcontent2;
        this.tvChatcontent3 = tvChatcontent3;
    }

    public abstract void setViewModel(@Nullable TextSizeFragmentViewModel viewModel);

    @Nullable
    public TextSizeFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTextsizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextsizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_textsize under root, attaching it only if attachToRoot is true, and
        // returns the library's binding cast to this type.
        return ViewDataBinding.<FragmentTextsizeBinding>inflateInternal(inflater, R.layout.fragment_textsize, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTextsizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextsizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is unattached and has no parent-derived
        // layout params.
        return ViewDataBinding.<FragmentTextsizeBinding>inflateInternal(inflater, R.layout.fragment_textsize, null, false, component);
    }

    @NonNull
    public static FragmentTextsizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTextsizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_textsize; a binding for another layout
        // makes the cast throw.
        return (FragmentTextsizeBinding)bind(component, view, R.layout.fragment_textsize);
    }
}
