/*
 * Binds the address-entry layout to an AddressAddViewModel by mapping its tagged views and the
 * included toolbar into fields. On each rebind it hands the model's BindingCommand fields to click
 * and radio-group adapters and the model's title model to the toolbar. State changes only set bits
 * in mDirtyFlags under a lock and request a rebind; executeBindings later takes and clears those
 * bits and touches only the views whose inputs are marked. Until a model is set through
 * setViewModel or setVariable, every adapter receives null.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty binding slots: indices 0 to 9 are views tagged in the layout, 10 is the
        // included toolbar, and 11 to 19 are views found only by id, matching the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        // Maps each resource id to its slot so mapBindings can place the untagged views; these
        // views are exposed through the superclass but not bound in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_name, 11);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_left, 12);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_right, 13);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_phone, 14);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_detail, 15);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_1, 16);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_2, 17);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_3, 18);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_4, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RadioGroup mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RadioGroup mboundView8;

    public ActivityAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 20-element slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the toolbar include, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Only the views that carried a binding tag, slots 0 to 9, get their tag cleared; the
        // id-only views are left as they are.
        this.etAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioGroup) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCommit.setTag(null);
        // Links the root view to this binding; invalidateAll then replaces the all-ones start
        // value of mDirtyFlags with 0x4 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a full invalidate drops any pending include
                // or viewModel bits, since 0x4 alone already matches the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any bit set or the included toolbar still
            // has pending bindings.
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
        // Returns false for any id other than BR.viewModel so callers know the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.AddressAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.AddressAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; the OR keeps other pending bits, and requestRebind
            // asks for executeBindings to run rather than binding at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar binding tied to the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar include; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids are ignored and
        // return false.
        if (fieldId == com.obrorex.dmmc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change made while binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.AddressAddViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickClear = null;
        com.obrorex.dmmc.binding.command.BindingCommand<java.lang.Integer> viewModelMBindingCommandSex = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickPhoneFlag = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickClearPhone = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickContacts = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSelectAddress = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickClearDetail = null;
        com.obrorex.dmmc.binding.command.BindingCommand<java.lang.Integer> viewModelMBindingCommandLable = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommit = null;

        // Mask 0x6 is the viewModel bit or the full-invalidate bit. For example, after the
        // constructor the flags are 0x4 and 0x4 & 0x6 = 0x4, so everything is read; a toolbar-only
        // change leaves 0x1, and 0x1 & 0x6 = 0, so the model is not re-read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model all locals stay null, so the toolbar gets a null title
                // model and every adapter receives a null command.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickClear
                    viewModelOnClickClear = viewModel.onClickClear;
                    // read viewModel.mBindingCommandSex
                    viewModelMBindingCommandSex = viewModel.mBindingCommandSex;
                    // read viewModel.onClickPhoneFlag
                    viewModelOnClickPhoneFlag = viewModel.onClickPhoneFlag;
                    // read viewModel.onClickClearPhone
                    viewModelOnClickClearPhone = viewModel.onClickClearPhone;
                    // read viewModel.onClickContacts
                    viewModelOnClickContacts = viewModel.onClickContacts;
                    // read viewModel.onClickSelectAddress
                    viewModelOnClickSelectAddress = viewModel.onClickSelectAddress;
                    // read viewModel.onClickClearDetail
                    viewModelOnClickClearDetail = viewModel.onClickClearDetail;
                    // read viewModel.mBindingCommandLable
                    viewModelMBindingCommandLable = viewModel.mBindingCommandLable;
                    // read viewModel.onClickCommit
                    viewModelOnClickCommit = viewModel.onClickCommit;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Views in slots 1, 3, 4, 5, 7, etAddress and tvCommit get click commands; the radio
            // groups in slots 2 and 8 get the Integer-typed commands.
            this.include.setTitleViewModel(viewModelTitleViewModel);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickClear, false);
            com.obrorex.dmmc.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.mboundView2, viewModelMBindingCommandSex);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickPhoneFlag, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickClearPhone, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickContacts, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etAddress, viewModelOnClickSelectAddress, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnClickClearDetail, false);
            com.obrorex.dmmc.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.mboundView8, viewModelMBindingCommandLable);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelOnClickCommit, false);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
