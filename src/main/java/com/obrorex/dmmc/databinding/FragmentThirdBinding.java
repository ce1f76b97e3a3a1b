/*
 * Holds typed references to the views of R.layout.fragment_third, a PullToRefreshScrollView
 * wrapping a RecyclerView, a CheckBox, delete, commit and price texts, top, bottom, empty and tip
 * panels and two VerticalScrollTextViews, along with the ThirdFragmentViewModel bound to them.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the library's
 * bind lookup with the fragment_third layout id. The concrete subclass the library returns
 * implements setViewModel. The layout has no included binding, so the constructor only stores
 * views and registers no child binding.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.ThirdFragmentViewModel;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class FragmentThirdBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAll;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutNodata;
    @NonNull
    public final LinearLayout layoutTip;
    @NonNull
    public final LinearLayout layoutTip1;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final PullToRefreshScrollView pullRefreshScrollview;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final com.obrorex.dmmc.widget.autoscrolllayout.VerticalScrollTextView verticalScrollTextview;
    @NonNull
    public final com.obrorex.dmmc.widget.autoscrolllayout.VerticalScrollTextView verticalScrollTextview1;
    @Bindable
    protected ThirdFragmentViewModel mViewModel;

    protected FragmentThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbAll, RelativeLayout layoutBottom, LinearLayout layoutNodata,
            LinearLayout layoutTip, LinearLayout layoutTip1, RelativeLayout layoutTop,
            PullToRefreshScrollView pullRefreshScrollview, RecyclerView recycler, TextView tvCommit,
            TextView tvDelete, TextView tvPrice,
            com.obrorex.dmmc.widget.autoscrolllayout.VerticalScrollTextView verticalScrollTextview,
            com.obrorex.dmmc.widget.autoscrolllayout.VerticalScrollTextView verticalScrollTextview1) {
        // Each view reference is stored exactly as the caller passes it, in the order of the
        // constructor parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAll = cbAll;
        this.layoutBottom = layoutBottom;
        this.layoutNodata = layoutNodata;
        this.layoutTip = layoutTip;
        this.layoutTip1 = layoutTip1;
        this.layoutTop = layoutTop;
        this.pullRefreshScrollview = pullRefreshScrollview;
        this.recycler = recycler;
        this.tvCommit = tvCommit;
        this.tvDelete = tvDelete;
        this.tvPrice = tvPrice;
        this.verticalScrollTextview = verticalScrollTextview;
        this.verticalScrollTextview1 = verticalScrollTextview1;
    }

    public abstract void setViewModel(@Nullable ThirdFragmentViewModel viewModel);

    @Nullable
    public ThirdFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the root is attached only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_third under root and casts the library's binding to this type.
        return ViewDataBinding.<FragmentThirdBinding>inflateInternal(inflater, R.layout.fragment_third, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the returned root view is left unattached and gets no parent-derived
        // layout params.
        return ViewDataBinding.<FragmentThirdBinding>inflateInternal(inflater, R.layout.fragment_third, null, false, component);
    }

    @NonNull
    public static FragmentThirdBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent to find or create the binding for an existing
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from fragment_third; a binding for another layout fails
        // the cast.
        return (FragmentThirdBinding)bind(component, view, R.layout.fragment_third);
    }
}
