/*
 * Binds one address row to an AddressItemViewModel. It fills the name, phone, label and address
 * texts, and attaches click commands to the row root, the select view and the delete button. The
 * label view is hidden when the label is null or empty. setItem and invalidateAll raise a bit and
 * request a rebind. If either bit is set, executeBindings takes and clears the bits under the
 * lock, then rereads every value and rewrites every view. No observable fields are registered, so
 * edits inside the same item appear only after setItem or invalidateAll is called again.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    /**
     * Both tables are null because the row has no included layouts and no id-only views. Every
     * slot in the view array is therefore a bound view.
     */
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
    private final android.widget.TextView mboundView5;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root (0), the four text views (1 to 4), the select text view (5)
        // and the delete button (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLable.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. It is inside the 0x3 mask, so the next pass refreshes every
                // view.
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
        // Only the item id is accepted. Other ids return false without changing any state.
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.AddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.AddressItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is also inside the 0x3 mask, so the new item's commands, address and data
            // are all reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setItem: its bit lands after
            // the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.AddressItemViewModel item = mItem;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickItem = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickSelect = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickDelete = null;
        java.lang.String itemAddress = null;
        com.obrorex.dmmc.entity.AddressListEntity.DataBean itemData = null;
        java.lang.String itemDataRealName = null;
        java.lang.String itemDataPhone = null;
        java.lang.String itemDataLabel = null;
        boolean textUtilsIsEmptyItemDataLabel = false;
        int textUtilsIsEmptyItemDataLabelViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every command and string stays null. The texts are then
                // blanked, and the click commands are set to null.
                if (item != null) {
                    // read item.mClickItem
                    itemMClickItem = item.mClickItem;
                    // read item.mClickSelect
                    itemMClickSelect = item.mClickSelect;
                    // read item.mClickDelete
                    itemMClickDelete = item.mClickDelete;
                    // read item.address
                    itemAddress = item.address;
                    // read item.data
                    itemData = item.data;
                }
                // item.data can be null even when item is not. In that case name, phone and label
                // stay null.
                if (itemData != null) {
                    // read item.data.real_name
                    itemDataRealName = itemData.getReal_name();
                    // read item.data.phone
                    itemDataPhone = itemData.getPhone();
                    // read item.data.label
                    itemDataLabel = itemData.getLabel();
                }
                // read TextUtils.isEmpty(item.data.label)
                textUtilsIsEmptyItemDataLabel = android.text.TextUtils.isEmpty(itemDataLabel);
                // read TextUtils.isEmpty(item.data.label) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyItemDataLabelViewGONEViewVISIBLE = ((textUtilsIsEmptyItemDataLabel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The row root, the select view (slot 5) and the delete button each get their own
            // command through the same adapter, with the same false argument.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemMClickItem, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, itemDataPhone);
            // The label's text and its visibility come from the same read of item.data.label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLable, itemDataLabel);
            this.tvLable.setVisibility(textUtilsIsEmptyItemDataLabelViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemMClickSelect, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.delete, itemMClickDelete, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
