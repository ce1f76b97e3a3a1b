/*
 * Toolbar in the home header that fades out as its parent scrolls, driven by parentScroll.
 */
package com.obrorex.dmmc.widget.homelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obrorex.dmmc.R;

public class HomeTopToolBarLayout extends RelativeLayout {
    private static final String TAG = HomeTopToolBarLayout.class.getSimpleName();

    public HomeTopToolBarLayout(Context context) {
        this(context, null);
    }

    public HomeTopToolBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopToolBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context,R.layout.home_top_tool_bar_layout,this);
    }
    /**
     * Alpha is the inverse of progress: 0 leaves the toolbar opaque, 0.25 gives 0.75, and 1 makes
     * it fully transparent.
     */
    public void parentScroll(int x, int y, float progress, float translationY) {
        setAlpha(1f - progress);
    }
}
