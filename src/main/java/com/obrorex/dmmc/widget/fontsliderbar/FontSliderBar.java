/*
 * Draws a horizontal line with six evenly spaced ticks and a white, shadowed thumb circle, and
 * lets the user drag or tap the thumb to a tick. The index is clamped to 0..5 whether it is set in
 * code or picked by touch. Only touch changes reach the listener. left and stepWidth give the tick
 * positions for both drawing and touch, so the two stay in step.
 */
package com.obrorex.dmmc.widget.fontsliderbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class FontSliderBar extends View {
    private static final int STEPS = 6;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTickHeight;
    private int mIndex;
    private OnSliderBarChangeListener mListener;

    public interface OnSliderBarChangeListener {
        void onIndexChanged(FontSliderBar bar, int index);
    }

    public FontSliderBar(Context context) {
        this(context, null);
    }

    public FontSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbRadius = dp(12);
        mTickHeight = dp(8);
        mLinePaint.setColor(Color.parseColor("#999999"));
        mLinePaint.setStrokeWidth(dp(1));
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(dp(2), 0, dp(1), Color.parseColor("#55000000"));
        // Before API 28, shadow layers on shapes other than text are drawn only in software
        // layers. The thumb's shadow needs this.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setThumbIndex(int index) {
        mIndex = Math.max(0, Math.min(STEPS - 1, index));
        invalidate();
    }

    public void setOnSliderBarChangeListener(OnSliderBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the thumb's diameter plus 8dp and the padding. resolveSize lets an
        // exact or smaller parent limit win.
        int height = (int) (mThumbRadius * 2 + dp(8)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        // The first tick sits a thumb radius plus 4dp inside the left padding so the thumb is not
        // clipped at index 0. stepWidth keeps the same margin on the right.
        return getPaddingLeft() + mThumbRadius + dp(4);
    }

    private float stepWidth() {
        // Example: width 330px, no padding, radius 36px and 4dp = 12px. Then left is 48 and the
        // step is (330 - 36 - 12 - 48) / 5 = 46.8.
        return (getWidth() - getPaddingRight() - mThumbRadius - dp(4) - left()) / (STEPS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = left();
        float step = stepWidth();
        canvas.drawLine(left, centerY, left + step * (STEPS - 1), centerY, mLinePaint);
        for (int i = 0; i < STEPS; i++) {
            float x = left + step * i;
            canvas.drawLine(x, centerY - mTickHeight / 2, x, centerY + mTickHeight / 2, mLinePaint);
        }
        canvas.drawCircle(left + step * mIndex, centerY, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag. There is no break, so the
                // press itself also picks a tick.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Picks the nearest tick. With left 48 and step 46.8, a touch at x = 120 gives
                // round(1.54) = 2.
                int index = Math.round((event.getX() - left()) / stepWidth());
                index = Math.max(0, Math.min(STEPS - 1, index));
                if (index != mIndex) {
                    mIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onIndexChanged(this, index);
                    }
                }
                return true;
        }
        // Actions not listed, such as cancel, get View's default handling.
        return super.onTouchEvent(event);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
