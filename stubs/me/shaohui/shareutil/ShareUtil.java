// Stand-in for ShareUtil's ShareUtil (not served by any registry). There is no WeChat here:
// every share ends in shareFailure.
package me.shaohui.shareutil;

import android.content.Context;
import android.graphics.Bitmap;

import me.shaohui.shareutil.share.ShareListener;

public final class ShareUtil {
    private ShareUtil() {
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl,
                                  String thumb, ShareListener listener) {
        listener.shareFailure(new Exception("WeChat is not available"));
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl,
                                  Bitmap thumb, ShareListener listener) {
        listener.shareFailure(new Exception("WeChat is not available"));
    }
}
