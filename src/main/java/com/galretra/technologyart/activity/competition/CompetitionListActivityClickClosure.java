/*
 * Carries a CompetitionListActivity click to onClick_aroundBody0 for the moment the around advice
 * proceeds.
 */
package com.galretra.technologyart.activity.competition;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompetitionListActivityClickClosure extends AroundClosure {
   public CompetitionListActivityClickClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // Uses the state array given to the constructor; the args parameter is not read.
      CompetitionListActivity.onClick_aroundBody0((CompetitionListActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
