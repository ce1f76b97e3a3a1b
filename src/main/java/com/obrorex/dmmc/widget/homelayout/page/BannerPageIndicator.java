/*
 * Shows a row of ImageView dots marking the visible banner item. init rebuilds one dot per item,
 * each using the unselected drawable. setCurrentIndicator then swaps drawables on the previous and
 * new dot. The dot count and last index are kept between calls, so init must run before any dot
 * can change.
 */
package com.obrorex.dmmc.widget.homelayout.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 描述 Customized class extending LinearLayout to provide default indicator implementation for ViewPager
 */

public class BannerPageIndicator extends LinearLayout {


    private int currentIndicatorIndex = 0;

    private int num;
    private int mUnSelResId;
    private int mSelResId;

    public BannerPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 移动指针
     */
    public void setCurrentIndicator(int index) {
        ImageView prevIndicatorView = null;
        // num stays 0 until init succeeds, and the modulo would throw ArithmeticException on 0.
        if (num > 0) {
            prevIndicatorView = (ImageView) getChildAt(currentIndicatorIndex % num);
        }
        if (prevIndicatorView != null) {
            prevIndicatorView.setImageResource(mUnSelResId);
        }
        // The index is used as given; getChildAt returns null outside the child range, so no dot
        // is selected then.
        ImageView nowIndicatorView = (ImageView) getChildAt(index);
        if (nowIndicatorView != null) {
            nowIndicatorView.setImageResource(mSelResId);
        }
        currentIndicatorIndex = index;
    }

    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    public void init(int size, int unSel, int sel) {
        this.removeAllViews();
        // Visibility is set before the early returns, so one item hides the row and zero items
        // leave it empty and hidden. The early returns keep num and the drawables from an earlier
        // call.
        show(size > 1);
        if (size < 1) {
            return;
        }
        if (unSel == 0) {
            return;
        }

        if (sel == 0) {
            return;
        }

        this.num = size;
        this.mUnSelResId = unSel;
        this.mSelResId=sel;

        // One params object is shared by every dot, and the margins are in pixels.
        LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);

        for (int i = 0; i < size; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setImageResource(mUnSelResId);
            indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
            indicator.setLayoutParams(params);
            indicator.setSelected(false);
            addView(indicator, i);
        }
    }

    public int getNum() {
        return num;
    }

    public int getCurrentIndicatorIndex() {
        return currentIndicatorIndex;
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }


}
