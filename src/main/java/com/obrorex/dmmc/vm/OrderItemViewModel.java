/*
 * Builds the display values for one order row: a status label from the order's format_status type,
 * a count label from total_num, and a styled price from pay_price whose font sizes follow the
 * "sp_textsize" setting. All three are computed once in the constructor, and clicking the row
 * opens OrderDetailActivity with the order's id.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.entity.OrderListEntity;
import com.obrorex.dmmc.ui.activity.OrderDetailActivity;

import java.math.BigDecimal;

/**
 * Holds one row's observable texts; they are set only at construction and do not follow later
 * changes to bean.
 */
@Deprecated
public class OrderItemViewModel extends BaseViewModel {

    /**
     * 订单状态
     */
    public ObservableField<String> status = new ObservableField<>("");
    /**
     * 实付金额
     */
    public ObservableField<SpannableStringBuilder> priceAll = new ObservableField<>();
    /**
     * 订单数量
     */
    public ObservableField<String> num = new ObservableField<>();

    public OrderListEntity.DataBean bean;

    private int posi;
    private int size;

    public OrderItemViewModel(Context context, OrderListEntity.DataBean bean, int
            position, int listSize) {
        super(context);
        this.bean = bean;
        this.posi = position;
        this.size = listSize;
        initData();
    }

    private void initData() {
        //状态
        switch (bean.getFormat_status().getType()) {
            case 0:
                status.set("待付款");
                break;
            case 1:
                status.set("待确定");
                break;
            case 2:
                status.set("商品备货中");
                break;
            case 3:
                status.set("商品备货完成");
                break;
            case 4:
                status.set("骑手配送中");
                break;
            case 5:
                status.set("商品已送达");
                break;
            case 6:
                status.set("订单待评价");
                break;
            case 7:
                status.set("用户取消");
                break;
            case 8:
                status.set("超时取消");
                break;
        }
        //订单商品总数
        num.set("共" + bean.getTotal_num() + "件" + " " + "实付:");
        //实付金额
        setTextSize();
        // setTextSize must run first, because setPrice reads sizeSmall and sizeBig when building
        // the spans.
        setPrice(bean.getPay_price());
    }

    /**
     * Defaults match setting 1 and are already in place when the constructor calls initData, since
     * field initializers run before the constructor body; a setting outside 0–5 keeps them.
     */
    int sizeSmall = 10;
    int sizeBig = 13;

    private void setTextSize() {
        switch (SPUtils.getInstance().getInt("sp_textsize", 1)) {
            case 0:
                sizeSmall = 9;
                sizeBig = 12;
                break;
            case 1:
                sizeSmall = 10;
                sizeBig = 13;
                break;
            case 2:
                sizeSmall = 11;
                sizeBig = 14;
                break;
            case 3:
                sizeSmall = 12;
                sizeBig = 15;
                break;
            case 4:
                sizeSmall = 13;
                sizeBig = 16;
                break;
            case 5:
                sizeSmall = 14;
                sizeBig = 17;
                break;
        }
    }

    private void setPrice(double amount) {
        String smallPrice;
        // Splits into integer and truncated two-digit cents: 12.5 gives "12" and ".50", and 0.05
        // gives "0" and ".05".
        int bigPrice = (int) amount;
        BigDecimal fraction = new BigDecimal(Double.toString(amount - bigPrice));
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        int cents = (int) fraction.multiply(hundred).floatValue();
        if (cents < 10) {
            smallPrice = ".0" + cents;
        } else {
            smallPrice = "." + cents;
        }
        SpannableStringBuilder builder = new SpanUtils()
                .append("¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(bigPrice)).setFontSize(sizeBig, true)
                .append(smallPrice).setFontSize(sizeSmall, true)
                .create();

        priceAll.set(builder);
    }

    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The id is passed as a string under "id".
            bundle.putString("id", String.valueOf(bean.getId()));
            startActivity(OrderDetailActivity.class, bundle);
        }
    });
}
