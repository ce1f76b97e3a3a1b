/*
 * Shows categories as label items: each GoodsCateEntity.DataBean loads its picture into the
 * circular header image and its name into the text. GoodsCateAdapter binds the same bean type, but
 * this adapter ignores the selection flag and applies no highlight.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.GoodsCateEntity;
import com.obrorex.dmmc.widget.CircleImageView;

import java.util.List;

public class GoodsLableAdapter extends BaseRecyclerAdapter {
    public GoodsLableAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object o) {
        if(o instanceof GoodsCateEntity.DataBean ){
            GoodsCateEntity.DataBean bean = (GoodsCateEntity.DataBean) o;
            CircleImageView ivHeader = (CircleImageView) holder.getView(R.id.iv_header);
            Glide.with(mContext).load(bean.getPic()).into(ivHeader);

            holder.setText(R.id.tv_item,bean.getCate_name());
        }
    }
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_goods_lable;
    }
}
