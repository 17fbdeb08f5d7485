/*
 * Stores a YouthCommitteeConditionActivity click as activity, view and join point for
 * onClick_aroundBody0.
 */
package com.galretra.technologyart.activity.member.youth;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Invokes the original onClick body when the aspect proceeds.
public class YouthCommitteeConditionActivityClickClosure extends AroundClosure {
  public YouthCommitteeConditionActivityClickClosure(Object[] args) {
    super(args);
  }
  
  @Override
public Object run(Object[] args) {
    // The casts use the state array handed to the constructor, not the run argument, so the order
    // there must stay activity, view, join point.
    YouthCommitteeConditionActivity.onClick_aroundBody0((YouthCommitteeConditionActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
