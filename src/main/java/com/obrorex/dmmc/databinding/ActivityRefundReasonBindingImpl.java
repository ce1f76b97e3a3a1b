/*
 * Connects a refund-reason screen to a RefundReasonViewModel by passing a title model to the
 * included toolbar and click commands to two views. Nothing in the view model is observed; only
 * setting the view model or a toolbar change marks a bit in mDirtyFlags. executeBindings takes and
 * clears the bits and, when the view model or full-invalidate bit is set, re-reads all three
 * values and applies them. The toolbar binding is invalidated, checked, given the lifecycle owner
 * and executed together with this one.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ActivityRefundReasonBindingImpl extends ActivityRefundReasonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the array mapBindings fills; the toolbar included under the root
        // (index 0) goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are reached only by id, into slots 4 to 7; the recycler is among them and
        // gets no adapter from this binding.
        sViewsWithIds.put(com.obrorex.dmmc.R.id.recycler, 4);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.cb_4, 5);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_other, 6);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_input, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Root child in slot 1 that carries the onClickCb4 command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRefundReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the inflated tree fills the 8-element array of views plus the toolbar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRefundReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar, slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the two root-level views are cleared once they have been found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the "null" flag; the only mask below is 0x6, which contains it,
                // so this bit alone triggers a full re-apply.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Accepts only the viewModel variable; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.RefundReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.RefundReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) is in mask 0x6, so a new view model re-applies the title and both
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // The toolbar counts as changed only on an _all notification.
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
            // The bits are taken and cleared together under lock so a concurrent set is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.RefundReasonViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCb4 = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommit = null;

        // Mask 0x6 is bits 1 and 2. A toolbar-only change (0x1) gives 0x1 & 0x6 = 0 and skips both
        // branches, leaving just executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickCb4
                    viewModelOnClickCb4 = viewModel.onClickCb4;
                    // read viewModel.onClickCommit
                    viewModelOnClickCommit = viewModel.onClickCommit;
                }
        }
        // Same mask as the read step, so values are applied exactly when they were read; with a
        // null view model, nulls are applied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // The onClickCb4 command is bound to the slot-1 layout, not to the cb_4 checkbox,
            // which is only reached by id.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickCb4, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelOnClickCommit, false);
        }
        // The toolbar runs its own pending bindings after the title model is set above.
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
