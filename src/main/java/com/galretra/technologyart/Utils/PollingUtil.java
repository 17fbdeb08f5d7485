/*
 * Repeats a Runnable on a Handler after a fixed delay. One wrapper task is kept per caller
 * Runnable so that the repetition can be stopped later.
 */
package com.galretra.technologyart.Utils;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 按固定间隔重复执行任务
 */
public class PollingUtil {
    private final Handler mHandler;
    private final Map<Runnable, Runnable> mTasks = new HashMap<>();

    public PollingUtil(Handler handler) {
        mHandler = handler;
    }

    public void startPolling(final Runnable runnable, final long interval) {
        // Starting again with the same Runnable first stops its earlier schedule, so it never runs
        // twice per interval.
        endPolling(runnable);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // The first run comes one interval after start. Each run reschedules itself after
                // the runnable returns, so the period is the interval plus the run time.
                runnable.run();
                mHandler.postDelayed(this, interval);
            }
        };
        mTasks.put(runnable, task);
        mHandler.postDelayed(task, interval);
    }

    public void endPolling(Runnable runnable) {
        Runnable task = mTasks.remove(runnable);
        if (task != null) mHandler.removeCallbacks(task);
    }
}
