package com.galretra.technologyart.member;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.lzy.okgo.OkGo;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Base64;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the membership tests share: a fresh backend per test, signing in, moving between screens, filling pickers. */
public abstract class Steps {
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Before
    public void startBackend() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        TestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Every test starts from the seed data; its screens are closed and its running requests dropped first. */
    @After
    public void stopBackend() {
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        for (int i = OPENED.size() - 1; i >= 0; i--) OPENED.get(i).pause().stop().destroy();
        OPENED.clear();
        CommRefreshListActivity.isLoad = false;
        Backend.stop();
    }

    /** Signs in and opens the main screen on the given tab (R.id.btnOne, R.id.btnThree). */
    static MainActivity signIn(String name, int tab) throws InterruptedException {
        TestSupport.signIn(name, "Abc12345");
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(tab).performClick();
        TestSupport.settle();
        return main;
    }

    /** Waits for the screen that {@code from} starts, checked by class, and builds it as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        return open(type, await(from, type));
    }

    /** Waits until the screen last started is of that class, and takes its intent. */
    static Intent await(Activity from, Class<?> type) throws InterruptedException {
        TestSupport.waitFor(() -> {
            Intent last = shadowOf(from).peekNextStartedActivity();
            return last != null && type.getName().equals(last.getComponent().getClassName());
        });
        return TestSupport.started(from, type);
    }

    /** Closes a screen as the system does when the user leaves it. */
    static void close(Activity a) {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            if (OPENED.get(i).get() == a) OPENED.remove(i).pause().stop().destroy();
        }
    }

    /** Brings a screen back to the front, as when the screen above it closes. */
    static void back(Activity a) {
        for (ActivityController<? extends Activity> c : OPENED) if (c.get() == a) c.pause().resume();
    }

    /** Starts a screen with the given intent; it is closed at the end of the test. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Clicks a view a second after the last click, so a repeated tap is not taken for a double click. */
    static void click(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a drop-down (SpinnerUtil) and picks the item at position. */
    static void choose(Activity a, int id, int position) {
        click(a, id);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the picker dialog (address, date) that is showing, with its first options. */
    static void confirmPicker() throws InterruptedException {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = withText(dialog.getWindow().getDecorView(), "确定");
        (ok != null ? ok : withText(dialog.getWindow().getDecorView(), "确认")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position of a screen's list (R.id.mRecycleView), laid out. */
    static View row(Activity a, int position) {
        return item(a.findViewById(R.id.mRecycleView), position);
    }

    /** The item view at position of any RecyclerView, laid out. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.mRecycleView)).getAdapter().getItemCount();
    }

    /** Presses the button with that text on the dialog showing last. */
    static void answer(String button) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands picture files to a picture grid as the platform picker would return them. */
    static void addPictures(BasePictureSelectActivity a, int requestCode, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            File f = new File(a.getCacheDir(), "pic" + requestCode + "_" + i + "_" + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(PNG);
            }
            a.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        }
    }

    static void waitToast(String text) throws InterruptedException {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
