/*
 * Backs one read-only row of the next refund step. It uses the count already held in the bean's
 * select_num and shows that count with its total paid amount. The row's edge lines are set by
 * position as in the selection list.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.entity.OrderDetailEntity;

import java.math.BigDecimal;

public class RefundGoodsNextItemViewModel extends BaseViewModel {
    private RefundGoodsNextViewModel mViewModel;
    public ObservableField<Integer> visableTop = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableBottom = new ObservableField<>(View.GONE);
    public OrderDetailEntity.DataBean.PackageBean.ProductListBean bean;
    private int posi;
    private int size;
    public ObservableField<String> selectNum = new ObservableField<>("数量：");
    public ObservableField<String> price = new ObservableField<>("实付：");
    public ObservableBoolean mBoolean = new ObservableBoolean();

    public RefundGoodsNextItemViewModel(Context context, OrderDetailEntity.DataBean.PackageBean.ProductListBean bean,
                                        RefundGoodsNextViewModel mViewModel, int position, int size) {
        super(context);
        this.bean = bean;
        this.mViewModel = mViewModel;
        this.posi = position;
        this.size = size;
        initData();
    }

    private void initData() {
        // Single row shows both lines, the first shows only the top, the last only the bottom, and
        // middle rows neither.
        if (size == 1) {
            visableTop.set(View.VISIBLE);
            visableBottom.set(View.VISIBLE);
        } else if (posi == 0) {
            visableTop.set(View.VISIBLE);
            visableBottom.set(View.GONE);
        } else if (posi + 1 == size) {
            visableTop.set(View.GONE);
            visableBottom.set(View.VISIBLE);
        } else {
            visableTop.set(View.GONE);
            visableBottom.set(View.GONE);
        }
        selectNum.set("数量：" + bean.getSelect_num());
        // The total is price times the chosen count in BigDecimal, for example 12.5 × 3 = 37.5,
        // shown as "实付：¥37.5".
        price.set("实付：¥" + BigDecimal.valueOf(bean.getPrice()).multiply(BigDecimal.valueOf(bean.getSelect_num())));
    }

    /**
     * Both commands are empty, so tapping this row changes nothing.
     */
    public BindingCommand mClickSelect = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand onClickCommand = new BindingCommand(() -> {
    });
}
