/*
 * Exposes the views of the activity_refund_detail layout, a nested toolbar binding and a
 * RefundDetailViewModel. The static factories either inflate that layout or wrap an existing tree
 * from it through ViewDataBinding, using the default binding component. The constructor stores
 * each view in a final field and links the toolbar binding as contained, so rebinding of the
 * toolbar runs through this object.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.obrorex.dmmc.vm.RefundDetailViewModel;

public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * ivDot1 to ivDot3 are three distinct fields; each must be addressed by its own name, as the
   * binding keeps no array of them.
   */
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutRefundReason;

  @NonNull
  public final LinearLayout layoutTime2;

  /**
   * line1 and line2 are typed only as View, so nothing beyond View methods is available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  /**
   * tvTime1, tvTime2 and tvTime3 are separate TextViews; only tvTime2 has a matching container
   * field, layoutTime2.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @Bindable
  protected RefundDetailViewModel mViewModel;

  protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, ImageView ivDot1, ImageView ivDot2, ImageView ivDot3,
      RelativeLayout layoutBottom, RelativeLayout layoutRefundReason, LinearLayout layoutTime2,
      View line1, View line2, RecyclerView recycler, TextView tvCommit, TextView tvInfo,
      TextView tvOrderNo, TextView tvPrice, TextView tvRefundReason, TextView tvRefundStatus,
      TextView tvStatus, TextView tvStatusInfo, TextView tvTime1, TextView tvTime2,
      TextView tvTime3) {
    // The base constructor must run first; it receives the root view and the count of observable
    // fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers this object as the toolbar binding's container; it comes after the assignment
    // because it reads this.include.
    setContainedBinding(this.include);
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.layoutBottom = layoutBottom;
    this.layoutRefundReason = layoutRefundReason;
    this.layoutTime2 = layoutTime2;
    this.line1 = line1;
    this.line2 = line2;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
    this.tvInfo = tvInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundStatus = tvRefundStatus;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  /**
   * How the model is stored and how expressions are refreshed is decided by the concrete binding;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable RefundDetailViewModel viewModel);

  @Nullable
  public RefundDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the new root is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, null, false, component);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view must come
    // from activity_refund_detail.
    return (ActivityRefundDetailBinding)bind(component, view, R.layout.activity_refund_detail);
  }
}
