/*
 * Dialog subclass that adds nothing to the platform Dialog.
 */
package com.obrorex.dmmc.widget;

import android.app.Dialog;
import android.content.Context;

public class SelectCityAlertView extends Dialog {

    public SelectCityAlertView(Context context) {
        super(context);
    }
}
