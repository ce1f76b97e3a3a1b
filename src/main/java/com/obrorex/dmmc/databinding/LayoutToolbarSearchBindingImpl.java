/*
 * Binds a toolbar with a back icon and a search field to a TitleSearchViewModel, and the only
 * bound value is the back icon's click command. Setting the view model sets dirty bit 0x1 and
 * invalidateAll sets 0x2. On either bit, executeBindings reads backOnClickCommand and attaches it
 * to ivBack. The search input, search icon, its container and the right-hand text are only located
 * and held as fields, with no values bound to them.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class LayoutToolbarSearchBindingImpl extends LayoutToolbarSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id instead of by tag: these four ids fill
        // slots 2 to 5 of the six-entry bindings array, beside slot 0 for the toolbar and slot 1
        // for ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_input, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.tv_right_text, 5);
    }

    public LayoutToolbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Only ivBack and toolbar have tags cleared, since they are the views located by tag; the
        // id-mapped views keep their tags.
        this.ivBack.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleSearchViewModel == variableId) {
            setTitleSearchViewModel((com.obrorex.dmmc.vm.TitleSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleSearchViewModel(@Nullable com.obrorex.dmmc.vm.TitleSearchViewModel TitleSearchViewModel) {
        this.mTitleSearchViewModel = TitleSearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleSearchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered (the 0 passed to
        // super), so this always returns false.
        switch (localFieldId) {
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
        com.obrorex.dmmc.binding.command.BindingCommand titleSearchViewModelBackOnClickCommand = null;
        com.obrorex.dmmc.vm.TitleSearchViewModel titleSearchViewModel = mTitleSearchViewModel;

        // 0x3 covers both the view-model bit and the invalidate bit; a null view model leaves the
        // command null, and that null is still passed to the click adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (titleSearchViewModel != null) {
                    // read titleSearchViewModel.backOnClickCommand
                    titleSearchViewModelBackOnClickCommand = titleSearchViewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, titleSearchViewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleSearchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
