/*
 * Builds the display values for one row of the refund goods list: the goods name, a quantity
 * label, and visibility flags for a top and a bottom element chosen from the row's position in a
 * list of the given size. Every value is computed once in the constructor, so a row does not
 * change if its position or the list size changes later.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.entity.RefundDetailEntity;

public class SeeRefundGoodsItemViewModel extends BaseViewModel {
    public ObservableField<String> goodsName = new ObservableField<>("");
    public ObservableField<Integer> visableTop = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableBottom = new ObservableField<>(View.GONE);

    private int posi;
    private int size;

    public RefundDetailEntity.DataBean.RefundProudctBean data;
    public String num;

    public SeeRefundGoodsItemViewModel(Context context, RefundDetailEntity.DataBean.RefundProudctBean data, int posi,
                                   int size) {
        super(context);
        this.data = data;
        this.posi = posi;
        this.size = size;
        initData();
    }

    /**
     * posi is zero-based. With size 3, posi 0 shows the top only, posi 1 shows neither and posi 2
     * shows the bottom only. With size 1 the single row shows both.
     */
    private void initData() {
        if (size == 1) {//只有一条数据
            visableTop.set(View.VISIBLE);
            visableBottom.set(View.VISIBLE);
        } else {//有多条数据
            if (posi == 0) {//第一条
                visableTop.set(View.VISIBLE);
                visableBottom.set(View.GONE);
            } else {
                if ((posi + 1) == size) {//最后一条
                    visableTop.set(View.GONE);
                    visableBottom.set(View.VISIBLE);
                } else {//其他情况，即中间的条目
                    visableTop.set(View.GONE);
                    visableBottom.set(View.GONE);
                }
            }
        }

        num = "数量:" + data.getRefund_num();
        goodsName.set(data.getStore_name());
    }
}
