/*
 * Base adapter for RecyclerView lists. Subclasses supply a layout id per view type and fill each
 * row in bindViewHolder, which receives the raw element of the untyped list mData at that
 * position. Rows are inflated here, and one click listener per holder reports the holder's current
 * position to an optional OnItemClickListener.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List mData;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, List data) {
        mContext = context;
        mData = data;
    }

    public abstract void bindViewHolder(RecyclerViewHolder holder, int position, Object item);

    public abstract int getLayoutId(int viewType);

    /**
     * Replaces the list reference rather than its contents, then redraws every row.
     */
    public void setmData(List data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            // The position is read at click time rather than when the holder is created, because a
            // recycled holder shows different rows. NO_POSITION occurs while a row is being
            // removed or while layout is pending, and such clicks are dropped.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindViewHolder(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows, so onBindViewHolder never runs against a null mData.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
