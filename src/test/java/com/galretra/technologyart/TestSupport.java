package com.galretra.technologyart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the job tests: the backend stand-in, the app pointed at it, waiting for replies. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in and points the app at it as its server switch does. */
    public static String startBackend() throws Exception {
        String address = Backend.start();
        pointAt(address);
        return address;
    }

    public static void pointAt(String address) {
        SPutil.updateLoginMessage("http", address);
        HttpUrlConfig.ADDRESS = address;
        HttpUrlConfig.ADDRESS_FILE = address + "/";
    }

    /** Signs in through the login screen, as a user does; seed accounts have the password "Abc12345". */
    public static void signIn(String name, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.maneCet)).setText(name);
        ((EditText) login.findViewById(R.id.passwordCet)).setText(password);
        login.findViewById(R.id.loginBtv).performClick();
        waitFor(login::isFinishing);
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Lays a view out at screen size, so that lists bind their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The first view of the given type in a view tree, or null. */
    public static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A picture as the picker returns it: a small PNG in the app's cache. */
    public static Intent picked(Context context) throws IOException {
        File file = new File(context.getCacheDir(), "picked" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** The next activity the given one started, checked by class. */
    public static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
