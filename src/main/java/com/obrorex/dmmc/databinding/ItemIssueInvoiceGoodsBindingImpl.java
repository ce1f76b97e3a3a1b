/*
 * Keeps one ImageView inside a FrameLayout row in step with the image string of an
 * IssueInvoiceGoodsItemViewModel's bean. setItem stores the view model, marks flag 0x1 and asks
 * for a rebind. executeBindings later reads the flags, walks item.bean.getImage() with null checks
 * and hands the result to setImageUri. No observable fields are watched, so a new image shows only
 * after setItem or invalidateAll is called again.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ItemIssueInvoiceGoodsBindingImpl extends ItemIssueInvoiceGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemIssueInvoiceGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two tagged views of the layout into an array indexed by binding
        // number: 0 for the root FrameLayout and 1 for the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIssueInvoiceGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding registers no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, then forces a first full bind. Field initializers
        // have already run by now, so invalidateAll narrows the all-ones start value to 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel item = mItem;
        com.obrorex.dmmc.entity.InvoiceOrderListEntity.DataBean.ListBean.ProductListBean itemBean = null;
        java.lang.String itemBeanImage = null;

        // Mask 0x3 covers both the item flag and the full-invalidate flag, so either path reloads
        // the image. A null item or bean leaves itemBeanImage null before it is passed on.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.bean;
                }
                if (itemBean != null) {
                    // read item.bean.image
                    itemBeanImage = itemBean.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.obrorex.dmmc.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemBeanImage, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
