/*
 * Binds the main screen layout to a MainViewModel. It wires a checked-change command to the radio
 * group and a click command to one radio button, and keeps another radio button's checked state in
 * step with an observable boolean. There is no included layout, so only this binding's own flags
 * decide pending work. setViewModel sets bit 0x2 and invalidateAll bit 0x4. A change in the
 * registered observable reaches onFieldChange and sets bit 0x1. executeBindings re-reads the
 * commands only for bits 0x2 or 0x4, but re-reads and re-applies the checked state for any of the
 * three bits.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Id-only views mapped to their slots in the 13-slot bindings array. Slots 0 to 3 carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_content, 4);
        sViewsWithIds.put(R.id.layout_loc_set, 5);
        sViewsWithIds.put(R.id.tv_txt, 6);
        sViewsWithIds.put(R.id.tv_set, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.rb_second, 9);
        sViewsWithIds.put(R.id.rb_third, 10);
        sViewsWithIds.put(R.id.rb_mine, 11);
        sViewsWithIds.put(R.id.tv_cart_num, 12);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the bindings-array size that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; field 0 is the view model's observable boolean,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears tags on the four views that take bound values, since the tags served only for
        // mapping.
        this.layoutMain.setTag(null);
        this.radioGroup.setTag(null);
        this.rbHome.setTag(null);
        this.rbThirdNologin.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first pass sets the commands and the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "everything" bit passes both the 0x6 and 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included binding here, so pending work depends only on this binding's own flags.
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
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes the next pass to re-read the commands and re-register the observable
            // of the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the observable boolean registered through updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMHomeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHomeObservable(androidx.databinding.ObservableBoolean ViewModelMHomeObservable, int fieldId) {
        // Any whole-value change sets bit 0x1 and asks for a rebind.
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
        com.obrorex.dmmc.vm.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMHomeObservable = null;
        boolean viewModelMHomeObservableGet = false;
        com.obrorex.dmmc.binding.command.BindingCommand<java.lang.Integer> viewModelMBindingCommand = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelMClickNologin = null;

        // Example: an observable change gives 0x1, and 0x1 & 0x7 is nonzero, so the boolean is
        // re-read. But 0x1 & 0x6 is 0, so the commands are not rebound.
        if ((dirtyFlags & 0x7L) != 0) {


            // The commands depend only on the view model, so they are read just for bits 0x2 or
            // 0x4.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBindingCommand
                        viewModelMBindingCommand = viewModel.mBindingCommand;
                        // read viewModel.mClickNologin
                        viewModelMClickNologin = viewModel.mClickNologin;
                    }
            }

                // Re-read on every pass of this block, so a new view model's observable replaces
                // the old one.
                if (viewModel != null) {
                    // read viewModel.mHomeObservable
                    viewModelMHomeObservable = viewModel.mHomeObservable;
                }
                // Points observed field 0 at the current observable, replacing any earlier one, so
                // its changes come back through onFieldChange.
                updateRegistration(0, viewModelMHomeObservable);


                // With a null view model or a null observable, the checked value stays false.
                if (viewModelMHomeObservable != null) {
                    // read viewModel.mHomeObservable.get()
                    viewModelMHomeObservableGet = viewModelMHomeObservable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.obrorex.dmmc.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.radioGroup, viewModelMBindingCommand);
            // The click command goes onto the no-login radio button, with false passed as the
            // adapter's third argument.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbThirdNologin, viewModelMClickNologin, false);
        }
        // Applied whenever any of the three bits is set, so both observable changes and view model
        // changes update the home button's checked state.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHome, viewModelMHomeObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mHomeObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
