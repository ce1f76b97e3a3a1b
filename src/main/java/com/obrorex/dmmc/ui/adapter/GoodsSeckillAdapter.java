/*
 * Renders flash-sale goods from HomeIndexEntity.DataBean.SeckillBean items. Each row shows the
 * product's image and name, then the seckill price as a span string, with "¥" and the decimals at
 * size 10 and the whole part at size 15.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.HomeIndexEntity;

import java.math.BigDecimal;
import java.util.List;

public class GoodsSeckillAdapter extends BaseRecyclerAdapter {
    public GoodsSeckillAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object o) {
        if(o instanceof HomeIndexEntity.DataBean.SeckillBean ){
            HomeIndexEntity.DataBean.SeckillBean bean = (HomeIndexEntity.DataBean.SeckillBean) o;
            if(bean==null){
                return;
            }
            // When there is no product, the image and name views are not set during this bind.
            if(bean.getProduct()!=null){
                Glide.with(mContext).load(bean.getProduct().getImage()).into((ImageView) holder.getView(R.id.iv_goods));
                holder.getTextView(R.id.tv_item).setText(bean.getProduct().getStore_name());
            }

            // Uses the same price split as the goods list: the whole part comes from an int cast,
            // and the fraction goes through its Double string into BigDecimal, is multiplied by
            // 100, truncated to an int and padded to two digits. For example, 12.5 gives "¥12.50"
            // and 9.0 gives "¥9.00".
            double price = bean.getSeckill_price();
            int intPrice = (int) price;

            Double dPrice = price - intPrice;
            String dPriceStr = Double.toString(dPrice);
            BigDecimal fraction = new BigDecimal(dPriceStr);
            BigDecimal hundred = new BigDecimal(Double.toString(100));
            int dp = (int)(fraction.multiply(hundred)).floatValue();
            String dPP ;
            if (dp <10){
                dPP = ".0"+ dp;
            }else {
                dPP = "."+ dp;
            }
            SpannableStringBuilder build = new SpanUtils().append("¥").setFontSize(10, true).
                    append(String.valueOf(intPrice)).setFontSize(15, true).append(dPP).setFontSize(10, true).create();
            holder.getTextView(R.id.tv_price).setText(build);
        }
    }
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_goods_seckill;
    }
}
