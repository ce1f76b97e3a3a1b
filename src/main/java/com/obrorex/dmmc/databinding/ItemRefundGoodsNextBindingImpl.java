/*
 * Binds one refund-goods row layout to a RefundGoodsNextItemViewModel, keeping eight mapped views
 * in step with its four observable fields and its plain fields. Each change is recorded as a bit
 * in mDirtyFlags: setItem sets the item bit, the onChange handlers reached through onFieldChange
 * set one bit per observable, and invalidateAll sets the full-rebind bit. executeBindings later
 * takes and clears those bits under the lock, re-reads only the values whose mask matches,
 * re-registers listeners on the observables it read, and writes them to the views. The
 * flag-mapping table at the end of the class gives the bit for each source.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ItemRefundGoodsNextBindingImpl extends ItemRefundGoodsNextBinding {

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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    public ItemRefundGoodsNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 8 tagged views and returns them by tag index; null
        // sIncludes and sViewsWithIds mean there are no included layouts and no id-only views to
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRefundGoodsNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base class is the number of local observable slots, matching ids 0
        // to 3 used with updateRegistration and onFieldChange; tag indices 3, 4 and 5 become
        // ivGoods, tvGoods and tvGoodsNum.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is reset to null once it has been found, and setRootTag then
        // links the root view to this binding.
        this.ivGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoods.setTag(null);
        this.tvGoodsNum.setTag(null);
        setRootTag(root);
        // Ends the constructor with a rebind request so the views are filled on the first pass
        // even before setItem is called; with no item every read yields null text or visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replacing the all-ones start value: bit 0x20 alone is in every
                // mask used by executeBindings (0x31, 0x32, 0x34, 0x38, 0x30), so every view is
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from setItem, a field change or invalidateAll means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false so
        // the caller knows the variable was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.RefundGoodsNextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.RefundGoodsNextItemViewModel Item) {
        // The item is stored before the bit is set so the next pass reads the new reference; bit
        // 0x10 is in every mask, so a new item refreshes all views and moves all four listener
        // slots to its observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, not the field's
        // own id; slots outside 0 to 3 return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisableTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemVisableBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemSelectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisableTop(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableTop, int fieldId) {
        // Only a whole-field change (BR._all, the id an ObservableField reports from set) marks
        // bit 0x1; returning true tells the base class to schedule a rebind, while any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableBottom(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableBottom, int fieldId) {
        // Same rule as the handler above, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectNum(androidx.databinding.ObservableField<java.lang.String> ItemSelectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrice(androidx.databinding.ObservableField<java.lang.String> ItemPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one synchronized block means a change arriving while views
            // are written sets fresh bits for another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.RefundGoodsNextItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableTop = null;
        java.lang.Integer itemVisableTopGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableBottom = null;
        java.lang.Integer itemVisableBottomGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemSelectNum = null;
        java.lang.String itemSelectNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPrice = null;
        java.lang.String itemPriceGet = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemOnClickCommand = null;
        com.obrorex.dmmc.entity.OrderDetailEntity.DataBean.PackageBean.ProductListBean itemBean = null;
        java.lang.String itemBeanImage = null;
        java.lang.String itemBeanStoreName = null;

        // Mask 0x31 is visableTop's own bit plus the item and full-rebind bits. Example: a set on
        // visableTop alone gives 0x1, which matches no other group, so only mboundView1's
        // visibility is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.visableTop
                    itemVisableTop = item.visableTop;
                }
                // Re-registering slot 0 points the listener at the current field, or drops it when
                // the item or field is null.
                updateRegistration(0, itemVisableTop);


                // A missing item or field leaves the value null, and safeUnbox below turns it into
                // 0, which setVisibility reads as View.VISIBLE.
                if (itemVisableTop != null) {
                    // read item.visableTop.get()
                    itemVisableTopGet = itemVisableTop.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableTop.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableTopGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.visableBottom
                    itemVisableBottom = item.visableBottom;
                }
                updateRegistration(1, itemVisableBottom);


                if (itemVisableBottom != null) {
                    // read item.visableBottom.get()
                    itemVisableBottomGet = itemVisableBottom.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableBottom.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableBottomGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    // read item.selectNum
                    itemSelectNum = item.selectNum;
                }
                updateRegistration(2, itemSelectNum);


                if (itemSelectNum != null) {
                    // read item.selectNum.get()
                    itemSelectNumGet = itemSelectNum.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.price;
                }
                updateRegistration(3, itemPrice);


                if (itemPrice != null) {
                    // read item.price.get()
                    itemPriceGet = itemPrice.get();
                }
        }
        // Bits 0x30 cover only item replacement and full rebind: onClickCommand and bean are plain
        // fields, so changing them on an existing item does not reach the views until setItem or
        // invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.onClickCommand
                    itemOnClickCommand = item.onClickCommand;
                    // read item.bean
                    itemBean = item.bean;
                }
                // A null bean leaves image and store name null, and those nulls are still passed
                // to the image adapter and text view.
                if (itemBean != null) {
                    // read item.bean.image
                    itemBeanImage = itemBean.getImage();
                    // read item.bean.store_name
                    itemBeanStoreName = itemBean.getStore_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The Integer from visableTop is used directly as the View visibility constant.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Click command, goods image and store name share the 0x30 guard because they come
            // from the same plain-field reads.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemOnClickCommand, false);
            com.obrorex.dmmc.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGoods, itemBeanImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods, itemBeanStoreName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvGoodsNum shows selectNum and mboundView6 shows price, each rewritten only when its
            // own bit or one of 0x30 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, itemSelectNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView7 follows visableBottom under mask 0x32, mirroring how mboundView1 follows
            // visableTop.
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.visableTop
        flag 1 (0x2L): item.visableBottom
        flag 2 (0x4L): item.selectNum
        flag 3 (0x8L): item.price
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
