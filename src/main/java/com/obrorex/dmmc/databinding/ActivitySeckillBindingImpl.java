/*
 * Connects the seckill screen's layout to a SeckillViewModel. The constructor resolves the view
 * tree into 14 slots, passes them to the base class and marks everything dirty. setViewModel or
 * setVariable then store the model, set a dirty bit and request a rebind. executeBindings later
 * reads the model's three click commands and attaches them to the cart icon, the share icon and
 * the text view in slot 3. The dirty-flag word is the state these calls share, and each access to
 * it is synchronized on the binding.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivitySeckillBindingImpl extends ActivitySeckillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 4 to 13; slots 0 to 3 are the
        // root and the three views that receive click commands, and they are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_cart_num, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.tv_txt, 8);
        sViewsWithIds.put(R.id.count_down_timer_view, 9);
        sViewsWithIds.put(R.id.pull_refresh_scrollview, 10);
        sViewsWithIds.put(R.id.layout_data, 11);
        sViewsWithIds.put(R.id.recycler_goods, 12);
        sViewsWithIds.put(R.id.layout_nodata, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held here because the base class has no field for slot 3, yet executeBindings must reach it
     * to attach the rule command.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySeckillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one past the highest index 13 used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySeckillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // These tags only served to find the views during mapping, so they are cleared once the
        // views are held in fields.
        this.ivCart.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x2 alone is enough because the 0x3 mask in
                // executeBindings includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.SeckillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.SeckillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending; bit 0x1 marks the view model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made while views are updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.SeckillViewModel viewModel = mViewModel;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSkipCart = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSkipShare = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickRule = null;

        // 0x3 covers a new view model (0x1) and a full refresh (0x2); for example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three commands stay null, and null is still passed to
                // each view below.
                if (viewModel != null) {
                    // read viewModel.onClickSkipCart
                    viewModelOnClickSkipCart = viewModel.onClickSkipCart;
                    // read viewModel.onClickSkipShare
                    viewModelOnClickSkipShare = viewModel.onClickSkipShare;
                    // read viewModel.onClickRule
                    viewModelOnClickRule = viewModel.onClickRule;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCart, viewModelOnClickSkipCart, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShare, viewModelOnClickSkipShare, false);
            // The rule command goes to the plain text view in slot 3 kept in mboundView3.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClickRule, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
