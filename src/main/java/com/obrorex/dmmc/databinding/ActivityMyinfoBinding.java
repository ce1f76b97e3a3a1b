/*
 * Exposes the views of activity_myinfo, namely a nickname field, two images, a birth text and the
 * toolbar include, along with a MyInfoViewModel slot. ActivityMyinfoBindingImpl extends it: its
 * constructor passes in the views it maps, and its setViewModel stores the model and requests the
 * binding pass that pushes the model's values into the views.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.MyInfoViewModel;
import com.obrorex.dmmc.widget.CircleImageView;

public abstract class ActivityMyinfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNick;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvBirth;

  /**
   * Set by ActivityMyinfoBindingImpl.setViewModel before it notifies observers and requests a
   * rebind; null until then.
   */
  @Bindable
  protected MyInfoViewModel mViewModel;

  protected ActivityMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNick, LayoutToolbarBinding include, ImageView ivEnter, CircleImageView ivHeader,
      TextView tvBirth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNick = etNick;
    this.include = include;
    // Registers the toolbar as a contained binding; ActivityMyinfoBindingImpl later invalidates
    // it, queries its pending state and runs its bindings through this field.
    setContainedBinding(this.include);
    this.ivEnter = ivEnter;
    this.ivHeader = ivHeader;
    this.tvBirth = tvBirth;
  }

  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);

  @Nullable
  public MyInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component via DataBindingUtil and forwards to the deprecated overload that does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; the returned root is not
    // yet in the hierarchy.
    return ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached and without parent-based layout
    // parameters.
    return ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, null, false, component);
  }

  public static ActivityMyinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must be the root of an inflated activity_myinfo.
    return (ActivityMyinfoBinding)bind(component, view, R.layout.activity_myinfo);
  }
}
