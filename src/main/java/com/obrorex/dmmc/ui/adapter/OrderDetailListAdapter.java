/*
 * Renders the packages of one order as rows, each with a remark, price, fee, total and a nested
 * vertical product list handed to OrderDetailGoodsAdapter. The layout depends on the whole list. A
 * single package gets item_order_detail2 with its total labelled "实付". Otherwise every package
 * gets item_order_detail1 with a "包裹" number, a delivery line and a "小计" total. Prices are drawn
 * as spans whose font sizes live in the shared fields sizeSmall and sizeBig, so setTextSize must
 * run before setPrice, setFee and setPriceAll in each bind.
 */
package com.obrorex.dmmc.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderDetailEntity;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference from setData; null yields zero rows through getItemCount.
     */
    private List<OrderDetailEntity.DataBean.PackageBean> mDatas;
    private OnCertainButtonClickListener mOnCertainButtonClickListener;

    /**
     * View type constants compared in onCreateViewHolder; TYPE_ONLYONE selects the single-package
     * layout.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_ONLYONE = 1;

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        this.mOnCertainButtonClickListener = onCertainButtonClickListener;
    }

    /**
     * Only replaces the reference; no notify call is made here, so the RecyclerView keeps showing
     * old rows until the caller notifies it.
     */
    public void setData(List<OrderDetailEntity.DataBean.PackageBean> datas) {
        this.mDatas = datas;
    }

    public List<OrderDetailEntity.DataBean.PackageBean> getmDatas() {
        return mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Decided from the list size, not the position: with exactly one package the only row is
        // TYPE_ONLYONE; with any other count every row is TYPE_ITEM.
        if (mDatas != null && mDatas.size() == 1) {
            return TYPE_ONLYONE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_ITEM falls through to the single-package layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail1, parent, false);
            return new ItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail2, parent, false);
            return new OnlyOneHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class chooses the branch, matching the type from getItemViewType; package
        // labels count from 1, so position 0 shows "包裹1".
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).tv_posi.setText("包裹" + (position + 1));
            ((ItemHolder) holder).tv_time.setText(mDatas.get(position).getDelivery() + "(" + mDatas.get(position).getDelivery_time() + ")");
            // A null or empty mark hides the remark row; the VISIBLE branch is needed because a
            // recycled holder may come from a row that hid it.
            if (!TextUtils.isEmpty(mDatas.get(position).getMark())) {
                ((ItemHolder) holder).tv_remark.setText(mDatas.get(position).getMark());
                ((ItemHolder) holder).layout_remark.setVisibility(View.VISIBLE);
            } else {
                ((ItemHolder) holder).layout_remark.setVisibility(View.GONE);
            }
            // Reloads sizeSmall and sizeBig from preferences; for stored levels 0 to 5 this also
            // undoes a sizeBig of 20 left by an earlier "实付" binding, since the fields are shared
            // by all holders.
            setTextSize();
            setPrice(mDatas.get(position).getTotal_price(), ((ItemHolder) holder).tv_price);
            setFee(mDatas.get(position).getDelivery_price(), ((ItemHolder) holder).tv_fee);
            // The "小计" label leaves sizeBig as setTextSize set it.
            setPriceAll(mDatas.get(position).getOrder_money(), ((ItemHolder) holder).tv_all, "小计");

            // A new layout manager and goods adapter are built on every bind, so a recycled holder
            // never keeps the previous package's products.
            LinearLayoutManager manager = new LinearLayoutManager(((ItemHolder) holder).recycler.getContext(), LinearLayoutManager.VERTICAL, false);
            ((ItemHolder) holder).recycler.setLayoutManager(manager);
            List<OrderDetailEntity.DataBean.PackageBean.ProductListBean> product_list = mDatas.get(position).getProduct_list();
            OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter(((ItemHolder) holder).recycler.getContext(), product_list);
            ((ItemHolder) holder).recycler.setAdapter(adapter);
        } else {

            // Single-package branch: same remark rule as above, without package number or delivery
            // line.
            if (!TextUtils.isEmpty(mDatas.get(position).getMark())) {
                ((OnlyOneHolder) holder).tv_remark.setText(mDatas.get(position).getMark());
                ((OnlyOneHolder) holder).layout_remark.setVisibility(View.VISIBLE);
            } else {
                ((OnlyOneHolder) holder).layout_remark.setVisibility(View.GONE);
            }

            setTextSize();
            double price = mDatas.get(position).getTotal_price();
            setPrice(price, ((OnlyOneHolder) holder).tv_price);
            setFee(mDatas.get(position).getDelivery_price(), ((OnlyOneHolder) holder).tv_fee);
            // Passing "实付" makes setPriceAll raise sizeBig to 20, enlarging only the integer part
            // of this total.
            setPriceAll(mDatas.get(position).getOrder_money(), ((OnlyOneHolder) holder).tv_all, "实付");

            LinearLayoutManager manager = new LinearLayoutManager(((OnlyOneHolder) holder).recycler.getContext(), LinearLayoutManager.VERTICAL, false);
            ((OnlyOneHolder) holder).recycler.setLayoutManager(manager);
            List<OrderDetailEntity.DataBean.PackageBean.ProductListBean> product_list = mDatas.get(position).getProduct_list();
            OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter(((OnlyOneHolder) holder).recycler.getContext(), product_list);
            ((OnlyOneHolder) holder).recycler.setAdapter(adapter);
        }
    }

    /**
     * Sp font sizes shared by every price span; the defaults equal preference level 1.
     */
    int sizeSmall = 10;
    int sizeBig = 13;

    /**
     * Maps the stored level to size pairs stepping by one, level 0 giving 9/12 and level 5 giving
     * 14/17; a missing key reads as 1, and any other value leaves both fields unchanged.
     */
    private void setTextSize() {
        int sp = SPUtils.getInstance().getInt("sp_textsize", 1);
        switch (sp) {
            case 0:
                sizeSmall = 9;
                sizeBig = 12;
                break;
            case 1:
                sizeSmall = 10;
                sizeBig = 13;
                break;
            case 2:
                sizeSmall = 11;
                sizeBig = 14;
                break;
            case 3:
                sizeSmall = 12;
                sizeBig = 15;
                break;
            case 4:
                sizeSmall = 13;
                sizeBig = 16;
                break;
            case 5:
                sizeSmall = 14;
                sizeBig = 17;
                break;
        }
    }

    /**
     * Splits the price into an integer part and two fraction digits, e.g. 8.07 gives intPrice 8,
     * fraction 7, text ".07", shown as "¥8.07" with only the 8 large.
     */
    private void setPrice(double price, TextView textView) {
        //double转换成int
        int intPrice = (int) price;
        // The subtraction keeps binary error, so for 8.07 the text is "0.07000000000000028";
        // BigDecimal then carries that text exactly.
        String fractionText = Double.toString(price - intPrice);

        BigDecimal fraction = new BigDecimal(fractionText);
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        // Scaling by 100 and casting truncates rather than rounds: 7.000000000000028 becomes 7,
        // and 0.5 becomes 50.
        int dPrice = (int) fraction.multiply(hundred).floatValue();
        String sPrice = "";
        // Pads one-digit values so 7 shows as ".07" rather than ".7".
        if (dPrice < 10) {
            sPrice = ".0" + dPrice;
        } else {
            sPrice = "." + dPrice;
        }
        // Symbol and fraction use sizeSmall and the integer part sizeBig; the true flag makes
        // SpanUtils treat both sizes as sp.
        textView.setText(new SpanUtils()
                .append("¥")
                .setFontSize(sizeSmall, true)
                .append(String.valueOf(intPrice))
                .setFontSize(sizeBig, true)
                .append(sPrice)
                .setFontSize(sizeSmall, true)
                .create());
    }

    /**
     * Same split and spans as setPrice, prefixed with "+¥" for the value from getDelivery_price.
     */
    private void setFee(double price, TextView textView) {
        //double转换成int
        int intPrice = (int) price;
        String fractionText = Double.toString(price - intPrice);

        BigDecimal fraction = new BigDecimal(fractionText);
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        int dPrice = (int) fraction.multiply(hundred).floatValue();
        String sPrice = "";
        if (dPrice < 10) {
            sPrice = ".0" + dPrice;
        } else {
            sPrice = "." + dPrice;
        }
        textView.setText(new SpanUtils()
                .append("+¥")
                .setFontSize(sizeSmall, true)
                .append(String.valueOf(intPrice))
                .setFontSize(sizeBig, true)
                .append(sPrice)
                .setFontSize(sizeSmall, true)
                .create());
    }

    /**
     * Same formatting with the label from placed before the symbol, e.g. "小计 ¥". When from is
     * "实付", sizeBig becomes 20 and stays 20 in the shared field until setTextSize next matches a
     * level.
     */
    private void setPriceAll(double price, TextView textView, String from) {
        if ("实付".equals(from)) {
            sizeBig = 20;
        }
        //double转换成int
        int intPrice = (int) price;
        String fractionText = Double.toString(price - intPrice);

        BigDecimal fraction = new BigDecimal(fractionText);
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        int dPrice = (int) fraction.multiply(hundred).floatValue();
        String sPrice = "";
        if (dPrice < 10) {
            sPrice = ".0" + dPrice;
        } else {
            sPrice = "." + dPrice;
        }
        textView.setText(new SpanUtils()
                .append(from + " ¥")
                .setFontSize(sizeSmall, true)
                .append(String.valueOf(intPrice))
                .setFontSize(sizeBig, true)
                .append(sPrice)
                .setFontSize(sizeSmall, true)
                .create());
    }

    /**
     * One row per package; a null list counts as zero.
     */
    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    /**
     * Views of the multi-package layout, looked up once per holder so binding does not search the
     * view tree again.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tv_posi;
        private TextView tv_time;
        private RecyclerView recycler;
        private TextView tv_remark;
        private TextView tv_price;
        private TextView tv_info;
        private TextView tv_fee;
        private TextView tv_all;
        private ViewGroup layout_item;
        private ViewGroup layout_remark;

        public ItemHolder(View view) {
            super(view);
            tv_posi = view.findViewById(R.id.tv_posi);
            tv_time = view.findViewById(R.id.tv_time);
            recycler = view.findViewById(R.id.recycler);
            tv_remark = view.findViewById(R.id.tv_remark);
            tv_price = view.findViewById(R.id.tv_price);
            tv_info = view.findViewById(R.id.tv_info);
            tv_fee = view.findViewById(R.id.tv_fee);
            tv_all = view.findViewById(R.id.tv_all);
            layout_item = view.findViewById(R.id.layout_item);
            layout_remark = view.findViewById(R.id.layout_remark);
        }
    }

    /**
     * Views of item_order_detail2, which has no package number or delivery views, matching the
     * single-package branch of onBindViewHolder.
     */
    class OnlyOneHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycler;
        private TextView tv_remark;
        private TextView tv_price;
        private TextView tv_info;
        private TextView tv_fee;
        private TextView tv_all;
        private ViewGroup layout_item;
        private ViewGroup layout_remark;

        public OnlyOneHolder(View view) {
            super(view);
            recycler = view.findViewById(R.id.recycler);
            tv_remark = view.findViewById(R.id.tv_remark);
            tv_price = view.findViewById(R.id.tv_price);
            tv_info = view.findViewById(R.id.tv_info);
            tv_fee = view.findViewById(R.id.tv_fee);
            tv_all = view.findViewById(R.id.tv_all);
            layout_item = view.findViewById(R.id.layout_item);
            layout_remark = view.findViewById(R.id.layout_remark);
        }
    }

    //OnItem点击事件回调接口
    public interface OnCertainButtonClickListener {
        /**
         * Callback taking a product list; setOnCertainButtonClickListener stores the instance.
         */
        public void onClickItem(List<OrderDetailEntity.DataBean.PackageBean.ProductListBean> list);
    }
}
