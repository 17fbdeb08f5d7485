/*
 * Stores a YouthCommitteeMainExperienceActivity click as activity, view and join point for
 * onClick_aroundBody0.
 */
package com.galretra.technologyart.activity.member.youth;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Invokes the original onClick body when the aspect proceeds.
public class YouthCommitteeMainExperienceActivityClickClosure extends AroundClosure {
  public YouthCommitteeMainExperienceActivityClickClosure(Object[] args) {
    super(args);
  }
  
  @Override
public Object run(Object[] args) {
    // The values come from the state given to the constructor, and any array passed to run is
    // ignored, so the slot order must match construction.
    YouthCommitteeMainExperienceActivity.onClick_aroundBody0((YouthCommitteeMainExperienceActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
