package com.galretra.technologyart.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplaceTelphoneActivity$AjcClosure1 extends AroundClosure {
    public ReplaceTelphoneActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReplaceTelphoneActivity.onClick_aroundBody0((ReplaceTelphoneActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
