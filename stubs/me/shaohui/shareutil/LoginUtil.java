// Stand-in for ShareUtil's LoginUtil (not served by any registry). There is no WeChat here:
// every sign-in ends in loginFailure.
package me.shaohui.shareutil;

import android.content.Context;

import me.shaohui.shareutil.login.LoginListener;

public final class LoginUtil {
    private LoginUtil() {
    }

    public static void login(Context context, int platform, LoginListener listener, boolean fetchUserInfo) {
        listener.loginFailure(new Exception("WeChat is not available"));
    }
}
