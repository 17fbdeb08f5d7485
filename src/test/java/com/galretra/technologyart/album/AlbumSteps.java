package com.galretra.technologyart.album;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the characteristic-area, album and contribution tests: fresh backend, screens opened as the app opens them. */
public abstract class AlbumSteps {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void freshBackend() throws Exception {
        CommRefreshListActivity.isLoad = false;
        CommRefreshFragment.isLoad = false;
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        TestSupport.freshBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
    }

    /** Signs zhangsan01 (a member) in through the login screen; the main screen it opens afterwards is left aside. */
    static void signIn() throws InterruptedException {
        TestSupport.signIn("zhangsan01", "Abc12345");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) idle();
    }

    /** Signs zhangsan01 and opens the main screen on the given tab button (btnOne home, btnThree "My"). */
    MainActivity mainAfterSignIn(int tab) throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class, null);
        settle();
        click(main, tab);
        settle();
        return main;
    }

    /** Taps the home menu entry with this name. */
    static void menu(MainActivity main, String name) throws InterruptedException {
        waitFor(() -> TestSupport.withText(main.findViewById(R.id.pagemenu), name) != null);
        View item = TestSupport.withText(main.findViewById(R.id.pagemenu), name);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Waits until the activity starts another one and returns its intent (checked by class), without opening it. */
    static Intent startedNext(Activity from, Class<?> type) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestSupport.started(from, type);
    }

    /** Opens the activity the given one started (checked by class), as the app would. */
    <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        T a = open(type, startedNext(from, type));
        settle();
        return a;
    }

    /** Brings a screen to the front again, as going back to it does. */
    void returnTo(Activity a) throws InterruptedException {
        for (ActivityController<?> c : opened) if (c.get() == a) c.pause().resume();
        settle();
    }

    /** The page of a tabbed screen, shown as the user's tab tap shows it. */
    static Fragment tab(FragmentActivity a, int index) throws InterruptedException {
        ViewPager pager = a.findViewById(R.id.tab_pager);
        pager.setCurrentItem(index);
        settle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.getUserVisibleHint()) return f;
        throw new AssertionError("no page shown");
    }

    /** Rows of the list with id mRecycleView under the view. */
    static int count(View root) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(R.id.mRecycleView)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Waits until the list under the view shows rows and has stopped refreshing. */
    static void loaded(View root) throws InterruptedException {
        SmartRefreshLayout refresh = root.findViewById(R.id.mRefreshLayout);
        waitFor(() -> count(root) > 0 && refresh.getState() == RefreshState.None);
    }

    static View row(View root, int position) {
        return TestSupport.row(root.findViewById(R.id.mRecycleView), position);
    }

    static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof MultiLineEditText ? ((MultiLineEditText) v).getContentText() : ((TextView) v).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(Activity a, int id, String value) {
        View v = a.findViewById(id);
        if (v instanceof MultiLineEditText) ((MultiLineEditText) v).setContentText(value);
        else ((TextView) v).setText(value);
    }

    static void click(Activity a, int id) {
        TestSupport.click(a.findViewById(id));
        idle();
    }

    /** Runs the action and returns the toast it led to (also one a reply shows later). */
    static String toastAfter(Runnable action) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses the positive button of the confirm dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the province/city/area picker behind the view and confirms its first entry. */
    static void pickAddress(Activity a, int id) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, id);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        View ok = TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        while (!ok.hasOnClickListeners()) ok = (View) ok.getParent();
        ok.performClick();
        idle();
    }

    /** Answers the picture picker the activity opened with one picture. */
    static void pickPicture(Activity a) throws Exception {
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, TestSupport.picked(a));
        idle();
    }

    static JSONObject record(String table, String field, String value) {
        return Backend.store().find(table, field, value);
    }

    static List<JSONObject> table(String name) {
        return Backend.store().list(name);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertToast(String expected, Runnable action) throws InterruptedException {
        assertEquals(expected, toastAfter(action));
    }
}
