/*
 * Binds one order-goods row layout to a SeeOrderGoodsItemViewModel, driving ten mapped views from
 * six observable fields and four plain fields. Changes are tracked as bits in mDirtyFlags:
 * onFieldChange routes a notification from a registered observable to its onChange handler,
 * setItem marks the item bit, and invalidateAll marks the full-rebind bit. executeBindings takes
 * and clears the bits under the lock, reads only the groups whose mask matches, re-registers
 * listeners on the observables it read, then writes text, images and visibility. The flag-mapping
 * table at the end gives the bit for each source.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ItemSeeOrderGoodsBindingImpl extends ItemSeeOrderGoodsBinding {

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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView9;

    public ItemSeeOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the count of tagged views collected from the root; null sIncludes and
        // sViewsWithIds mean nothing besides those tags is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSeeOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local observable slots match ids 0 to 5 of updateRegistration and onFieldChange. Views
        // go to the base class by tag index, not in field order: 2 ivGoods, 4 tvGoods, 8 tvPrice,
        // 7 tvPriceSingle, 3 tvType; indices 0, 1, 5, 6 and 9 stay in the private mboundView
        // fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGoods.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceSingle.setTag(null);
        this.tvType.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // pass, which fills every view even before an item is set, with null text and every
        // visibility-bound view shown.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 0x80, which every mask in
                // executeBindings contains (0xc1 through 0xe0 and 0xc0), so a full pass runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from setItem, an observable change or invalidateAll is still
            // unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.item; for any other id nothing changes and false is returned.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel Item) {
        // Bit 0x40 is in every mask, so a new item refreshes all views and re-targets all six
        // listener slots on its observables; a null item drops them, leaving null text and
        // visibility 0.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is keyed by the slot given to updateRegistration, not by the field's own id;
        // an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemGoodsType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemVisableType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemVisableTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemVisableBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemPriceAll((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGoodsName(androidx.databinding.ObservableField<java.lang.String> ItemGoodsName, int fieldId) {
        // Only BR._all, the id an ObservableField reports from set, marks the bit and returns true
        // to request a rebind; any other property id returns false. The other five handlers follow
        // the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGoodsType(androidx.databinding.ObservableField<java.lang.String> ItemGoodsType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableType(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableTop(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableBottom(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPriceAll(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ItemPriceAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one synchronized block means a notification arriving during
            // the view writes sets new bits for a following pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.SeeOrderGoodsItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemGoodsName = null;
        java.lang.String itemGoodsNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemGoodsType = null;
        java.lang.String itemGoodsTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableType = null;
        java.lang.Integer itemVisableTypeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableTop = null;
        java.lang.Integer itemVisableTopGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableBottom = null;
        java.lang.Integer itemVisableBottomGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> itemPriceAll = null;
        android.text.SpannableStringBuilder itemPriceAllGet = null;
        java.lang.String itemScale = null;
        java.lang.String itemNum = null;
        java.lang.String itemPriceSingle = null;
        com.obrorex.dmmc.entity.OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean itemData = null;
        java.lang.String itemDataImage = null;

        // Each group mask is its field bit ORed with 0xc0 (item plus full rebind). Example:
        // goodsType set alone gives 0x2; 0x2 & 0xc2 is nonzero but 0x2 & 0xc4 is 0, so tvType's
        // text is rewritten while its visibility is left alone.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    // read item.goodsName
                    itemGoodsName = item.goodsName;
                }
                // Slot 0 now follows the current goodsName field; a null item or field passes null
                // and drops the old listener.
                updateRegistration(0, itemGoodsName);


                if (itemGoodsName != null) {
                    // read item.goodsName.get()
                    itemGoodsNameGet = itemGoodsName.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (item != null) {
                    // read item.goodsType
                    itemGoodsType = item.goodsType;
                }
                updateRegistration(1, itemGoodsType);


                if (itemGoodsType != null) {
                    // read item.goodsType.get()
                    itemGoodsTypeGet = itemGoodsType.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (item != null) {
                    // read item.visableType
                    itemVisableType = item.visableType;
                }
                updateRegistration(2, itemVisableType);


                // A null visableType yields null here and safeUnbox turns it into 0, the value of
                // View.VISIBLE, so tvType is shown; visableTop and visableBottom below get the
                // same null-to-0 handling.
                if (itemVisableType != null) {
                    // read item.visableType.get()
                    itemVisableTypeGet = itemVisableType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableType.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableTypeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (item != null) {
                    // read item.visableTop
                    itemVisableTop = item.visableTop;
                }
                updateRegistration(3, itemVisableTop);


                if (itemVisableTop != null) {
                    // read item.visableTop.get()
                    itemVisableTopGet = itemVisableTop.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableTop.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableTopGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (item != null) {
                    // read item.visableBottom
                    itemVisableBottom = item.visableBottom;
                }
                updateRegistration(4, itemVisableBottom);


                if (itemVisableBottom != null) {
                    // read item.visableBottom.get()
                    itemVisableBottomGet = itemVisableBottom.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableBottom.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableBottomGet);
        }
        // priceAll holds a SpannableStringBuilder, so tvPrice receives it as a CharSequence rather
        // than a String.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (item != null) {
                    // read item.priceAll
                    itemPriceAll = item.priceAll;
                }
                updateRegistration(5, itemPriceAll);


                if (itemPriceAll != null) {
                    // read item.priceAll.get()
                    itemPriceAllGet = itemPriceAll.get();
                }
        }
        // scale, num, priceSingle and data are plain fields read only under 0xc0, so editing them
        // on an existing item shows up only after setItem or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (item != null) {
                    // read item.scale
                    itemScale = item.scale;
                    // read item.num
                    itemNum = item.num;
                    // read item.priceSingle
                    itemPriceSingle = item.priceSingle;
                    // read item.data
                    itemData = item.data;
                }
                // With no data the image value stays null and is still passed to setImageUri.
                if (itemData != null) {
                    // read item.data.image
                    itemDataImage = itemData.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // visableTop's Integer is used directly as the visibility of mboundView1;
            // visableBottom does the same for mboundView9 further down.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Image, scale, number and single price all come from the 0xc0 reads; scale goes to
            // mboundView5 and num to mboundView6.
            com.obrorex.dmmc.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGoods, itemDataImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemScale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSingle, itemPriceSingle);
        }
        // tvType is written by two separate groups: its text follows goodsType (0xc2) and its
        // visibility follows visableType (0xc4), so either can change without touching the other.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemGoodsTypeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvType.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTypeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvGoods shows goodsName and tvPrice the spannable total, each refreshed only by its
            // own bit or by one of 0xc0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods, itemGoodsNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceAllGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.goodsName
        flag 1 (0x2L): item.goodsType
        flag 2 (0x4L): item.visableType
        flag 3 (0x8L): item.visableTop
        flag 4 (0x10L): item.visableBottom
        flag 5 (0x20L): item.priceAll
        flag 6 (0x40L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
