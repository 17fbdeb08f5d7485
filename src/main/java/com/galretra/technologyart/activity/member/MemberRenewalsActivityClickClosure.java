/*
 * Holds a MemberRenewalsActivity click until the around advice calls run, then passes it to
 * onClick_aroundBody0.
 */
package com.galretra.technologyart.activity.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MemberRenewalsActivityClickClosure extends AroundClosure {
    public MemberRenewalsActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order activity, view, join point must match the array given to the constructor.
        MemberRenewalsActivity.onClick_aroundBody0((MemberRenewalsActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
