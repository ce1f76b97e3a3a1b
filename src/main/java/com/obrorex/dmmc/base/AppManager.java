/*
 * Keeps one process-wide list of activities in creation order so many screens can be closed at
 * once. BaseApplication's lifecycle callbacks add each activity on creation and remove it on
 * destruction.
 */
package com.obrorex.dmmc.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * activity堆栈管理
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束除指定类以外的所有Activity
     */
    public void finishAllActivity(Class<?> cls) {
        // Iterates a copy so the list can change while activities finish; the match is exact class
        // equality, so instances of a subclass of cls are finished too.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用程序
     */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }
}
