/*
 * Text view that counts a number of seconds down to zero, shown as HH:MM:SS and ticking once a
 * second on the main looper. setTime sets the remaining seconds and drops any pending tick. start
 * schedules the first tick one second later, and each tick reschedules itself until zero.
 * Detaching from the window removes the pending tick.
 */
package com.obrorex.dmmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class SnapUpCountDownTimerNoBgView extends AppCompatTextView {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mSecondsLeft;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mSecondsLeft > 0) {
                mSecondsLeft--;
                showTime();
                if (mSecondsLeft > 0) {
                    mHandler.postDelayed(this, 1000);
                }
            }
        }
    };

    public SnapUpCountDownTimerNoBgView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerNoBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showTime();
    }

    public void setTime(int hour, int minute, int second) {
        mHandler.removeCallbacks(mTick);
        // Long arithmetic keeps large hour values from overflowing int. For example, 1 h 2 m 3 s
        // gives 3723 seconds.
        mSecondsLeft = hour * 3600L + minute * 60L + second;
        showTime();
    }

    public void start() {
        mHandler.removeCallbacks(mTick);
        if (mSecondsLeft > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public void setTextColorWhite() {
        setTextColor(Color.WHITE);
    }

    private void showTime() {
        // 3723 seconds shows as 01:02:03. An hour count above 99 widens the first field instead of
        // wrapping.
        setText(String.format(Locale.US, "%02d:%02d:%02d", mSecondsLeft / 3600, mSecondsLeft / 60 % 60, mSecondsLeft % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
