/*
 * Carries a JoinMemberActivity click to onClick_aroundBody0 once the around advice proceeds.
 */
package com.galretra.technologyart.activity.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinMemberActivityClickClosure extends AroundClosure {
    public JoinMemberActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads activity, view and join point from the constructor's state array; the run argument
        // is not used.
        JoinMemberActivity.onClick_aroundBody0((JoinMemberActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
