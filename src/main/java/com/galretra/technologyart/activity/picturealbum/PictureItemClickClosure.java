/*
 * Holds a saved row tap so the SingleClick aspect can run it later. run unpacks the listener,
 * view, boxed position and join point into onItemClickBody.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PictureItemClickClosure extends AroundClosure {
    public PictureItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The position is stored boxed, so Conversions.intValue turns it back into an int. The
        // args parameter is not read.
        PictureItemClickListener.onItemClickBody((PictureItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
