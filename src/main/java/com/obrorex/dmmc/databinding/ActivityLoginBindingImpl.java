/*
 * Connects an eighteen-slot layout holding a toolbar include, a checkbox and six click targets to
 * a LoginViewModel. The constructor maps the inflated views, gives the typed ones to the parent
 * class, resets the tags of the bound views and requests a full bind. Setting the view model,
 * flipping its observed boolean or a change in the toolbar binding ORs a bit into mDirtyFlags.
 * executeBindings copies and clears the bits, rewrites the views whose masks match, and finally
 * runs the toolbar's pending bindings. Apart from its initial value, every access to mDirtyFlags
 * holds the lock on this object.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 must match the slot count given to mapBindings; the layout_toolbar include inside the
        // root (index 0) occupies slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.iv_logo, 10);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_phone, 11);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_phone, 12);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_code, 13);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_code, 14);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_protocol, 15);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_protocol, 16);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_txt, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout after mapBindings: 0 is the root, 1 to 8 are views with bindings, 9 is the
        // toolbar binding, and 10 to 17 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: local field 0 is the toolbar binding and 1 is the boolean, the only
        // ids onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCommit.setTag(null);
        this.tvPhoneFlag.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Sets 0x8, which is part of masks 0xc, 0xe and 0x8, so the first pass binds commands,
        // title, checkbox and the tvCommit background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already matches every mask used in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x1 from a toolbar change, means work is pending; the toolbar
            // binding's own flags are checked next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar binding is given the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 appears in no mask of executeBindings, so a toolbar change only leads to the closing
     * executeBindingsOn(include) call.
     */
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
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
    /**
     * 0x2 is found only in mask 0xe, so a change to the boolean rewrites the checked state of
     * mboundView4 and nothing else.
     */
    private boolean onChangeViewModelMBoolean(androidx.databinding.ObservableBoolean ViewModelMBoolean, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet = false;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSelect = null;
        // All locals below stay null or false when viewModel is null, so every matched block then
        // binds null commands, a null title and an unchecked box.
        com.obrorex.dmmc.vm.LoginViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommit = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickAliLogin = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSendCode = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickPhoneFlag = null;
        androidx.databinding.ObservableBoolean viewModelMBoolean = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickWxLogin = null;

        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc = 0x4, so the commands are
        // re-read. After only a boolean change the flags are 0x2, and 0x2 & 0xc = 0, so this block
        // is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickSelect
                    viewModelOnClickSelect = viewModel.onClickSelect;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickCommit
                    viewModelOnClickCommit = viewModel.onClickCommit;
                    // read viewModel.onClickAliLogin
                    viewModelOnClickAliLogin = viewModel.onClickAliLogin;
                    // read viewModel.onClickSendCode
                    viewModelOnClickSendCode = viewModel.onClickSendCode;
                    // read viewModel.onClickPhoneFlag
                    viewModelOnClickPhoneFlag = viewModel.onClickPhoneFlag;
                    // read viewModel.onClickWxLogin
                    viewModelOnClickWxLogin = viewModel.onClickWxLogin;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mBoolean
                    viewModelMBoolean = viewModel.mBoolean;
                }
                // Moves the slot-1 listener onto the current boolean, or drops it when that is
                // null. The value read next becomes false when there is no view model or no
                // boolean.
                updateRegistration(1, viewModelMBoolean);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mBoolean.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBoolean != null ? viewModelMBoolean.get() : null);
        }
        // Shares the 0xe mask of the read above, so the checkbox is written only from a freshly
        // read value.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar must receive its title view model before executeBindingsOn(include) runs
            // at the end of this method.
            this.include.setTitleViewModel(viewModelTitleViewModel);
            // Six click targets each receive their command from the view model, or null when none
            // is bound.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickSelect, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickCommit, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnClickWxLogin, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnClickAliLogin, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoneFlag, viewModelOnClickPhoneFlag, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSend, viewModelOnClickSendCode, false);
        }
        // Runs only under 0x8, which the constructor and invalidateAll set. The background uses
        // constant arguments and does not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obrorex.dmmc.binding.viewadapter.drawable.Drawables.setViewBackground(this.tvCommit, 0, -847796, 0, 0f, 0f, 0f, 22f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        // Runs the toolbar binding's pending work after it has received its title view model
        // above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.mBoolean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
