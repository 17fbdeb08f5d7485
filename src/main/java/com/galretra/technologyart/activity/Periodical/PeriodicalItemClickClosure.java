/*
 * Wraps a PeriodicalItemClickListener row click so the around advice can later run its body with
 * the values captured here.
 */
package com.galretra.technologyart.activity.Periodical;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PeriodicalItemClickClosure extends AroundClosure {
    public PeriodicalItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's state array, not the run argument, in the order listener, view,
        // boxed position (unboxed back to int) and join point.
        PeriodicalItemClickListener.onItemClick_aroundBody0((PeriodicalItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
