/*
 * Keeps a PersonalSeniorBaseInfoActivity click until the around advice runs it through
 * onClick_aroundBody0.
 */
package com.galretra.technologyart.activity.member.personal;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalSeniorBaseInfoActivityClickClosure extends AroundClosure {
  public PersonalSeniorBaseInfoActivityClickClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // The slots are activity, view and join point from the constructor's array; args is ignored.
    PersonalSeniorBaseInfoActivity.onClick_aroundBody0((PersonalSeniorBaseInfoActivity) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
