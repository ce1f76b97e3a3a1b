/*
 * Binds the order-confirmation screen's views to an OrderConfirmViewModel: it attaches the model's
 * click commands to the address, payment and commit views and passes the model's title model into
 * an included toolbar binding. The constructors locate every view once, and then invalidateAll
 * marks the whole binding dirty and schedules a rebind. setViewModel and the toolbar change
 * callback only set bits in mDirtyFlags while holding the object lock. executeBindings later takes
 * and clears those bits, reads the model's fields, pushes them to the views, and then runs the
 * toolbar binding's own pending work. Because the bits accumulate with OR, several setter calls
 * made before a pass are all applied by that single pass.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    /**
     * Declares the toolbar layout included in the root (slot 0) at slot 6; 16 is the total number
     * of view slots and must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Maps view IDs that carry no binding expression to fixed slots 7 to 15, so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_lable, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.cb_wx, 11);
        sViewsWithIds.put(R.id.cb_ali, 12);
        sViewsWithIds.put(R.id.layout_bottom, 13);
        sViewsWithIds.put(R.id.tv_pay_txt, 14);
        sViewsWithIds.put(R.id.tv_pay_price, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Walks the inflated root once, collects 16 views into an array indexed by the slots above,
     * and hands that array to the private constructor.
     */
    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; the only one is the toolbar
     * include at local field id 0. Slot indices here must agree with sIncludes and sViewsWithIds,
     * or a cast fails or the wrong view is bound.
     */
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // These bound views were found through their layout tags, which are cleared once mapping
        // is done.
        this.layoutAddressHas.setTag(null);
        this.layoutAddressNo.setTag(null);
        this.layoutAlipay.setTag(null);
        this.layoutWxpay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // invalidateAll runs only after every view field has been assigned, so the rebind it
        // schedules can use all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 is the all-dirty bit, and executeBindings tests it together
        // with the view-model bit through mask 0x6, so this one bit refreshes everything. This
        // also replaces the field's all-ones initial value during construction.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here, including the include bit 0x1, or if the
        // toolbar binding has pending work of its own.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // non-null value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.OrderConfirmViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the rebind reads the new value. A null
        // model is allowed and leads executeBindings to push null for the title model and for
        // every command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the toolbar binding follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; no other id is observed, so every other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0x1; a single-property change returns
        // false. Bit 0x1 lies outside mask 0x6, so on its own it reassigns nothing here and only
        // leads to the toolbar's executeBindingsOn pass.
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.OrderConfirmViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickAddress = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickAliPay = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickWxPay = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommit = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the fields are
        // read again; after only a toolbar change the flags are 0x1, 0x1 & 0x6 = 0, and this block
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all five locals stay null and are applied to the views as
                // null.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickAddress
                    viewModelOnClickAddress = viewModel.onClickAddress;
                    // read viewModel.onClickAliPay
                    viewModelOnClickAliPay = viewModel.onClickAliPay;
                    // read viewModel.onClickWxPay
                    viewModelOnClickWxPay = viewModel.onClickWxPay;
                    // read viewModel.onClickCommit
                    viewModelOnClickCommit = viewModel.onClickCommit;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // Both address layouts receive the same onClickAddress command; this method does not
            // decide which of them is shown.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAddressHas, viewModelOnClickAddress, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAddressNo, viewModelOnClickAddress, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAlipay, viewModelOnClickAliPay, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutWxpay, viewModelOnClickWxPay, false);
            // The commit command goes to the text view in slot 5, which this class holds itself in
            // mboundView5.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickCommit, false);
        }
        // Runs on every pass, even when mask 0x6 is clear, so the toolbar's pending work is
        // flushed after it receives its title model.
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
