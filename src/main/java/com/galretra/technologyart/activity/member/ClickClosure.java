/*
 * Holds the activity, view and join point that the single-click aspect may proceed with; run
 * ignores its argument and calls RenewForMemberActivity.handleClick, returning null.
 */
package com.galretra.technologyart.activity.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
  public ClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    RenewForMemberActivity.handleClick((RenewForMemberActivity)state[0],(View)state[1],(JoinPoint)state[2]);
    return null ;
  }
}
