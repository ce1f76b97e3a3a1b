/*
 * Binds the refund-detail screen to a RefundDetailViewModel, but writes only two things: the title
 * model to an included toolbar binding and a single click command to tvCommit. Most of the mapped
 * views, such as the status texts, progress dots, lines and the recycler, are passed to the parent
 * and left for callers to fill. The constructors map the views and call invalidateAll. Setters and
 * the toolbar callback set bits in mDirtyFlags under the object lock, and executeBindings consumes
 * those bits, reassigns the two values when the view-model or all-dirty bit is present, and then
 * runs the toolbar's own pass.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots; the toolbar include sits at slot 2 inside the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        // Slots 3 to 21 hold views found by ID; slot 1 is the one tagged view besides the root,
        // and slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_status, 3);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_status_info, 4);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.iv_dot1, 5);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.line1, 6);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.iv_dot2, 7);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.line2, 8);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.iv_dot3, 9);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_time1, 10);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_time2, 11);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_time2, 12);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_refund_status, 13);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_time3, 14);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_order_no, 15);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_refund_reason, 16);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_refund_reason, 17);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_price, 18);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_info, 19);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.recycler, 20);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_bottom, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Collects 22 views from the inflated root in slot order and passes them on.
     */
    public ActivityRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the observed field count, and field id 0 is the toolbar include. The
     * casts assume the slot layout declared above.
     */
    private ActivityRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // The root is a RelativeLayout here; this class keeps it and clears its tag, as it does
        // for tvCommit.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommit.setTag(null);
        // invalidateAll is called last, after every field it depends on is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the all-dirty bit 0x4, which mask 0x6 in executeBindings includes, and
                // discards other bits, including the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        // Invalidated separately because the toolbar binding keeps its own flags.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any local bit is set or the toolbar binding reports pending work.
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
        // The viewModel id is the only one accepted; any other id returns false, and a non-null
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.RefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.RefundDetailViewModel ViewModel) {
        // Stored before bit 0x2 is set so the next pass reads it; null is accepted and clears the
        // title model and the commit command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only BR._all sets bit 0x1. Because 0x1 & 0x6 = 0, that bit alone leads only to the
        // toolbar's executeBindingsOn pass.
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
        // The bits are read and zeroed atomically with respect to setters, which take the same
        // lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.RefundDetailViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommand = null;

        // Example: flags of 0x2 after setViewModel give 0x2 & 0x6 = 0x2, so both values are read;
        // a null model leaves both locals null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // onClickCommand is attached to tvCommit, the tagged text view cleared in the
            // constructor.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelOnClickCommand, false);
        }
        // Always executed, so pending toolbar changes are applied even when mask 0x6 was clear.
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
