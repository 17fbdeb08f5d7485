/*
 * Closure the SingleClick aspect proceeds through: run ignores its argument and calls onClickBody
 * with the activity, view and join point held in its state array.
 */
package com.galretra.technologyart.activity.Contribute;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContributeDetailActivityClickClosure extends AroundClosure {
  public ContributeDetailActivityClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    ContributeDetailActivity.onClickBody((ContributeDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
