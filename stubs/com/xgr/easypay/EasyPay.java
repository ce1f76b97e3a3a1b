// Stand-in for EasyPay (WeChat Pay / Alipay), which no registry serves. There is no payment service
// here: every payment answers unpaid (failed), unless a test has called setTestResult(true).
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {
    public static final int CODE_UNPAID = -1;

    private static boolean testPaid;

    private EasyPay() {
    }

    /**
     * For tests only: true makes the following payments succeed; false (the default) leaves them unpaid.
     */
    public static void setTestResult(boolean paid) {
        testPaid = paid;
    }

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        boolean paid = testPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.success();
            } else {
                callback.failed(CODE_UNPAID, "no payment service available");
            }
        });
    }
}
