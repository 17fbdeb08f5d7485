/*
 * Spins an ImageView around its center: startAnim starts an endless one-second turn and stopAnim
 * clears it.
 */
package com.galretra.technologyart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 旋转的刷新图标（定位中）
 */
public class RoateButton extends ImageView {

    public RoateButton(Context context) {
        super(context);
    }

    public RoateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim() {
        // The pivot is at half the width and half the height of the view itself.
        RotateAnimation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        anim.setRepeatCount(Animation.INFINITE);
        // Linear timing keeps the speed constant, so repeats join without a pause.
        anim.setInterpolator(new LinearInterpolator());
        // Calling startAnim again replaces the running animation with a fresh one.
        startAnimation(anim);
    }

    public void stopAnim() {
        clearAnimation();
    }
}
