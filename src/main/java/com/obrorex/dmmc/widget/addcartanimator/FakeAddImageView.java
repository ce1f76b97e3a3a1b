/*
 * Image view that can be placed by a single PointF: setX and setY take the point's x and y.
 */
package com.obrorex.dmmc.widget.addcartanimator;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

public class FakeAddImageView extends AppCompatImageView {

    public FakeAddImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
