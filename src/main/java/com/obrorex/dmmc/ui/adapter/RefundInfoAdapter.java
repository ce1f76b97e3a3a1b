/*
 * Lists the products of a refund with image, name and paid price. The second text line and the
 * refund amount depend on a display mode fixed when the adapter is built, so every row of one
 * adapter uses the same mode.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.RefundDetailEntity;

import java.util.List;

public class RefundInfoAdapter extends BaseRecyclerAdapter {

    /**
     * Display mode: 1 shows the refunded quantity, 2 shows the refund reason, and both show the
     * refund price.
     */
    private int type;

    public RefundInfoAdapter(Context context, List data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof RefundDetailEntity.DataBean.RefundProudctBean) {
            RefundDetailEntity.DataBean.RefundProudctBean bean = (RefundDetailEntity.DataBean.RefundProudctBean) item;
            ImageView ivGoods = (ImageView) holder.getView(R.id.iv_goods);
            TextView tvGoods = (TextView) holder.getView(R.id.tv_goods);
            TextView tvGoodsNum = (TextView) holder.getView(R.id.tv_goods_num);
            TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
            TextView tvRefund = (TextView) holder.getView(R.id.tv_refund);
            tvGoods.setText(bean.getStore_name());
            tvPrice.setText("实付¥" + bean.getPrice());
            Glide.with(mContext).load(bean.getImage()).into(ivGoods);
            // With any other type value neither the quantity line nor the refund amount is
            // written, so they keep the layout's own text.
            if (type == 1) {
                tvGoodsNum.setText("数量：" + bean.getRefund_num());
                tvRefund.setText("退款¥" + bean.getRefund_price());
            } else if (type == 2) {
                tvGoodsNum.setText("退款原因：" + bean.getReason());
                tvRefund.setText("退款¥" + bean.getRefund_price());
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_refund_info;
    }
}
