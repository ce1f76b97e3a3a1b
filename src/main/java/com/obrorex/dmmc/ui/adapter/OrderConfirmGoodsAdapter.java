/*
 * Shows the product images for an order confirmation, one row for each entry in the data set
 * passed to the base adapter. Entries that are product list items load their image into iv_goods
 * with Glide, and any other entry is left unbound. Every row uses the same layout, whatever its
 * position.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderConfirmEntity;

import java.util.List;

public class OrderConfirmGoodsAdapter extends BaseRecyclerAdapter {

    public OrderConfirmGoodsAdapter(Context context, List dataSet) {
        super(context, dataSet);
    }


    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object data) {
        if (data instanceof OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean) {
            OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean bean = (OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean) data;
            ImageView iv_goods = (ImageView) holder.getView(R.id.iv_goods);
            Glide.with(mContext).load(bean.getImage()).into(iv_goods);
        }
    }

    @Override
    public int getLayoutId(int i) {

        return R.layout.item_order_confirm_goods;
    }


}
