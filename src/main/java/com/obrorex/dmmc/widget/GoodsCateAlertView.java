/*
 * Builds a category picker dialog entirely in code. It shows a bold header with a close label
 * above a five-column grid of goods categories, and the dialog is pinned to the top of the screen
 * at full width. Clicking a cell passes that list element and its index to the caller's
 * OnItemClickListener. show calls notifyDataSetChanged before showing the dialog. setCancelable
 * sets both back-key and outside-touch dismissal.
 */
package com.obrorex.dmmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.entity.GoodsCateEntity;
import com.obrorex.dmmc.ui.adapter.GoodsLableAdapter;

import java.util.List;

public class GoodsCateAlertView {
    private final Dialog mDialog;
    private final GoodsLableAdapter mAdapter;

    public interface OnItemClickListener {
        void onItemClick(Object o, int position);
    }

    public GoodsCateAlertView(Context context, int type, List<GoodsCateEntity.DataBean> list, OnItemClickListener listener) {
        mDialog = new Dialog(context);
        // This must come before setContentView, because Android rejects window feature requests
        // once content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 15dp converted to pixels, for example 45px at density 3. It is used as the root padding
        // and as the gap above the grid.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("全部分类");
        title.setTextColor(Color.parseColor("#222222"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Zero width with weight 1 lets the title take all the space left of the close label,
        // which pushes the label to the right edge.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("收起");
        close.setTextColor(Color.parseColor("#999999"));
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        close.setOnClickListener(v -> mDialog.dismiss());
        header.addView(close);
        root.addView(header);

        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new GridLayoutManager(context, 5));
        mAdapter = new GoodsLableAdapter(context, list);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The element comes from the list passed to this constructor, so at run time it is a
            // DataBean even though the parameter is typed Object. With a null listener, clicks do
            // nothing.
            if (listener != null) {
                listener.onItemClick(list.get(position), position);
            }
        });
        recycler.setAdapter(mAdapter);
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerParams.topMargin = padding;
        root.addView(recycler, recyclerParams);

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        // The transparent background removes the default dialog frame, so only the white root
        // shows. setLayout runs after setContentView so the window spans the screen width and
        // wraps its content height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.TOP);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public GoodsCateAlertView setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        // The same flag controls both the back key and outside touches.
        mDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        mAdapter.notifyDataSetChanged();
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
