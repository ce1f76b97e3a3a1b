/*
 * Binding adapter that runs a command on click, optionally throttled.
 */
package com.obrorex.dmmc.binding.viewadapter.view;

import android.view.View;

import com.obrorex.dmmc.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * view的onClick事件绑定
     *
     * @param isThrottleFirst 是否只响应一段时间内的第一次点击
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // A null command removes any earlier listener instead of installing one.
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // With throttling, a click within 1000 ms of the last accepted one is dropped;
                // lastClick starts at 0 and moves only on accepted clicks, e.g. accepted at 5000
                // ms, 5600 dropped, 6000 accepted.
                if (isThrottleFirst && now - lastClick < 1000) {
                    return;
                }
                lastClick = now;
                clickCommand.execute();
            }
        });
    }
}
