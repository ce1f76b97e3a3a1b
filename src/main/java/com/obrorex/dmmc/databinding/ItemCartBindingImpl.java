/*
 * Binds one cart row to a CartItemViewModel. It sets the visibility of a top view, a bottom view,
 * the type text and two label texts. It fills in the goods name, type, two labels, unit price and
 * count, and it sets a checkbox state and the goods image. It attaches commands for the row, the
 * select area and the reduce and plus buttons. Twelve observable fields are registered under local
 * ids 0 to 11, and each one's change sets bit 1 << id, from 0x1 to 0x800. executeBindings tests
 * each bit together with the item bit 0x1000 and the invalidate bit 0x2000. A single field change
 * therefore rewrites only its own view, while setItem or invalidateAll rewrites them all.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ItemCartBindingImpl extends ItemCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two id-only views take slots 15 and 16 and go to the
        // superclass with nothing bound to them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_goods_name, 15);
        sViewsWithIds.put(R.id.tv_info, 16);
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
    private final android.view.View mboundView14;

    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the seventeen slots, 0 to 14 hold bound views and 15 and 16 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observed local fields. It matches ids 0 to 11 in
        // updateRegistration and the twelve cases in onFieldChange. Each cast depends on the slot
        // numbers that mapBindings fills.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivGoods.setTag(null);
        this.layoutCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvLable.setTag(null);
        this.tvLable1.setTag(null);
        this.tvNum.setTag(null);
        this.tvPlus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReduce.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With no item set yet, every text is null, every visibility is
        // 0 (VISIBLE), the checkbox is unchecked and every command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 alone is enough because it is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x2000L;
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
        // Only the item id is taken. Other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((com.obrorex.dmmc.vm.CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obrorex.dmmc.vm.CartItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1000 is in every mask. A new item therefore rereads all twelve observables,
            // moves each listener to the new item's fields, and rebinds the commands and the
            // image.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id: 0 visableTop, 1 visableBottom, 2 priceSingle, 3
        // num, 4 goodsName, 5 goodsType, 6 goodsLable, 7 goodsLable1, 8 visableType, 9
        // visableLable, 10 visableLable1, 11 mBoolean. Each case sets bit 1 << id, so id 9 sets
        // 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisableTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemVisableBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                // Each unchecked cast relies on updateRegistration having stored this exact type
                // under this id.
                return onChangeItemPriceSingle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemGoodsType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemGoodsLable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemGoodsLable1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemVisableType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeItemVisableLable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeItemVisableLable1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeItemMBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 11 are ignored.
        return false;
    }
    private boolean onChangeItemVisableTop(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableTop, int fieldId) {
        // A whole-object (_all) notification sets bit 0x1 and reports the change as handled. Any
        // other field id returns false and leaves the flags untouched. The eleven handlers below
        // follow the same rule with their own bits.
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
    private boolean onChangeItemPriceSingle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ItemPriceSingle, int fieldId) {
        // Bit 0x4 tracks priceSingle, which holds a SpannableStringBuilder instead of a String.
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
    private boolean onChangeItemGoodsName(androidx.databinding.ObservableField<java.lang.String> ItemGoodsName, int fieldId) {
        // Bit 0x10 tracks goodsName, and only tvGoodsName's text depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGoodsType(androidx.databinding.ObservableField<java.lang.String> ItemGoodsType, int fieldId) {
        // Bit 0x20 tracks goodsType, which sets only tvType's text. Its visibility has a separate
        // bit, 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGoodsLable(androidx.databinding.ObservableField<java.lang.String> ItemGoodsLable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGoodsLable1(androidx.databinding.ObservableField<java.lang.String> ItemGoodsLable1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableType(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableType, int fieldId) {
        // Bit 0x100 (1 << 8) tracks visableType, which sets only tvType's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableLable(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableLable, int fieldId) {
        // Bits 0x200 and 0x400 track the visibility of tvLable and tvLable1. Their texts use 0x40
        // and 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisableLable1(androidx.databinding.ObservableField<java.lang.Integer> ItemVisableLable1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMBoolean(androidx.databinding.ObservableBoolean ItemMBoolean, int fieldId) {
        // Bit 0x800 (1 << 11), the highest field bit, tracks mBoolean for the checkbox.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives during this
            // pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.CartItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableTop = null;
        java.lang.Integer itemVisableTopGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableBottom = null;
        java.lang.Integer itemVisableBottomGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> itemPriceSingle = null;
        android.text.SpannableStringBuilder itemPriceSingleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemNum = null;
        java.lang.String itemNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemGoodsName = null;
        java.lang.String itemGoodsNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemGoodsType = null;
        java.lang.String itemGoodsTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemGoodsLable = null;
        java.lang.String itemGoodsLableGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemGoodsLable1 = null;
        java.lang.String itemGoodsLable1Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableType = null;
        java.lang.Integer itemVisableTypeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableLable = null;
        java.lang.Integer itemVisableLableGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableLableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> itemVisableLable1 = null;
        java.lang.Integer itemVisableLable1Get = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVisableLable1Get = 0;
        androidx.databinding.ObservableBoolean itemMBoolean = null;
        boolean itemMBooleanGet = false;
        com.obrorex.dmmc.binding.command.BindingCommand itemOnClickCommand = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickSelect = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickReduce = null;
        com.obrorex.dmmc.binding.command.BindingCommand itemMClickPlus = null;
        com.obrorex.dmmc.entity.CartListEntity.DataBean.ValidBean itemBean = null;
        java.lang.String itemBeanImage = null;

        // For example, a set on item.num alone gives dirtyFlags 0x8. Since 0x8 & 0x3001 is 0, this
        // block is skipped, and of all the blocks only the two 0x3008 ones run, so only tvNum's
        // text changes.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (item != null) {
                    // read item.visableTop
                    itemVisableTop = item.visableTop;
                }
                // Registering the current visableTop under id 0 moves the listener away from any
                // field of an earlier item. A null field just drops the registration.
                updateRegistration(0, itemVisableTop);


                if (itemVisableTop != null) {
                    // read item.visableTop.get()
                    itemVisableTopGet = itemVisableTop.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableTop.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableTopGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                if (item != null) {
                    // read item.visableBottom
                    itemVisableBottom = item.visableBottom;
                }
                // visableBottom uses id 1 and bit 0x2, and it controls only mboundView14.
                updateRegistration(1, itemVisableBottom);


                if (itemVisableBottom != null) {
                    // read item.visableBottom.get()
                    itemVisableBottomGet = itemVisableBottom.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableBottom.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableBottomGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                if (item != null) {
                    // read item.priceSingle
                    itemPriceSingle = item.priceSingle;
                }
                // priceSingle uses id 2 and bit 0x4. Its value reaches tvPrice as a CharSequence,
                // so any spans it holds go with it.
                updateRegistration(2, itemPriceSingle);


                if (itemPriceSingle != null) {
                    // read item.priceSingle.get()
                    itemPriceSingleGet = itemPriceSingle.get();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (item != null) {
                    // read item.num
                    itemNum = item.num;
                }
                // num uses id 3 and bit 0x8, and it feeds tvNum.
                updateRegistration(3, itemNum);


                if (itemNum != null) {
                    // read item.num.get()
                    itemNumGet = itemNum.get();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                if (item != null) {
                    // read item.goodsName
                    itemGoodsName = item.goodsName;
                }
                // goodsName uses id 4 and bit 0x10, and it feeds tvGoodsName.
                updateRegistration(4, itemGoodsName);


                if (itemGoodsName != null) {
                    // read item.goodsName.get()
                    itemGoodsNameGet = itemGoodsName.get();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                if (item != null) {
                    // read item.goodsType
                    itemGoodsType = item.goodsType;
                }
                // goodsType uses id 5 and bit 0x20, and it feeds tvType's text.
                updateRegistration(5, itemGoodsType);


                if (itemGoodsType != null) {
                    // read item.goodsType.get()
                    itemGoodsTypeGet = itemGoodsType.get();
                }
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                if (item != null) {
                    // read item.goodsLable
                    itemGoodsLable = item.goodsLable;
                }
                // goodsLable uses id 6 and bit 0x40, and it feeds tvLable's text.
                updateRegistration(6, itemGoodsLable);


                if (itemGoodsLable != null) {
                    // read item.goodsLable.get()
                    itemGoodsLableGet = itemGoodsLable.get();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                if (item != null) {
                    // read item.goodsLable1
                    itemGoodsLable1 = item.goodsLable1;
                }
                // goodsLable1 uses id 7 and bit 0x80, and it feeds tvLable1's text.
                updateRegistration(7, itemGoodsLable1);


                if (itemGoodsLable1 != null) {
                    // read item.goodsLable1.get()
                    itemGoodsLable1Get = itemGoodsLable1.get();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                if (item != null) {
                    // read item.visableType
                    itemVisableType = item.visableType;
                }
                // visableType uses id 8 and bit 0x100, and a null value unboxes to 0.
                updateRegistration(8, itemVisableType);


                if (itemVisableType != null) {
                    // read item.visableType.get()
                    itemVisableTypeGet = itemVisableType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableType.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableTypeGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                if (item != null) {
                    // read item.visableLable
                    itemVisableLable = item.visableLable;
                }
                // visableLable uses id 9 and bit 0x200, and it controls tvLable's visibility.
                updateRegistration(9, itemVisableLable);


                if (itemVisableLable != null) {
                    // read item.visableLable.get()
                    itemVisableLableGet = itemVisableLable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableLable.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableLableGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableLableGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                if (item != null) {
                    // read item.visableLable1
                    itemVisableLable1 = item.visableLable1;
                }
                // visableLable1 uses id 10 and bit 0x400, and it controls tvLable1's visibility.
                updateRegistration(10, itemVisableLable1);


                if (itemVisableLable1 != null) {
                    // read item.visableLable1.get()
                    itemVisableLable1Get = itemVisableLable1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.visableLable1.get())
                androidxDatabindingViewDataBindingSafeUnboxItemVisableLable1Get = androidx.databinding.ViewDataBinding.safeUnbox(itemVisableLable1Get);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                if (item != null) {
                    // read item.mBoolean
                    itemMBoolean = item.mBoolean;
                }
                // mBoolean uses id 11 and bit 0x800. With no item or field, the checkbox gets
                // false.
                updateRegistration(11, itemMBoolean);


                if (itemMBoolean != null) {
                    // read item.mBoolean.get()
                    itemMBooleanGet = itemMBoolean.get();
                }
        }
        // The four commands and bean are plain fields, read only under the item or invalidate
        // bits. Replacing one of them inside the same item shows nothing until setItem or
        // invalidateAll runs.
        if ((dirtyFlags & 0x3000L) != 0) {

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
                // bean can be null on a non-null item, and then the image string stays null.
                if (itemBean != null) {
                    // read item.bean.image
                    itemBeanImage = itemBean.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {

            // Only visableTop decides mboundView1's visibility.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTopGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The row gets onClickCommand, the select area gets mClickSelect, and the reduce and
            // plus buttons get their own commands. A null item sets all four to null.
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemOnClickCommand, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCb, itemMClickSelect, false);
            // The bean image string goes to the image adapter with 0 as its third argument.
            com.obrorex.dmmc.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGoods, itemBeanImage, 0);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReduce, itemMClickReduce, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPlus, itemMClickPlus, false);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // This binding is one-way: the checkbox shows mBoolean, and nothing here writes a tap
            // back to the field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemMBooleanGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Each of the following blocks tests one field bit plus 0x3000, so it runs on its own
            // field change, a new item or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemGoodsNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemGoodsTypeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // tvType's text and visibility come from separate fields and bits (0x20 and 0x100), so
            // either one can change without the other.
            this.tvType.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableTypeGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLable, itemGoodsLableGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Works the same way for tvLable, with text bit 0x40 and visibility bit 0x200.
            this.tvLable.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableLableGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLable1, itemGoodsLable1Get);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Works the same way for tvLable1, with text bit 0x80 and visibility bit 0x400.
            this.tvLable1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableLable1Get);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The price text takes the SpannableStringBuilder from priceSingle directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceSingleGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, itemNumGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // visableBottom affects only this view, with safeUnbox turning null into 0.
            this.mboundView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemVisableBottomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.visableTop
        flag 1 (0x2L): item.visableBottom
        flag 2 (0x4L): item.priceSingle
        flag 3 (0x8L): item.num
        flag 4 (0x10L): item.goodsName
        flag 5 (0x20L): item.goodsType
        flag 6 (0x40L): item.goodsLable
        flag 7 (0x80L): item.goodsLable1
        flag 8 (0x100L): item.visableType
        flag 9 (0x200L): item.visableLable
        flag 10 (0x400L): item.visableLable1
        flag 11 (0x800L): item.mBoolean
        flag 12 (0x1000L): item
        flag 13 (0x2000L): null
    flag mapping end*/
}
