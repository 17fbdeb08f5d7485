/*
 * Resumes an intercepted click: run ignores its own arguments and calls the woven onClick body
 * with the activity, view and join point read from slots 0, 1 and 2 of state.
 */
package com.galretra.technologyart.activity.Train;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that SingleClickAspectJ runs to proceed with a click.
 */
public class TrainEntryformActivityClickClosure extends AroundClosure {
    public TrainEntryformActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        TrainEntryformActivity.onClick_aroundBody0((TrainEntryformActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
