// Stand-in for the private com.ldy.ui.base.core library (no registry has it): the vertical scrolling
// container of the home page. Like any NestedScrollView it takes one child (e.g. a vertical LinearLayout).
package com.ldy.ui.base.core.scrollable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ScrollableLayout extends NestedScrollView {
    public ScrollableLayout(Context context) {
        super(context);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
