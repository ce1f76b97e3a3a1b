/*
 * Disables a send-code button and counts down 60 seconds on its label, then re-enables it. One
 * shared instance holds the current timer and button, so starting a new count first cancels the
 * old one and restores its button.
 */
package com.obrorex.dmmc.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class SendCodeCountDownTimer {
    private static final SendCodeCountDownTimer INSTANCE = new SendCodeCountDownTimer();
    private CountDownTimer mTimer;
    private TextView mTextView;

    public static SendCodeCountDownTimer getInstance() {
        return INSTANCE;
    }

    public void startCount(Context context, TextView textView) {
        destroyCount();
        mTextView = textView;
        textView.setEnabled(false);
        textView.setText("重新获取(60s)");
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. With 59,001 ms left, (59001 + 999) / 1000 gives 60,
                // so a partial second still shows as a full one.
                textView.setText("重新获取(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    public void destroyCount() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        reset();
    }

    private void reset() {
        if (mTextView != null) {
            mTextView.setEnabled(true);
            mTextView.setText("获取验证码");
            // Dropping the reference means a second reset, for example from a later destroyCount,
            // leaves the button alone.
            mTextView = null;
        }
    }
}
