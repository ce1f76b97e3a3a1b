/*
 * Binds the goods-detail layout to a GoodsDetailViewModel. The banner gets the model's observable
 * image map and banner command, and five views get click commands. It observes one slot, the image
 * map, so a map change rebinds only the banner; click commands are refreshed only when the model
 * is set or everything is invalidated. Flags live in mDirtyFlags (0x1 map, 0x2 model, 0x4 full);
 * they are set under a lock and cleared by executeBindings.
 */
package com.obrorex.dmmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so the include table is null and no method below forwards
        // to a child binding.
        sIncludes = null;
        // Thirteen views are found by id and placed in slots 7 to 19; slots 0 to 6 are tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_curr_page, 8);
        sViewsWithIds.put(R.id.tv_price_seckill, 9);
        sViewsWithIds.put(R.id.count_down_timer_view, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_goods_name, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.tv_goods_desc, 14);
        sViewsWithIds.put(R.id.tv_delivery, 15);
        sViewsWithIds.put(R.id.layout_spec, 16);
        sViewsWithIds.put(R.id.recycler_spec, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.tv_cart_num, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots from the inflated tree for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, for viewModel.mRollImgMap; the views follow in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 1
            , (com.obrorex.dmmc.widget.RollBannerView) bindings[1]
            , (com.obrorex.dmmc.widget.SnapUpCountDownTimerNoBgView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared on the seven tagged views only.
        this.banner.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutSeckill.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCart.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate needs only bit 0x4, because both masks in executeBindings
                // contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included binding, only the local flags decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false; a value that is not a GoodsDetailViewModel
        // throws at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obrorex.dmmc.vm.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obrorex.dmmc.vm.GoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both the 0x7 and 0x6 masks, so a new model re-reads the map, the
            // banner command and all click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the image map registered in executeBindings.
                return onChangeViewModelMRollImgMap((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRollImgMap(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewModelMRollImgMap, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other field id returns false without
        // marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes made during binding
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrorex.dmmc.vm.GoodsDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelMRollImgMap = null;
        com.obrorex.dmmc.binding.command.BindingCommand<java.lang.String> viewModelBannerCommand = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickBack = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickAddCart = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSeckill = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSkipCart = null;
        com.obrorex.dmmc.binding.command.BindingCommand viewModelOnClickSkipShare = null;

        // Mask 0x7 is any local bit. For example, a map change leaves 0x1: 0x1 & 0x7 = 1, so the
        // map and banner command are re-read, but 0x1 & 0x6 = 0, so the click commands stay null
        // and are not applied below.
        if ((dirtyFlags & 0x7L) != 0) {


            // Click commands are re-read only on a model change or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                        // read viewModel.onClickAddCart
                        viewModelOnClickAddCart = viewModel.onClickAddCart;
                        // read viewModel.onClickSeckill
                        viewModelOnClickSeckill = viewModel.onClickSeckill;
                        // read viewModel.onClickSkipCart
                        viewModelOnClickSkipCart = viewModel.onClickSkipCart;
                        // read viewModel.onClickSkipShare
                        viewModelOnClickSkipShare = viewModel.onClickSkipShare;
                    }
            }

                // The map and banner command are read on every local change; with a null model
                // both are null and the banner receives nulls.
                if (viewModel != null) {
                    // read viewModel.mRollImgMap
                    viewModelMRollImgMap = viewModel.mRollImgMap;
                    // read viewModel.bannerCommand
                    viewModelBannerCommand = viewModel.bannerCommand;
                }
                // Re-points slot 0 to the current map, dropping a map from a replaced model, or
                // clears the slot when the map is null.
                updateRegistration(0, viewModelMRollImgMap);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.obrorex.dmmc.binding.viewadapter.banner.ViewAdapter.setImages(this.banner, viewModelMRollImgMap, viewModelBannerCommand);
        }
        // This uses the same 0x6 mask as the read above, so these adapters only receive commands
        // read in this same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutSeckill, viewModelOnClickSeckill, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickAddCart, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnClickBack, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnClickSkipShare, false);
            com.obrorex.dmmc.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCart, viewModelOnClickSkipCart, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRollImgMap
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
