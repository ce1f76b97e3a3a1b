/*
 * Holds typed references to the views of the activity_issue_invoice layout and a slot for an
 * IssueInvoiceViewModel. The static inflate and bind factories obtain an instance for that layout
 * from the data binding runtime, which resolves each view before the protected constructor stores
 * it. Callers then pass a model to setViewModel, which a subclass implements, and getViewModel
 * reads back the last one stored.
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
import com.obrorex.dmmc.vm.IssueInvoiceViewModel;

public abstract class ActivityIssueInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutNodata;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written only through a subclass's setViewModel, so it stays null until a model is supplied and
   * getViewModel can return null.
   */
  @Bindable
  protected IssueInvoiceViewModel mViewModel;

  /**
   * The three TextView parameters and the two RelativeLayout parameters share a type, so a
   * subclass that passes them out of order still compiles but binds the wrong views.
   */
  protected ActivityIssueInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, LayoutToolbarBinding include, RelativeLayout layoutBottom,
      LinearLayout layoutNodata, RelativeLayout layoutTop, RecyclerView recycler,
      TextView tvCommit, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.include = include;
    // Registers the toolbar binding as contained in this one, so its rebinding runs as part of
    // this binding's passes; it reads the field, so it must follow the assignment above.
    setContainedBinding(this.include);
    this.layoutBottom = layoutBottom;
    this.layoutNodata = layoutNodata;
    this.layoutTop = layoutTop;
    this.recycler = recycler;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable IssueInvoiceViewModel viewModel);

  @Nullable
  public IssueInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // returned unattached.
    return ViewDataBinding.<ActivityIssueInvoiceBinding>inflateInternal(inflater, R.layout.activity_issue_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, with no parent to resolve its layout
    // parameters against.
    return ViewDataBinding.<ActivityIssueInvoiceBinding>inflateInternal(inflater, R.layout.activity_issue_invoice, null, false, component);
  }

  public static ActivityIssueInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIssueInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, hence the cast; the view
    // must be the root of an activity_issue_invoice hierarchy.
    return (ActivityIssueInvoiceBinding)bind(component, view, R.layout.activity_issue_invoice);
  }
}
