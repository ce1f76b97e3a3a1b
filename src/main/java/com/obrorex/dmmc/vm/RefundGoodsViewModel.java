/*
 * Lets the user pick which order lines to refund before the next step. onCreate flattens every
 * package's product list into listBeans and creates one item view model per product in mDataList,
 * so the two lists share indexes. Item checkboxes and the select-all command feed initSelected,
 * which rebuilds selectlistBeans and the select-all flag. onClickCommand then passes that
 * selection, the order id and the reason on to RefundGoodsNextActivity.
 */
package com.obrorex.dmmc.vm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityRefundGoodsBinding;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.activity.RefundGoodsActivity;
import com.obrorex.dmmc.ui.activity.RefundGoodsNextActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RefundGoodsViewModel extends BaseViewModel {
    private RefundGoodsActivity activity;
    /**
     * Every product of every package, in the same index order as mDataList.
     */
    private List<OrderDetailEntity.DataBean.PackageBean.ProductListBean> listBeans=new ArrayList<>();
    /**
     * The subset of listBeans whose items are checked, rebuilt by initSelected.
     */
    private List<OrderDetailEntity.DataBean.PackageBean.ProductListBean> selectlistBeans=new ArrayList<>();
    private ActivityRefundGoodsBinding binding;

    //下面是基础的框架部分
    public TitleViewModel titleViewModel;
    public RefundGoodsViewModel(RefundGoodsActivity activity) {
        super(activity);
        this.activity=activity;
        binding=activity.getBinding();
        titleViewModel=new TitleViewModel(context);
        titleViewModel.titleText.set("选择退款商品");
        titleViewModel.rightText.set("退款说明");
        titleViewModel.rightTextVisibility.set(View.VISIBLE);
        // The right title text opens the refund explanation page, baseUrl plus
        // h5/agreement/refund.html, in the web view screen.
        titleViewModel.rightTextOnClickCommand=new BindingCommand(()->{
            Intent intent =new Intent(context, CustomWebViewActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("title","退款说明");
            bundle.putString("url",RetrofitClient.baseUrl+"h5/agreement/refund.html");
            intent.putExtra("bundle",bundle);
            activity.startActivity(intent);
        });
    }

    /**
     * Assumes all items are checked, then lets initSelected clear the flag if any eligible item is
     * not.
     */
    public void setSelected(){
        mBoolean.set(true);
        initSelected();
    }
    public void initSelected(){
        selectlistBeans.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            // Only lines with quantity left to refund count; a fully refunded line is neither
            // selected nor able to clear the flag. For example, with three lines, one fully
            // refunded and the other two checked, mBoolean stays true and two lines are selected.
            if(listBeans.get(i).getRefund_num()<listBeans.get(i).getCart_num()){
                if(mDataList.get(i).mBoolean.get()){
                    selectlistBeans.add(listBeans.get(i));
                }else{
                    mBoolean.set(false);
                }
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        listBeans.clear();
        for (OrderDetailEntity.DataBean.PackageBean aPackage : activity.dataBean.getPackageX()) {
            for (int i = 0; i < aPackage.getProduct_list().size(); i++) {
                listBeans.add(aPackage.getProduct_list().get(i));
                // i is the position within its own package, and the size is that package's product
                // count, not the flattened list size.
                mDataList.add(new RefundGoodsItemViewModel(context,aPackage.getProduct_list().get(i),this,i,
                        aPackage.getProduct_list().size()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //下面是数据绑定
    public ObservableBoolean mBoolean = new ObservableBoolean();
    public ObservableList<RefundGoodsItemViewModel> mDataList = new ObservableArrayList<>();
    public ItemBinding<RefundGoodsItemViewModel> itemBinding = ItemBinding.of(BR.item,R.layout.item_refund_goods);

    //全选
    public BindingCommand selectAllCommand = new BindingCommand<>(() -> {
        // Toggles the flag first, then copies the new state to eligible items only; setSelected
        // then recomputes both the flag and the selection.
        mBoolean.set(!mBoolean.get());
        for (int i = 0; i < mDataList.size(); i++) {
            if(listBeans.get(i).getRefund_num()<listBeans.get(i).getCart_num()){
                mDataList.get(i).mBoolean.set(mBoolean.get());
            }
        }
        setSelected();
    });
    public BindingCommand onClickCommand=new BindingCommand(()->{
        if(selectlistBeans.size()>0){
            Bundle bundle=new Bundle();
            // ArrayList is Serializable, so the whole selection travels in the bundle as "data".
            bundle.putSerializable("data", (Serializable) selectlistBeans);
            bundle.putString("id",String.valueOf(activity.dataBean.getInfo().getId()));
            bundle.putString("reason",activity.reason);
            startActivity(RefundGoodsNextActivity.class,bundle);
        }else{
            ToastUtils.showShort("请先选择要退款的商品");
        }
    });
}
