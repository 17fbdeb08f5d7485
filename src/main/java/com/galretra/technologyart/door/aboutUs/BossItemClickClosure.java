/*
 * Lets the single-click aspect run the boss item click body by proceeding through this closure.
 */
package com.galretra.technologyart.door.aboutUs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BossItemClickClosure extends AroundClosure {
    public BossItemClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads state, not args; its slots must stay in the order onItemClick packs them:
        // listener, view, boxed position, join point.
        BossItemClickListener.onItemClickBody((BossItemClickListener)state[0], (View)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
