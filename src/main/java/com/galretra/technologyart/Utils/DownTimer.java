/*
 * Wraps android.os.CountDownTimer with a settable duration and tick interval, 1000 ms by default.
 * Call the setters first, then start, which builds a new timer from the current values. cancel
 * stops only the most recently started timer.
 */
package com.galretra.technologyart.Utils;

import android.os.CountDownTimer;

/**
 * 倒计时：每隔 intervalTime 回调剩余毫秒数，结束时回调 onFinish
 */
public class DownTimer {
    private long totalTime;
    private long intervalTime = 1000;
    private TimeListener listener;
    private CountDownTimer timer;

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setTimerLiener(TimeListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Setter calls made after start do not affect the running timer.
        timer = new CountDownTimer(totalTime, intervalTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Passes on the milliseconds remaining. With no listener set, the tick is simply
                // skipped.
                if (listener != null) listener.onInterval(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.onFinish();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) timer.cancel();
    }

    public interface TimeListener {
        void onInterval(long remainingMs);

        void onFinish();
    }
}
