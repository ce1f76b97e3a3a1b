/*
 * Binds the fragment_textsize views to a TextSizeFragmentViewModel, whose only use here is handing
 * its TitleViewModel to the included toolbar binding. Setting the view model or a toolbar change
 * sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings then clears the
 * bits and, when the view model or invalidate bit is set, reapplies the title before running the
 * toolbar's own bindings. The slider and sample texts are found by id only and carry no bindings.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class FragmentTextsizeBindingImpl extends FragmentTextsizeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root is slot 0 and the layout_toolbar include is inflated into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 2 to 5, which the constructor casts to the three sample
        // TextViews and the slider.
        sViewsWithIds.put(R.id.tv_chatcontent1, 2);
        sViewsWithIds.put(R.id.tv_chatcontent2, 3);
        sViewsWithIds.put(R.id.tv_chatcontent3, 4);
        sViewsWithIds.put(R.id.fontSliderBar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTextsizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTextsizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the include; slot 5 comes first because the parent
        // constructor takes fontSliderBar first.
        super(bindingComponent, root, 1
            , (com.obrorex.dmmc.widget.fontsliderbar.FontSliderBar) bindings[5]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start flags with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The toolbar's pending work counts here because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.TextSizeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrorex.dmmc.vm.TextSizeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; executeBindings reads the title again when 0x2 or 0x4
            // is set.
            mDirtyFlags |= 0x2L;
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
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only BR._all from the include sets bit 0x1, which alone does not update the title, since
        // 0x1 & 0x6 = 0.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.TextSizeFragmentViewModel viewModel = mViewModel;
        com.obrorex.dmmc.vm.TitleViewModel titleViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null view model leaves titleViewModel null, and that null is still handed to
                // the include.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    titleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(titleViewModel);
        }
        // Runs the include's pending bindings on every pass, whatever this layout's own bits were.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
