/*
 * Carries the state of one item tap so the single-click aspect can run the item handler later, or
 * never.
 */
package com.galretra.technologyart.fragment.mainagent;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Closure that runs the original item click handling when the aspect proceeds.
public class AgentOneFragmentItemClickClosure extends AroundClosure {
    public AgentOneFragmentItemClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        // state must hold the listener, the item view, the boxed position and the join point in
        // exactly this order, because onItemClick builds the array that way; null is returned
        // because the handler returns nothing.
        AgentOneFragmentItemClickListener.handleItemClick((AgentOneFragmentItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
