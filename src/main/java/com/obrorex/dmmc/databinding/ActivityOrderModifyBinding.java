/*
 * Gives typed access to the views of the activity_order_modify layout, including a nested toolbar
 * binding, and to an OrderModifyViewModel. Instances come from the static inflate methods or from
 * bind, all routed through ViewDataBinding with the default binding component; setViewModel is
 * implemented by the concrete subclass.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.OrderModifyViewModel;

public abstract class ActivityOrderModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  /**
   * include is the binding of the included toolbar layout, not a view; its own fields give access
   * to the toolbar views.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutRemark;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected OrderModifyViewModel mViewModel;

  /**
   * Arguments after _localFieldCount arrive in field order; the toolbar arrives as an already
   * built binding rather than a view.
   */
  protected ActivityOrderModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, LayoutToolbarBinding include, RelativeLayout layoutAddress,
      RelativeLayout layoutBottom, RelativeLayout layoutRemark, RelativeLayout layoutTime,
      RecyclerView recycler, TextView tvAddress, TextView tvCommit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.include = include;
    // setContainedBinding makes this binding the container of the toolbar binding, so the
    // toolbar's rebind requests and pending-binding execution pass through this one. It reads
    // this.include, so it must stay after the assignment above.
    setContainedBinding(this.include);
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutRemark = layoutRemark;
    this.layoutTime = layoutTime;
    this.recycler = recycler;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvTime = tvTime;
  }

  /**
   * Left abstract; the concrete binding decides how the model is kept and how expressions are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable OrderModifyViewModel viewModel);

  @Nullable
  public OrderModifyViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_modify under the given parent and returns its binding.
    return ViewDataBinding.<ActivityOrderModifyBinding>inflateInternal(inflater, R.layout.activity_order_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityOrderModifyBinding>inflateInternal(inflater, R.layout.activity_order_modify, null, false, component);
  }

  @NonNull
  public static ActivityOrderModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result; the view must be a root inflated from activity_order_modify.
    return (ActivityOrderModifyBinding)bind(component, view, R.layout.activity_order_modify);
  }
}
