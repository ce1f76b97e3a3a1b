/*
 * FrameLayout that switches between a wrapped content view and an error panel with a message and a
 * retry button, built on first use. wrap takes the given view out of its parent and puts a new
 * LoadingLayout holding it at the same index with the same layout params, so the surrounding
 * layout is unchanged. The retry listener can be set before or after the panel exists.
 */
package com.obrorex.dmmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    private View mContent;
    private View mError;
    private Button mRetry;
    private View.OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        super(context);
    }

    public static LoadingLayout wrap(View view) {
        // The view must already be attached to a ViewGroup, because its index and params are read
        // from the parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view is removed first because a view that still has a parent cannot be added to
        // another.
        parent.removeViewAt(index);
        LoadingLayout layout = new LoadingLayout(view.getContext());
        layout.mContent = view;
        layout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The wrapper takes over the original params, so it keeps the view's old place and sizing
        // rules.
        parent.addView(layout, index, params);
        return layout;
    }

    public void showContent() {
        mContent.setVisibility(VISIBLE);
        // The error panel is built only on the first showError, so it can still be null here.
        if (mError != null) {
            mError.setVisibility(GONE);
        }
    }

    public void showError() {
        if (mError == null) {
            LinearLayout error = new LinearLayout(getContext());
            error.setOrientation(LinearLayout.VERTICAL);
            error.setGravity(Gravity.CENTER);
            error.setBackgroundColor(Color.WHITE);

            TextView message = new TextView(getContext());
            message.setText("网络不给力，加载失败");
            message.setTextColor(Color.parseColor("#999999"));
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            error.addView(message);

            mRetry = new Button(getContext());
            mRetry.setText("重新加载");
            // Applies a listener set before the panel existed; setRetryListener handles a listener
            // set later.
            mRetry.setOnClickListener(mRetryListener);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            error.addView(mRetry, buttonParams);

            mError = error;
            // Added after the content, so it draws above it in the frame; the content is also
            // hidden below.
            addView(error, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mError.setVisibility(VISIBLE);
        mContent.setVisibility(GONE);
    }

    public void setRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
        if (mRetry != null) {
            mRetry.setOnClickListener(listener);
        }
    }
}
