/*
 * Keeps the activity, the clicked view and the join point until the advice calls run, then passes
 * them to the static click body.
 */
package com.galretra.technologyart.activity.Periodical;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the click handling of PeriodicalOrderdetailsActivity for the single-click aspect.
 */
public class PeriodicalOrderdetailsActivityClickClosure extends AroundClosure {
    public PeriodicalOrderdetailsActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Copies the inherited state field, filled by the constructor, into a local; the run
        // parameter with the same name hides that field and is never read.
        Object[] obj = this.state;
        // Index order 0 activity, 1 view, 2 join point must match the array passed to the
        // constructor, or the casts fail.
        PeriodicalOrderdetailsActivity.onClick_aroundBody0((PeriodicalOrderdetailsActivity) obj[0], (View) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
