/*
 * Shows a payment countdown on a TextView and calls the subclass's countDownFinish when time runs
 * out. addCountDown tags the view with this instance before it starts a one-second DownTimer. Each
 * tick writes only while that tag is still in place, and show points the ticks at a new view.
 */
package com.galretra.technologyart.Utils;

import android.widget.TextView;

public abstract class CountDownUtil {
    /**
     * Created afresh by each addCountDown call; cancel stops only the most recent one.
     */
    private DownTimer downTimer;
    private TextView payBtn;

    public void addCountDown(String futureTime, final TextView payBtn){
        show(payBtn);
        downTimer = new DownTimer();
        try {
            // futureTime is in whole seconds. Non-numeric text shows a toast and the timer is
            // never started. The product is an int, so the value must stay below about 2147483
            // seconds.
            int countDwon = Integer.parseInt(futureTime);
            downTimer.setTotalTime(countDwon*1000);
            downTimer.setIntervalTime(1000);
            downTimer.setTimerLiener(new DownTimer.TimeListener() {
                // Example: l = 3725000 ms gives 3725 s, so minute 62 and seconds 5. That becomes
                // hour 1, minute 2 and the text 待支付(1:2:5).
                @Override
                public void onInterval(long l) {
                    // A view tagged with another countdown, or cleared when its row is bound again, is
                    // left alone.
                    TextView payBtn = CountDownUtil.this.payBtn;
                    if (payBtn.getTag() != CountDownUtil.this) return;
                    long minute_temp = l / 1000;
                    int minute = (int) (minute_temp / 60);
                    int seconds = (int) (minute_temp % 60);
                    int hour = 0;
                    if (minute >= 60) {
                        hour = minute / 60;
                        minute = minute % 60;
                    }
                    if (hour == 0) {
                        payBtn.setText("待支付(" + minute + ":" + seconds + ")");
                    } else {
                        payBtn.setText("待支付(" + hour + ":" + minute + ":" + seconds + ")");
                    }
                }

                @Override
                public void onFinish() {
                    // Unlike the tick handler, this runs whatever the view's tag is now.
                    countDownFinish();
                }
            });
            downTimer.start();
        } catch (NumberFormatException e) {
            MyToast.showNormal("剩余支付时间返回异常");
        }
    }

    /**
     * 倒计时改写到这个视图上（行被重新绑定时），视图原来的倒计时不再写它
     */
    public void show(TextView payBtn) {
        // The view keeps only the latest tag, so an earlier countdown on the same view stops
        // writing to it.
        this.payBtn = payBtn;
        payBtn.setTag(this);
    }

    /**
     * 停止倒计时（行被复用时）
     */
    public void cancel() {
        // Does nothing if addCountDown has never run.
        if (downTimer != null) downTimer.cancel();
    }

    /**
     * 倒计时结束之后执行接口
     */
    public abstract void countDownFinish();
}
