/*
 * Logs at error level under the fixed tag KLog; a null message is logged as the text null.
 */
package com.obrorex.dmmc.http;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
