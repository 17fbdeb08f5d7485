/*
 * Lets the around advice run CompetitionItemClickListener's click body by carrying its listener,
 * view, position and join point.
 */
package com.galretra.technologyart.activity.competition;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CompetitionItemClickClosure extends AroundClosure {
   public CompetitionItemClickClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // Slot 2 holds the position boxed with Conversions.intObject in onItemClick, and intValue
      // turns it back into an int.
      CompetitionItemClickListener.onItemClick_aroundBody0((CompetitionItemClickListener)state[0], (View)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
