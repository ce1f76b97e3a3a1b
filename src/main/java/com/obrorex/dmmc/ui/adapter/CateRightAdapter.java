/*
 * Renders the right-hand goods list: each GoodsListEntity.DataBean fills in its image,
 * description, optional label, presale badge, type tag, name and price in item_cate_right. If a
 * type tag shows, setGoodsName indents the name with tabs. Both setPrice and setGoodsName read the
 * "sp_textsize" preference (default 1), so one setting drives price sizes and name indent. Taps on
 * the add button go to the optional OnItemClickListener.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.GoodsListEntity;

import java.math.BigDecimal;
import java.util.List;

public class CateRightAdapter extends BaseRecyclerAdapter {
    private OnItemClickListener mClickListener;
    /**
     * These are the span sizes for the currency sign and decimals (sizeSmall) and for the whole
     * part (sizeBig). setTextSize overwrites them on each price bind, and an unknown preference
     * value leaves the last values in place.
     */
    int sizeSmall = 10;
    int sizeBig = 15 ;
    public CateRightAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object o) {
        if(o instanceof GoodsListEntity.DataBean ){
            final GoodsListEntity.DataBean bean = (GoodsListEntity.DataBean) o;
            TextView tvGoodsName = (TextView)holder.getView(R.id.tv_goods_name);
            TextView tvGoodsDetail = (TextView)holder.getView(R.id.tv_goods_detail);
            TextView tvType = (TextView)holder.getView(R.id.tv_type);
            TextView tvLabel = (TextView)holder.getView(R.id.tv_lable);
            TextView tvLabel1 = (TextView)holder.getView(R.id.tv_lable1);
            TextView tvGoodsPrice = (TextView)holder.getView(R.id.tv_goods_price);
            ImageView ivGoodsImg= (ImageView)holder.getView(R.id.iv_goods_img);
            ImageView ivGoodsAdd= (ImageView)holder.getView(R.id.iv_goods_add);
            Glide.with(mContext).load(bean.getImage()).into(ivGoodsImg);
            tvGoodsDetail.setText(bean.getStore_info());
            if (!TextUtils.isEmpty(bean.getLabel())) {
                tvLabel.setText(bean.getLabel());
                tvLabel.setVisibility(View.VISIBLE);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
            if (bean.getPresale_type() == 1) {
                tvLabel1.setVisibility(View.VISIBLE);
            } else {
                tvLabel1.setVisibility(View.GONE);
            }
            // Hiding the tag first means it only shows when a flag below is 1. Seckill is checked
            // after presale, so an item with both flags shows "限时秒杀".
            tvType.setVisibility(View.GONE);
            if (bean.getPresale()==1){
                tvType.setText("预售");
                tvType.setVisibility(View.VISIBLE);
            }
            if (bean.getIs_seckill()==1){
                tvType.setText("限时秒杀");
                tvType.setVisibility(View.VISIBLE);
            }
            // The tag's visibility picks the name layout, and the tag length passed on is 2 for
            // "预售" and 4 for "限时秒杀".
            if (tvType.getVisibility() == View.GONE) {
                tvGoodsName.setText(bean.getStore_name());
            } else {
                setGoodsName(bean.getStore_name(), tvType.getText().length(), tvGoodsName);
            }

            setPrice(bean.getPrice(),tvGoodsPrice);
            // The listener is read at tap time, so it can be set after binding. It receives the
            // goods image view rather than the tapped button, plus the image URL and goods id.
            ivGoodsAdd.setOnClickListener(v -> {
                if (mClickListener!=null){
                    mClickListener.onItemClick(ivGoodsImg,bean.getImage(),bean.getId());
                }
            });
        }
    }
    /**
     * Maps preference levels 0 to 5 to sizeSmall 9 to 14 and sizeBig 14 to 19, with sizeBig always
     * 5 above sizeSmall; the default level 1 gives 10 and 15.
     */
    private void setTextSize(){
        int size = SPUtils.getInstance().getInt("sp_textsize",1);
        switch (size){
            case 0:
                sizeSmall = 9;
                sizeBig = 14 ;
                break;
            case 1:
                sizeSmall = 10;
                sizeBig = 15 ;
                break;
            case 2:
                sizeSmall = 11;
                sizeBig = 16 ;
                break;
            case 3:
                sizeSmall = 12;
                sizeBig = 17 ;
                break;
            case 4:
                sizeSmall = 13;
                sizeBig = 18 ;
                break;
            case 5:
                sizeSmall = 14;
                sizeBig = 19 ;
                break;
        }

    }
    /**
     * Builds "¥" + whole part + "." + two-digit hundredths, with the whole part in the big size.
     * The fraction passes through its Double string into BigDecimal, is multiplied by 100, then
     * truncated to an int and zero-padded. For 12.5, intPrice is 12 and dp is 50, giving "¥12.50".
     * For 9.0, dp is 0, giving "¥9.00".
     */
    private void setPrice(double price,TextView goodsPrice){
        setTextSize();
        int intPrice = (int) price;
        Double dPrice = price - intPrice;
        String dPriceStr = Double.toString(dPrice);
        BigDecimal fraction = new BigDecimal(dPriceStr);
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        int dp = (int)(fraction.multiply(hundred)).floatValue();
        String dPP ;
        if (dp <10){
            dPP = ".0"+ dp;
        }else {
            dPP = "."+ dp;
        }
        // The true argument marks each font size as sp.
        SpannableStringBuilder build = new SpanUtils().append("¥").setFontSize(sizeSmall, true).
                append(String.valueOf(intPrice)).setFontSize(sizeBig, true).append(dPP).setFontSize(sizeSmall, true).create();
        goodsPrice.setText(build);
    }
    /**
     * Prefixes the name with tabs whose count rises with the text-size level and with the tag's
     * length. At level 1, for example, "预售" gets 5 tabs and "限时秒杀" gets 8. A level outside 0 to 5
     * leaves pp empty, which clears the name view.
     */
    private void setGoodsName(String name, int len, TextView tvGoodsName){
        int size = SPUtils.getInstance().getInt("sp_textsize",1);
        String pp ="";
        switch (size){
            case 0:
                if (len == 2) {
                    pp = "\t\t\t\t\t" + name;
                } else {
                    pp = "\t\t\t\t\t\t\t" + name;
                }
                break;
            case 1:
                if (len == 2) {
                    pp = "\t\t\t\t\t" + name;
                } else {
                    pp = "\t\t\t\t\t\t\t\t" + name;
                }
                break;
            case 2:
                if (len == 2) {
                    pp = "\t\t\t\t\t\t" + name;
                } else {
                    pp = "\t\t\t\t\t\t\t\t\t" + name;
                }
                break;
            case 3:
                if (len == 2) {
                    pp = "\t\t\t\t\t\t\t" + name;
                } else {
                    pp = "\t\t\t\t\t\t\t\t\t\t" + name;
                }
                break;
            case 4:
                if (len == 2) {
                    pp = "\t\t\t\t\t\t\t" + name;
                } else {
                    pp = "\t\t\t\t\t\t\t\t\t\t" + name;
                }
                break;
            case 5:
                if (len == 2) {
                    pp = "\t\t\t\t\t\t\t" + name;
                } else {
                    pp = "\t\t\t\t\t\t\t\t\t\t\t" + name;
                }
                break;
        }
        // A device whose model string contains lower-case "note" gets one extra leading tab, and
        // the match is case-sensitive.
        if(!TextUtils.isEmpty(Build.MODEL)){
            Log.e("TAG","=====phoneModel===="+Build.MODEL);
            if(Build.MODEL.contains("note")){
                pp="\t"+pp;
            }
        }
        tvGoodsName.setText(pp);
    }

    public void setOnAddBtnClickListener(OnItemClickListener clickListener) {
        mClickListener=clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String url,int goodsId);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_cate_right;
    }
}
