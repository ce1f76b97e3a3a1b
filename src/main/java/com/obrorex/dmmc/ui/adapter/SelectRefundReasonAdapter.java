/*
 * Lists refund reasons, each with its reason text and a checkbox that mirrors the reason's
 * isSelect flag. Binding only copies the flag into the checkbox; no click handling is attached
 * here.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderRefundReasonListEntity;

import java.util.List;

public class SelectRefundReasonAdapter extends BaseRecyclerAdapter {

    public SelectRefundReasonAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof OrderRefundReasonListEntity.DataBean.ListBean) {
            OrderRefundReasonListEntity.DataBean.ListBean bean = (OrderRefundReasonListEntity.DataBean.ListBean) item;
            TextView tvCb = holder.getTextView(R.id.tv_cb);
            CheckBox cb = (CheckBox) holder.getView(R.id.cb);
            tvCb.setText(bean.getReason());
            // Both states are set explicitly, so a recycled row never shows the previous reason's
            // tick.
            if (bean.isSelect()) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_refund_reason;
    }
}
