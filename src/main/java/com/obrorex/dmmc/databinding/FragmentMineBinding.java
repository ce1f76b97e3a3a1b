/*
 * Binds the fragment_mine layout: the included toolbar binding, three image views (ivHeader is a
 * CircleImageView), four text views, and a MineFragmentViewModel that the concrete subclass sets
 * through setViewModel. Inflate overloads create the tree from R.layout.fragment_mine, and bind
 * overloads wrap an existing one. Each overload without a component uses DataBindingUtil's
 * default.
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
import com.obrorex.dmmc.vm.MineFragmentViewModel;
import com.obrorex.dmmc.widget.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivEdit;
    /**
     * Declared as CircleImageView, so the matching layout view must be of that type.
     */
    @NonNull
    public final CircleImageView ivHeader;
    @NonNull
    public final TextView tvNum1;
    @NonNull
    public final TextView tvNum2;
    @NonNull
    public final TextView tvNum3;
    @NonNull
    public final TextView tvUser;
    @Bindable
    protected MineFragmentViewModel mViewModel;

    /**
     * Views arrive in field-name order; tvNum1, tvNum2 and tvNum3 share a type, so passing them in
     * another order compiles but puts the wrong view in each field.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include, ImageView ivBg, ImageView ivEdit,
            CircleImageView ivHeader, TextView tvNum1, TextView tvNum2, TextView tvNum3,
            TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the toolbar binding as a child of this one, reading the field just assigned.
        setContainedBinding(this.include);
        this.ivBg = ivBg;
        this.ivEdit = ivEdit;
        this.ivHeader = ivHeader;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvUser = tvUser;
    }

    public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

    @Nullable
    public MineFragmentViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent container; the root view is returned unattached.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_mine tree for the cast to hold.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
