/*
 * Binds a layout whose RelativeLayout root is exposed directly as the named field layoutMain,
 * together with a LinearLayout and three RecyclerViews, all located by id. A view model can be
 * stored, but no expression reads it, so executeBindings only clears the dirty flags and
 * hasPendingBindings turns false after one pass.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class FragmentSecondBindingImpl extends FragmentSecondBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4, and slot 0 is the root. No layouts are included.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.layout_all, 2);
        sViewsWithIds.put(R.id.rv_primary, 3);
        sViewsWithIds.put(R.id.rv_secondary, 4);
    }

    public FragmentSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The root at slot 0 goes to the superclass as a named field instead
        // of a private mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Because the root is the layoutMain field, its tag is cleared through that field.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            setViewModel((com.obrorex.dmmc.vm.SecondFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, notification or rebind follows.
     */
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.SecondFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Nothing is observed, so every change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The snapshot is taken only to reset mDirtyFlags to 0, since no view here depends on any
     * flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
