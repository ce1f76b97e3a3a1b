/*
 * Binds the product images of one order row's horizontal strip: every item uses
 * item_order_list_goods, and each CartInfoBean has its image loaded by Glide into iv_goods.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderListEntity;

import java.util.List;

public class OrderListGoodsAdapter extends BaseRecyclerAdapter {

    public OrderListGoodsAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object datas) {
        // Items of any other class leave the recycled image view as it was.
        if (datas instanceof OrderListEntity.DataBean.CartInfoBean) {
            OrderListEntity.DataBean.CartInfoBean bean = (OrderListEntity.DataBean.CartInfoBean) datas;
            ImageView imageView = holder.getView(R.id.iv_goods);
            Glide.with(mContext).load(bean.getImage()).into(imageView);
        }
    }

    @Override
    public int getLayoutId(int i) {
        // The same layout for every type index.
        return R.layout.item_order_list_goods;
    }

}
