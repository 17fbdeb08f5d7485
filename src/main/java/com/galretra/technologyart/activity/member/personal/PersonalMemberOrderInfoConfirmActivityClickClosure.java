/*
 * Passes a PersonalMemberOrderInfoConfirmActivity click to onClick_aroundBody0 when the around
 * advice proceeds.
 */
package com.galretra.technologyart.activity.member.personal;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalMemberOrderInfoConfirmActivityClickClosure extends AroundClosure {
    public PersonalMemberOrderInfoConfirmActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts read the inherited state set by the constructor, not the args parameter, in
        // the order activity, view, join point.
        PersonalMemberOrderInfoConfirmActivity.onClick_aroundBody0((PersonalMemberOrderInfoConfirmActivity) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
