package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.vm.TitleViewModel;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivBack.setTag(null);
    this.ivRightMore.setTag(null);
    this.toolbar.setTag(null);
    this.tvRightText.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.titleViewModel == variableId) {
      setTitleViewModel((com.obrorex.dmmc.vm.TitleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable TitleViewModel TitleViewModel) {
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.titleViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleViewModelRightTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeTitleViewModelRightMoreImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeTitleViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeTitleViewModelBackVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeTitleViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleViewModelRightTextVisibility(
      androidx.databinding.ObservableInt TitleViewModelRightTextVisibility, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitleViewModelRightMoreImgVisibility(
      androidx.databinding.ObservableInt TitleViewModelRightMoreImgVisibility, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitleViewModelRightText(
      androidx.databinding.ObservableField<java.lang.String> TitleViewModelRightText, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitleViewModelBackVisibility(
      androidx.databinding.ObservableInt TitleViewModelBackVisibility, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitleViewModelTitleText(
      androidx.databinding.ObservableField<java.lang.String> TitleViewModelTitleText, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightTextVisibility = 0;
    com.obrorex.dmmc.binding.command.BindingCommand TitleViewModelRightMoreImgOnClickCommand = null;
    androidx.databinding.ObservableInt TitleViewModelRightTextVisibility = null;
    androidx.databinding.ObservableInt TitleViewModelRightMoreImgVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightMoreImgVisibility = 0;
    com.obrorex.dmmc.vm.TitleViewModel titleViewModel = mTitleViewModel;
    com.obrorex.dmmc.binding.command.BindingCommand TitleViewModelBackOnClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> TitleViewModelRightText = null;
    int androidxDatabindingViewDataBindingSafeUnboxTitleViewModelBackVisibility = 0;
    androidx.databinding.ObservableInt TitleViewModelBackVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> TitleViewModelTitleText = null;
    com.obrorex.dmmc.binding.command.BindingCommand TitleViewModelRightTextOnClickCommand = null;
    java.lang.String tvRightTextAndroidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightText = null;
    java.lang.String tvTitleAndroidxDatabindingViewDataBindingSafeUnboxTitleViewModelTitleText = null;

    if ((dirtyFlags & 0x62L) != 0) {
      // read TitleViewModel.rightMoreImgVisibility
      if (titleViewModel != null) {
        TitleViewModelRightMoreImgVisibility = titleViewModel.rightMoreImgVisibility;
      }
      updateRegistration(1, TitleViewModelRightMoreImgVisibility);


      if (TitleViewModelRightMoreImgVisibility != null) {
        // read TitleViewModel.rightMoreImgVisibility.get()
        androidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightMoreImgVisibility = TitleViewModelRightMoreImgVisibility.get();
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // read TitleViewModel.backVisibility
      if (titleViewModel != null) {
        TitleViewModelBackVisibility = titleViewModel.backVisibility;
      }
      updateRegistration(3, TitleViewModelBackVisibility);


      if (TitleViewModelBackVisibility != null) {
        // read TitleViewModel.backVisibility.get()
        androidxDatabindingViewDataBindingSafeUnboxTitleViewModelBackVisibility = TitleViewModelBackVisibility.get();
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // read TitleViewModel.rightText
      TitleViewModelRightText = null;
      if (titleViewModel != null) {
        // read TitleViewModel.rightText
        TitleViewModelRightText = titleViewModel.rightText;
      }
      updateRegistration(2, TitleViewModelRightText);


      if (TitleViewModelRightText != null) {
        // read TitleViewModel.rightText.get()
        tvRightTextAndroidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightText = TitleViewModelRightText.get();
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // read TitleViewModel.titleText
      TitleViewModelTitleText = null;
      if (titleViewModel != null) {
        // read TitleViewModel.titleText
        TitleViewModelTitleText = titleViewModel.titleText;
      }
      updateRegistration(4, TitleViewModelTitleText);


      if (TitleViewModelTitleText != null) {
        // read TitleViewModel.titleText.get()
        tvTitleAndroidxDatabindingViewDataBindingSafeUnboxTitleViewModelTitleText = TitleViewModelTitleText.get();
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // read TitleViewModel.rightTextVisibility
      TitleViewModelRightTextVisibility = null;
      if (titleViewModel != null) {
        // read TitleViewModel.rightTextVisibility
        TitleViewModelRightTextVisibility = titleViewModel.rightTextVisibility;
      }
      updateRegistration(0, TitleViewModelRightTextVisibility);


      if (TitleViewModelRightTextVisibility != null) {
        // read TitleViewModel.rightTextVisibility.get()
        androidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightTextVisibility = TitleViewModelRightTextVisibility.get();
      }
    }
    if ((dirtyFlags & 0x60L) != 0) {

        if (titleViewModel != null) {
          // read TitleViewModel.rightMoreImgOnClickCommand
          TitleViewModelRightMoreImgOnClickCommand = titleViewModel.rightMoreImgOnClickCommand;
          // read TitleViewModel.backOnClickCommand
          TitleViewModelBackOnClickCommand = titleViewModel.backOnClickCommand;
          // read TitleViewModel.rightTextOnClickCommand
          TitleViewModelRightTextOnClickCommand = titleViewModel.rightTextOnClickCommand;
        }
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.ivBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleViewModelBackVisibility);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, TitleViewModelBackOnClickCommand, false);
      com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightMore, TitleViewModelRightMoreImgOnClickCommand, false);
      com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, TitleViewModelRightTextOnClickCommand, false);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.ivRightMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightMoreImgVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, tvRightTextAndroidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightText);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.tvRightText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleViewModelRightTextVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidxDatabindingViewDataBindingSafeUnboxTitleViewModelTitleText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): titleViewModel.rightTextVisibility
      flag 1 (0x2L): titleViewModel.rightMoreImgVisibility
      flag 2 (0x4L): titleViewModel.rightText
      flag 3 (0x8L): titleViewModel.backVisibility
      flag 4 (0x10L): titleViewModel.titleText
      flag 5 (0x20L): titleViewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
