/*
 * Shows a centered gray message on white for a Gloading status and runs the given retry task when
 * the failed-state page is tapped.
 */
package com.galretra.technologyart.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.android.loading.Gloading;

/**
 * 全局状态页：加载失败（点击重试）、暂无数据
 */
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    private final TextView mTextView;
    private final Runnable mRetryTask;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        mRetryTask = retryTask;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        mTextView = new TextView(context);
        mTextView.setTextColor(0xFF999999);
        mTextView.setTextSize(14);
        addView(mTextView);
    }

    public void setStatus(int status) {
        // Only the load-failed status is clickable; empty-data and loading are not.
        boolean failed = status == Gloading.STATUS_LOAD_FAILED;
        if (failed) {
            mTextView.setText("加载失败，点击重试");
        } else if (status == Gloading.STATUS_EMPTY_DATA) {
            mTextView.setText("暂无数据");
        } else if (status == Gloading.STATUS_LOADING) {
            mTextView.setText("加载中...");
        }
        // 只有失败页可以点击重试
        setOnClickListener(failed ? this : null);
        setClickable(failed);
    }

    @Override
    public void onClick(View v) {
        // A null retry task makes taps do nothing.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }
}
