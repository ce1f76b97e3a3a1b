/*
 * Binds one product row of an order's detail view: the image is loaded with Glide, then the name,
 * quantity, spec, unit price and line total are filled in. The line total is drawn as styled price
 * spans whose font sizes come from the stored text-size level, read again on each bind. Rows whose
 * data is not an order-detail product bean are left unbound.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderDetailEntity;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailGoodsAdapter extends BaseRecyclerAdapter{

    /**
     * The defaults equal setTextSize() level 1.
     */
    int sizeSmall = 10;
    int sizeBig = 15;

    public OrderDetailGoodsAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId(int viewType) {
        // All rows share one layout, whatever the view type.
        return R.layout.item_order_detail_goods;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder,final int position,Object data) {
        // Data of any other type leaves the recycled views as they were.
        if(data instanceof OrderDetailEntity.DataBean.PackageBean.ProductListBean) {
            OrderDetailEntity.DataBean.PackageBean.ProductListBean bean = (OrderDetailEntity.DataBean.PackageBean.ProductListBean) data;
            ImageView imageView = holder.getView(R.id.iv_goods);
            Glide.with(mContext).load(bean.getImage()).into(imageView);
            TextView tv_goods = holder.getView(R.id.tv_goods);
            TextView tv_price = holder.getView(R.id.tv_price);
            TextView tv_type = holder.getView(R.id.tv_type);
            TextView tv_scale = holder.getView(R.id.tv_scale);
            TextView tv_num = holder.getView(R.id.tv_num);
            TextView tv_price_single = holder.getView(R.id.tv_price_single);
            tv_goods.setText(bean.getStore_name());
            tv_num.setText("数量:"+bean.getCart_num());
            tv_scale.setText("规格:"+bean.getSpec());
            // The unit name is appended after a slash only when it is non-empty; otherwise the
            // price alone is shown.
            if(!TextUtils.isEmpty(bean.getUnit_name())) {
                tv_price_single.setText("单价:¥" + bean.getPrice() + "/" + bean.getUnit_name());
            }else{
                tv_price_single.setText("单价:¥" + bean.getPrice());
            }
            // Refreshes the sizes before setPrice reads them.
            setTextSize();
            setPrice(bean.getSum_price(),tv_price);
        }
    }

    /**
     * Levels 0 to 5 from sp_textsize (default 1) map to small sizes 9 to 14 and big sizes 14 to
     * 19, with the big one 5 above the small. Any other value keeps the last sizes.
     */
    private void setTextSize() {
        int val = SPUtils.getInstance().getInt("sp_textsize", 1);
        switch (val) {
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

    /**
     * Draws the whole part large and the symbol and cents small; for example, 12.5 gives 12 and
     * 50, shown as ¥12.50. Cents past two digits are truncated, and one-digit cents are
     * zero-padded.
     */
    private void setPrice(double price,TextView tv){
        String priceStr;
        int firstPrice = (int) price;
        int lastPrice = (int)(new BigDecimal(Double.toString(price - firstPrice)).multiply(new BigDecimal(Double.toString(100))).floatValue());
        priceStr = lastPrice < 10 ? ".0" + lastPrice : "." + lastPrice;
        SpannableStringBuilder spannableString = new SpanUtils()
                .append("¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(firstPrice)).setFontSize(sizeBig, true)
                .append(priceStr).setFontSize(sizeSmall, true)
                .create();
        tv.setText(spannableString);
    }



}
