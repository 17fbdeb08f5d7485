/*
 * Disables the button for 60 seconds after a click or an explicit startCountDown, showing the
 * remaining seconds, then restores the saved text and enables it again. mTimer doubles as the
 * running flag, and stopCountDown runs both on finish and on detach.
 */
package com.galretra.technologyart.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：startCountDown后倒计时60秒，期间不可点击
 */
public class CountDownButton extends Button {
    private static final long TOTAL = 60 * 1000L;
    private CharSequence mNormalText;
    private boolean mEnableCountDown = true;
    private CountDownTimer mTimer;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true：点击即开始倒计时；false：由调用方（如验证码发送成功后）调用startCountDown
     */
    public void setEnableCountDown(boolean enableCountDown) {
        mEnableCountDown = enableCountDown;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mEnableCountDown) {
            startCountDown();
        }
        return handled;
    }

    public void startCountDown() {
        // A running countdown is never restarted.
        if (mTimer != null) {
            return;
        }
        // Saved before the first tick overwrites the label, so it can be put back afterwards.
        mNormalText = getText();
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59400 ms shows 60, 500 ms shows 1.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    private void stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mNormalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so it stops updating a detached view.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
