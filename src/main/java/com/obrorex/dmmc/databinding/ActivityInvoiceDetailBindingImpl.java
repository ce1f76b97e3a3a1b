/*
 * Binds the invoice-detail screen layout to an InvoiceDetailViewModel, passing its title view
 * model into an included toolbar. It attaches four click commands: to a status-info text, to two
 * unnamed containers held here as fields, and to a commit text. The constructor unpacks 22 mapped
 * views into the superclass and local fields, clears the tags of bound views and marks everything
 * dirty. Changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, reads the five values from the view model when bit 0x2 or 0x4 is set, applies
 * them, and then runs the toolbar's pending bindings.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 is the bindings-array size. Slots 0 to 4 carry bindings, slot 5 is the toolbar,
        // and slots 6 to 21 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        // Id-only views mapped to their slots. They get superclass fields but receive no values
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_status, 6);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_type, 7);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_name, 8);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_duty_number, 9);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_duty_number, 10);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_content, 11);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_price, 12);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_time, 13);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.iv_arrow, 14);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_more, 15);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_address, 16);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_phone, 17);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_bank, 18);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_remark, 19);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_order_num, 20);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_bottom, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 2 and 3 have no superclass field, so they are kept here to receive the "more" and "see
     * order" click commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot indexes appear out of order. The 1
        // is the count of observed fields (the toolbar).
        super(bindingComponent, root, 1
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags of views that take click commands, which were used only while mapping.
        this.tvCommit.setTag(null);
        this.tvStatusInfo.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR resets the flags to the "everything" bit, which the
                // 0x6 mask below accepts.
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
        // Falls through to the toolbar, so pending work in the included layout also counts.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.InvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.InvoiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes the next pass to re-read all five fields from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the lifecycle owner to the included toolbar binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only BR._all marks bit 0x1. That bit triggers a rebind but not the 0x6 block, so only
        // the toolbar refreshes.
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
            // Snapshot and clear under the lock, so concurrent changes land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.InvoiceDetailViewModel viewModel = mViewModel;
        // The locals stay null when the view model is null, which then passes null commands to the
        // adapters.
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSeeInvoice = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickMore = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSeeOrder = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommit = null;

        // Example: invalidateAll gives 0x4, and 0x4 & 0x6 is nonzero, so the fields are read. A
        // toolbar-only change gives 0x1 and is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // All five fields are read together from the same view model instance.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickSeeInvoice
                    viewModelOnClickSeeInvoice = viewModel.onClickSeeInvoice;
                    // read viewModel.onClickMore
                    viewModelOnClickMore = viewModel.onClickMore;
                    // read viewModel.onClickSeeOrder
                    viewModelOnClickSeeOrder = viewModel.onClickSeeOrder;
                    // read viewModel.onClickCommit
                    viewModelOnClickCommit = viewModel.onClickCommit;
                }
        }
        // Applies values only in a pass that just read them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // Each click target gets its own command; the trailing false is passed the same way to
            // all four.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvStatusInfo, viewModelOnClickSeeInvoice, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickMore, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickSeeOrder, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelOnClickCommit, false);
        }
        // Runs after this screen's values, unconditionally, so the toolbar's pending changes are
        // always flushed.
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
