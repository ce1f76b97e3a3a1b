/*
 * Renders the category strip from GoodsCateEntity.DataBean items: each row loads the category
 * picture into a circular image and shows the category name. The bean's isSelect flag switches the
 * row between a highlighted style and a plain style.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.GoodsCateEntity;
import com.obrorex.dmmc.widget.CircleImageView;

import java.util.List;

public class GoodsCateAdapter extends BaseRecyclerAdapter {
    public GoodsCateAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object o) {
        if(o instanceof GoodsCateEntity.DataBean ){
            GoodsCateEntity.DataBean bean = (GoodsCateEntity.DataBean) o;
            CircleImageView ivHeader = (CircleImageView) holder.getView(R.id.iv_header);
            ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);
            TextView tvItem = (TextView)holder.getView(R.id.tv_item);
            Glide.with(mContext).load(bean.getPic()).into(ivHeader);
            tvItem.setText(bean.getCate_name());
            // Both branches set the background image's visibility, the text background and the
            // text colour, so a rebound row never keeps the other state's styling. Selected rows
            // get the red rounded background with white text.
            if (bean.isSelect()) {
                ivBg.setVisibility(View.VISIBLE);
                tvItem.setBackgroundResource(R.drawable.round_rectangle_f4114d_10dp);
                tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                ivBg.setVisibility(View.GONE);
                tvItem.setBackgroundResource(R.color.transparent);
                tvItem.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            }
        }
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_goods_cate;
    }
}
