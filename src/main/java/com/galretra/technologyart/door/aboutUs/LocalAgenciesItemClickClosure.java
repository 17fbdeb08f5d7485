/*
 * Lets the single-click aspect run the local agency click body by proceeding through this closure.
 */
package com.galretra.technologyart.door.aboutUs;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocalAgenciesItemClickClosure extends AroundClosure {
    public LocalAgenciesItemClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Uses state and ignores args. The state is filled in the order
        // LocalAgenciesItemClickListener.onItemClick packs it.
        LocalAgenciesItemClickListener.onItemClickBody((LocalAgenciesItemClickListener)state[0], (View)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
