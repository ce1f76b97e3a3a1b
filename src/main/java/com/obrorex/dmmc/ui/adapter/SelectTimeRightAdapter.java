/*
 * Shows selectable options as a label with a checkbox, taking each BaseEntity's msg as the label
 * and its isSelect flag as the checkbox state.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.BaseEntity;

import java.util.List;

public class SelectTimeRightAdapter extends BaseRecyclerAdapter {

    public SelectTimeRightAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) item;
            TextView tvItem = (TextView) holder.getView(R.id.tv_item);
            CheckBox cbItem = (CheckBox) holder.getView(R.id.cb_item);
            tvItem.setText(bean.getMsg());
            // Set from the bean on every bind, so the checkbox shows the data's state rather than
            // a recycled row's. No listener is attached here, so ticking the box by hand does not
            // change the bean.
            cbItem.setChecked(bean.isSelect());
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_selecttime_right;
    }
}
