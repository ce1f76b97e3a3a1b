/*
 * Declares the abstract binding for the search toolbar layout. It exposes the input text, the back
 * and search icons, the input container, the toolbar and the right-hand text as final view fields,
 * along with the bound TitleSearchViewModel. Static factories inflate layout_toolbar_search or
 * attach to an existing view. A subclass implements setTitleSearchViewModel and updates the views
 * from the model.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.TitleSearchViewModel;

public abstract class LayoutToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  /**
   * Only the subclass setter writes this field; getTitleSearchViewModel returns it, and it is null
   * until a model is set.
   */
  @Bindable
  protected TitleSearchViewModel mTitleSearchViewModel;

  /**
   * The six views are stored as given. _localFieldCount tells the base class how many observables
   * the subclass tracks.
   */
  protected LayoutToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInput, ImageView ivBack, ImageView ivSearch, RelativeLayout layoutInput,
      Toolbar toolbar, TextView tvRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutInput = layoutInput;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
  }

  public abstract void setTitleSearchViewModel(@Nullable TitleSearchViewModel titleSearchViewModel);

  @Nullable
  public TitleSearchViewModel getTitleSearchViewModel() {
    return mTitleSearchViewModel;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated four-argument overload, so
    // callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied until the caller
    // adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, null, false, component);
  }

  public static LayoutToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_toolbar_search inflation; otherwise the cast to this
    // type does not hold.
    return (LayoutToolbarSearchBinding)bind(component, view, R.layout.layout_toolbar_search);
  }
}
