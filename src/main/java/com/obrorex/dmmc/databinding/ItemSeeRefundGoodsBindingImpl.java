/*
 * Binds one refund-goods row: a SeeRefundGoodsItemViewModel supplies a goods name, a count, an
 * image and two visibility values for a top and a bottom view. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose mask matches. The
 * goodsName, visableTop and visableBottom fields are watched through local field slots 0, 1 and 2,
 * while num and data are read only when the item is replaced or everything is invalidated.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ItemSeeRefundGoodsBindingImpl extends ItemSeeRefundGoodsBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public ItemSeeRefundGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are located, so the bindings array has indexes 0 to 5; with no included
        // layouts and no id map, each index comes from the layout's own view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSeeRefundGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots and matches the three cases of
        // onFieldChange; index 2 becomes ivGoods and index 3 becomes tvGoods.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view located by tag has that tag cleared once it is held in a field.
        this.ivGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGoods.setTag(null);
        setRootTag(root);
        // Forces the first pass to refresh every view, because bit 0x10 is part of all four masks
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing: any earlier bits are covered anyway, since 0x10
                // selects every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.SeeRefundGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.SeeRefundGoodsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 makes all four branches re-read, because a new item can bring new
            // ObservableField instances; those fields are registered later, in executeBindings,
            // not here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number matches the one passed to updateRegistration in executeBindings:
                // 0 for goodsName, 1 for visableTop, 2 for visableBottom.
                return onChangeItemGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemVisableTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemVisableBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGoodsName(androidx.databinding.ObservableField<java.lang.String> ItemGoodsName, int fieldId) {
        // Only a change reported with BR._all marks the view dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableTop(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableBottom(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.SeeRefundGoodsItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemGoodsName = null;
        java.lang.String itemGoodsNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableTop = null;
        java.lang.Integer itemVisableTopGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableBottom = null;
        java.lang.Integer itemVisableBottomGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = 0;
        java.lang.String itemNum = null;
        com.obrorex.dmmc.entity.RefundDetailEntity.DataBean.RefundProudctBean itemData = null;
        java.lang.String itemDataImage = null;

        // 0x19 is goodsName (0x1), item (0x8) or a full invalidate (0x10); for example, flags of
        // 0x1 alone run this branch but skip the 0x18 one.
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.goodsName
                    itemGoodsName = item.goodsName;
                }
                // Runs even when the item or its field is null, so slot 0 always follows the
                // current ObservableField and lets go of the previous one.
                updateRegistration(0, itemGoodsName);


                if (itemGoodsName != null) {
                    // read item.goodsName.get()
                    itemGoodsNameGet = itemGoodsName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.visableTop
                    itemVisableTop = item.visableTop;
                }
                updateRegistration(1, itemVisableTop);


                if (itemVisableTop != null) {
                    // read item.visableTop.get()
                    itemVisableTopGet = itemVisableTop.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableTop.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableTopGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (item != null) {
                    // read item.visableBottom
                    itemVisableBottom = item.visableBottom;
                }
                updateRegistration(2, itemVisableBottom);


                if (itemVisableBottom != null) {
                    // read item.visableBottom.get()
                    itemVisableBottomGet = itemVisableBottom.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableBottom.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableBottomGet);
        }
        // num and data are plain fields with no watcher, so a change to them shows only after
        // setItem or invalidateAll sets 0x8 or 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.num
                    itemNum = item.num;
                    // read item.data
                    itemData = item.data;
                }
                if (itemData != null) {
                    // read item.data.image
                    itemDataImage = itemData.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The integer goes to setVisibility unchanged, so visableTop is expected to hold one
            // of the View visibility constants.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null item or null data passes a null image to setImageUri.
            com.obrorex.dmmc.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGoods, itemDataImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNum);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods, itemGoodsNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.goodsName
        flag 1 (0x2L): item.visableTop
        flag 2 (0x4L): item.visableBottom
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
