/*
 * Implements the MyInfo binding: it maps the inflated views into eight slots, records changes as
 * dirty bits, and on a binding pass copies the model's titleViewModel into the toolbar include and
 * attaches onClick1 and onClick3 to two row layouts. setViewModel and whole-object changes
 * reported by the include set bits and request a rebind. executeBindings later takes and clears
 * the bits under a lock, applies only what they select, and then runs the include's own pending
 * bindings.
 */
package com.obrorex.dmmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter;
import com.obrorex.dmmc.vm.MyInfoViewModel;
import com.obrorex.dmmc.vm.TitleViewModel;
import com.obrorex.dmmc.widget.CircleImageView;

public class ActivityMyinfoBindingImpl extends ActivityMyinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover every view the binding touches; the root in slot 0 contains the
        // layout_toolbar include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 7; slots 0 to 2 are views without ids that carry
        // binding expressions.
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.et_nick, 5);
        sViewsWithIds.put(R.id.iv_enter, 6);
        sViewsWithIds.put(R.id.tv_birth, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    public ActivityMyinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the Object[8] slot array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar include as field 0, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (LayoutToolbarBinding) bindings[3]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on each captured view; setRootTag then associates the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x4 alone still passes the 0x6
                // test in executeBindings, so every model value is reapplied.
                mDirtyFlags = 0x4L;
        }
        // Also resets the toolbar, since its values are bound in its own pass and would otherwise
        // stay stale.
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
        // Work pending in the include counts as pending here even when this binding's own flags
        // are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyInfoViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel leaves the binding untouched and returns false,
            // telling the caller the variable is not declared here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyInfoViewModel ViewModel) {
        // A null model is accepted; the next pass then writes null for the title and both click
        // commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable viewModel property, then schedules the pass that reads
        // the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes lifecycle-aware data under the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id reports no change
        // and sets nothing.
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
        // Reading and zeroing under the lock means a setViewModel racing this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MyInfoViewModel viewModel = mViewModel;
        BindingCommand viewModelOnClick3 = null;
        TitleViewModel viewModelTitleViewModel = null;
        BindingCommand viewModelOnClick1 = null;

        // Mask 0x6 selects a model change (0x2) or full invalidation (0x4); after setViewModel the
        // flags are 0x2 and 0x2 & 0x6 = 2, so the model is read, while an include-only change of
        // 0x1 gives 0 and skips to the include.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all three locals stay null, and the block below writes those
                // nulls into the views.
                if (viewModel != null) {
                    // read viewModel.onClick3
                    viewModelOnClick3 = viewModel.onClick3;
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                    // read viewModel.onClick1
                    viewModelOnClick1 = viewModel.onClick1;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setTitleViewModel(viewModelTitleViewModel);
            // onClick1 goes to the first row layout and onClick3 to the second.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClick1, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClick3, false);
        }
        // Runs whatever the flags are, so the toolbar applies its own pending changes within this
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flags: 0x1L include, 0x2L viewModel, 0x4L full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
