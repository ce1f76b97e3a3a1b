/*
 * Binds one cart row to a CartItem1ViewModel. It drives two visibility values, a count text, a
 * checkbox state, delete and row commands, the goods image and the store name. Four observable
 * fields of the item are registered through updateRegistration, and each one's change notification
 * reaches onFieldChange and sets its own bit. executeBindings then updates only the views tied to
 * the bits that are set. The item bit (0x10) and the invalidate bit (0x20) appear in every mask,
 * so either one refreshes the whole row. The visableTop value controls two views at once:
 * mboundView1 and layoutInvalidNum.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ItemCart1BindingImpl extends ItemCart1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five id-only views take slots 10 to 14 and go to the
        // superclass, but nothing is bound to them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_cb, 10);
        sViewsWithIds.put(R.id.layout_goods_image, 11);
        sViewsWithIds.put(R.id.layout_goods_name, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.tv_info, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.view.View mboundView9;

    public ItemCart1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the fifteen slots, 0 to 9 are bound views and 10 to 14 are the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCart1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 counts the observed local fields, ids 0 to 3. This matches the four
        // updateRegistration calls and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivGoods.setTag(null);
        this.layoutInvalidNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, since every mask in executeBindings contains 0x20
                // and a full refresh follows.
                mDirtyFlags = 0x20L;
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
            setItem((com.obrorex.dmmc.vm.CartItem1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.CartItem1ViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new item refreshes all views. It also moves each of
            // the four registrations onto the new item's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is visableTop, 1 is visableBottom,
        // 2 is num and 3 is mBoolean. Any other id returns false. Each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on updateRegistration having stored exactly these types
                // under these ids.
                return onChangeItemVisableTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemVisableBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemMBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisableTop(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableTop, int fieldId) {
        // Only the whole-object (_all) notification, which a plain set on the field sends, sets
        // bit 0x1. Any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableBottom(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableBottom, int fieldId) {
        // Uses the same rule for visableBottom, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNum(androidx.databinding.ObservableField<java.lang.String> ItemNum, int fieldId) {
        // Uses the same rule for num, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMBoolean(androidx.databinding.ObservableBoolean ItemMBoolean, int fieldId) {
        // Uses the same rule for mBoolean, with bit 0x8.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a notification that arrives mid-pass for
            // the next pass instead of dropping it.
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.CartItem1ViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableTop = null;
        java.lang.Integer itemVisableTopGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableBottom = null;
        java.lang.Integer itemVisableBottomGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemNum = null;
        java.lang.String itemNumGet = null;
        androidx.databinding.ObservableBoolean itemMBoolean = null;
        boolean itemMBooleanGet = false;
        com.obrorex.dmmc.binding.command.BindingCommand itemOnClickDelete = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemOnClickCommand = null;
        com.obrorex.dmmc.entity.CartListEntity.DataBean.ValidBean itemBean = null;
        java.lang.String itemBeanImage = null;
        java.lang.String itemBeanStoreName = null;

        // For example, if only visableTop fired, dirtyFlags is 0x1. That matches 0x31, but not
        // 0x32, 0x34, 0x38 or 0x30, so only the two visableTop visibility updates run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.visableTop
                    itemVisableTop = item.visableTop;
                }
                // Registering under id 0 moves the listener to the current field, or drops it when
                // the field is null. Later sets on that field then come back as localFieldId 0.
                updateRegistration(0, itemVisableTop);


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
                // Registers visableBottom the same way under id 1. Its value later controls only
                // mboundView9.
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
                    // read item.num
                    itemNum = item.num;
                }
                // Registers num under id 2. A null item, field or value leaves the count text
                // null.
                updateRegistration(2, itemNum);


                if (itemNum != null) {
                    // read item.num.get()
                    itemNumGet = itemNum.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.mBoolean
                    itemMBoolean = item.mBoolean;
                }
                // Registers mBoolean under id 3. With a null item or field, the checkbox gets
                // false.
                updateRegistration(3, itemMBoolean);


                if (itemMBoolean != null) {
                    // read item.mBoolean.get()
                    itemMBooleanGet = itemMBoolean.get();
                }
        }
        // These are plain fields, not observables, so they are read only when the item bit or the
        // invalidate bit is set. A change to bean or a command within the same item is not shown
        // until one of those bits is set.
        if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.onClickDelete
                    itemOnClickDelete = item.onClickDelete;
                    // read item.onClickCommand
                    itemOnClickCommand = item.onClickCommand;
                    // read item.bean
                    itemBean = item.bean;
                }
                // bean can be null on a non-null item, and then both the image and the store name
                // stay null.
                if (itemBean != null) {
                    // read item.bean.image
                    itemBeanImage = itemBean.getImage();
                    // read item.bean.store_name
                    itemBeanStoreName = itemBean.getStore_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Both views receive the same visableTop value, so they always share one visibility.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet);
            this.layoutInvalidNum.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNumGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The delete command goes to mboundView4 and the row command to mboundView5.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, itemOnClickDelete, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemOnClickCommand, false);
            // The bean image string goes to the image adapter with 0 as its third argument.
            com.obrorex.dmmc.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGoods, itemBeanImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemBeanStoreName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This binding is one-way: the checkbox shows mBoolean, and nothing here writes a
            // user's tap back to the field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, itemMBooleanGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // visableBottom affects only this view.
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.visableTop
        flag 1 (0x2L): item.visableBottom
        flag 2 (0x4L): item.num
        flag 3 (0x8L): item.mBoolean
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
