/*
 * Connects the order goods screen to a SeeOrderGoodsViewModel through an included toolbar and a
 * RecyclerView. The constructor resolves three slots: the root, the list view and the toolbar
 * binding. Two observables are watched, the toolbar binding as local field 0 and the view model's
 * mDataList as local field 1, and their changes set dirty bits through onFieldChange.
 * executeBindings reads the dirty bits once, hands the title model to the toolbar, sets the list's
 * layout manager and adapter, then runs the toolbar's own pending bindings. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the toolbar binding.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivitySeeOrderGoodsBindingImpl extends ActivitySeeOrderGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains one layout_toolbar include whose binding lands in slot 2;
        // the 3 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySeeOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySeeOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, the only bit tested alone by the layout-manager
                // step.
                mDirtyFlags = 0x8L;
        }
        // Without this the toolbar would keep its old bindings after a full refresh of this
        // screen.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.SeeOrderGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.SeeOrderGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; it lies in both the 0xc and 0xe masks, so
            // the title, list and item binding are all read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the toolbar binding's lifecycle follows this screen's.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMDataList((androidx.databinding.ObservableList<com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a BR._all notification marks the toolbar dirty; notifications about single fields
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so a toolbar change only
                    // makes the next pass run executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDataList(androidx.databinding.ObservableList<com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel> ViewModelMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in the 0xe mask, so a change to the list re-reads the list and
                    // item binding and sets the adapter again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        androidx.databinding.ObservableList<com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel> viewModelMDataList = null;
        com.obrorex.dmmc.vm.SeeOrderGoodsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel> viewModelItemBinding = null;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;

        // 0xe covers a list change (0x2), a new view model (0x4) and a full refresh (0x8); for
        // example, a list change gives 0x2 & 0xe = 0x2, nonzero.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mDataList
                    viewModelMDataList = viewModel.mDataList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even when the view model is null, so the old list stops being observed and
                // the new list, if any, is observed in local field 1.
                updateRegistration(1, viewModelMDataList);
        }
        // 0xc leaves out the list bit, so a list change alone does not re-read or re-send the
        // title model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
        }
        // The layout manager is set only on a full refresh; setViewModel alone (0x4 & 0x8 = 0)
        // leaves it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The null adapter, item-id and view-holder-factory arguments leave those choices to
            // the collection adapter library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelMDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs after setTitleViewModel so the toolbar shows the new title model in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.mDataList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
