/*
 * Builds the screen listing an order's goods. The title shows how many products the activity
 * passed in, and onCreate wraps each product in a SeeOrderGoodsItemViewModel bound through
 * item_see_order_goods.
 */
package com.obrorex.dmmc.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.databinding.ActivitySeeOrderGoodsBinding;
import com.obrorex.dmmc.ui.activity.SeeOrderGoodsActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SeeOrderGoodsViewModel extends BaseViewModel {

    private ActivitySeeOrderGoodsBinding binding;
    private SeeOrderGoodsActivity activity;

    public ObservableList<SeeOrderGoodsItemViewModel> mDataList = new ObservableArrayList<>();
    public ItemBinding<SeeOrderGoodsItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_see_order_goods);
    public TitleViewModel titleViewModel;

    public SeeOrderGoodsViewModel(SeeOrderGoodsActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
        // 初始化标题栏
        titleViewModel = new TitleViewModel(context);
        // The count comes from the activity's list, so that list must be filled before this view
        // model is built.
        titleViewModel.titleText.set("共"+activity.list.size()+"件商品");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cleared first so a repeated onCreate does not duplicate rows. Each item gets its index
        // and the total count so it can set its top and bottom visibility.
        mDataList.clear();
        for (int i = 0; i < activity.list.size(); i++) {
            mDataList.add(new SeeOrderGoodsItemViewModel(context, activity.list.get(i), i, activity.list.size()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
