/*
 * Runs MyExhibitionItemClickListener's click body for the around advice, using the four values
 * captured at construction.
 */
package com.galretra.technologyart.activity.exhibition;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyExhibitionItemClickClosure extends AroundClosure {
    public MyExhibitionItemClickClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The order listener, view, boxed position, join point matches the array built in
        // MyExhibitionItemClickListener.onItemClick.
        MyExhibitionItemClickListener.onItemClick_aroundBody0((MyExhibitionItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
