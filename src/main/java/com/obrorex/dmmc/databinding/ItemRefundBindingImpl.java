/*
 * Fills a refund row from a RefundItemViewModel. The row's click is tied to the item's command;
 * two texts show the bean's format_add_time and the observable status; an image comes from the
 * first cartInfo entry; and tvNum and tvPrice show the observable num and priceAll. status,
 * priceAll and num are ObservableFields held in listener slots 0, 1 and 2. Their changes set bits
 * 0x1, 0x2 and 0x4; setItem sets 0x8 and invalidateAll sets 0x10. executeBindings reads those bits
 * and touches only the matching views.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ItemRefundBindingImpl extends ItemRefundBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds six views by binding index: 0 is the root LinearLayout, 1 and 2 are
        // plain TextViews, and 3 to 5 become ivGoodsImg, tvNum and tvPrice in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class reserves three local observable slots, one for each watched field of the
        // view model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are nulled on every mapped view once they have been read. The root tag then points
        // at this binding before the first full invalidate is requested.
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not merges, the pending bits; 0x10 is part of every mask below, so the
                // next pass rebinds all views.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.item returns false without side effects. A non-RefundItemViewModel
        // value throws on the cast.
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.RefundItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.RefundItemViewModel Item) {
        // Sets bit 0x8, which covers every block in executeBindings because all its masks contain
        // it, and then publishes the item change before scheduling a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the listener slot to its field handler: 0 status, 1 priceAll, 2 num. Any other slot
        // returns false so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemPriceAll((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatus(androidx.databinding.ObservableField<java.lang.String> ItemStatus, int fieldId) {
        // A plain set() on the ObservableField notifies with BR._all; only that id marks bit 0x1
        // and reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPriceAll(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ItemPriceAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNum(androidx.databinding.ObservableField<java.lang.String> ItemNum, int fieldId) {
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
            // The flags are read and reset in one locked step, so updates made during this pass
            // raise new bits rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.RefundItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemStatus = null;
        java.lang.String itemStatusGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> itemPriceAll = null;
        android.text.SpannableStringBuilder itemPriceAllGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemNum = null;
        java.lang.String itemNumGet = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemOnClickItem = null;
        com.obrorex.dmmc.entity.OrderListEntity.DataBean itemBean = null;
        java.lang.String itemBeanFormatAddTime = null;
        java.util.List<com.obrorex.dmmc.entity.OrderListEntity.DataBean.CartInfoBean> itemBeanCartInfo = null;
        com.obrorex.dmmc.entity.OrderListEntity.DataBean.CartInfoBean itemBeanCartInfo0 = null;
        java.lang.String itemBeanCartInfo0Image = null;

        // 0x19 combines status 0x1, item 0x8 and full 0x10. Worked case: after setItem the flags
        // are 0x8, and 0x8 & 0x19 is nonzero, so status is re-read.
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                }
                // Points slot 0 at the current status field, or clears it when item is null.
                // Reading before this call would leave the listener on the old field.
                updateRegistration(0, itemStatus);


                if (itemStatus != null) {
                    // read item.status.get()
                    itemStatusGet = itemStatus.get();
                }
        }
        // 0x1a is priceAll 0x2 with item and full. A null item or field leaves itemPriceAllGet
        // null for setText.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.priceAll
                    itemPriceAll = item.priceAll;
                }
                updateRegistration(1, itemPriceAll);


                if (itemPriceAll != null) {
                    // read item.priceAll.get()
                    itemPriceAllGet = itemPriceAll.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (item != null) {
                    // read item.num
                    itemNum = item.num;
                }
                updateRegistration(2, itemNum);


                if (itemNum != null) {
                    // read item.num.get()
                    itemNumGet = itemNum.get();
                }
        }
        // Runs only for a new item or a full rebind. The click command, bean, date and cart list
        // are not observable, so changes inside them alone do not refresh the row.
        if ((dirtyFlags & 0x18L) != 0) {

                if (item != null) {
                    // read item.onClickItem
                    itemOnClickItem = item.onClickItem;
                    // read item.bean
                    itemBean = item.bean;
                }
                if (itemBean != null) {
                    // read item.bean.format_add_time
                    itemBeanFormatAddTime = itemBean.getFormat_add_time();
                    // read item.bean.cartInfo
                    itemBeanCartInfo = itemBean.getCartInfo();
                }
                // read item.bean.cartInfo[0]
                itemBeanCartInfo0 = getFromList(itemBeanCartInfo, 0);
                if (itemBeanCartInfo0 != null) {
                    // read item.bean.cartInfo[0].image
                    itemBeanCartInfo0Image = itemBeanCartInfo0.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The root's click command is passed with false as the third argument, next to the
            // date text and first cart image that share the 0x18 mask.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemOnClickItem, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanFormatAddTime);
            com.obrorex.dmmc.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGoodsImg, itemBeanCartInfo0Image, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, itemNumGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceAllGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.status
        flag 1 (0x2L): item.priceAll
        flag 2 (0x4L): item.num
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
