// Stand-in for the private com.ldy.ui.base.core library (no registry has it): a part of the home page
// whose scrolling content can be reached and steered.
package com.ldy.ui.base.core.scrollable;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public interface ScrollableContainer {
    View getScrollableView();

    ViewPager getViewPager();

    void scrollToTop();

    void setCanScroll(boolean canScroll);

    void setOnScrollStateChangeListener(OnScrollStateChangeListener listener);
}
