/*
 * Binds a ThirdFragmentViewModel to a layout with a select-all CheckBox, a RecyclerView of
 * CartNewItemViewModel rows, and two clickable TextViews. It observes two view-model fields, the
 * ObservableList mDataList and the ObservableBoolean mBoolean, as local fields 0 and 1. Changes to
 * either set a dirty bit and trigger a rebind. setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings tests the taken bits against separate masks, so a list change resets only the
 * adapter, a boolean change updates only the checkbox, and the layout manager and button
 * background are applied only on a full invalidation.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class FragmentThirdBindingImpl extends FragmentThirdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5 to 13. Slots 1 to 4 are the checkbox, recycler and two
        // TextViews found by binding tags, and slot 0 is the root.
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_top, 5);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_tip, 6);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.vertical_scroll_textview, 7);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_tip1, 8);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.vertical_scroll_textview1, 9);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.pull_refresh_scrollview, 10);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_nodata, 11);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_bottom, 12);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_price, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for mDataList and 1 for mBoolean. The
        // casts follow the superclass field order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.obrorex.dmmc.widget.autoscrolllayout.VerticalScrollTextView) bindings[7]
            , (com.obrorex.dmmc.widget.autoscrolllayout.VerticalScrollTextView) bindings[9]
            );
        this.cbAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.tvCommit.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 falls inside all three data masks (0xd, 0xe, 0xc) and also triggers the 0x8-only block.
     * A full invalidation therefore rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.ThirdFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies in masks 0xd, 0xe and 0xc, so every value read from the model is
     * refreshed. The 0x8 block does not run.
     */
    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.ThirdFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids used in the updateRegistration calls inside
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDataList((androidx.databinding.ObservableList<com.obrorex.dmmc.vm.CartNewItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. It sets 0x1, which only mask 0xd contains, so only the item binding,
     * the list and the adapter are refreshed.
     */
    private boolean onChangeViewModelMDataList(androidx.databinding.ObservableList<com.obrorex.dmmc.vm.CartNewItemViewModel> ViewModelMDataList, int fieldId) {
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
     * Sets 0x2, which only mask 0xe contains, so a flip of the boolean touches just the checkbox
     * state.
     */
    private boolean onChangeViewModelMBoolean(androidx.databinding.ObservableBoolean ViewModelMBoolean, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet = false;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelSelectAllCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.obrorex.dmmc.vm.CartNewItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelMBoolean = null;
        androidx.databinding.ObservableList<com.obrorex.dmmc.vm.CartNewItemViewModel> viewModelMDataList = null;
        // The view model is copied once, so all reads in this pass come from the same object.
        com.obrorex.dmmc.vm.ThirdFragmentViewModel viewModel = mViewModel;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickDelete = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCommit = null;

        // Example: flags 0x1 after a list change give 0x1 & 0xd = 0x1, so this block runs. The
        // same flags give 0x1 & 0xe = 0 and 0x1 & 0xc = 0, so the checkbox and commands are left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.mDataList
                    viewModelMDataList = viewModel.mDataList;
                }
                // Moves the slot-0 observer to the list just read. A list that was replaced on the
                // model then no longer marks this binding dirty, and a null list leaves nothing
                // observed.
                updateRegistration(0, viewModelMDataList);
        }
        // Mask 0xc holds only the view-model and invalidate bits, because the commands are plain
        // fields that no observer watches.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectAllCommand
                    viewModelSelectAllCommand = viewModel.selectAllCommand;
                    // read viewModel.onClickDelete
                    viewModelOnClickDelete = viewModel.onClickDelete;
                    // read viewModel.onClickCommit
                    viewModelOnClickCommit = viewModel.onClickCommit;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mBoolean
                    viewModelMBoolean = viewModel.mBoolean;
                }
                // Re-registers slot 1 on the current boolean, as slot 0 does for the list.
                updateRegistration(1, viewModelMBoolean);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mBoolean.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBoolean != null ? viewModelMBoolean.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAll, androidxDatabindingViewDataBindingSafeUnboxViewModelMBooleanGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The checkbox gets both a checked state from mBoolean and a click command. Its state
            // can thus come back from the model after the command runs.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cbAll, viewModelSelectAllCommand, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDelete, viewModelOnClickDelete, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelOnClickCommit, false);
        }
        // No observed field or setter sets 0x8; only invalidateAll does. The layout manager and
        // the commit button's background are therefore applied once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.obrorex.dmmc.binding.viewadapter.drawable.Drawables.setViewBackground(this.tvCommit, 0, -847796, 0, 0f, 0f, 0f, 22f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, (java.lang.Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        // Comes after the 0x8 block, so on a full pass the layout manager is already set when the
        // adapter is attached. A list change alone re-runs only this call.
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelMDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.obrorex.dmmc.vm.CartNewItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.obrorex.dmmc.vm.CartNewItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDataList
        flag 1 (0x2L): viewModel.mBoolean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
