/*
 * Holds typed references to the activity_myorder views: a TextView named etInput inside
 * layoutInput, a MagicIndicator, a ViewPager and the toolbar include, plus a MyOrderViewModel
 * slot. The static factories obtain instances for that layout, and the runtime passes each
 * resolved view to the protected constructor. Supplying the model is left to a subclass's
 * setViewModel, and getViewModel returns whatever was stored.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.MyOrderViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyorderBinding extends ViewDataBinding {
  /**
   * Declared as a TextView despite the et prefix, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned only by a subclass's setViewModel; null until a model is given.
   */
  @Bindable
  protected MyOrderViewModel mViewModel;

  protected ActivityMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInput, LayoutToolbarBinding include, RelativeLayout layoutInput,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.include = include;
    // Links the toolbar binding as a child, so its rebinds run within this binding's passes; it
    // needs the field already assigned.
    setContainedBinding(this.include);
    this.layoutInput = layoutInput;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyOrderViewModel viewModel);

  @Nullable
  public MyOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, possibly null, and defers to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the root detached while still taking layout parameters from the
    // parent.
    return ViewDataBinding.<ActivityMyorderBinding>inflateInternal(inflater, R.layout.activity_myorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment: the caller must add the returned root itself.
    return ViewDataBinding.<ActivityMyorderBinding>inflateInternal(inflater, R.layout.activity_myorder, null, false, component);
  }

  public static ActivityMyorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; passing a view that is not activity_myorder's root fails
    // here.
    return (ActivityMyorderBinding)bind(component, view, R.layout.activity_myorder);
  }
}
