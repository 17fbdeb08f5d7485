/*
 * Carries the listener, clicked view, boxed position and join point in state and, when the
 * SingleClick aspect proceeds, unboxes them and runs
 * PaymentRecordItemClickListener.handleItemClick.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PaymentRecordItemClickClosure extends AroundClosure {
	public PaymentRecordItemClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		PaymentRecordItemClickListener.handleItemClick((PaymentRecordItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
