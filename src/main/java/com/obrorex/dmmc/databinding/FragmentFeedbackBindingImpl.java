/*
 * Binds the feedback layout to a FeedBackViewModel: an EditText with a text-change callback, a
 * TextView showing the observable mNum, a submit TextView and an included toolbar. Two local
 * fields are observed, the toolbar include and mNum. mNum's change callback sets its own dirty
 * bit, so only the shown text is refreshed when it changes. executeBindings uses the bits in
 * mDirtyFlags, guarded by a lock on this instance, to decide which of three groups to rebind:
 * listeners and title, the mNum text, and the toolbar.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, EditText 1, text 2, submit 3, and the layout_toolbar include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // No views are located by id here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: local id 0 is the toolbar include and
        // local id 1 is the view model's mNum field.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[4]
            );
        // etInput is a base-class field, so its tag is cleared only after super has assigned it.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x8, because this layout has one more dirty bit
                // than the others. It falls inside both the 0xe and 0xc masks.
                mDirtyFlags = 0x8L;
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
        // Pending toolbar bindings also make this binding report pending work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrorex.dmmc.vm.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read the listeners, the title model and the mNum field
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id says which registered object changed: 0 is the toolbar and 1 is the mNum
        // field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNum(androidx.databinding.ObservableField<java.lang.String> ViewModelMNum, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new mNum value lands here and sets bit
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.FeedBackViewModel viewModel = mViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChanged = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelBtSub = null;
        com.obrorex.dmmc.vm.TitleViewModel titleViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMNum = null;
        java.lang.String viewModelMNumGet = null;

        // 0xe is mNum, the view model or a full refresh, so every path that can change the shown
        // number enters here.
        if ((dirtyFlags & 0xeL) != 0) {


            // 0xc leaves out the mNum bit. An mNum-only change therefore skips re-reading the
            // listeners and the title model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTextChanged
                        viewModelOnTextChanged = viewModel.onTextChanged;
                        // read viewModel.btSub
                        viewModelBtSub = viewModel.btSub;
                        // read viewModel.titleViewModel
                        titleViewModel = viewModel.titleViewModel;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.mNum
                    viewModelMNum = viewModel.mNum;
                }
                // The listener is re-registered on the current mNum object. After a view-model
                // swap, changes are tracked on the new field, and a null field leaves nothing
                // registered.
                updateRegistration(1, viewModelMNum);


                // A null field leaves the text null. Example: mNum.set("12") sets only bit 0x2, so
                // 0x2 & 0xe is not 0 and 0x2 & 0xc is 0, and only mboundView2 is updated to "12".
                if (viewModelMNum != null) {
                    // read viewModel.mNum.get()
                    viewModelMNumGet = viewModelMNum.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setTitleViewModel(titleViewModel);
            // Only the on-text-changed callback is installed, and the before, after and inverse
            // slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelBtSub, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied on any of the three bits, so the text follows both a view-model swap and a
            // value change inside mNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMNumGet);
        }
        // The toolbar's bindings run last, after it has received the title model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.mNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
}
