/*
 * LinearLayoutManager subclass that only forwards its constructor arguments and adds no measuring
 * or layout behavior of its own.
 */
package com.obrorex.dmmc.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
