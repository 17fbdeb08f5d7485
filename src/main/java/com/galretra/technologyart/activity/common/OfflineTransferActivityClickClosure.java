/*
 * Defers the OfflineTransferActivity click body until the around advice proceeds, then runs
 * onClickAroundBody with the captured values.
 */
package com.galretra.technologyart.activity.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineTransferActivityClickClosure extends AroundClosure {
    public OfflineTransferActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState;
        // The assignment inside the cast stores the inherited state array in closureState, so
        // slots 1 and 2 are read from the same array as slot 0.
        OfflineTransferActivity offlineTransferActivity = (OfflineTransferActivity) (closureState =
                state)[0];
        OfflineTransferActivity.onClickAroundBody(offlineTransferActivity, (View) closureState[1],
                (JoinPoint) closureState[2]);
        // Returns null because the click body is void.
        return null;
    }
}
