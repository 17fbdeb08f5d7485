package com.galretra.technologyart.fragment.other;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the original onItemClick body when the around advice proceeds.
public class ExhibitionSignUpListFragment$4$AjcClosure1 extends AroundClosure {
    public ExhibitionSignUpListFragment$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the listener, view, boxed position and join point in the order built in
        // onItemClick; the indexes here must match it.
        ExhibitionSignUpListFragment$4.onItemClick_aroundBody0((ExhibitionSignUpListFragment$4) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
