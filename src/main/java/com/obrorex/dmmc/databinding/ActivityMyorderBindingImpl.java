/*
 * Binds the order-list screen layout to a MyOrderViewModel. It passes the title view model into an
 * included toolbar and attaches a search click command to an input container. The constructor
 * unpacks six mapped views, clears the tags of the root and the input container, and marks
 * everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags. executeBindings
 * snapshots and clears them, reads the two fields only when bit 0x2 or 0x4 is set, applies them,
 * and always finishes by running the toolbar's bindings.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivityMyorderBindingImpl extends ActivityMyorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the input container, 2 the toolbar, and 3 to 5 id-only
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Id-only views (text, indicator, pager) mapped to their slots. They receive no values
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. The 1 is the count of observed fields, with
        // the toolbar as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tag on the input container, which takes the search click command.
        this.layoutInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass binds the title and the search command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the "everything" bit, which the 0x6 mask accepts.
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
        // Also reports pending work if the toolbar has bindings left to run.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.MyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes the next pass to re-read the title and the search command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the toolbar binding.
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
        // A whole-object toolbar change sets bit 0x1. It triggers a rebind that skips the 0x6
        // block and only refreshes the toolbar.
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
        // Snapshot and clear under the lock, so later changes start a fresh set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.MyOrderViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel viewModelTitleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSearch = null;

        // Example: setViewModel gives 0x2, so both fields are read. A toolbar change gives 0x1,
        // and 0x1 & 0x6 is 0, so they are not read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves both locals null, and those nulls are passed to the
                // toolbar and the click adapter.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClickSearch
                    viewModelOnClickSearch = viewModel.onClickSearch;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // The trailing false is passed to the click adapter as in the other screens.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutInput, viewModelOnClickSearch, false);
        }
        // Runs unconditionally after this binding's own values, so the toolbar's pending changes
        // are flushed in every pass.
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
