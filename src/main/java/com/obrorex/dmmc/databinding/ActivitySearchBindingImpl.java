/*
 * Connects a search screen to a SearchViewModel by attaching four click commands to the back,
 * cart, clear and delete image views. There is no included layout and no observed field, so only
 * setViewModel and invalidateAll mark dirty bits. executeBindings takes and clears those bits and
 * re-applies all four commands whenever either bit is set.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so mapBindings only resolves tagged views and the ids below.
        sIncludes = null;
        // Id-only views land in slots 5 to 12 of the 13-slot array; slots 1 to 4 are the tagged
        // image views and 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.tv_cart_num, 6);
        sViewsWithIds.put(R.id.layout_input, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.layout_search_his, 9);
        sViewsWithIds.put(R.id.line_break_layout, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.layout_nodata, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, four tagged image views and eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.obrorex.dmmc.widget.LineBreakLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The four image views were located by their tags; the tags are cleared now that they are
        // held in fields.
        this.ivBack.setTag(null);
        this.ivCart.setTag(null);
        this.ivClear.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the "null" flag and lies in mask 0x3, so it alone makes the next
                // pass apply all four commands.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included binding, pending work depends only on this binding's bits.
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
        // Only the viewModel variable is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 (0x1) also lies in mask 0x3, so a new view model re-applies every command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under lock keeps a concurrent setViewModel from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.SearchViewModel viewModel = mViewModel;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickBack = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSkipCart = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickClear = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickDelete = null;

        // Mask 0x3 covers both flags, so this branch runs on any pass that has a dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four commands stay null and are applied as null.
                if (viewModel != null) {
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onClickSkipCart
                    viewModelOnClickSkipCart = viewModel.onClickSkipCart;
                    // read viewModel.onClickClear
                    viewModelOnClickClear = viewModel.onClickClear;
                    // read viewModel.onClickDelete
                    viewModelOnClickDelete = viewModel.onClickDelete;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelOnClickBack, false);
            // The cart image view is bound to onClickSkipCart.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCart, viewModelOnClickSkipCart, false);
            // Clear and delete each get their own command from the same view model read.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelOnClickClear, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelOnClickDelete, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
