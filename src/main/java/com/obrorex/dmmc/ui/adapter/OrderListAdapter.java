/*
 * Lists orders followed by one footer row whose text and spinner reflect the load-more state set
 * through hasMore. Each order row shows time, item count, paid price, status, a horizontal strip
 * of product images from OrderListGoodsAdapter and action buttons. Taps reach the listener as an
 * action string plus an id. setType("-1") switches rows into refund mode: the status title comes
 * from the refund status, all buttons are hidden and detail taps report the refund id. In grid and
 * staggered layouts the footer is stretched across every span.
 */
package com.obrorex.dmmc.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.OrderListEntity;

import java.math.BigDecimal;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference; reData clears this same object, so the caller's list is emptied as
     * well. Null means no rows at all, not even the footer.
     */
    private List<OrderListEntity.DataBean> mDatas;
    private OnCertainButtonClickListener mOnCertainButtonClickListener;

    private int TYPE_ITEM = 0;
    private int TYPE_FOOT = 1;
    /**
     * Footer state: 0 shows loading text with spinner, 1 shows end text without spinner, -1 hides
     * both; any other value leaves the footer views as last bound.
     */
    private int hasMoreStatus = 0;//0 有更多  1没有更多数据了 -1隐藏
    /**
     * Compared with "-1" during binding and in click handlers to select refund mode; the empty
     * default gives normal order mode.
     */
    private String type = "";

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        this.mOnCertainButtonClickListener = onCertainButtonClickListener;
    }

    public void setData(List<OrderListEntity.DataBean> datas) {
        this.mDatas = datas;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer, index mDatas.size(), because getItemCount adds one.
        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
            return new ItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot, parent, false);
            return new FootHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Order rows occupy positions 0 to size-1; the else branch binds the footer.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).tv_time.setText(mDatas.get(position).getFormat_add_time());
            ((ItemHolder) holder).tv_num.setText("共" + mDatas.get(position).getTotal_num() + "件 实付:");
            // Shown after the "共N件 实付:" count text, formatted by setPrice.
            double price = mDatas.get(position).getPay_price();
            setPrice(price, ((ItemHolder) holder).tv_price);

            // Refund mode hides all three buttons, so only the other branch consults setStatus.
            if ("-1".equals(type)) {
                ((ItemHolder) holder).tv_status.setText(mDatas.get(position).getRefund_status().getTitle());
                ((ItemHolder) holder).tv_delete.setVisibility(View.GONE);
                ((ItemHolder) holder).tv_pay.setVisibility(View.GONE);
                ((ItemHolder) holder).tv_confirm.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).tv_status.setText(mDatas.get(position).getFormat_status().getTitle());
                // In normal mode button visibility follows the numeric type of format_status.
                setStatus(mDatas.get(position).getFormat_status().getType(), ((ItemHolder) holder).tv_status, ((ItemHolder) holder).tv_delete, ((ItemHolder) holder).tv_pay, ((ItemHolder) holder).tv_confirm);
            }

            // Horizontal product strip, rebuilt with a fresh adapter on every bind so recycled
            // rows do not keep old images.
            LinearLayoutManager manager = new LinearLayoutManager(((ItemHolder) holder).recycler.getContext(), LinearLayoutManager.HORIZONTAL, false);
            ((ItemHolder) holder).recycler.setLayoutManager(manager);
            List<OrderListEntity.DataBean.CartInfoBean> cartInfo = mDatas.get(position).getCartInfo();
            OrderListGoodsAdapter adapter = new OrderListGoodsAdapter(((ItemHolder) holder).recycler.getContext(), cartInfo);
            ((ItemHolder) holder).recycler.setAdapter(adapter);
            // The store name shows only when the order has exactly one product; with none or
            // several it is hidden.
            if (cartInfo.size() == 1) {
                ((ItemHolder) holder).tv_title.setText(cartInfo.get(0).getStore_name());
                ((ItemHolder) holder).tv_title.setVisibility(View.VISIBLE);
            } else {
                ((ItemHolder) holder).tv_title.setVisibility(View.GONE);
            }

            // Tapping a product image or the row reports "detail"; refund mode sends refund_id,
            // normal mode the order id, both read at the position bound here.
            adapter.setOnItemClickListener((view, position1) -> {
                if (mOnCertainButtonClickListener != null) {
                    if ("-1".equals(type)) {
                        mOnCertainButtonClickListener.onClickItem("detail", String.valueOf(mDatas.get(position).getRefund_status().getRefund_id()));
                    } else {
                        mOnCertainButtonClickListener.onClickItem("detail", String.valueOf(mDatas.get(position).getId()));
                    }
                }
            });

            ((ItemHolder) holder).mLayoutItem.setOnClickListener(v -> {
                if (mOnCertainButtonClickListener != null) {
                    if ("-1".equals(type)) {
                        mOnCertainButtonClickListener.onClickItem("detail", String.valueOf(mDatas.get(position).getRefund_status().getRefund_id()));
                    } else {
                        mOnCertainButtonClickListener.onClickItem("detail", String.valueOf(mDatas.get(position).getId()));
                    }
                }
            });

            ((ItemHolder) holder).tv_status.setOnClickListener(v -> {
                // Status tap reports "status" with the order id in refund mode and "detail" with
                // the order id otherwise.
                if (mOnCertainButtonClickListener != null) {
                    if ("-1".equals(type)) {
                        mOnCertainButtonClickListener.onClickItem("status", String.valueOf(mDatas.get(position).getId()));
                    } else {
                        mOnCertainButtonClickListener.onClickItem("detail", String.valueOf(mDatas.get(position).getId()));
                    }
                }
            });

            ((ItemHolder) holder).tv_delete.setOnClickListener(v -> {
                // Delete, pay and confirm always send the order id; their buttons are tappable
                // only when setStatus made them visible.
                if (mOnCertainButtonClickListener != null) {
                    mOnCertainButtonClickListener.onClickItem("delete", String.valueOf(mDatas.get(position).getId()));
                }
            });
            ((ItemHolder) holder).tv_pay.setOnClickListener(v -> {
                if (mOnCertainButtonClickListener != null) {
                    mOnCertainButtonClickListener.onClickItem("pay", String.valueOf(mDatas.get(position).getId()));
                }
            });
            ((ItemHolder) holder).tv_confirm.setOnClickListener(v -> {
                if (mOnCertainButtonClickListener != null) {
                    mOnCertainButtonClickListener.onClickItem("confirm", String.valueOf(mDatas.get(position).getId()));
                }
            });
        } else {
            // Footer binding follows hasMoreStatus as described on that field.
            if (this.hasMoreStatus == 0) {
                ((FootHolder) holder).tv_foot.setText("正在加载更多…");
                ((FootHolder) holder).tv_foot.setVisibility(View.VISIBLE);
                ((FootHolder) holder).iv_foot.setVisibility(View.VISIBLE);
            } else if (this.hasMoreStatus == 1) {
                ((FootHolder) holder).tv_foot.setText("没有更多数据");
                ((FootHolder) holder).tv_foot.setVisibility(View.VISIBLE);
                ((FootHolder) holder).iv_foot.setVisibility(View.GONE);
            } else if (this.hasMoreStatus == -1) {
                ((FootHolder) holder).tv_foot.setVisibility(View.GONE);
                ((FootHolder) holder).iv_foot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides all three buttons first so a recycled holder keeps none from an earlier row, then
     * shows at most one: delete for -1, 5, 7, 8 and 9, pay for 0, confirm for 4, nothing for any
     * other status.
     */
    private void setStatus(int status, TextView tv_status, TextView tv_delete, TextView tv_pay, TextView tv_confirm) {
        tv_delete.setVisibility(View.GONE);
        tv_pay.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
        switch (status) {
            case -1:
            case 9:
            case 8:
            case 7:
            case 5:
                tv_delete.setVisibility(View.VISIBLE);
                break;
            case 0:
                tv_pay.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_confirm.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sp font sizes shared by every price span; the defaults equal preference level 1.
     */
    int sizeSmall = 10;
    int sizeBig = 13;

    /**
     * Maps the stored level to size pairs stepping by one, level 0 giving 9/12 and level 5 giving
     * 14/17; a missing key reads as 1, any other value leaves both fields unchanged.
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
     * Reloads sizes first, so a preference change applies to rows bound afterwards. Example: 129.9
     * gives intPrice 129, fraction text "0.9000000000000057", scaled to 90 by truncation, shown as
     * "¥129.90".
     */
    private void setPrice(double price, TextView textView) {
        setTextSize();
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
                .append("¥")
                .setFontSize(sizeSmall, true)
                .append(String.valueOf(intPrice))
                .setFontSize(sizeBig, true)
                .append(sPrice)
                .setFontSize(sizeSmall, true)
                .create());
    }

    // Return the size of your dataset
    @Override
    public int getItemCount() {
        // Adds one slot for the footer; a null list yields zero, so no footer appears either.
        return null == mDatas ? 0 : mDatas.size() + 1;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_title;
        private TextView tv_num;
        private TextView tv_price;
        private TextView tv_status;
        private TextView tv_delete;
        private TextView tv_pay;
        private TextView tv_confirm;
        private RecyclerView recycler;
        /**
         * Root of the row, whose click reports "detail".
         */
        private ViewGroup mLayoutItem;

        public ItemHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_title = view.findViewById(R.id.tv_title);
            tv_num = view.findViewById(R.id.tv_num);
            tv_price = view.findViewById(R.id.tv_price);
            tv_status = view.findViewById(R.id.tv_status);
            tv_delete = view.findViewById(R.id.tv_delete);
            tv_pay = view.findViewById(R.id.tv_pay);
            tv_confirm = view.findViewById(R.id.tv_confirm);
            recycler = view.findViewById(R.id.recycler);
            mLayoutItem = view.findViewById(R.id.layout_item);
        }
    }

    /**
     * Footer views found by the pull_to_refresh ids; iv_foot is the spinner shown only while the
     * state is 0.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tv_foot;
        private ProgressBar iv_foot;

        public FootHolder(View view) {
            super(view);
            tv_foot = view.findViewById(R.id.pull_to_refresh_text);
            iv_foot = view.findViewById(R.id.pull_to_refresh_progress);
        }
    }

    //OnItem点击事件回调接口
    public interface OnCertainButtonClickListener {
        /**
         * action is "detail", "status", "delete", "pay" or "confirm"; id is the order id, except
         * refund-mode detail taps, which carry the refund id.
         */
        void onClickItem(String action, String id);
    }

    /**
     * Only stores the state; the footer changes when it is next bound.
     */
    public void hasMore(int hasM) {
        this.hasMoreStatus = hasM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reads whatever layout manager is set when the adapter attaches; only a GridLayoutManager
        // is changed, giving the footer all getSpanCount() columns and every order one.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isFooter(position)) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so the footer's layout params are marked full span
        // as its view attaches.
        if (isStaggeredGridLayout(holder))
            handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
    }

    private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    /**
     * Protected so subclasses can change how the footer is laid out in a staggered grid.
     */
    protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position))
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
    }

    /**
     * True for index mDatas.size(), the footer slot; reads the list, so it needs setData to have
     * run.
     */
    private boolean isFooter(int position) {
        return position == mDatas.size();
    }

    /**
     * Empties the list in place; no notify call is made here.
     */
    public void reData() {
        this.mDatas.clear();
    }
}
