/*
 * Carries a news-list tap into the SingleClick around advice and, if the advice proceeds, replays
 * it into NewsItemClickListener.onItemClickBody.
 */
package com.galretra.technologyart.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class NewsItemClickClosure extends AroundClosure {
    public NewsItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args are ignored; state is unpacked as listener, view, boxed position and join
        // point, matching onItemClick.
        NewsItemClickListener.onItemClickBody((NewsItemClickListener) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
