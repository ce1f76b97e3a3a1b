/*
 * Gives typed access to the activity_login views: two EditText fields, the toolbar include, a
 * logo, three layout rows and five text views, plus a LoginViewModel slot. Only the static inflate
 * and bind factories produce instances, and the runtime resolves each view before the protected
 * constructor stores them. Storing a model is left to a subclass's setViewModel, while
 * getViewModel simply returns the stored field.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.obrorex.dmmc.vm.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhoneFlag;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTxt;

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel reports that null as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Five TextView parameters and two RelativeLayout parameters sit next to each other, so their
   * order must match the field assignments below or the views get swapped silently.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, LayoutToolbarBinding include, ImageView ivLogo,
      RelativeLayout layoutCode, RelativeLayout layoutPhone, LinearLayout layoutProtocol,
      TextView tvCommit, TextView tvPhoneFlag, TextView tvProtocol, TextView tvSend,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.include = include;
    // Makes the toolbar binding a child of this one, so the toolbar's pending bindings run during
    // this binding's passes instead of separately.
    setContainedBinding(this.include);
    this.ivLogo = ivLogo;
    this.layoutCode = layoutCode;
    this.layoutPhone = layoutPhone;
    this.layoutProtocol = layoutProtocol;
    this.tvCommit = tvCommit;
    this.tvPhoneFlag = tvPhoneFlag;
    this.tvProtocol = tvProtocol;
    this.tvSend = tvSend;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil; the deprecated four-argument overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root gets layout parameters from the given parent and is attached to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the root view
    // themselves.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result; the view must come from activity_login or the cast
    // fails at runtime.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
