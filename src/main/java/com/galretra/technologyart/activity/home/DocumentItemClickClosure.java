/*
 * Carries a document-list tap into the SingleClick around advice and, if the advice proceeds,
 * replays it into DocumentItemClickListener.onItemClickBody.
 */
package com.galretra.technologyart.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class DocumentItemClickClosure extends AroundClosure {
    public DocumentItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args are ignored; state is unpacked in the order onItemClick stores it: listener,
        // view, boxed position, join point.
        DocumentItemClickListener.onItemClickBody((DocumentItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
