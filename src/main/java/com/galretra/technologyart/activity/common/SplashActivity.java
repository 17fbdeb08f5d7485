/*
 * Shows a full-screen portrait splash image, waits two seconds, zooms it, then routes the user to
 * the next screen. onResume() decides the route: a first launch goes straight to GuideActivity.
 * Otherwise it posts a delayed GO_HOME or GO_LOGIN message to mHandler, which turns it into an
 * animateImage() flag. onPause() and onDestroy() drop pending messages, so leaving during the wait
 * cancels the route until the next onResume() posts it again.
 */
package com.galretra.technologyart.activity.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;

/**
 * App启动页
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Message codes for mHandler; GO_HOME becomes animateImage flag 0 and GO_LOGIN becomes flag 1.
     */
    private static final int GO_HOME = 100;

    private static final int GO_LOGIN = 200;

    /**
     * The image grows from its normal size to 1.33 times on both axes over ANIMATION_DURATION
     * milliseconds, which is 2000, so two seconds.
     */
    private static final float SCALE_END = 1.33F;

    private static final int ANIMATION_DURATION = 2000;

    @BindView(R.id.splash_iv)
    ImageView mSplashImage;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage runs there and can start animations. Any other message code is
     * ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    animateImage(0);
                    break;
                case GO_LOGIN:
                    animateImage(1);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);
        // Binding after setContentView() lets mSplashImage be found in the inflated layout.
        ButterKnife.bind(this);

        mSplashImage.setImageResource(R.drawable.logo_pic_text);
    }

    /**
     * Flag 0 opens FirstActivity until the policy is agreed, then MainActivity (MainAgentActivity
     * for a signed-in agent). Any other flag
     * opens LoginActivity. finish() removes the splash so Back does not return to it.
     */
    private void animateImage(final int flag) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(
                mSplashImage, "scaleX", 1.0F, SCALE_END);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(
                mSplashImage, "scaleY", 1.0F, SCALE_END);
        AnimatorSet objectAnimator = new AnimatorSet();
        objectAnimator.setDuration(ANIMATION_DURATION)
                .play(scaleX)
                .with(scaleY);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (flag == 0) {
                    if (!SPutil.isAgreePolicy()) {
                        startActivity(new Intent(SplashActivity.this, FirstActivity.class));
                    } else {
                        Intent intent = new Intent(SplashActivity.this, Config.isAssist() ? MainAgentActivity.class : MainActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first-open flag is cleared before leaving, so GuideActivity is shown only once;
        // finish() ends this path without posting a message.
        if (SPutil.isFirstOpen()) {
            SPutil.setIsFirstOpen(false);
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (SPutil.getIsLogin()) {
                mHandler.sendEmptyMessageDelayed(GO_HOME, 2000);
            } else {
                // Without a login, only a package name ending in "dls" routes to login; every
                // other package takes the home route anyway. Example: not logged in with package
                // "x.dls" gives GO_LOGIN, then flag 1, then LoginActivity.
                if (getPackageName().endsWith("dls")) {
                    mHandler.sendEmptyMessageDelayed(GO_LOGIN, 2000);
                } else {
                    mHandler.sendEmptyMessageDelayed(GO_HOME, 2000);
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing all pending messages stops a queued GO_HOME or GO_LOGIN from navigating while
        // the screen is paused.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
