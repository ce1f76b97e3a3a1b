/*
 * Binds the order-modify screen's views to an OrderModifyViewModel: click commands go to the
 * address and time layouts and to the commit view, and the title model goes to an included toolbar
 * binding. Construction maps the views and then calls invalidateAll, which marks the binding
 * all-dirty and also invalidates the toolbar. setViewModel and toolbar notifications only set bits
 * in mDirtyFlags under the object lock. executeBindings snapshots and clears those bits, reassigns
 * the model's values when the view-model or all-dirty bit is set, and always finishes by running
 * the toolbar binding's own pass.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivityOrderModifyBindingImpl extends ActivityOrderModifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 view slots in total; the toolbar layout included in the root (slot 0) occupies slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // View IDs without binding expressions go to slots 5 to 10, after the tagged views in 1 to
        // 3 and the include in 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.layout_remark, 8);
        sViewsWithIds.put(R.id.et_remark, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects the 11 views from the inflated root into an index-ordered array before delegating.
     */
    public ActivityOrderModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the observed field count; its single field, id 0, is the toolbar
     * include handled in onFieldChange. The slot numbers in these casts must match the maps above.
     */
    private ActivityOrderModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The layout tags that located these three command targets are cleared after mapping.
        this.layoutAddress.setTag(null);
        this.layoutTime.setTag(null);
        this.tvCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The rebind scheduled by invalidateAll depends on every view field being set first, so it
        // is called last.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit; together with the view-model bit 0x2 it forms mask
                // 0x6, which drives every reassignment.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding tracks its own dirtiness, so it is invalidated as well.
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
        // Pending work in the toolbar counts even when this binding's flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is handled; other ids return false, and a non-null wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.OrderModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.OrderModifyViewModel ViewModel) {
        // A null model is accepted and results in null commands and a null title model on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also gives the toolbar binding this lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only the all-properties notification (BR._all) sets include bit 0x1. That bit is outside
        // mask 0x6, so the title model and commands are not re-read because of it.
        if (fieldId == BR._all) {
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
        // The snapshot and reset are done together under the lock, so no concurrent bit is cleared
        // without being processed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.OrderModifyViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSelectAddress = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSelectTime = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommit = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the values are
        // read again; with only 0x1 set the result is 0 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all four locals stay null.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickSelectAddress
                    viewModelOnClickSelectAddress = viewModel.onClickSelectAddress;
                    // read viewModel.onClickSelectTime
                    viewModelOnClickSelectTime = viewModel.onClickSelectTime;
                    // read viewModel.onClickCommit
                    viewModelOnClickCommit = viewModel.onClickCommit;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.include.setTitleViewModel(viewModelTitleViewModel);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAddress, viewModelOnClickSelectAddress, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTime, viewModelOnClickSelectTime, false);
            // The commit command is attached to tvCommit, which the parent class holds at slot 3.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelOnClickCommit, false);
        }
        // Runs unconditionally so the toolbar applies its pending changes, including a title model
        // just set above.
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
