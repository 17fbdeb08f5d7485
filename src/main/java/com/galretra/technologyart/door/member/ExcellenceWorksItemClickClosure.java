/*
 * Lets the SingleClick advice call the works-list click body with the listener, view, position and
 * join point captured at click time.
 */
package com.galretra.technologyart.door.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExcellenceWorksItemClickClosure extends AroundClosure {
    public ExcellenceWorksItemClickClosure(Object[] objects) {
        super(objects);
    }

    public Object run(Object[] args) {
        // run ignores its args and reads the state set by the constructor; index 2 is unboxed from
        // Integer to int.
        ExcellenceWorksItemClickListener.onItemClickAroundBody((ExcellenceWorksItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
