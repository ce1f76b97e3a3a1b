/*
 * Lets page JavaScript close the hosting activity; bridge calls arrive off the main thread, so
 * finish is posted to the UI thread.
 */
package com.obrorex.dmmc.widget.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class NativeInterface {
    private final Activity mActivity;

    public NativeInterface(Activity activity) {
        mActivity = activity;
    }

    @JavascriptInterface
    public void finish() {
        mActivity.runOnUiThread(mActivity::finish);
    }
}
