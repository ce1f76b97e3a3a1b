/*
 * Binds a layout with an included toolbar, a checkbox, a recycler list and three click targets to
 * an IssueInvoiceViewModel. The constructor maps the inflated views into a twelve-slot array,
 * hands the typed views to the parent class and asks for a first full bind. Setting the view
 * model, or a change in its observed list, its observed boolean or the toolbar binding, sets a bit
 * in mDirtyFlags. executeBindings later takes and clears those bits, re-applies only the blocks
 * whose mask they hit, and then runs the toolbar's pending bindings. Apart from its initial value,
 * every read and write of mDirtyFlags holds the lock on this object.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ActivityIssueInvoiceBindingImpl extends ActivityIssueInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the slot count passed to mapBindings. Within the root (index 0),
        // the layout_toolbar include fills slot 6, which the constructor casts to
        // LayoutToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_top, 7);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_num, 8);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_bottom, 9);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_price, 10);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_nodata, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityIssueInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array: slot 0 is the root, 1 to 5 are the
        // views that carry bindings, 6 is the toolbar binding, and 7 to 11 are the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIssueInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the local field ids 0, 1 and 2 that
        // onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.cbAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x10, which belongs to every mask tested in executeBindings. The
        // first pass therefore reads all view-model fields and applies the one-time layout manager
        // and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices: 0x10 alone matches masks 0x1a, 0x18, 0x1c and 0x10,
                // so any older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from a toolbar change. The toolbar binding is
            // asked as well because its own pending state is not reflected here.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.IssueInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.IssueInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            case 1 :
                return onChangeViewModelMDataList((androidx.databinding.ObservableList<com.obrorex.dmmc.vm.IssueInvoiceItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1. No mask in executeBindings contains 0x1, so such a change leads to a
     * pass whose only effect is executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which only mask 0x1a contains, so an edit to the list re-sets the recycler adapter
     * and touches nothing else.
     */
    private boolean onChangeViewModelMDataList(androidx.databinding.ObservableList<com.obrorex.dmmc.vm.IssueInvoiceItemViewModel> ViewModelMDataList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, present only in mask 0x1c, so flipping the boolean updates the cbAll checked state
     * alone.
     */
    private boolean onChangeViewModelMBoolean(androidx.databinding.ObservableBoolean ViewModelMBoolean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel these defaults stay in place, so the blocks below bind an
        // unchecked checkbox, null commands and title, and an adapter with no list.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet = false;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelSelectAllCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.obrorex.dmmc.vm.IssueInvoiceItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelMBoolean = null;
        androidx.databinding.ObservableList<com.obrorex.dmmc.vm.IssueInvoiceItemViewModel> viewModelMDataList = null;
        com.obrorex.dmmc.vm.IssueInvoiceViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickInfo = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommand = null;

        // Example: after setViewModel the flags are 0x8, and 0x8 & 0x1a = 0x8, so this block runs.
        // After a list change alone the flags are 0x2, which also matches. A boolean change alone
        // (0x4) skips it.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.mDataList
                    viewModelMDataList = viewModel.mDataList;
                }
                // Moves the slot-1 listener to the current list so later edits reach
                // onChangeViewModelMDataList; with a null list, any earlier registration is
                // dropped.
                updateRegistration(1, viewModelMDataList);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectAllCommand
                    viewModelSelectAllCommand = viewModel.selectAllCommand;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickInfo
                    viewModelOnClickInfo = viewModel.onClickInfo;
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mBoolean
                    viewModelMBoolean = viewModel.mBoolean;
                }
                // Registers slot 2 on the boolean before reading it, so later set calls mark 0x4.
                // The value read next falls back to false when viewModel or mBoolean is null.
                updateRegistration(2, viewModelMBoolean);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mBoolean.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBoolean != null ? viewModelMBoolean.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAll, androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title view model must reach the toolbar binding before that binding's own pass
            // at the end of this method.
            this.include.setTitleViewModel(viewModelTitleViewModel);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickInfo, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSelectAllCommand, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelOnClickCommand, false);
        }
        // Only 0x10 reaches here, and only the constructor and invalidateAll set it; setViewModel
        // never does. The layout manager and the constant tvCommit background are therefore
        // applied once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.obrorex.dmmc.binding.viewadapter.drawable.Drawables.setViewBackground(this.tvCommit, 0, -847796, 0, 0f, 0f, 0f, 17f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Item layouts come from itemBinding and items from the observed list; the three
            // trailing nulls pass no adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelMDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.obrorex.dmmc.vm.IssueInvoiceItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.obrorex.dmmc.vm.IssueInvoiceItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the toolbar binding's pending work last, after it has received its title view
        // model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.mDataList
        flag 2 (0x4L): viewModel.mBoolean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
