/*
 * Runs a saved submit click for the SingleClick aspect. It unpacks the activity, view and join
 * point from slots 0 to 2 into onClickBody and ignores args.
 */
package com.galretra.technologyart.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedBackClickClosure extends AroundClosure {
  public FeedBackClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    FeedBackActivity.onClickBody((FeedBackActivity) state[0], (View) state[1],  (JoinPoint) state[2]);
    return null;
  }
}
