/*
 * Keeps one list-row layout in step with an IssueInvoiceItemViewModel. The row shows two plain
 * views whose visibility follows visableTop and visableBottom, price and num text, a checkbox
 * state, and two click commands. It also has a horizontal RecyclerView of
 * IssueInvoiceGoodsItemViewModel rows. The constructor maps nine views and calls invalidateAll to
 * schedule a first full rebind. setItem and the six onChange handlers only record bits in
 * mDirtyFlags; executeBindings later takes and clears those bits and updates just the views whose
 * mask matches. Each observable on the item owns a fixed listener slot from 0 to 5, and the slot
 * number must agree across updateRegistration, onFieldChange and the bit it sets.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;

public class ItemIssueInvoiceBindingImpl extends ItemIssueInvoiceBinding {

    /**
     * This row has no included layouts and no id-only views, so both lookup tables stay null and
     * reach mapBindings as null.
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
    /**
     * The bindings array indexes 0, 1, 2, 5, 6 and 8 land in these fields; indexes 3, 4 and 7 go
     * to the superclass as layoutCb, cbAll and recycler.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public ItemIssueInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns nine views, in the index order the
        // private constructor casts them by.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemIssueInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable listener slots, one per case in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Each view's tag is cleared after it has been mapped, so no layout tag is left behind on
        // it.
        this.cbAll.setTag(null);
        this.layoutCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Must be the final step, since the rebind it queues reads every view field assigned
        // above.
        invalidateAll();
    }

    /**
     * Bit 0x80 alone triggers a full refresh, because every mask in executeBindings contains it
     * and only it reinstalls the layout manager. The assignment discards other pending bits, which
     * that refresh covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is handled; other ids return false with no effect. A BR.item value of another
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.IssueInvoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 sits in every mask except the bare 0x80 one, so replacing the item, even with null,
     * refreshes every view except the layout manager.
     */
    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.IssueInvoiceItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that updateRegistration used in executeBindings; unknown
     * slots return false. A true result means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMDataList((androidx.databinding.ObservableList<com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeItemVisableTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemVisableBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemMBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the list dirty, with bit 0x1; any other field id returns
     * false.
     */
    private boolean onChangeItemMDataList(androidx.databinding.ObservableList<com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel> ItemMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for visableTop, with bit 0x2.
     */
    private boolean onChangeItemVisableTop(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for visableBottom, with bit 0x4.
     */
    private boolean onChangeItemVisableBottom(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for price, with bit 0x8.
     */
    private boolean onChangeItemPrice(androidx.databinding.ObservableField<java.lang.String> ItemPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for num, with bit 0x10.
     */
    private boolean onChangeItemNum(androidx.databinding.ObservableField<java.lang.String> ItemNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for mBoolean, with bit 0x20.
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

    /**
     * The copy-and-reset under the lock means changes arriving mid-binding set fresh bits for the
     * following pass rather than being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item is read once. When it is null, every value stays null, 0 or false, so texts clear,
        // the checkbox unchecks and both visibilities become 0.
        com.obrorex.dmmc.vm.IssueInvoiceItemViewModel item = mItem;
        androidx.databinding.ObservableList<com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel> itemMDataList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel> itemItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableTop = null;
        java.lang.Integer itemVisableTopGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableBottom = null;
        java.lang.Integer itemVisableBottomGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemPrice = null;
        java.lang.String itemPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemNum = null;
        java.lang.String itemNumGet = null;
        androidx.databinding.ObservableBoolean itemMBoolean = null;
        boolean itemMBooleanGet = false;
        com.obrorex.dmmc.binding.command.BindingCommand itemOnClickCommand = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickSelect = null;

        // 0xc1 combines the list bit 0x1 with 0x40 and 0x80; the list and item binding are read
        // together because setAdapter needs both.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    // read item.mDataList
                    itemMDataList = item.mDataList;
                    // read item.itemBinding
                    itemItemBinding = item.itemBinding;
                }
                // Called even for a null list, which releases slot 0 from any list watched before.
                updateRegistration(0, itemMDataList);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (item != null) {
                    // read item.visableTop
                    itemVisableTop = item.visableTop;
                }
                updateRegistration(1, itemVisableTop);


                // A null Integer reaches safeUnbox below and becomes 0; for example, visableTop
                // holding null yields setVisibility(0), which is View.VISIBLE.
                if (itemVisableTop != null) {
                    // read item.visableTop.get()
                    itemVisableTopGet = itemVisableTop.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableTop.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableTopGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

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
        // Example: a num-only change sets 0x10, which matches 0xd0 but not 0xc8, so this price
        // block is skipped and mboundView5 keeps its text.
        if ((dirtyFlags & 0xc8L) != 0) {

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
        // 0xd0 is the num bit 0x10 with 0x40 and 0x80.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (item != null) {
                    // read item.num
                    itemNum = item.num;
                }
                updateRegistration(4, itemNum);


                if (itemNum != null) {
                    // read item.num.get()
                    itemNumGet = itemNum.get();
                }
        }
        // 0xe0 is the mBoolean bit 0x20 with 0x40 and 0x80; a missing mBoolean reads false.
        if ((dirtyFlags & 0xe0L) != 0) {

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
        // The two commands have no listener slot, so they are refreshed only on item replacement
        // or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (item != null) {
                    // read item.onClickCommand
                    itemOnClickCommand = item.onClickCommand;
                    // read item.mClickSelect
                    itemMClickSelect = item.mClickSelect;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // The value goes straight to setVisibility, so visableTop must contain View visibility
            // constants.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mboundView2 receives onClickCommand and layoutCb receives mClickSelect; both are
            // null for a null item.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemOnClickCommand, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCb, itemMClickSelect, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // cbAll only mirrors mBoolean; nothing in this class writes the checked state back to
            // the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAll, itemMBooleanGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView5 shows price and mboundView6 shows num; missing values give null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPriceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemNumGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // A horizontal, non-reversed linear layout manager, set only on a full invalidate such
            // as construction.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The three nulls supply no custom adapter, item ids or view-holder factory; the list
            // and item binding come from the 0xc1 block.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, itemItemBinding, itemMDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.obrorex.dmmc.vm.IssueInvoiceGoodsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // mboundView8 follows visableBottom, null reading as 0.
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.mDataList
        flag 1 (0x2L): item.visableTop
        flag 2 (0x4L): item.visableBottom
        flag 3 (0x8L): item.price
        flag 4 (0x10L): item.num
        flag 5 (0x20L): item.mBoolean
        flag 6 (0x40L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
