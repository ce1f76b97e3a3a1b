/*
 * Binds the order-detail screen's views to an OrderDetailViewModel by attaching eleven click
 * commands from the model to buttons, call layouts, a back image and a copy text view. No layout
 * is included and no field is observed, so the only state is mDirtyFlags with two bits: 0x1 for a
 * new model and 0x2 for all-dirty. The constructors map all views once and then call
 * invalidateAll. setViewModel sets a bit and requests a rebind; executeBindings clears the bits
 * under the lock and, if either bit was set, reads every command from the model and assigns it to
 * its view. The many other views passed to the parent, such as the countdown timer, the recyclers
 * and most text views, are held for callers and never written here.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Stays null because this screen includes no other layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs without binding expressions to slots 12 to 27; slots 0 to 11 are the views
        // that receive click commands or have their tags cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.layout_status_info, 13);
        sViewsWithIds.put(R.id.tv_status_info, 14);
        sViewsWithIds.put(R.id.count_down_timer_view, 15);
        sViewsWithIds.put(R.id.layout_refund_money, 16);
        sViewsWithIds.put(R.id.recycler_refund, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_call_rider, 21);
        sViewsWithIds.put(R.id.recycler, 22);
        sViewsWithIds.put(R.id.tv_order_no, 23);
        sViewsWithIds.put(R.id.tv_order_time, 24);
        sViewsWithIds.put(R.id.tv_pay_type, 25);
        sViewsWithIds.put(R.id.tv_call_dmmc, 26);
        sViewsWithIds.put(R.id.layout_bottom, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Walks the inflated root once, fills a 28-slot array indexed by the slots above, and passes
     * it on.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means that nothing is observed, which is why onFieldChange has no
     * cases. Each cast depends on the slot numbers matching the layout; a mismatch throws
     * ClassCastException or binds the wrong view.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        // The nine command targets held by the parent class had their layout tags used for lookup;
        // the tags are cleared now that the views are found.
        this.layoutCallDmmc.setTag(null);
        this.layoutCallRider.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvInvoice.setTag(null);
        this.tvPay.setTag(null);
        this.tvRefund.setTag(null);
        this.tvStatus.setTag(null);
        // Slots 0, 1 and 4 have no field in the parent class, so this class keeps them: the root,
        // the back image and the copy text view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll comes after every view assignment, so the first rebind sees all the
        // targets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the all-dirty bit 0x2 and drops any other bits, including the initial all-ones
        // value during construction; mask 0x3 in executeBindings includes this bit, so every
        // command is reassigned.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the viewModel id and returns false for any other id. A non-null object of
        // another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.OrderDetailViewModel ViewModel) {
        // The model is stored before bit 0x1 is set, so the rebind reads it. Passing null is
        // allowed and leads to every view receiving a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification returns false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that bits set by a concurrent setter wait for
        // the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.OrderDetailViewModel viewModel = mViewModel;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCallDmmc = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCallRider = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickBack = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCopy = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCancel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickDelete = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickEdit = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickInvoice = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickPay = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickRefund = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickStatus = null;

        // Mask 0x3 covers both flags. Example: after setViewModel the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so the commands are read; after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2,
        // with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all eleven locals keep their null initial values and nulls
                // are applied below.
                if (viewModel != null) {
                    // read viewModel.onClickCallDmmc
                    viewModelOnClickCallDmmc = viewModel.onClickCallDmmc;
                    // read viewModel.onClickCallRider
                    viewModelOnClickCallRider = viewModel.onClickCallRider;
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onClickCopy
                    viewModelOnClickCopy = viewModel.onClickCopy;
                    // read viewModel.onClickCancel
                    viewModelOnClickCancel = viewModel.onClickCancel;
                    // read viewModel.onClickDelete
                    viewModelOnClickDelete = viewModel.onClickDelete;
                    // read viewModel.onClickEdit
                    viewModelOnClickEdit = viewModel.onClickEdit;
                    // read viewModel.onClickInvoice
                    viewModelOnClickInvoice = viewModel.onClickInvoice;
                    // read viewModel.onClickPay
                    viewModelOnClickPay = viewModel.onClickPay;
                    // read viewModel.onClickRefund
                    viewModelOnClickRefund = viewModel.onClickRefund;
                    // read viewModel.onClickStatus
                    viewModelOnClickStatus = viewModel.onClickStatus;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCallDmmc, viewModelOnClickCallDmmc, false);
            // The call-rider command goes to its layout the same way as the call command above.
            // The last argument is false in every call.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCallRider, viewModelOnClickCallRider, false);
            // mboundView1, the image in slot 1, receives onClickBack.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickBack, false);
            // mboundView4, the text view in slot 4, receives onClickCopy.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickCopy, false);
            // The remaining action text views each get their matching command; a view whose
            // command is null still receives the null value.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelOnClickCancel, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDelete, viewModelOnClickDelete, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEdit, viewModelOnClickEdit, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvInvoice, viewModelOnClickInvoice, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPay, viewModelOnClickPay, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRefund, viewModelOnClickRefund, false);
            // tvStatus receives onClickStatus, although the status text itself is not set by this
            // binding.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvStatus, viewModelOnClickStatus, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
