/*
 * Carries a PictureListItemClickListener row click into onItemClick_aroundBody0 for when the
 * around advice proceeds.
 */
package com.galretra.technologyart.door.album;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PictureListItemClickClosure extends AroundClosure {
    public PictureListItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads listener, view, boxed position and join point from the constructor's state and
        // unboxes the position back to int.
        PictureListItemClickListener.onItemClick_aroundBody0((PictureListItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
