/*
 * Singleton that clears Glide's memory cache on the calling thread and its disk cache on a new
 * thread, because Glide requires the disk clear to run off the main thread.
 */
package com.obrorex.dmmc.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    public void clearImageAllCache(Context context) {
        Context appContext = context.getApplicationContext();
        Glide.get(appContext).clearMemory();
        new Thread(() -> Glide.get(appContext).clearDiskCache()).start();
    }
}
