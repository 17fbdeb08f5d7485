/*
 * Holds a PeriodicalListActivity click until the around advice proceeds, then hands it to
 * onClick_aroundBody0.
 */
package com.galretra.technologyart.activity.Periodical;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeriodicalListActivityClickClosure extends AroundClosure {
    public PeriodicalListActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots are activity, view and join point, taken from the inherited state set by the
        // constructor; the args given to run are not read.
        PeriodicalListActivity.onClick_aroundBody0((PeriodicalListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
