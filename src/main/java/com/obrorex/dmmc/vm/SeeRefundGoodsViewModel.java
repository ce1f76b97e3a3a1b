/*
 * Fills a list of row view models from the activity's refund product list when onCreate runs, and
 * exposes that list with a title to data binding. The list is cleared first, so a repeated
 * onCreate does not duplicate rows. Each row gets its index and the total count, which together
 * decide its top and bottom visibility.
 */
package com.obrorex.dmmc.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.databinding.ActivitySeeRefundGoodsBinding;
import com.obrorex.dmmc.ui.activity.SeeRefundGoodsActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SeeRefundGoodsViewModel extends BaseViewModel {
    private SeeRefundGoodsActivity activity;
    private ActivitySeeRefundGoodsBinding binding;
    public TitleViewModel titleViewModel;
    public ObservableList<SeeRefundGoodsItemViewModel> mDataList = new ObservableArrayList<>();
    public ItemBinding<SeeRefundGoodsItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_see_refund_goods);

    public SeeRefundGoodsViewModel(SeeRefundGoodsActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("待退回商品");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDataList.clear();
        for (int i = 0; i < activity.list.size(); i++) {
            // activity.list must be filled before onCreate runs, because each row is built from it
            // and told its index and its size.
            mDataList.add(new SeeRefundGoodsItemViewModel(context, activity.list.get(i), i, activity.list.size()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
