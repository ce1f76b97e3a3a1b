/*
 * ImageView that shows its picture cropped to a centered circle. The image is drawn into an
 * offscreen layer, everything outside a circle whose radius is half the smaller side is cleared,
 * and the layer is then composited back, leaving the corners transparent. The scale type is forced
 * to CENTER_CROP so the circle is filled.
 */
package com.obrorex.dmmc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMask = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The inverse fill makes the path cover the area outside the circle, which the CLEAR paint
        // then erases.
        mMask.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMask.reset();
        // For example, a 200×100 view gets a circle of radius 50 centered at (100, 50).
        mMask.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // Without the separate layer, CLEAR would also erase what was drawn beneath this view,
        // such as the parent's background.
        int save = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        canvas.drawPath(mMask, mMaskPaint);
        canvas.restoreToCount(save);
    }
}
