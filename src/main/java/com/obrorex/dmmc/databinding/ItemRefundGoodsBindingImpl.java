/*
 * Binds a selectable refund-goods row from a RefundGoodsItemViewModel. Seven observable values
 * feed visibility of three views, the CheckBox checked state and button drawable, and two count
 * texts. Listener slots 0 to 6 map to bits 0x1 to 0x40, setItem sets 0x80 and invalidateAll sets
 * 0x100. Plain fields supply four click commands and the bean's image, store_name and price.
 * executeBindings re-reads only the groups whose masks hit the pending bits, re-registering each
 * observable it reads, and then updates just the matching views.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ItemRefundGoodsBindingImpl extends ItemRefundGoodsBinding {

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
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.view.View mboundView13;

    public ItemRefundGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns fourteen views by binding index. Seven are passed to the base class,
        // and the rest of those needed are kept here as mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRefundGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, in order: visableTop, visableBottom, selectNum, num,
        // visableSelectNum, mBoolean, drawableCb. The view arguments follow binding indices 5, 3,
        // 6, 7, 11, 12 and 10.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            );
        // Each mapped view's tag is nulled once mapBindings has used it. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first full pass.
        this.ivGoods.setTag(null);
        this.layoutCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGoods.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvNum.setTag(null);
        this.tvPlus.setTag(null);
        this.tvReduce.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x100, which appears in every mask in
                // executeBindings.
                mDirtyFlags = 0x100L;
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
        // Only BR.item sets anything; other ids return false. A value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.RefundGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.RefundGoodsItemViewModel Item) {
        // Marks bit 0x80. Every mask in executeBindings includes 0x80, so a new item re-reads all
        // seven observables and all plain fields.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the listener slot chosen by updateRegistration. Slots 0 to 6 each set one
        // bit from 0x1 to 0x40, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisableTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemVisableBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemSelectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemVisableSelectNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemMBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemDrawableCb((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisableTop(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableTop, int fieldId) {
        // Every handler below follows this rule: only BR._all, the id an observable's set sends,
        // marks its bit and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableBottom(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableBottom, int fieldId) {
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
    private boolean onChangeItemNum(androidx.databinding.ObservableField<java.lang.String> ItemNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableSelectNum(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableSelectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean slot is handled the same way as the ObservableFields, setting bit
     * 0x20.
     */
    private boolean onChangeItemMBoolean(androidx.databinding.ObservableBoolean ItemMBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDrawableCb(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemDrawableCb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes that arrive mid-bind
            // as new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.RefundGoodsItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableTop = null;
        java.lang.Integer itemVisableTopGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableBottom = null;
        java.lang.Integer itemVisableBottomGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemSelectNum = null;
        java.lang.String itemSelectNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemNum = null;
        java.lang.String itemNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableSelectNum = null;
        java.lang.Integer itemVisableSelectNumGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableSelectNumGet = 0;
        androidx.databinding.ObservableBoolean itemMBoolean = null;
        boolean itemMBooleanGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemDrawableCb = null;
        android.graphics.drawable.Drawable itemDrawableCbGet = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemOnClickCommand = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickSelect = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickReduce = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickPlus = null;
        com.obrorex.dmmc.entity.OrderDetailEntity.DataBean.PackageBean.ProductListBean itemBean = null;
        java.lang.String itemBeanImage = null;
        java.lang.String itemBeanStoreName = null;
        double itemBeanPrice = 0;
        java.lang.String javaLangStringItemBeanPrice = null;

        // 0x181 is visableTop 0x1 with item 0x80 and full 0x100. For example, flags 0x1 run only
        // this block and the setVisibility on mboundView1.
        if ((dirtyFlags & 0x181L) != 0) {

                if (item != null) {
                    // read item.visableTop
                    itemVisableTop = item.visableTop;
                }
                // Moves slot 0's listener to the current visableTop field, or clears it for a null
                // item, before the value is read.
                updateRegistration(0, itemVisableTop);


                // A null field or null value leaves a null Integer, and safeUnbox turns that into
                // 0, which is View.VISIBLE, so mboundView1 shows by default.
                if (itemVisableTop != null) {
                    // read item.visableTop.get()
                    itemVisableTopGet = itemVisableTop.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableTop.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableTopGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (item != null) {
                    // read item.visableBottom
                    itemVisableBottom = item.visableBottom;
                }
                // Slot 1 watches visableBottom. Its unboxed value drives mboundView13, and null
                // gives 0 in the same way.
                updateRegistration(1, itemVisableBottom);


                if (itemVisableBottom != null) {
                    // read item.visableBottom.get()
                    itemVisableBottomGet = itemVisableBottom.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableBottom.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableBottomGet);
        }
        // 0x184 pairs selectNum 0x4 with the item and full bits. The String is set on tvGoodsNum
        // without unboxing.
        if ((dirtyFlags & 0x184L) != 0) {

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
        // 0x188 covers num for tvNum; a null item leaves the text null.
        if ((dirtyFlags & 0x188L) != 0) {

                if (item != null) {
                    // read item.num
                    itemNum = item.num;
                }
                updateRegistration(3, itemNum);


                if (itemNum != null) {
                    // read item.num.get()
                    itemNumGet = itemNum.get();
                }
        }
        // visableSelectNum is unboxed like the other visibility values and applied to mboundView9.
        if ((dirtyFlags & 0x190L) != 0) {

                if (item != null) {
                    // read item.visableSelectNum
                    itemVisableSelectNum = item.visableSelectNum;
                }
                updateRegistration(4, itemVisableSelectNum);


                if (itemVisableSelectNum != null) {
                    // read item.visableSelectNum.get()
                    itemVisableSelectNumGet = itemVisableSelectNum.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableSelectNum.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableSelectNumGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableSelectNumGet);
        }
        // ObservableBoolean.get() yields a primitive, so itemMBooleanGet stays false when item or
        // field is null.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (item != null) {
                    // read item.mBoolean
                    itemMBoolean = item.mBoolean;
                }
                updateRegistration(5, itemMBoolean);


                if (itemMBoolean != null) {
                    // read item.mBoolean.get()
                    itemMBooleanGet = itemMBoolean.get();
                }
        }
        // drawableCb in slot 6 feeds the CheckBox button drawable; a missing field gives a null
        // Drawable.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (item != null) {
                    // read item.drawableCb
                    itemDrawableCb = item.drawableCb;
                }
                updateRegistration(6, itemDrawableCb);


                if (itemDrawableCb != null) {
                    // read item.drawableCb.get()
                    itemDrawableCbGet = itemDrawableCb.get();
                }
        }
        // 0x180 fires only for a new item or a full rebind. The four commands and the bean fields
        // are plain, so changes inside them alone are not picked up.
        if ((dirtyFlags & 0x180L) != 0) {

                if (item != null) {
                    // read item.onClickCommand
                    itemOnClickCommand = item.onClickCommand;
                    // read item.mClickSelect
                    itemMClickSelect = item.mClickSelect;
                    // read item.mClickReduce
                    itemMClickReduce = item.mClickReduce;
                    // read item.mClickPlus
                    itemMClickPlus = item.mClickPlus;
                    // read item.bean
                    itemBean = item.bean;
                }
                // When bean is null, itemBeanPrice stays 0 and the concatenation below gives
                // "¥0.0". A price of 12.5 gives "¥12.5", using Java's double-to-string form.
                if (itemBean != null) {
                    // read item.bean.image
                    itemBeanImage = itemBean.getImage();
                    // read item.bean.store_name
                    itemBeanStoreName = itemBean.getStore_name();
                    // read item.bean.price
                    itemBeanPrice = itemBean.getPrice();
                }
                // read "¥" + item.bean.price
                javaLangStringItemBeanPrice = ("¥") + (itemBeanPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Visibility takes the unboxed int as is, with no mapping from other values.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Four click commands are attached with false as the third argument: the row body, the
            // checkbox layout, and the reduce and plus texts.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemOnClickCommand, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCb, itemMClickSelect, false);
            com.obrorex.dmmc.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGoods, itemBeanImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods, itemBeanStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringItemBeanPrice);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReduce, itemMClickReduce, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPlus, itemMClickPlus, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The checked state follows item.mBoolean on bit 0x20 or a new item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemMBooleanGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The drawable is passed straight to setButtonDrawable, including null when item or
            // field is missing.
            this.mboundView4.setButtonDrawable(itemDrawableCbGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvGoodsNum shows selectNum, while tvNum further down shows num; the two use separate
            // bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, itemSelectNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView9 visibility follows visableSelectNum, 0 when absent.
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableSelectNumGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, itemNumGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView13 is the last view updated and follows visableBottom through bit 0x2.
            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.visableTop
        flag 1 (0x2L): item.visableBottom
        flag 2 (0x4L): item.selectNum
        flag 3 (0x8L): item.num
        flag 4 (0x10L): item.visableSelectNum
        flag 5 (0x20L): item.mBoolean
        flag 6 (0x40L): item.drawableCb
        flag 7 (0x80L): item
        flag 8 (0x100L): null
    flag mapping end*/
}
