/*
 * Lays out a goods description as a list of blocks, where each DescriptionBean is either an image
 * or a text. Its type picks which of the two views in item_goods_detail_bigpic is shown. Taps on
 * the image view pass the block's value to an optional listener set through
 * setOnCertainButtonClickListener.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.GoodsDetailEntity;

import java.util.List;

public class GoodsDetailBigPicAdapter extends BaseRecyclerAdapter {
    private OnCertainButtonClickListener mOnCertainButtonClickListener;

    public GoodsDetailBigPicAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object o) {
        if(o instanceof GoodsDetailEntity.DataBean.StoreInfoBean.DescriptionBean ){
            final GoodsDetailEntity.DataBean.StoreInfoBean.DescriptionBean bean = (GoodsDetailEntity.DataBean.StoreInfoBean.DescriptionBean) o;
            ImageView ivGoods = (ImageView)holder.getView(R.id.iv_goods);
            TextView tvGoods = (TextView)holder.getView(R.id.tv_goods);
            // Only "image" and "text" are handled; any other type changes neither view's
            // visibility, so the row keeps whatever it showed before.
            if ("image".equals(bean.getType())){
                Glide.with(mContext).asBitmap().load(bean.getValue()).into(ivGoods);
                ivGoods.setVisibility(View.VISIBLE);
                tvGoods.setVisibility(View.GONE);
            }else if ("text".equals(bean.getType())) {
                tvGoods.setText(bean.getValue());
                ivGoods.setVisibility(View.GONE);
                tvGoods.setVisibility(View.VISIBLE);
            }
            // The listener is looked up at tap time and receives bean.getValue(), which for an
            // image block is the URL loaded above. For text blocks the click is still attached,
            // but the image view is hidden.
            ivGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCertainButtonClickListener!=null)
                        mOnCertainButtonClickListener.onClickItem(bean.getValue());
                }
            });
        }
    }
    public interface OnCertainButtonClickListener {
        void onClickItem(String url);
    }
    public void setOnCertainButtonClickListener(final OnCertainButtonClickListener mOnCertainButtonClickListener) {
        this.mOnCertainButtonClickListener = mOnCertainButtonClickListener;
    }
    @Override
    public int getLayoutId(int position) {
        return R.layout.item_goods_detail_bigpic;
    }
}
