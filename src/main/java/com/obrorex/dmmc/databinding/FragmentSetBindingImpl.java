/*
 * Connects the fragment_set views to a SetFragmentViewModel: each row's click command from the
 * view model is attached to its view, and the view model's TitleViewModel is handed to the
 * included toolbar binding. Setters and change callbacks only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits, and reapplies the
 * commands when the view model bit or the full-invalidate bit is set. The nested toolbar binding
 * is invalidated, given the lifecycle owner, checked for pending work and executed together with
 * this one.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class FragmentSetBindingImpl extends FragmentSetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in all; the root is slot 0 and the layout_toolbar include is inflated
        // into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id land in slots 7 and 8, which the constructor casts to ivEnter and
        // tvVersion.
        sViewsWithIds.put(R.id.iv_enter, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public FragmentSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-entry array indexed by the slot
        // numbers declared above; the private constructor then casts the entries to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable field, id 0, for the toolbar include, which matches
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obrorex.dmmc.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The tags served only to locate bound views during mapBindings, so each of these views
        // has its tag reset to null.
        this.layoutLoginout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind call on that view finds it instead
        // of mapping again.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; executeBindings tests 0x6, so 0x4 & 0x6 = 0x4
                // rebinds every click command and the title.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty bits, so it must be invalidated separately for the
        // toolbar to rebind.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 from a toolbar change, even though that bit alone
            // rebinds none of this layout's own views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar binding also counts, since executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned,
        // and a value of the wrong type throws from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.SetFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x2 and notifies observers of BR.viewModel; requestRebind
     * defers the view updates to executeBindings, so several setters in a row lead to one rebind.
     */
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.SetFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the toolbar binding so both follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include registered through setContainedBinding; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obrorex.dmmc.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obrorex.dmmc.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a change reported as BR._all on the include sets bit 0x1; any other field id leaves
        // the flags untouched.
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
        // Flags are copied and cleared under the lock the setters use, so a change made during
        // this pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.SetFragmentViewModel viewModel = mViewModel;
        com.obrorex.dmmc.binding.command.BindingCommand onClickAbout = null;
        com.obrorex.dmmc.binding.command.BindingCommand onClickMode = null;
        com.obrorex.dmmc.binding.command.BindingCommand onClickClearCache = null;
        com.obrorex.dmmc.binding.command.BindingCommand onClickLogout = null;
        com.obrorex.dmmc.binding.command.BindingCommand onClickFeedBack = null;
        com.obrorex.dmmc.vm.TitleViewModel titleViewModel = null;
        com.obrorex.dmmc.binding.command.BindingCommand onClickAccount = null;

        // 0x6 combines the view model bit 0x2 and the invalidate bit 0x4; a toolbar-only change
        // gives 0x1 & 0x6 = 0 and skips reading the view model.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every command and titleViewModel stays null, and those
                // nulls are still passed on below.
                if (viewModel != null) {
                    // read viewModel.onClickAccount
                    onClickAccount = viewModel.onClickAccount;
                    // read viewModel.onClickAbout
                    onClickAbout = viewModel.onClickAbout;
                    // read viewModel.onClickMode
                    onClickMode = viewModel.onClickMode;
                    // read viewModel.onClickClearCache
                    onClickClearCache = viewModel.onClickClearCache;
                    // read viewModel.onClickLogout
                    onClickLogout = viewModel.onClickLogout;
                    // read viewModel.onClickFeedBack
                    onClickFeedBack = viewModel.onClickFeedBack;
                    // read viewModel.titleViewModel
                    titleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(titleViewModel);
            // Each row view gets its matching command with false as the third argument;
            // layoutLoginout takes the logout command and mboundView9 the feedback command.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutLoginout, onClickLogout, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, onClickMode, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, onClickAccount, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, onClickAbout, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, onClickClearCache, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, onClickFeedBack, false);
        }
        // Runs the include's pending bindings on every pass, even when none of this layout's own
        // bits were set.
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
