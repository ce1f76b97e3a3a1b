/*
 * Initializes the utility library and feeds AppManager from every activity's lifecycle: each
 * created activity is added and each destroyed one removed, so AppManager holds the activities
 * that currently exist. The static fields hold values shared across screens in memory only, so
 * they start from their defaults again after the process restarts.
 */
package com.obrorex.dmmc.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import me.shaohui.shareutil.login.LoginResult;

public class BaseApplication extends Application {
    /**
     * 微信登录结果(绑定手机号时使用)
     */
    public static LoginResult result;
    /**
     * 分类页选中的一级分类
     */
    public static int mGoodsCatePosition;
    public static boolean isSkipGoodsCatePosition;
    /**
     * 当前定位
     */
    public static double mLatitudeCurrent;
    public static double mLongitudeCurrent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any utility call, such as SPUtils in UserManager, that relies on the
        // context set here.
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
