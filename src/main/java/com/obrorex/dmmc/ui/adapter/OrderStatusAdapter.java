/*
 * Draws an order's status log as a vertical timeline in which each entry shows its change message
 * and time. The connector above the first entry and the one below the last entry are hidden, so
 * the line runs only between entries, and the first entry's text is highlighted.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderDetailEntity;

import java.util.List;

public class OrderStatusAdapter extends BaseRecyclerAdapter {


    public OrderStatusAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof OrderDetailEntity.DataBean.LogBean.ListBean) {
            OrderDetailEntity.DataBean.LogBean.ListBean bean = (OrderDetailEntity.DataBean.LogBean.ListBean) item;
            holder.setText(R.id.tv_item, bean.getChange_message());
            holder.setText(R.id.tv_time, bean.getChange_time());
            TextView tvItem = (TextView) holder.getView(R.id.tv_item);
            View lineUp = holder.getView(R.id.line_up);
            View lineDown = holder.getView(R.id.line_down);
            // Every row resets both the upper line and the text colour, since rows are recycled
            // and can move between the first and later positions.
            if (position == 0) {
                lineUp.setVisibility(View.INVISIBLE);
                tvItem.setTextColor(mContext.getResources().getColor(R.color.color_F3104C));
            } else {
                lineUp.setVisibility(View.VISIBLE);
                tvItem.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }
            // mData is the base class's list; with a single entry position 0 is also the last, so
            // both lines are hidden.
            if (position + 1 == mData.size()) {
                lineDown.setVisibility(View.INVISIBLE);
            } else {
                lineDown.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_status;
    }
}
