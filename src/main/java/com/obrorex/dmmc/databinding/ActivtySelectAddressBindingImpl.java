/*
 * Connects the address picking screen to a SelectAddressViewModel. The constructor resolves 13
 * slots: the root, four views that take bindings (city text, a location row, a relocate text and
 * the address list), the included toolbar in slot 5, and id-only views in slots 6 to 12. The
 * toolbar binding (local field 0) and the view model's mDataList (local field 1) are observed, and
 * their changes, like setViewModel, set dirty bits and request a rebind. executeBindings reads
 * those bits once, sends the title model and three click commands, sets up the address list, and
 * finally flushes the toolbar. The recycler in slot 11 is handed to the base class but is not
 * bound here.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ActivtySelectAddressBindingImpl extends ActivtySelectAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds one layout_toolbar include whose binding lands in slot 5; 13
        // matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.obrorex.dmmc.R.layout.layout_toolbar});
        // Maps view ids to slots 6 to 12; slots 0 to 5 are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.et_input, 6);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_address, 7);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_curr_loc, 8);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_re_loc, 9);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_title3, 10);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.recycler, 11);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_nodata, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The location row in slot 2, kept here so it can receive the onClickLoc command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The text view in slot 3, kept here so it can receive the onClickReLoc command.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivtySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one past the highest index 12 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivtySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, the toolbar binding and the data list.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Only views that take bindings get their lookup tags cleared; the id-only views keep
        // theirs.
        this.recyclerAddress.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, contained in every mask below.
                mDirtyFlags = 0x8L;
        }
        // Forwarded so the toolbar rebinds whenever this screen is fully refreshed.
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
        // Pending work in the toolbar counts as pending for this screen too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type fails the cast with a ClassCastException.
            setViewModel((com.obrorex.dmmc.vm.SelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.SelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xc and 0xe masks, so a new model re-reads the title, all
            // three commands, the list and the item binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMDataList((androidx.databinding.ObservableList<com.obrorex.dmmc.vm.SelectAddressItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a BR._all notification marks the toolbar dirty; other field ids return false.
        if (fieldId == com.obrorex.dmmc.BR._all) {
            synchronized(this) {
                    // 0x1 lies in no mask in executeBindings, so a toolbar change only leads to
                    // executeBindingsOn(include) in the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDataList(androidx.databinding.ObservableList<com.obrorex.dmmc.vm.SelectAddressItemViewModel> ViewModelMDataList, int fieldId) {
        if (fieldId == com.obrorex.dmmc.BR._all) {
            synchronized(this) {
                    // A list change sets 0x2, caught by the 0xe mask, which resets the address
                    // adapter without touching the commands.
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
        com.obrorex.dmmc.vm.SelectAddressViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickCity = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickLoc = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickReLoc = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.obrorex.dmmc.vm.SelectAddressItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.obrorex.dmmc.vm.SelectAddressItemViewModel> viewModelMDataList = null;

        // 0xc is the view model bit or the full-refresh bit; a list change alone (0x2 & 0xc = 0)
        // leaves the title and commands as they are.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model the title model and all three commands stay null, and
                // null is still passed on below.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickCity
                    viewModelOnClickCity = viewModel.onClickCity;
                    // read viewModel.onClickLoc
                    viewModelOnClickLoc = viewModel.onClickLoc;
                    // read viewModel.onClickReLoc
                    viewModelOnClickReLoc = viewModel.onClickReLoc;
                }
        }
        // For example, after setViewModel the flags are 0x4, and 0x4 & 0xe = 0x4, so the list and
        // item binding are read again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDataList
                    viewModelMDataList = viewModel.mDataList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Outside the null check so a null view model still stops observation of the
                // previous list.
                updateRegistration(1, viewModelMDataList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // The third argument false is passed the same way for each of the three click
            // bindings.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCity, viewModelOnClickCity, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickLoc, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickReLoc, false);
        }
        // The linear layout manager is installed only on a full refresh; later model or list
        // changes keep it.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerAddress, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Null adapter, item-id and view-holder-factory arguments let the collection adapter
            // library use its own choices.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerAddress, viewModelItemBinding, viewModelMDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.obrorex.dmmc.vm.SelectAddressItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.obrorex.dmmc.vm.SelectAddressItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Comes last so the title model set above is bound into the toolbar in this same pass.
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
