/*
 * Connects a search-order screen to a SearchOrderViewModel by attaching click commands to a back
 * image, a clear image and a text view. Nothing is observed, so only setViewModel and
 * invalidateAll set dirty bits. executeBindings takes and clears those bits and re-applies all
 * three commands whenever either bit is set.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivitySearchOrderBindingImpl extends ActivitySearchOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings fills slots only from tags and from the ids listed here.
        sIncludes = null;
        // Id-only views, including the pull-to-refresh scroll view and recycler, fill slots 4 to 9
        // of the 10-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.layout_input, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.pull_refresh_scrollview, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.layout_nodata, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view in slot 3 that carries the onClickSkipHome command; the parent binding has no
     * field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySearchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, three tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (0), so change notifications never reach this binding.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The tagged views are held in fields, so their tags are cleared.
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is in mask 0x3, so it alone makes the next pass re-apply every
                // command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding, so only this binding's bits matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.SearchOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.SearchOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 (0x1) also falls in mask 0x3, so a new view model re-applies all three
            // commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no slot is known and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed under lock so a concurrent setViewModel is not lost.
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.SearchOrderViewModel viewModel = mViewModel;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickBack = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickClear = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSkipHome = null;

        // Mask 0x3 covers both flags, so this branch runs on any dirty pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three commands null, and nulls are applied.
                if (viewModel != null) {
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onClickClear
                    viewModelOnClickClear = viewModel.onClickClear;
                    // read viewModel.onClickSkipHome
                    viewModelOnClickSkipHome = viewModel.onClickSkipHome;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnClickBack, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelOnClickClear, false);
            // The slot-3 text view gets onClickSkipHome.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickSkipHome, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
