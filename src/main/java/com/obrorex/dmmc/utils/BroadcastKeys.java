/*
 * Wraps in-app broadcasts. A receiver is registered on a filter built from any number of actions.
 * A sender limits the intent to this package and may attach a string value whose extra key is the
 * action name itself.
 */
package com.obrorex.dmmc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 应用内广播：值以action为key放在intent中
 */
public class BroadcastKeys {

    public static void registerReceiver(Context context, BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        context.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    public static void sendBroadcast(Context context, String action) {
        sendBroadcast(context, action, null);
    }

    public static void sendBroadcast(Context context, String action, String value) {
        Intent intent = new Intent(action);
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        if (value != null) {
            // Receivers read the value with getStringExtra(action). A null value adds no extra at
            // all.
            intent.putExtra(action, value);
        }
        context.sendBroadcast(intent);
    }
}
