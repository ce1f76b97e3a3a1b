/*
 * Specializes the library's refresh-scroll container for a ScrollableLayout child, with both
 * constructors passing straight to the base class.
 */
package com.obrorex.dmmc.widget.homelayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obrorex.dmmc.R;
import com.ldy.ui.base.core.scrollable.BaseRefreshScrollLayout;
import com.ldy.ui.base.core.scrollable.ScrollableLayout;

public class HomeRefreshLayout extends BaseRefreshScrollLayout<ScrollableLayout> {
    public HomeRefreshLayout(Context context) {
        super(context);
    }

    public HomeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Supplies home_refresh_layout as the layout resource the base class asks for.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.home_refresh_layout;
    }
}
