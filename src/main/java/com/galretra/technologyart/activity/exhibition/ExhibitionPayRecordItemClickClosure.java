/*
 * Carries a pay record row click, with its listener, view, position and join point, into
 * onItemClickAroundBody once the around advice proceeds.
 */
package com.galretra.technologyart.activity.exhibition;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExhibitionPayRecordItemClickClosure extends AroundClosure {
  public ExhibitionPayRecordItemClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Slot 2 is unboxed back to the int position before the body indexes the list with it.
    ExhibitionPayRecordItemClickListener.onItemClickAroundBody((ExhibitionPayRecordItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]),  (JoinPoint) state[3]);
    return null;
  }
}
