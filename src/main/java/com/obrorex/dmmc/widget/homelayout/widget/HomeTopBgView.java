/*
 * Header background made of a color layer and two icon layers. updateBgColor fades them in over
 * 150 ms on the first nonzero color and sets later colors at once. setMainThemeColor paints the
 * app's theme color at 0.9 opacity.
 */
package com.obrorex.dmmc.widget.homelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obrorex.dmmc.R;

public class HomeTopBgView extends ConstraintLayout {
    private static final String TAG = HomeTopBgView.class.getSimpleName();
    private final View mBgColorView;
    private final View mBgTopIconView;
    private final View mBgBottomIconView;
    /**
     * Last color passed to updateBgColor; null until the first one is applied.
     */
    private Integer mBgColor;

    public HomeTopBgView(Context context) {
        this(context, null);
    }

    public HomeTopBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopBgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.home_top_bg_layout, this);
        mBgColorView = findViewById(R.id.home_bg_color_view);
        mBgTopIconView = findViewById(R.id.home_top_bg_icon_top);
        mBgBottomIconView = findViewById(R.id.home_top_bg_icon_bottom);
    }

    public void updateBgColor(int color) {
        Log.d(TAG, "updateBgColor color=" + color + ";mBgColor=" + mBgColor);
        // A 0 color before any real color is ignored; after that, 0 is applied like any other
        // value.
        if (mBgColor == null && color == 0) {
            return;
        }
        if (mBgColor == null) {
            mBgColorView.setBackgroundColor(color);
            mBgColorView.animate().alpha(1).setDuration(150).start();
            mBgTopIconView.animate().alpha(1).setDuration(150).start();
            mBgBottomIconView.animate().alpha(1).setDuration(150).start();
        } else {
            mBgColorView.setBackgroundColor(color);
            mBgColorView.setAlpha(1);
            mBgTopIconView.setAlpha(1);
            mBgBottomIconView.setAlpha(1);
        }
        mBgColor = color;
    }

    /**
     * Sets the theme color at 90% opacity without touching mBgColor. If no color came before, a
     * later updateBgColor still takes the fade-in path and animates the color layer from 0.9 to 1.
     */
    public void setMainThemeColor() {
        mBgColorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_theme));
        mBgColorView.setAlpha(0.9f);
        mBgTopIconView.setAlpha(1);
        mBgBottomIconView.setAlpha(1);
    }
}
