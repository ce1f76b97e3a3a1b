/*
 * Binds flash-sale items into rows with image, name, description, struck-through original price
 * and a sale price whose integer part is drawn larger than the currency sign and cents. The price
 * font sizes are re-read from the stored text-size preference on every bind into two fields, and
 * setTextSize must run before setPrice because setPrice reads those fields. The action button
 * follows the item status, and a tap reaches the host's listener only while the status is 1.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.SeckillListEntity;

import java.math.BigDecimal;
import java.util.List;

public class SeckillGoodsAdapter extends BaseRecyclerAdapter {
    /**
     * Price font sizes for the currency sign and cents (small) and the integer part (big). The
     * defaults equal preference level 1 and are overwritten on each bind.
     */
    int sizeSmall = 10;
    int sizeBig = 15;
    /**
     * Set by the host; while it is null, taps on the button are ignored.
     */
    private OnCertainButtonClickListener mOnCertainButtonClickListener;

    public SeckillGoodsAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof SeckillListEntity.DataBean.ListBean) {
            final SeckillListEntity.DataBean.ListBean bean = (SeckillListEntity.DataBean.ListBean) item;
            ImageView ivGoods = (ImageView) holder.getView(R.id.iv_goods);
            TextView tvLable = (TextView) holder.getView(R.id.tv_lable);
            TextView tvGoods = (TextView) holder.getView(R.id.tv_goods);
            TextView tvGoodsDesc = (TextView) holder.getView(R.id.tv_goods_desc);
            TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
            TextView tvPriceOld = (TextView) holder.getView(R.id.tv_price_old);
            TextView tvCommit = (TextView) holder.getView(R.id.tv_commit);
            if (bean != null) {
                // Without a product, image, name, description and original price are not written
                // and keep what the recycled row last showed.
                if (bean.getProduct() != null) {
                    Glide.with(mContext).load(bean.getProduct().getImage()).into(ivGoods);
                    tvGoods.setText(bean.getProduct().getStore_name());
                    tvGoodsDesc.setText(bean.getProduct().getStore_info());
                    tvPriceOld.setText("¥" + bean.getProduct().getPrice());
                    // setFlags replaces every paint flag, leaving only anti-aliasing and
                    // strike-through on this view.
                    tvPriceOld.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // Read on each bind, so a changed text-size preference applies to rows bound after
                // the change.
                setTextSize();
                setPrice(bean.getSeckill_price(), tvPrice);
                // Status 1 shows the buy label on the solid background, 0 shows the upcoming label
                // on the faded one, and any other value hides the button.
                if (bean.getStatusX() == 1) {
                    tvCommit.setText("立即抢购");
                    tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.round_rectangle_f3104c_17_5dp));
                    tvCommit.setVisibility(View.VISIBLE);
                } else if (bean.getStatusX() == 0) {
                    tvCommit.setText("即将开始");
                    tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.round_rectangle_7ff3104c_17_5dp));
                    tvCommit.setVisibility(View.VISIBLE);
                } else {
                    tvCommit.setVisibility(View.GONE);
                }

                tvCommit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The status is checked again at tap time, so the visible upcoming button
                        // does nothing when pressed.
                        if (bean.getStatusX() == 1) {
                            if (null != mOnCertainButtonClickListener) {
                                mOnCertainButtonClickListener.onClickItem(v, bean.getProduct_id());
                            }
                        }
                    }
                });
            }

        }
    }

    /**
     * Maps stored levels 0 to 5 to size pairs that both grow by one per level, small from 9 to 14
     * and big from 14 to 19. A missing preference reads as 1, and any other value leaves the sizes
     * from the previous bind.
     */
    private void setTextSize() {
        int defaultSize = SPUtils.getInstance().getInt("sp_textsize", 1);
        switch (defaultSize) {
            case 0:
                sizeSmall = 9;
                sizeBig = 14;
                break;
            case 1:
                sizeSmall = 10;
                sizeBig = 15;
                break;
            case 2:
                sizeSmall = 11;
                sizeBig = 16;

                break;
            case 3:
                sizeSmall = 12;
                sizeBig = 17;
                break;
            case 4:
                sizeSmall = 13;
                sizeBig = 18;
                break;
            case 5:
                sizeSmall = 14;
                sizeBig = 19;
                break;
        }
    }

    /**
     * Splits price into an integer part and cents and styles each part with the sizes from
     * setTextSize. For 12.29, intPart is 12, the fraction is about 0.2899999, cents rounds to 29,
     * and the text is ¥12.29. For 5.05, cents is 5, which is padded to .05.
     */
    private void setPrice(double price, TextView view) {
        // The cast truncates toward zero and drops the fraction, which is then taken as price
        // minus intPart.
        int intPart = (int) price;
        String xiaoshuPart = Double.toString(price - intPart);
        // BigDecimal is built from the double's string form, so it keeps the double's error
        // exactly as printed, and the multiplication by one hundred keeps it too.
        BigDecimal fraction = new BigDecimal(xiaoshuPart);
        String xiaoshu_100 = Double.toString(100);
        BigDecimal hundred = new BigDecimal(xiaoshu_100);
        // rounded, since the fractional part carries floating-point error (e.g. 0.2899999)
        int cents = Math.round(fraction.multiply(hundred).floatValue());
        // Cents below 10 get a leading zero, so 5 becomes .05 rather than .5.
        String centsText = cents < 10 ? ".0" + cents : "." + cents;
        SpannableStringBuilder priceBuilder = new SpanUtils()
                .append("¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(intPart)).setFontSize(sizeBig, true)
                .append(centsText).setFontSize(sizeSmall, true)
                .create();
        view.setText(priceBuilder);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_seckill_goods;
    }

    public interface OnCertainButtonClickListener {
        void onClickItem(View v, int id);
    }

    /**
     * Replaces any earlier listener; passing null turns the button callback off.
     */
    public void setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        mOnCertainButtonClickListener = onCertainButtonClickListener;
    }
}
