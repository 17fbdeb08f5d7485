/*
 * Lets the around advice run DraftItemClickListener's click body with the listener, view, position
 * and join point captured here.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DraftItemClickClosure extends AroundClosure {
  public DraftItemClickClosure(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      // Slot 2 is unboxed to the int position that onItemClickBody uses to index the draft rows.
      DraftItemClickListener.onItemClickBody((DraftItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
      return null;
  }
}
