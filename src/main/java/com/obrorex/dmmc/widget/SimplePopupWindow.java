/*
 * PopupWindow that shows the given view, sized to wrap its content in both directions.
 */
package com.obrorex.dmmc.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimplePopupWindow extends PopupWindow {

    public SimplePopupWindow(Activity activity, View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
