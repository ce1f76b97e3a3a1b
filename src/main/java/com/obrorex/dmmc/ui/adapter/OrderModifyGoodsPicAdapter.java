/*
 * Fills one grid cell per product of a package, loading the product's image URL into the cell's
 * ImageView with Glide.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderDetailEntity;

import java.util.List;

public class OrderModifyGoodsPicAdapter extends BaseRecyclerAdapter {

    public OrderModifyGoodsPicAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        // Items of any other type are not bound, so such a cell keeps whatever image it last
        // showed.
        if (item instanceof OrderDetailEntity.DataBean.PackageBean.ProductListBean) {
            OrderDetailEntity.DataBean.PackageBean.ProductListBean bean = (OrderDetailEntity.DataBean.PackageBean.ProductListBean) item;
            ImageView ivGoods = (ImageView) holder.getView(R.id.iv_goods);
            Glide.with(mContext).load(bean.getImage()).into(ivGoods);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_modify_goods_pic;
    }
}
