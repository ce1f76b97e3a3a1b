/*
 * Prepares the display values for one goods row of an order. The row's position in the list
 * decides whether its top and bottom parts show. The product fields become labelled strings and an
 * optional presale or seckill tag. The total price becomes a span in which the currency sign and
 * decimals use a smaller font than the whole part, with sizes taken from a stored text-size level,
 * so setTextSize has to run before setPrice.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.entity.OrderConfirmEntity;

import java.math.BigDecimal;

public class SeeOrderGoodsItemViewModel extends BaseViewModel {

    public ObservableField<String> goodsName = new ObservableField<>("");
    public ObservableField<String> goodsType = new ObservableField<>("");
    public ObservableField<Integer> visableType = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableTop = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableBottom = new ObservableField<>(View.GONE);
    public ObservableField<SpannableStringBuilder> priceAll = new ObservableField<>();
    public String num;
    public String scale;
    public String priceSingle;
    public OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean data;
    private int posi;
    private int size;

    public SeeOrderGoodsItemViewModel(Context context, OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean data, int posi, int size) {
        super(context);
        this.data = data;
        this.posi = posi;
        this.size = size;
        initData();
    }

    private void initData() {
        // A single row shows both parts. With size 3, row 0 shows only the top, row 2 only the
        // bottom, and row 1 neither.
        if (size == 1) {
            visableTop.set(View.VISIBLE);
            visableBottom.set(View.VISIBLE);
        } else {
            if (posi == 0) {
                visableTop.set(View.VISIBLE);
                visableBottom.set(View.GONE);
            } else if (posi + 1 == size) {
                visableTop.set(View.GONE);
                visableBottom.set(View.VISIBLE);
            } else {
                visableTop.set(View.GONE);
                visableBottom.set(View.GONE);
            }
        }
        num = "数量:" + data.getCart_num();
        scale = "规格:" + data.getGuige();
        priceSingle = "单价:¥" + data.getPrice();
        setTextSize();
        setPrice(data.getSum_price());

        if (data.getPresale() == 1) {//是否为预售商品
            goodsType.set("预售");
            visableType.set(View.VISIBLE);
        }

        // Checked after presale, so a product flagged both ways is tagged as seckill.
        if (data.getIs_seckill() == 1) {//是否是秒杀商品
            goodsType.set("限时秒杀");
            visableType.set(View.VISIBLE);
        }

        goodsName.set(data.getStore_name());

    }

    /**
     * These defaults stay in effect when the stored level is outside 0–5.
     */
    int sizeSmall = 10;
    int sizeBig = 15;

    //设置尺寸
    private void setTextSize() {
        //小10大15 9-14 11-16 12-17 13-18 14-19  默认1
        int size = SPUtils.getInstance().getInt("sp_textsize", 1);
        // The level is read under sp_textsize, defaulting to 1.
        switch (size) {
            case 0:
                sizeSmall = 9;
                sizeBig = 14;
                break;
            case 1:
                sizeSmall = 10;
                sizeBig = 15;
                break;
            case 2:
                sizeSmall = 11;
                sizeBig = 16;
                break;
            case 3:
                sizeSmall = 12;
                sizeBig = 17;
                break;
            case 4:
                sizeSmall = 13;
                sizeBig = 18;
                break;
            case 5:
                sizeSmall = 14;
                sizeBig = 19;
                break;
        }
    }

    //根据价格设置头和尾的大小，小数部分取两位
    private void setPrice(double price) {
        //取整数部分
        int priceBig = (int) price;
        //取小数部分
        String priceSmall;
        // Splits the price into its whole part and two decimal digits. For example, 12.5 gives 12
        // and 50, shown as ¥12.50. A decimal value below 10 is padded, so 7.0 shows as ¥7.00.
        double priceDouble = price - priceBig;
        BigDecimal db = new BigDecimal(Double.toString(priceDouble));
        priceDouble = db.multiply(new BigDecimal(Double.toString(100))).floatValue();
        int p = (int) priceDouble;
        if (p < 10) {
            priceSmall = ".0" + p;
        } else {
            priceSmall = "." + p;
        }
        SpannableStringBuilder span = new SpanUtils()
                .append("¥")
                .setFontSize(sizeSmall, true)
                .append(String.valueOf(priceBig))
                .setFontSize(sizeBig, true)
                .append(priceSmall)
                .setFontSize(sizeSmall, true)
                .create();
        priceAll.set(span);
    }
}
