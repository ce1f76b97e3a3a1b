// Stand-in for the private com.ldy.ui.base.core library (no registry has it).
package com.ldy.ui.base.core.scrollable;

import android.view.View;

public interface OnScrollStateChangeListener {
    void onScrollStopped(View view, int newState);

    void onScrolled(View view, int dx, int dy);
}
