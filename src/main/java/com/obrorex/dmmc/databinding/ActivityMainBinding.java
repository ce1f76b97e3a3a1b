/*
 * Collects the views of activity_main: a FrameLayout named fragmentContent, a RadioGroup with four
 * RadioButtons, a TextView named rbThirdNologin, a close image, two layouts and three more text
 * views, plus a MainViewModel slot. The static factories create instances for that layout, and the
 * runtime hands each resolved view to the protected constructor. The constructor only stores
 * references, since this layout has no included binding to register.
 */
package com.obrorex.dmmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.vm.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutLocSet;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final TextView rbThirdNologin;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTxt;

  /**
   * Written only by a subclass's setViewModel; until then getViewModel returns null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * rbHome, rbMine, rbSecond and rbThird are all RadioButtons, and the four TextViews share a type
   * too, so a subclass swapping any of them compiles but wires the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, ImageView ivClose, RelativeLayout layoutLocSet,
      RelativeLayout layoutMain, RadioGroup radioGroup, RadioButton rbHome, RadioButton rbMine,
      RadioButton rbSecond, RadioButton rbThird, TextView rbThirdNologin, TextView tvCartNum,
      TextView tvSet, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.ivClose = ivClose;
    this.layoutLocSet = layoutLocSet;
    this.layoutMain = layoutMain;
    this.radioGroup = radioGroup;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    // rbThirdNologin is a TextView, not a RadioButton, so RadioGroup check handling does not cover
    // it.
    this.rbThirdNologin = rbThirdNologin;
    this.tvCartNum = tvCartNum;
    this.tvSet = tvSet;
    this.tvTxt = tvTxt;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, and defers to the
    // deprecated overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only sizes the root through its layout parameters and
    // the view stays detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a ViewDataBinding for activity_main, cast here to this type; the view
    // must be that layout's root.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
