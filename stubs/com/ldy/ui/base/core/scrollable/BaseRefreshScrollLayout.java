// Stand-in for the private com.ldy.ui.base.core library (no registry has it): a frame that fills itself
// with the layout its subclass names; T is the scrolling view that layout holds, and the content declared
// inside this layout in XML is moved into T.
package com.ldy.ui.base.core.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseRefreshScrollLayout<T extends View> extends FrameLayout {
    public BaseRefreshScrollLayout(Context context) {
        this(context, null);
    }

    public BaseRefreshScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup scrollable = (ViewGroup) getChildAt(0);
        while (getChildCount() > 1) {
            View content = getChildAt(1);
            removeViewAt(1);
            scrollable.addView(content);
        }
    }

    public abstract int getLayoutResId();
}
