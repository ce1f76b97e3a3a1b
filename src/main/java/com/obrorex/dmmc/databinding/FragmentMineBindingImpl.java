/*
 * Binds a profile-style layout to a MineFragmentViewModel: a LinearLayout root holding an included
 * toolbar and nine clickable RelativeLayout rows. The constructor maps the inflated tree into an
 * 18-slot array, hands the named views and the toolbar binding to the superclass, and marks the
 * binding dirty. Setting the view model, or a whole-object change reported by the toolbar binding,
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits under the lock and reads the view model's commands and title model. It attaches one command
 * to each row as its click handler and finally runs the toolbar's own pending bindings.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 18 must equal the array size passed to mapBindings. The include entry puts
        // the toolbar's binding at slot 10 under the root at slot 0, so the toolbar keeps its own
        // binding object instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        // Views that carry only an id land in slots 11 to 17 through this map. Slots 0 to 9 are
        // the root and the rows, which are found by their binding tags; the constructor clears
        // those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.iv_header, 12);
        sViewsWithIds.put(R.id.tv_user, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.tv_num1, 15);
        sViewsWithIds.put(R.id.tv_num2, 16);
        sViewsWithIds.put(R.id.tv_num3, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields, and the only one is the
     * toolbar include at local id 0. The casts pair slots with the superclass fields in its
     * constructor order (10 toolbar, 11, 14, 12, 15, 16, 17, 13), so a layout change that moves an
     * id must keep these indices in step.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.obrorex.dmmc.widget.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The root is tagged first so it can be mapped back to this binding. invalidateAll then
        // queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces the all-ones start value with the single invalidate bit. That bit
     * lies inside the 0x6 mask, so the next pass re-reads every command even when no view model is
     * set. The toolbar is invalidated too, so it also rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any local bit is set or the toolbar binding still has work of its own.
     */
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

    /**
     * Returns false for any id other than BR.viewModel, so the caller can see the variable does
     * not belong to this layout. A null value still counts as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored here. The commands inside the view model are read at the next
     * executeBindings, so fields reassigned on the model later are picked up only by another
     * rebind.
     */
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.MineFragmentViewModel ViewModel) {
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

    /**
     * Local id 0 is the toolbar include. Any other id is not observed and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1, and other field ids return false. The 0x6
     * masks in executeBindings do not include 0x1, so this bit alone does not rebind the rows.
     */
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A bit set by another thread during the pass
     * therefore survives for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.MineFragmentViewModel viewModel = mViewModel;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickHead = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickOrder4 = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickOrder1 = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickOrder2 = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickOrder3 = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickAddress = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickIssueInvoice = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCustomer = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSet = null;
        com.obrorex.dmmc.vm.TitleViewModel titleViewModel = null;

        // 0x6 is the view-model bit plus the invalidate bit. Example: after setViewModel the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the commands are read. After only a toolbar change the
        // flags are 0x1, and 0x1 & 0x6 = 0, so this block and the row updates are skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model every local stays null. The rows then receive null
                // commands and the toolbar a null title model.
                if (viewModel != null) {
                    // read viewModel.onClickHead
                    viewModelOnClickHead = viewModel.onClickHead;
                    // read viewModel.onClickOrder4
                    viewModelOnClickOrder4 = viewModel.onClickOrder4;
                    // read viewModel.onClickOrder1
                    viewModelOnClickOrder1 = viewModel.onClickOrder1;
                    // read viewModel.onClickOrder2
                    viewModelOnClickOrder2 = viewModel.onClickOrder2;
                    // read viewModel.onClickOrder3
                    viewModelOnClickOrder3 = viewModel.onClickOrder3;
                    // read viewModel.onClickAddress
                    viewModelOnClickAddress = viewModel.onClickAddress;
                    // read viewModel.onClickIssueInvoice
                    viewModelOnClickIssueInvoice = viewModel.onClickIssueInvoice;
                    // read viewModel.onClickCustomer
                    viewModelOnClickCustomer = viewModel.onClickCustomer;
                    // read viewModel.onClickSet
                    viewModelOnClickSet = viewModel.onClickSet;
                    // read viewModel.titleViewModel
                    titleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rows map to commands in this order: row 1 head, 2 order4, 3 order1, 4 order2, 5
            // order3, 6 address, 7 invoice, 8 customer, 9 set.
            this.include.setTitleViewModel(titleViewModel);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickHead, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickOrder4, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickOrder1, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickOrder2, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickOrder3, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnClickAddress, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnClickIssueInvoice, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnClickCustomer, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnClickSet, false);
        }
        // Runs on every pass, even when the 0x6 block is skipped. This applies the title model
        // just set and any change pending inside the toolbar binding.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
