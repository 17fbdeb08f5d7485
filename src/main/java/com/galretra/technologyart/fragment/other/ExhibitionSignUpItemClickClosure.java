/*
 * Holds the listener, item view, boxed position and join point captured in
 * ExhibitionSignUpItemClickListener.onItemClick, and replays them into its static click body.
 */
package com.galretra.technologyart.fragment.other;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original onItemClick body when the around advice proceeds.
public class ExhibitionSignUpItemClickClosure extends AroundClosure {
    public ExhibitionSignUpItemClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // state, filled by the constructor, is read in the order the listener built its array;
        // run's own args are not used.
        ExhibitionSignUpItemClickListener.onItemClick_aroundBody0((ExhibitionSignUpItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
