/*
 * Lets the single-click aspect run PictureAlbumDetailListener's click body: run ignores its
 * argument and passes the stored listener, view and join point, in that order, to
 * onClickAroundBody.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PictureAlbumDetailClosure extends AroundClosure {
public PictureAlbumDetailClosure (Object[] args) { super (args); }
public java.lang.Object run(java.lang.Object[] args) {
	PictureAlbumDetailListener.onClickAroundBody(((PictureAlbumDetailListener)state[0]),((View)state[1]),((JoinPoint) state[2]));
    return null;
}
}
