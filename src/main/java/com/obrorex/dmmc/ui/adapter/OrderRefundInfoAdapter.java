/*
 * Lists the refunds of an order, each with its refund price after a yuan sign and its status
 * title, and picks the status colour by comparing that title text.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderDetailEntity;

import java.util.List;

public class OrderRefundInfoAdapter extends BaseRecyclerAdapter {

    public OrderRefundInfoAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof OrderDetailEntity.DataBean.RefundListBean) {
            OrderDetailEntity.DataBean.RefundListBean bean = (OrderDetailEntity.DataBean.RefundListBean) item;
            TextView tvRefundMoney = (TextView) holder.getView(R.id.tv_refund_money);
            TextView tvRefundStatus = (TextView) holder.getView(R.id.tv_refund_status);
            tvRefundMoney.setText("¥" + bean.getRefund_price());
            // getStatusX is dereferenced without a check, so a refund without a status object
            // throws here.
            tvRefundStatus.setText(bean.getStatusX().getTitle());
            // Only the exact title 退款成功 is shown grey; every other title, including unknown ones,
            // gets the highlight colour. Both branches set a colour, so a recycled row never keeps
            // the previous refund's colour.
            if ("退款成功".equals(bean.getStatusX().getTitle())) {
                tvRefundStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                tvRefundStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFA800));
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_refund_info;
    }
}
