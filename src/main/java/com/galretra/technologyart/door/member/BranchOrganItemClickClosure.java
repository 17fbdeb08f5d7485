/*
 * Defers the organ-list click body until the SingleClick advice decides to proceed, then replays
 * the values the listener captured.
 */
package com.galretra.technologyart.door.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BranchOrganItemClickClosure extends AroundClosure {
    public BranchOrganItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks state in the order BranchOrganItemClickListener packed it: listener, view, boxed
        // position, join point.
        BranchOrganItemClickListener.onItemClick_aroundBody0((BranchOrganItemClickListener)state[0], (View)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
