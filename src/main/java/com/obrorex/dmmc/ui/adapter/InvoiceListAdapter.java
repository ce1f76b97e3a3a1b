/*
 * Shows a list of invoice records followed by one extra footer row that reports the paging state.
 * Callers pass in the list with setData and set the footer state with hasMore. Neither method
 * refreshes the view, so the caller must trigger a notify before changes appear. Positions below
 * the list size bind invoice rows, and the position equal to the list size is the footer, which
 * grid and staggered-grid layouts stretch across every column. Tapping a row passes that record's
 * id to the registered listener.
 */
package com.obrorex.dmmc.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.InvoiceListEntity;

import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder: item rows are
     * 0 and the footer is 1.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_FOOT = 1;

    private List<InvoiceListEntity.DataBean.ListBean> mDatas;
    /**
     * Read only when the footer row is bound, so a change made through hasMore shows after the
     * footer is rebound; values other than 0, 1 and -1 leave the footer views as they were last
     * bound.
     */
    private int hasMoreStatus = 0;  //上拉加载状态   0  加载更多中     1  没有更多数据    -1 隐藏底部控件

    private OnCertainButtonClickListener mOnCertainButtonClickListener;

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        this.mOnCertainButtonClickListener = onCertainButtonClickListener;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list, including reData, act
     * on the same object; no notify is sent here.
     */
    public void setData(List<InvoiceListEntity.DataBean.ListBean> datas) {
        this.mDatas = datas;
    }


    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position; with 3 records getItemCount is 4, so position 3
        // is the footer, which matches isFooter because 3 equals the list size.
        if (position == getItemCount() - 1) {
            //最后一个item设置为footerView
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false));
        } else {
            return new FootHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_title.setText(mDatas.get(position).getAdd_time());
            itemHolder.tv_price.setText("¥" + mDatas.get(position).getMoney());
            itemHolder.tv_type.setText(mDatas.get(position).getContent_type_str());
            String statusStr = "";
            // Every status is shown in gray except 2, which turns red; a status outside 0 to 4
            // gets empty text in gray.
            int color = R.color.color_999999;

            switch (mDatas.get(position).getStatusX()) {
                case 0:
                    statusStr = "待开票";
                    break;
                case 1:
                    statusStr = "已开票";
                    break;
                case 2:
                    color = R.color.color_F3104C;
                    statusStr = "开票中";
                    break;
                case 3:
                    statusStr = "已驳回";
                    break;
                case 4:
                    statusStr = "已作废";
                    break;
            }
            itemHolder.tv_status.setText(statusStr);
            itemHolder.tv_status.setTextColor(ContextCompat.getColor(itemHolder.itemView.getContext(), color));


            // The listener is replaced on each bind, and at tap time it reads the record at the
            // position captured here and reports its id; nothing happens when no listener is set.
            itemHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCertainButtonClickListener != null) {
                        mOnCertainButtonClickListener.onClickItem(mDatas.get(position).getId());
                    }
                }
            });

        } else {
            //相应的footHolder进行的对应操作
            FootHolder footHolder = (FootHolder) holder;
            // Case 0 shows both the text and the progress bar, case 1 shows only the text, and
            // case -1 hides both while the footer row itself stays in the list.
            switch (hasMoreStatus) {
                case 0:
                    footHolder.tv_foot.setText("正在加载更多…");
                    footHolder.tv_foot.setVisibility(View.VISIBLE);
                    footHolder.iv_foot.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    footHolder.tv_foot.setText("没有更多数据");
                    footHolder.tv_foot.setVisibility(View.VISIBLE);
                    footHolder.iv_foot.setVisibility(View.GONE);
                    break;
                case -1:
                    footHolder.tv_foot.setVisibility(View.GONE);
                    footHolder.iv_foot.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is already set on the
        // RecyclerView when the adapter is attached.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer takes the full span count and every other row takes one column;
                    // with 2 columns and 5 records, positions 0 to 4 take one column each and
                    // position 5 takes both.
                    return isFooter(position) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so the footer is widened view by view when it is
        // attached to the window.
        if (isStaggeredGridLayout(holder)) {
            handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
        }
    }

    private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // Full span makes the footer occupy every column of the staggered grid instead of a
            // single lane.
            p.setFullSpan(true);
        }
    }

    private boolean isFooter(int position) {
        // The position equal to the list size is the footer, one past the last record.
        return (position) == mDatas.size();
    }

    @Override
    public int getItemCount() {
        // The footer is counted only when a list is set: a null list shows nothing, while an empty
        // list shows the footer alone at position 0.
        return mDatas == null ? 0 : mDatas.size() + 1;
    }

    /**
     * 上拉加载更多状态的改变
     *
     * @param statusFlag 0  加载更多中     1  没有更多数据    -1 隐藏底部控件
     */
    public void hasMore(int statusFlag) {
        hasMoreStatus = statusFlag;
    }

    public interface OnCertainButtonClickListener {
        void onClickItem(int id);
    }


    /**
     * Empties the list passed to setData in place, so the caller's list is emptied too; no notify
     * is sent.
     */
    public void reData() {
        mDatas.clear();
    }


    /**
     * Holds the row views looked up once from item_invoice, so binding does not search the layout
     * again.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final TextView tv_price;
        private final TextView tv_type;
        private final TextView tv_status;
        private final ViewGroup mLayoutItem;

        public ItemHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            mLayoutItem = (ViewGroup) view.findViewById(R.id.layout_item);
        }
    }

    /**
     * Holds the footer's text and progress bar, found in item_foot.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tv_foot;
        private ProgressBar iv_foot;

        public FootHolder(View view) {
            super(view);
            tv_foot = (TextView) view.findViewById(R.id.pull_to_refresh_text);
            iv_foot = (ProgressBar) view.findViewById(R.id.pull_to_refresh_progress);
        }
    }
}
