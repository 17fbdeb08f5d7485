/*
 * Holds a meeting row tap so the SingleClick aspect can resume it. run ignores args and calls
 * MeetingItemClickListener.onItemClickAroundBody with state in the order listener, view, boxed
 * position, join point.
 */
package com.galretra.technologyart.fragment.other;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeetingItemClosure extends AroundClosure {

    public MeetingItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        MeetingItemClickListener.onItemClickAroundBody((MeetingItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
