/*
 * Lists flash-sale time slots with their time and state text. The selected slot gets a white
 * rounded background and red bold text, and every other slot gets a transparent background and
 * white plain text.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.SeckillIndexEntity;

import java.util.List;

public class SeckillTimeAdapter extends BaseRecyclerAdapter {

    public SeckillTimeAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof SeckillIndexEntity.DataBean.ListBean) {
            SeckillIndexEntity.DataBean.ListBean bean = (SeckillIndexEntity.DataBean.ListBean) item;
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            TextView tvItem = (TextView) holder.getView(R.id.tv_item);
            tvTime.setText(bean.getTime());
            tvItem.setText(bean.getState());
            // Background, colour and bold are all set in both branches, so a recycled row always
            // shows its own bean's selection.
            if (bean.isSelect()) {
                tvItem.setBackgroundResource(R.drawable.round_rectangle_ffffff_15dp);
                tvItem.setTextColor(mContext.getResources().getColor(R.color.color_F3104C));
                tvItem.getPaint().setFakeBoldText(true);
            } else {
                tvItem.setBackgroundResource(R.color.transparent);
                tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
                tvItem.getPaint().setFakeBoldText(false);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_seckill_time;
    }
}
