/*
 * A runnable walkthrough that prints and saves screens instead of asserting. startTheApp builds
 * each start screen in turn from the intent the previous one started. show collects the visible
 * texts of a screen's decor view and draws it into a PNG. The native graphics mode makes
 * Robolectric render real pixels for those images.
 */
package com.galretra.technologyart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.FirstActivity;
import com.galretra.technologyart.activity.common.GuideActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.common.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (README): starts the backend stand-in, points the app at it through its stored
 * "http" address, opens the app as the launcher does and runs it through the guide and the consent
 * to the main screen, then shows each tab, printing its texts and writing target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void startTheApp() throws Exception {
        String address = Backend.start();
        // Stores the backend's address under the "http" key before any screen runs, so the first
        // requests already go to it.
        SPutil.updateLoginMessage("http", address);
        System.out.println("backend stand-in at " + address);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        show("splash", splash);
        // Each later screen is built from the intent its predecessor started, so its extras pass
        // along as they would in the app.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((ViewPager) guide.findViewById(R.id.guideVp)).setCurrentItem(2);
        show("guide", guide);
        guide.findViewById(R.id.startBtn).performClick();

        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        print("consent", consent.getWindow().getDecorView());
        ((CheckBox) consent.findViewById(R.id.checkbox)).setChecked(true);
        consent.findViewById(R.id.submitBtv).performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        int[] tabs = {R.id.btnOne, R.id.btnTwo, R.id.btnThree};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Each tab gets 40 rounds of a 25 ms real sleep and 100 ms of looper time, about 1 s
            // real and 4 s simulated, so background requests to the backend can answer and their
            // main-thread callbacks run before the screenshot.
            for (int j = 0; j < 40; j++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            show("tab" + (i + 1), main);
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        print(name, root);
        // A view that has not been laid out can report a size of 0, and createBitmap rejects 0, so
        // each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs has no effect when the directory already exists, so repeated runs overwrite the
        // images.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(String name, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible is skipped together with its whole subtree, so only the texts
        // on screen are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so each bracketed entry holds actual text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
