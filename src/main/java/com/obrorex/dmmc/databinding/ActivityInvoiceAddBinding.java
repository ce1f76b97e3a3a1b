/*
 * Holds typed references to the views of the activity_invoice_add layout, plus the included
 * toolbar binding and the InvoiceAddViewModel bound to that layout. The static inflate and bind
 * methods obtain an instance for this layout through ViewDataBinding, which builds the concrete
 * subclass. Callers then reach each view through the public final fields instead of looking up
 * ids. setViewModel is left abstract for that subclass, which stores the model in mViewModel, and
 * getViewModel reads the same field back.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.InvoiceAddViewModel;

public abstract class ActivityInvoiceAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etDutyNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  /**
   * This is the binding object of the included toolbar layout, not a plain View, so toolbar views
   * and variables are reached through it.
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
  public final NestedScrollView layoutScroll;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbLeft1;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioButton rbRight1;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected InvoiceAddViewModel mViewModel;

  protected ActivityInvoiceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView confirm, EditText etAddress, EditText etCardNumber,
      EditText etDutyNumber, EditText etName, EditText etPhone, EditText etRemark,
      LayoutToolbarBinding include, ImageView ivArrow, RelativeLayout layoutBottom,
      RelativeLayout layoutDutyNumber, LinearLayout layoutMore, NestedScrollView layoutScroll,
      LinearLayout layoutStatus, RadioGroup radioGroup, RadioGroup radioGroup1, RadioButton rbLeft,
      RadioButton rbLeft1, RadioButton rbRight, RadioButton rbRight1, TextView tvCommit,
      TextView tvPrice, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.etAddress = etAddress;
    this.etCardNumber = etCardNumber;
    this.etDutyNumber = etDutyNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.include = include;
    // This must follow the assignment above because it passes the field itself. It ties the
    // toolbar binding's rebinds and lifecycle to this binding.
    setContainedBinding(this.include);
    this.ivArrow = ivArrow;
    this.layoutBottom = layoutBottom;
    this.layoutDutyNumber = layoutDutyNumber;
    this.layoutMore = layoutMore;
    this.layoutScroll = layoutScroll;
    this.layoutStatus = layoutStatus;
    this.radioGroup = radioGroup;
    this.radioGroup1 = radioGroup1;
    this.rbLeft = rbLeft;
    this.rbLeft1 = rbLeft1;
    this.rbRight = rbRight;
    this.rbRight1 = rbRight1;
    this.tvCommit = tvCommit;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  /**
   * The annotation allows null here, and getViewModel then returns null as well.
   */
  public abstract void setViewModel(@Nullable InvoiceAddViewModel viewModel);

  @Nullable
  public InvoiceAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component end in inflateInternal with
   * R.layout.activity_invoice_add. This one forwards root and attachToRoot unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceAddBinding>inflateInternal(inflater, R.layout.activity_invoice_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceAddBinding>inflateInternal(inflater, R.layout.activity_invoice_add, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component. The cast in the overload
   * below relies on the view coming from activity_invoice_add.
   */
  public static ActivityInvoiceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoiceAddBinding)bind(component, view, R.layout.activity_invoice_add);
  }
}
