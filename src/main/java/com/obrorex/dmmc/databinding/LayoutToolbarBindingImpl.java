/*
 * Implements LayoutToolbarBinding by recording in a bit mask which TitleViewModel values changed
 * and then updating only the affected views. Observable changes arrive through onFieldChange, and
 * a new view model through setTitleViewModel. Both OR bits into mDirtyFlags under the instance
 * lock and schedule a rebind. executeBindings then takes and clears the mask, reads the needed
 * values, moves observer registrations and applies visibility, text and click commands. Every mask
 * there includes bit 0x20 (new view model) and 0x40 (invalidateAll), so either one refreshes
 * everything.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.vm.TitleViewModel;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
  /**
   * No included layouts and no views found by id alone, so mapBindings locates all five views
   * through their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to 0x40.
   */
  private long mDirtyFlags = -1L;

  public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The bindings array holds the views in tag order: 0 toolbar, 1 ivBack, 2 tvTitle, 3
    // tvRightText, 4 ivRightMore.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags mapBindings used to find the views, now that the references are held.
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
      // Assigns rather than ORs. 0x40 alone is enough, because every mask in executeBindings
      // contains it.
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
      // Bit 0x20 is in every mask, so a new view model causes every field to be reread and every
      // observer to move to its observables.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.titleViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, and slot n sets dirty bit 1 << n.
    // When this returns true, ViewDataBinding schedules a rebind.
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
      // ObservableInt and ObservableField report a set with BR._all. Any other id returns false
      // and triggers no rebind.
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
    // Copies and clears the mask in one locked step, so a change that arrives during the pass sets
    // a fresh bit and schedules another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // If the view model or an observable is null, these defaults apply: visibility 0, which is
    // View.VISIBLE, and null strings and commands.
    int titleViewModelRightTextVisibilityGet = 0;
    com.obrorex.dmmc.binding.command.BindingCommand titleViewModelRightMoreImgOnClickCommand = null;
    androidx.databinding.ObservableInt titleViewModelRightTextVisibility = null;
    androidx.databinding.ObservableInt titleViewModelRightMoreImgVisibility = null;
    int titleViewModelRightMoreImgVisibilityGet = 0;
    com.obrorex.dmmc.vm.TitleViewModel titleViewModel = mTitleViewModel;
    com.obrorex.dmmc.binding.command.BindingCommand titleViewModelBackOnClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> titleViewModelRightText = null;
    int titleViewModelBackVisibilityGet = 0;
    androidx.databinding.ObservableInt titleViewModelBackVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> titleViewModelTitleText = null;
    com.obrorex.dmmc.binding.command.BindingCommand titleViewModelRightTextOnClickCommand = null;
    java.lang.String titleViewModelRightTextGet = null;
    java.lang.String titleViewModelTitleTextGet = null;

    // Example: a rightMoreImgVisibility change sets 0x2. 0x2 & 0x62 is nonzero, while 0x68, 0x64,
    // 0x70, 0x61 and 0x60 all give zero, so only this read and the ivRightMore.setVisibility below
    // run.
    if ((dirtyFlags & 0x62L) != 0) {
      // read titleViewModel.rightMoreImgVisibility
      if (titleViewModel != null) {
        titleViewModelRightMoreImgVisibility = titleViewModel.rightMoreImgVisibility;
      }
      // Swaps slot 1's listener onto the current observable. A null observable just drops the old
      // one, so a replaced view model stops driving ivRightMore.
      updateRegistration(1, titleViewModelRightMoreImgVisibility);


      if (titleViewModelRightMoreImgVisibility != null) {
        // read titleViewModel.rightMoreImgVisibility.get()
        titleViewModelRightMoreImgVisibilityGet = titleViewModelRightMoreImgVisibility.get();
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // read titleViewModel.backVisibility
      if (titleViewModel != null) {
        titleViewModelBackVisibility = titleViewModel.backVisibility;
      }
      updateRegistration(3, titleViewModelBackVisibility);


      if (titleViewModelBackVisibility != null) {
        // read titleViewModel.backVisibility.get()
        titleViewModelBackVisibilityGet = titleViewModelBackVisibility.get();
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // read titleViewModel.rightText
      titleViewModelRightText = null;
      if (titleViewModel != null) {
        // read titleViewModel.rightText
        titleViewModelRightText = titleViewModel.rightText;
      }
      updateRegistration(2, titleViewModelRightText);


      if (titleViewModelRightText != null) {
        // read titleViewModel.rightText.get()
        titleViewModelRightTextGet = titleViewModelRightText.get();
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // read titleViewModel.titleText
      titleViewModelTitleText = null;
      if (titleViewModel != null) {
        // read titleViewModel.titleText
        titleViewModelTitleText = titleViewModel.titleText;
      }
      updateRegistration(4, titleViewModelTitleText);


      if (titleViewModelTitleText != null) {
        // read titleViewModel.titleText.get()
        titleViewModelTitleTextGet = titleViewModelTitleText.get();
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // read titleViewModel.rightTextVisibility
      titleViewModelRightTextVisibility = null;
      if (titleViewModel != null) {
        // read titleViewModel.rightTextVisibility
        titleViewModelRightTextVisibility = titleViewModel.rightTextVisibility;
      }
      updateRegistration(0, titleViewModelRightTextVisibility);


      if (titleViewModelRightTextVisibility != null) {
        // read titleViewModel.rightTextVisibility.get()
        titleViewModelRightTextVisibilityGet = titleViewModelRightTextVisibility.get();
      }
    }
    // The commands are plain fields, not observables, so they are reread only on a new view model
    // or invalidateAll.
    if ((dirtyFlags & 0x60L) != 0) {

        if (titleViewModel != null) {
          // read titleViewModel.rightMoreImgOnClickCommand
          titleViewModelRightMoreImgOnClickCommand = titleViewModel.rightMoreImgOnClickCommand;
          // read titleViewModel.backOnClickCommand
          titleViewModelBackOnClickCommand = titleViewModel.backOnClickCommand;
          // read titleViewModel.rightTextOnClickCommand
          titleViewModelRightTextOnClickCommand = titleViewModel.rightTextOnClickCommand;
        }
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.ivBack.setVisibility(titleViewModelBackVisibilityGet);
    }
    // All three click handlers are rebound together from the same view model. With a null view
    // model, each view gets a null command.
    if ((dirtyFlags & 0x60L) != 0) {

      com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, titleViewModelBackOnClickCommand, false);
      com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightMore, titleViewModelRightMoreImgOnClickCommand, false);
      com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, titleViewModelRightTextOnClickCommand, false);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.ivRightMore.setVisibility(titleViewModelRightMoreImgVisibilityGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // TextViewBindingAdapter.setText skips the update when the text has not changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, titleViewModelRightTextGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.tvRightText.setVisibility(titleViewModelRightTextVisibilityGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleViewModelTitleTextGet);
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
