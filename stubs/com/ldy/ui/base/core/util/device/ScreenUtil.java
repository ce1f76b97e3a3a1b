// Stand-in for the private com.ldy.ui.base.core library (no registry has it): screen sizes from DisplayMetrics.
package com.ldy.ui.base.core.util.device;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
