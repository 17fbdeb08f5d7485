/*
 * Holds the activity, clicked view and join point in state and, when the SingleClick aspect
 * proceeds, runs AlbumApplyDetailsActivity.handleClick with them.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumApplyDetailsClickClosure extends AroundClosure {
	public AlbumApplyDetailsClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		AlbumApplyDetailsActivity.handleClick((AlbumApplyDetailsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
