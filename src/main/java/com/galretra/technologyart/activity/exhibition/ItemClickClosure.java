/*
 * Lets the single-click aspect run the real item-click handler later, using arguments saved when
 * the tap arrived.
 */
package com.galretra.technologyart.activity.exhibition;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemClickClosure extends AroundClosure {
    public ItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // onItemClick fixes the order of state as listener, view, boxed position, then join point.
        ItemClickListener.onItemClickBody((ItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
