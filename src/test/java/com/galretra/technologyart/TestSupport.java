package com.galretra.technologyart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.TextView;

import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Scanner;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the job tests: the backend stand-in, the app pointed at it, waiting for replies. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in and points the app at it as its server switch does. */
    public static String startBackend() throws Exception {
        // FileProvider caches its roots statically, and each test has its own files folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        String address = Backend.start();
        pointAt(address);
        return address;
    }

    /** Restarts the backend stand-in with the seed data, for tests that change stored records. */
    public static String freshBackend() throws Exception {
        Backend.stop();
        return startBackend();
    }

    public static void pointAt(String address) {
        SPutil.updateLoginMessage("http", address);
        HttpUrlConfig.ADDRESS = address;
        HttpUrlConfig.ADDRESS_FILE = address + "/";
    }

    /** Signs in through the login screen, as a user does; seed accounts have the password "Abc12345". */
    public static void signIn(String name, String password) throws InterruptedException {
        try {
            allowClicks();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.maneCet)).setText(name);
        ((EditText) login.findViewById(R.id.passwordCet)).setText(password);
        login.findViewById(R.id.loginBtv).performClick();
        waitFor(login::isFinishing);
        shadowOf(login).clearNextStartedActivities();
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

    /** Waits until no request is in flight and every reply has reached its screen. */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /**
     * Lets ButterKnife clicks through again: its click filter re-enables itself by a message on the main
     * looper, which Robolectric drops when a test ends with that message still queued.
     */
    public static void allowClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Waits for a toast with this text (e.g. the message of a reply). */
    public static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Clicks after a second has passed, so the app's repeated-click filters let it through, then runs the
     * main looper (ButterKnife takes clicks again only after that).
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picture picker the activity opened with one PNG picture; returns the picture's bytes. */
    public static byte[] pickPicture(Activity activity) throws IOException {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        File file = new File(activity.getCacheDir(), "picked.png");
        Files.write(file.toPath(), png);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return png;
    }

    /** Lays a view out at screen size, so that lists bind their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The page the backend stand-in serves at the address a WebView was given; that address must be the backend's. */
    public static String loadedPage(WebView webView) throws IOException {
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Backend.address().replace("/portal_admin", "/nytk/gmlc.html?")));
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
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

    /** Row {@code position} of a list, scrolled to and laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first text view under {@code view} showing exactly {@code text}, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
