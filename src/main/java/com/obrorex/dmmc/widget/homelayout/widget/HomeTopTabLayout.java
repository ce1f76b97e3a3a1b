/*
 * Tab row in the home header that reacts to its parent's scroll through parentScroll. Progress
 * fades in a background view, and above 0.8 switches the three labels to dark text with alternate
 * icons. The row follows translationY and is pushed further up once x comes within its own height
 * of y.
 */
package com.obrorex.dmmc.widget.homelayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obrorex.dmmc.R;

public class HomeTopTabLayout extends RelativeLayout {
    private static final String TAG = HomeTopTabLayout.class.getSimpleName();
    private View mTopTabBgView;

    public HomeTopTabLayout(Context context) {
        this(context, null);
    }

    public HomeTopTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.home_top_tab_layout, this);
        mTopTabBgView = findViewById(R.id.home_top_tab_layout_bg_view);
    }

    /**
     * Called with the parent's scroll state: progress drives the background and label style, and
     * x, y and translationY drive the position.
     */
    public void parentScroll(int x, int y, float progress, float translationY) {
        modifySelfBg(progress);
        // alpha 0-1
        mTopTabBgView.setAlpha(progress);
        // Past y minus the height, the row is shifted up by the overshoot. With height 100 and y
        // 500, x = 450 gives translationY - 50, and x = 400 gives no extra shift, so the motion
        // has no jump.
        if (x >= y - getHeight()) {

            setTranslationY(translationY + (y - getHeight() - x));
        } else {
            setTranslationY(translationY);
        }
    }

    /**
     * Runs on every scroll call, looking up the three labels and loading six drawables each time.
     * Progress above 0.8 selects color_222222 text and the icon variants ending in 1. Otherwise it
     * uses white text and the plain icons.
     */
    private void modifySelfBg(float progress) {
        ((TextView)findViewById(R.id.home_top_tab_demo_text1)).setTextColor(ContextCompat.getColor(getContext(), progress > 0.8f ? R.color.color_222222 : R.color.white));
        ((TextView)findViewById(R.id.home_top_tab_demo_text2)).setTextColor(ContextCompat.getColor(getContext(), progress > 0.8f ? R.color.color_222222 : R.color.white));
        ((TextView)findViewById(R.id.home_top_tab_demo_text3)).setTextColor(ContextCompat.getColor(getContext(), progress > 0.8f ? R.color.color_222222 : R.color.white));

        Drawable logo= ContextCompat.getDrawable(getContext(),R.mipmap.ic_home_logo);
        // setCompoundDrawables draws with each drawable's current bounds, and a freshly loaded
        // drawable has empty bounds, so each one is sized to its minimum dimensions first.
        logo.setBounds(0, 0, logo.getMinimumWidth(), logo.getMinimumHeight());
        Drawable logo1= ContextCompat.getDrawable(getContext(),R.mipmap.ic_home_logo1);
        logo1.setBounds(0, 0, logo1.getMinimumWidth(), logo1.getMinimumHeight());
        ((TextView)findViewById(R.id.home_top_tab_demo_text1)).setCompoundDrawables(progress > 0.8f ? logo1 : logo, null, null, null);

        Drawable songda= ContextCompat.getDrawable(getContext(),R.mipmap.ic_home_songda);
        songda.setBounds(0, 0, songda.getMinimumWidth(), songda.getMinimumHeight());
        Drawable songda1= ContextCompat.getDrawable(getContext(),R.mipmap.ic_home_songda1);
        songda1.setBounds(0, 0, songda1.getMinimumWidth(), songda1.getMinimumHeight());
        ((TextView)findViewById(R.id.home_top_tab_demo_text2)).setCompoundDrawables(progress > 0.8f ? songda1 : songda, null, null, null);


        Drawable nongchang= ContextCompat.getDrawable(getContext(),R.mipmap.ic_home_nongchang);
        nongchang.setBounds(0, 0, nongchang.getMinimumWidth(), nongchang.getMinimumHeight());
        Drawable nongchang1= ContextCompat.getDrawable(getContext(),R.mipmap.ic_home_nongchang1);
        nongchang1.setBounds(0, 0, nongchang1.getMinimumWidth(), nongchang1.getMinimumHeight());
        ((TextView)findViewById(R.id.home_top_tab_demo_text3)).setCompoundDrawables(progress > 0.8f ? nongchang1 : nongchang, null, null, null);
    }
}
