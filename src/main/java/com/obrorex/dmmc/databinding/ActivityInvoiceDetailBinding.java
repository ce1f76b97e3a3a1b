/*
 * Gives typed access to the views of the activity_invoice_detail layout, together with the
 * included toolbar binding and an InvoiceDetailViewModel. Almost all fields are TextViews, plus an
 * ImageView and three container layouts. The concrete subclass supplies them through the protected
 * constructor. inflate and bind create or attach an instance for this one layout id. setViewModel
 * is implemented by that subclass, and it shares the mViewModel field with getViewModel.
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

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.InvoiceDetailViewModel;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, and the constructor registers it as contained so
   * its pending bindings run with this one's.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutDutyNumber;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDutyNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * It is null until the subclass's setViewModel runs. Readers of getViewModel must handle that
   * case.
   */
  @Bindable
  protected InvoiceDetailViewModel mViewModel;

  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, ImageView ivArrow,
      RelativeLayout layoutBottom, RelativeLayout layoutDutyNumber, LinearLayout layoutMore,
      TextView tvAddress, TextView tvBank, TextView tvCommit, TextView tvContent,
      TextView tvDutyNumber, TextView tvName, TextView tvOrderNum, TextView tvPhone,
      TextView tvPrice, TextView tvRemark, TextView tvStatus, TextView tvStatusInfo,
      TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // This is called right after the field is assigned so the registered child is the real toolbar
    // binding.
    setContainedBinding(this.include);
    this.ivArrow = ivArrow;
    this.layoutBottom = layoutBottom;
    this.layoutDutyNumber = layoutDutyNumber;
    this.layoutMore = layoutMore;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvDutyNumber = tvDutyNumber;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Abstract because the subclass owns the dirty-flag bookkeeping that a view model change
   * triggers.
   */
  public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);

  @Nullable
  public InvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. If attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every instance produced here describes activity_invoice_detail.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller is responsible for placing the returned root
   * view.
   */
  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, component);
  }

  /**
   * Attaches to an existing view tree using the default component. The overload below casts the
   * result to this type.
   */
  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
  }
}
