/*
 * Moves a point along a quadratic Bézier curve from the start value to the end value, bent toward
 * one fixed control point.
 */
package com.obrorex.dmmc.widget.addcartanimator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
    private final PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        // The weights (1-t)², 2t(1-t) and t² always sum to 1. At t = 0.5 they are 0.25, 0.5 and
        // 0.25.
        float rest = 1 - fraction;
        return new PointF(
                rest * rest * startValue.x + 2 * fraction * rest * control.x + fraction * fraction * endValue.x,
                rest * rest * startValue.y + 2 * fraction * rest * control.y + fraction * fraction * endValue.y);
    }
}
