package com.galretra.technologyart.door.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExcellenceWorksListFragment$2$AjcClosure1 extends AroundClosure {
    public ExcellenceWorksListFragment$2$AjcClosure1(Object[] objects) {
        super(objects);
    }

    /**
     * Unpacks state in the order onItemClick packs it: listener, view, boxed position, join point.
     * Returns null because the body is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExcellenceWorksListFragment$2.onItemClickAroundBody((ExcellenceWorksListFragment$2) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
