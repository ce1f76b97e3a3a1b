/*
 * Binds the add-invoice screen layout to an InvoiceAddViewModel. It passes the title view model
 * into an included toolbar, two checked-change commands into two radio groups, and four click
 * commands onto a container, a commit text and two further text views. The constructor unpacks 26
 * mapped views into the superclass fields and clears the tags of the seven bound views before
 * marking all dirty. As with the other screens, setViewModel and invalidateAll set bits in
 * mDirtyFlags. executeBindings then snapshots and clears the bits, reads every command from the
 * view model when bit 0x2 or 0x4 is set, applies them all in one batch, and finally runs the
 * toolbar's bindings.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ActivityInvoiceAddBindingImpl extends ActivityInvoiceAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 is the bindings-array size. Slots 0 to 6 are views touched by bindings, slot 7 is
        // the toolbar, and slots 8 to 25 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The toolbar is included under the root (slot 0), and its binding goes to slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        // Views found only by id, each mapped to its bindings-array slot. They get superclass
        // fields but receive no values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_scroll, 8);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_price, 9);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_type, 10);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_left, 11);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_right, 12);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_name, 13);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_duty_number, 14);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_duty_number, 15);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_left1, 16);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.rb_right1, 17);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.iv_arrow, 18);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_more, 19);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_address, 20);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_phone, 21);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_card_number, 22);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_remark, 23);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_bottom, 24);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_status, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityInvoiceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // each cast must match the slot's actual view type or construction fails. The 1 is the
        // count of observed fields; field 0 is the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of views that carry bindings, which were only used to find them during
        // mapping.
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no superclass field, so it is held here; it receives the "more" click
        // command.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.radioGroup.setTag(null);
        this.radioGroup1.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Forces a full first pass through bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the "everything" bit, so the next executeBindings passes the 0x6
                // mask and rebinds all seven targets.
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
        // Also pending if the toolbar has unfinished bindings, even when this binding's own flags
        // are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.InvoiceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.InvoiceAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 so the next pass re-reads every command from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field: the included toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // A whole-object toolbar change sets bit 0x1. That bit is outside 0x6, so the rebind only
        // refreshes the toolbar and leaves the commands alone.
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
            // Atomic snapshot-and-clear, so flags set by another thread during binding carry over
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.InvoiceAddViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        // Every local starts as null. With a null view model, each adapter below receives null for
        // its command.
        com.obrorex.dmmc.binding.command.BindingCommand<java.lang.Integer> viewModelMBindingCommand = null;
        com.obrorex.dmmc.binding.command.BindingCommand<java.lang.Integer> viewModelMBindingCommand1 = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickMore = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommit = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSkipHome = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSkipInvoiceList = null;

        // Example: setViewModel gives 0x2, and 0x2 & 0x6 is 0x2, so all seven fields are read. A
        // toolbar change gives 0x1, and 0x1 & 0x6 is 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {

                // The seven fields are read together, so a new view model replaces every command
                // at once.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.mBindingCommand
                    viewModelMBindingCommand = viewModel.mBindingCommand;
                    // read viewModel.mBindingCommand1
                    viewModelMBindingCommand1 = viewModel.mBindingCommand1;
                    // read viewModel.onClickMore
                    viewModelOnClickMore = viewModel.onClickMore;
                    // read viewModel.onClickCommit
                    viewModelOnClickCommit = viewModel.onClickCommit;
                    // read viewModel.onClickSkipHome
                    viewModelOnClickSkipHome = viewModel.onClickSkipHome;
                    // read viewModel.onClickSkipInvoiceList
                    viewModelOnClickSkipInvoiceList = viewModel.onClickSkipInvoiceList;
                }
        }
        // Uses the same mask as the read step, so values are only applied in a pass where they
        // were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // Each radio group gets its own command, typed with Integer as passed to the
            // radio-group adapter.
            com.obrorex.dmmc.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.radioGroup, viewModelMBindingCommand);
            com.obrorex.dmmc.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.radioGroup1, viewModelMBindingCommand1);
            // The trailing false is passed to the click adapter in the same way for all four click
            // targets.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickMore, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelOnClickCommit, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.close, viewModelOnClickSkipHome, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirm, viewModelOnClickSkipInvoiceList, false);
        }
        // Runs after this binding's own values are set, and whatever the flags were.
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
