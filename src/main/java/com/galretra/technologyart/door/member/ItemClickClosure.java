/*
 * Carries the click arguments from ItemClickHandler.onItemClick so SingleClickAspectJ can resume
 * the click; run ignores its own argument and replays the stored state into performItemClick.
 */
package com.galretra.technologyart.door.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ItemClickHandler.performItemClick((ItemClickHandler) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
