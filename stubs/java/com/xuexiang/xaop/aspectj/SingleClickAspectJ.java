// Stand-in for the XAOP library (com.xuexiang.xaop): around advice for @SingleClick, called from the hand-woven code.
package com.xuexiang.xaop.aspectj;

import android.os.SystemClock;
import android.view.View;

import com.xuexiang.xaop.annotation.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.util.Map;
import java.util.WeakHashMap;

public class SingleClickAspectJ {
    private static final SingleClickAspectJ INSTANCE = new SingleClickAspectJ();

    /** 每个控件上次放行点击的时间 */
    private final Map<View, Long> mLastClickTimes = new WeakHashMap<>();

    public static SingleClickAspectJ aspectOf() {
        return INSTANCE;
    }

    /** 同一控件在间隔内再次点击时丢弃，否则执行原方法 */
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            joinPoint.proceed();
            return;
        }
        if (singleClick == null) {
            singleClick = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        }
        long interval = singleClick != null ? singleClick.value() : 1000;
        long now = SystemClock.elapsedRealtime();
        Long last = mLastClickTimes.get(view);
        if (last != null && now - last < interval) {
            return;
        }
        mLastClickTimes.put(view, now);
        joinPoint.proceed();
    }
}
