/*
 * Concrete binding for fragment_home: it maps the inflated tree into an array, hands fourteen of
 * those views to FragmentHomeBinding, and keeps the root FrameLayout itself. The layout binds no
 * variables and observes no fields, so setVariable and onFieldChange always return false.
 * executeBindings only clears the dirty flags. The constructor calls invalidateAll, which marks
 * the binding dirty and requests a rebind, and hasPendingBindings reports true until
 * executeBindings has cleared the flags.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so nothing needs mapping for includes.
        sIncludes = null;
        // Maps each id to its slot in the bindings array, from 1 to 14; slot 0 is the root, which
        // is why mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrorex.dmmc.R.id.top_bg, 1);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_content, 3);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.banner, 4);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_seckill, 5);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.count_down_timer_view, 6);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.recycler_seckill, 7);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.recycler_lable, 8);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_bottom_goods, 9);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.layout_top, 10);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tool_bar, 11);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tv_address, 12);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.search_layout, 13);
        sViewsWithIds.put(com.obrorex.dmmc.R.id.tab_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it in the superclass's field order; for example,
     * bindings[4], which R.id.banner maps to, becomes banner.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrorex.dmmc.widget.homelayout.widget.HomeBannerView) bindings[4]
            , (com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obrorex.dmmc.widget.homelayout.widget.HomeRefreshLayout) bindings[2]
            , (com.obrorex.dmmc.widget.homelayout.widget.HomeTopSearchLayout) bindings[13]
            , (com.obrorex.dmmc.widget.homelayout.widget.HomeTopTabLayout) bindings[14]
            , (com.obrorex.dmmc.widget.homelayout.widget.HomeTopToolBarLayout) bindings[11]
            , (com.obrorex.dmmc.widget.homelayout.widget.HomeTopBgView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; it has no variable behind it and just records
                // that a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is already true before invalidateAll and
            // stays true until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
