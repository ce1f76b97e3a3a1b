/*
 * Keeps the detail toolbar views in step with a TitleDetailViewModel. Setting the model, or a
 * change to its titleText or backVisibility observables, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and updates only the views they
 * affect. Bit 0x1 stands for titleText, 0x2 for backVisibility, 0x4 for the model itself and 0x8
 * for a full refresh. Every read and write of mDirtyFlags happens while synchronized on the
 * binding.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;

public class LayoutToolbarDetailBindingImpl extends LayoutToolbarDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutToolbarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the toolbar, 1 is ivBack
        // and 2 is tvTitle, as the constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is titleText and slot 1 is
        // backVisibility. These match the ids passed to updateRegistration and handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to mark these views for mapping.
        this.ivBack.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind. mDirtyFlags starts as all ones and becomes 0x8 here, and 0x8
        // is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits; that is harmless
                // because 0x8 is contained in the masks 0xd, 0xe and 0xc.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.titleDetailViewModel == variableId) {
            setTitleDetailViewModel((com.obrorex.dmmc.vm.TitleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleDetailViewModel(@Nullable com.obrorex.dmmc.vm.TitleDetailViewModel TitleDetailViewModel) {
        this.mTitleDetailViewModel = TitleDetailViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new model refreshes the title, the visibility
            // and the click command on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleDetailViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleDetailViewModelBackVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleDetailViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> TitleDetailViewModelTitleText, int fieldId) {
        // Only a whole-value notification (BR._all) marks the title dirty. Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleDetailViewModelBackVisibility(androidx.databinding.ObservableInt TitleDetailViewModelBackVisibility, int fieldId) {
        // Same rule as for titleText, but it sets bit 0x2, which only the 0xe visibility block
        // tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while the views are updating then sets fresh bits that are kept for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleDetailViewModelTitleTextGet = null;
        int titleDetailViewModelBackVisibilityGet = 0;
        com.obrorex.dmmc.binding.command.BindingCommand titleDetailViewModelBackOnClickCommand = null;
        com.obrorex.dmmc.vm.TitleDetailViewModel titleDetailViewModel = mTitleDetailViewModel;
        androidx.databinding.ObservableField<java.lang.String> titleDetailViewModelTitleText = null;
        androidx.databinding.ObservableInt titleDetailViewModelBackVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, a titleText change sets only 0x1, so 0x1 & 0xd is
            // nonzero and this block runs, while the 0xe and 0xc blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (titleDetailViewModel != null) {
                        // read titleDetailViewModel.titleText
                        titleDetailViewModelTitleText = titleDetailViewModel.titleText;
                    }
                    // Moves slot 0 onto the current titleText observable, or unregisters it when
                    // the model is null, so the field of a replaced model no longer triggers
                    // updates.
                    updateRegistration(0, titleDetailViewModelTitleText);


                    if (titleDetailViewModelTitleText != null) {
                        // read titleDetailViewModel.titleText.get()
                        titleDetailViewModelTitleTextGet = titleDetailViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (titleDetailViewModel != null) {
                        // read titleDetailViewModel.backVisibility
                        titleDetailViewModelBackVisibility = titleDetailViewModel.backVisibility;
                    }
                    // Same re-registration as above, for slot 1 and backVisibility.
                    updateRegistration(1, titleDetailViewModelBackVisibility);


                    // When the model or the field is null, the visibility stays 0, which is
                    // View.VISIBLE, so the back icon is shown.
                    if (titleDetailViewModelBackVisibility != null) {
                        // read titleDetailViewModel.backVisibility.get()
                        titleDetailViewModelBackVisibilityGet = titleDetailViewModelBackVisibility.get();
                    }
            }
            // 0xc is 0x8|0x4. The command field is not observable, so it is read again only on a
            // full refresh or when a new model is set.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (titleDetailViewModel != null) {
                        // read titleDetailViewModel.backOnClickCommand
                        titleDetailViewModelBackOnClickCommand = titleDetailViewModel.backOnClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivBack.setVisibility(titleDetailViewModelBackVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, titleDetailViewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or the field is missing, a null title is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleDetailViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleDetailViewModel.titleText
        flag 1 (0x2L): titleDetailViewModel.backVisibility
        flag 2 (0x4L): titleDetailViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
