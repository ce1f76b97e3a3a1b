/*
 * Shows a column of selectable groups, using each BaseEntity's msg as the label. The selected
 * group is drawn with a white background and red bold text, and the others in grey text on a light
 * grey background.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.BaseEntity;

import java.util.List;

public class SelectTimeLeftAdapter extends BaseRecyclerAdapter {

    public SelectTimeLeftAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) item;
            TextView tvGroup = (TextView) holder.getView(R.id.tv_group);
            tvGroup.setText(bean.getMsg());
            // Background, colour and typeface are all reset in each branch, so recycled rows do
            // not keep the selected style.
            if (bean.isSelect()) {
                tvGroup.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                tvGroup.setTextColor(mContext.getResources().getColor(R.color.color_F3104C));
                tvGroup.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvGroup.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
                tvGroup.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tvGroup.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_selecttime_left;
    }
}
