/*
 * Shows a goods specification table: each SpecsInfoBean becomes one item_goods_spec row with its
 * name as the title and its description as the info text. An item of another type leaves the row
 * untouched.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.GoodsDetailEntity;

import java.util.List;

public class GoodsDetailSpecAdapter extends BaseRecyclerAdapter {
    public GoodsDetailSpecAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object o) {
        if(o instanceof GoodsDetailEntity.DataBean.StoreInfoBean.SpecsInfoBean ){
            final GoodsDetailEntity.DataBean.StoreInfoBean.SpecsInfoBean bean = (GoodsDetailEntity.DataBean.StoreInfoBean.SpecsInfoBean) o;
            holder.setText(R.id.tv_title,bean.getName());
            holder.setText(R.id.tv_info,bean.getDesc());
        }
    }
    @Override
    public int getLayoutId(int position) {
        return R.layout.item_goods_spec;
    }
}
