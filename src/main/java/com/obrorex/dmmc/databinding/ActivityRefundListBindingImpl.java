/*
 * Binds the refund list screen to a RefundListViewModel and passes its titleViewModel to the
 * included toolbar binding. Setters and the toolbar's change callback set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then reads and clears those bits
 * and pushes the values. The toolbar binding is invalidated, checked for pending work and given
 * the lifecycle owner together with this one.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.BR;

public class ActivityRefundListBindingImpl extends ActivityRefundListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots line up with the casts in the constructor: the root at 0, the toolbar
        // include at 1, and the three views with ids at 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.pull_refresh_scrollview, 2);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.recycler, 3);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_nodata, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRefundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRefundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: id 0 observes the toolbar binding, and onFieldChange routes it
        // to onChangeInclude.
        super(bindingComponent, root, 1
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x4, the full-rebind bit, so the first pass
        // pushes the title view model, or null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted and other ids return false; a value of the wrong type for
        // that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.RefundListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrorex.dmmc.vm.RefundListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the toolbar binding sets bit 0x1; any other field id
            // reports no change.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while this pass runs stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.vm.RefundListViewModel viewModel = mViewModel;

        // Example: flags of 0x2 after setViewModel give 0x2 & 0x6 != 0, so titleViewModel is read.
        // Flags of 0x1 alone fail the test, and the toolbar keeps its current title view model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelTitleViewModel = viewModel.titleViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            include.setTitleViewModel(viewModelTitleViewModel);
        }
        // The toolbar's own pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // bit 0x1: include, bit 0x2: viewModel
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
