package com.galretra.technologyart.activity.picturealbum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * run() unpacks the listener, view, boxed position and join point stored by onItemClick, then
 * calls onItemClickBody.
 */
public class DraftListActivity$3$AjcClosure1 extends AroundClosure {
  public DraftListActivity$3$AjcClosure1(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot order must match the array built in onItemClick.
      DraftListActivity$3.onItemClickBody((DraftListActivity$3) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
      return null;
  }
}
