/*
 * Declares the abstract binding for the detail toolbar layout. It holds the back icon, toolbar and
 * title views as final fields, along with the bound TitleDetailViewModel. Static factories either
 * inflate layout_toolbar_detail or attach to a view that is already inflated. A subclass
 * implements the view-model setter and refreshes the views from the model.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.TitleDetailViewModel;

public abstract class LayoutToolbarDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter writes this field, and getTitleDetailViewModel reads it back; it
   * stays null until a model is set.
   */
  @Bindable
  protected TitleDetailViewModel mTitleDetailViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The three
   * views come from the inflated layout and are stored as given.
   */
  protected LayoutToolbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleDetailViewModel(@Nullable TitleDetailViewModel titleDetailViewModel);

  @Nullable
  public TitleDetailViewModel getTitleDetailViewModel() {
    return mTitleDetailViewModel;
  }

  @NonNull
  public static LayoutToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload, so callers
    // don't have to use the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarDetailBinding>inflateInternal(inflater, R.layout.layout_toolbar_detail, null, false, component);
  }

  public static LayoutToolbarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_toolbar_detail inflation, since
    // bind looks up the binding class by that layout id.
    return (LayoutToolbarDetailBinding)bind(component, view, R.layout.layout_toolbar_detail);
  }
}
