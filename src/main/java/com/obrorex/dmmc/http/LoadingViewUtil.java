/*
 * Shows and hides one lazily built, reused progress dialog.
 */
package com.obrorex.dmmc.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 请求时的加载框
 */
public class LoadingViewUtil {
    private Dialog dialog;

    public void showDialogForLoading(Context context) {
        // Skips an Activity that is already finishing, since showing a dialog over it can throw.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Built once and reused, so it stays tied to the first context passed in even when later
        // calls pass another.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(new ProgressBar(context));
            // The back key may cancel it, but touches outside it do not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        dialog.show();
    }

    public void stopDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
