/*
 * Binding for the activity_address_add layout: the final fields expose its views, include holds
 * the nested toolbar layout's binding, and mViewModel holds the bound AddressAddViewModel. The
 * class is abstract, so a subclass implements setViewModel; callers get an instance from the
 * static inflate and bind methods, which go through ViewDataBinding with
 * R.layout.activity_address_add.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.AddressAddViewModel;

public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final TextView tvCommit;

  /**
   * Set only through the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected AddressAddViewModel mViewModel;

  /**
   * Receives views already found in the layout; _localFieldCount tells the base class how many
   * observable fields this binding can track.
   */
  protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etDetail, EditText etName, EditText etPhone,
      LayoutToolbarBinding include, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioButton rb4, RadioButton rbLeft, RadioButton rbRight, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
    // Registers the toolbar binding as nested in this one, so its rebinds are handled together
    // with this binding instead of separately.
    setContainedBinding(this.include);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.tvCommit = tvCommit;
  }

  public abstract void setViewModel(@Nullable AddressAddViewModel viewModel);

  @Nullable
  public AddressAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; root supplies layout params and becomes the parent only
   * when attachToRoot is true, so (inflater, parent, false) sizes the view but leaves adding it to
   * the caller.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to apply to and are dropped.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout, since the lookup is
   * keyed by R.layout.activity_address_add.
   */
  public static ActivityAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
  }
}
