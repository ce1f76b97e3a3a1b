/*
 * Search bar in the home header that follows its parent's scroll through parentScroll, shifting
 * vertically and swapping its rounded background once scrolling is far enough along.
 */
package com.obrorex.dmmc.widget.homelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrorex.dmmc.R;

public class HomeTopSearchLayout extends RelativeLayout {
    private static final String TAG = HomeTopSearchLayout.class.getSimpleName();
    private View mSearchRoundBg;
    private TextView mTvDemoText;
    public HomeTopSearchLayout(Context context) {
        this(context, null);
    }

    public HomeTopSearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopSearchLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context,R.layout.home_top_search_layout,this);
        mSearchRoundBg = findViewById(R.id.home_tap_search_round_bg);
        mTvDemoText = findViewById(R.id.home_tap_search_text);
    }
    /**
     * Applies translationY as given, then picks the background from progress. Above 0.8, for
     * example 0.85, it uses the f5f5f5 20 dp drawable. At 0.8 or below it uses the white 15 dp
     * drawable. The resource is set again on every call.
     */
    public void parentScroll(int x, int y, float progress, float translationY) {
        setTranslationY(translationY);
        // progress 0-1
        if (progress > 0.8f) {
            mSearchRoundBg.setBackgroundResource(R.drawable.round_rectangle_f5f5f5_20dp);
        } else {
            mSearchRoundBg.setBackgroundResource(R.drawable.round_rectangle_ffffff_15dp);
        }
    }
}
