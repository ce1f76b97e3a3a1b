/*
 * Shows one city name string per row; items that are not strings are left unbound.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;

import com.obrorex.dmmc.R;

import java.util.List;

public class SelectCityAdapter extends BaseRecyclerAdapter {

    public SelectCityAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof String) {
            holder.setText(R.id.tv_item, (String) item);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_city;
    }
}
