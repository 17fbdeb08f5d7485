/*
 * Stores the phone-change activity, clicked view and join point, then hands them to
 * onClick_aroundBody0 when run is called.
 */
package com.galretra.technologyart.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplaceTelphoneActivityClickClosure extends AroundClosure {
    public ReplaceTelphoneActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is unused. The three state slots must keep the order activity, view,
        // join point.
        ReplaceTelphoneActivity.onClick_aroundBody0((ReplaceTelphoneActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
