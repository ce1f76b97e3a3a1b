/*
 * Cycles through a list of one-line texts every three seconds, sliding each new line in from below
 * as the old one leaves through the top. setTextList replaces the list and shows the first entry
 * without animation. start posts the repeating step only when there are at least two entries, and
 * stop or detaching removes it. Size and colour come from the standard textSize and textColor
 * layout attributes.
 */
package com.obrorex.dmmc.widget.autoscrolllayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalScrollTextView extends TextSwitcher {
    private static final long INTERVAL = 3000;
    private final List<String> mTexts = new ArrayList<>();
    private int mIndex;
    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            // Wraps back to the first entry after the last one. With three texts the index runs 1,
            // 2, 0, 1.
            mIndex = (mIndex + 1) % mTexts.size();
            setText(mTexts.get(mIndex));
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // Falls back to 13sp converted to pixels. getDimension also returns pixels, which is why
        // the factory sets the size in pixel units.
        float textSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        ColorStateList textColor = a.getColorStateList(1);
        a.recycle();
        setFactory(() -> {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            view.setTextColor(textColor != null ? textColor : ColorStateList.valueOf(Color.parseColor("#333333")));
            return view;
        });
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height. Going from 1 to 0 starts one height
        // below, and going from 0 to -1 ends one height above.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);
        return animation;
    }

    public void setTextList(List<String> texts) {
        // Stopping first keeps a posted step from running on the new list. On an empty list, that
        // step's modulo by zero would throw.
        stop();
        mTexts.clear();
        mTexts.addAll(texts);
        mIndex = 0;
        setCurrentText(mTexts.isEmpty() ? "" : mTexts.get(0));
    }

    public void start() {
        stop();
        if (mTexts.size() > 1) {
            postDelayed(mScroll, INTERVAL);
        }
    }

    public void stop() {
        removeCallbacks(mScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
