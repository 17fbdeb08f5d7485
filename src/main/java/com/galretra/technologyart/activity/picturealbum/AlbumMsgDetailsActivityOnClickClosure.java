/*
 * Lets the single-click aspect run the activity's click body later: run ignores its argument,
 * unpacks the stored state (activity, view, join point, in that order) and calls
 * onClickAroundBody.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumMsgDetailsActivityOnClickClosure extends AroundClosure {
public AlbumMsgDetailsActivityOnClickClosure (Object[] args) { super (args); }
public java.lang.Object run(java.lang.Object[] args) {
	AlbumMsgDetailsActivity.onClickAroundBody(((AlbumMsgDetailsActivity)state[0]),((View)state[1]),((JoinPoint) state[2]));
    return null;
}
}
