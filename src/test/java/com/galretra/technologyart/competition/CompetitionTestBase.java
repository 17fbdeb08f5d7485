package com.galretra.technologyart.competition;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.competition.CompetitionListActivity;
import com.galretra.technologyart.activity.competition.MyCompetitionListActivity;
import com.galretra.technologyart.activity.competition.MyCompettionDetailsActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the competition tests: a fresh backend per test, opening the screens the app starts, filling and picking. */
public abstract class CompetitionTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        CommRefreshListActivity.isLoad = false;
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        Backend.stop();
        TestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    CompetitionListActivity list;

    /** Signs in through the login screen; the main screen it opens afterwards is left aside. */
    static void signIn(String user) throws InterruptedException {
        TestSupport.signIn(user, "Abc12345");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Signs in, opens the competition list and taps the row's button (rigBtv, or specialBtv for a special apply). */
    Dialog noticeOf(String user, int row, int button) throws Exception {
        signIn(user);
        list = open(CompetitionListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CompetitionListActivity.class));
        loaded(list);
        row(list, R.id.mRecycleView, row).findViewById(button).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Ticks the notice dialog, confirms it and opens the sign-up screen it leads to. */
    <T extends Activity> T signUpFrom(String user, int row, int button, Class<T> screen) throws Exception {
        Dialog notice = noticeOf(user, row, button);
        ((CheckBox) notice.findViewById(R.id.checkbox)).setChecked(true);
        notice.findViewById(R.id.submitBtv).performClick();
        T page = next(list, screen);
        settle();
        return page;
    }

    /** Signs in and opens "我的赛事" from the "My" tab. */
    MyCompetitionListActivity myCompetitions(String user) throws Exception {
        signIn(user);
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.btnThree);
        click(main, R.id.WoDeSaiShi);
        MyCompetitionListActivity mine = next(main, MyCompetitionListActivity.class);
        loaded(mine);
        return mine;
    }

    MyCompettionDetailsActivity myDetails(MyCompetitionListActivity mine) throws Exception {
        row(mine, R.id.mRecycleView, 0).performClick();
        return nextLoaded(mine, MyCompettionDetailsActivity.class, R.id.applyStateTv);
    }

    /** Opens the screen the activity started for a result. */
    <T extends Activity> T nextForResult(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Hands the result the finished screen set back to the one that started it. */
    static void deliver(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    static List<JSONObject> table(String name) {
        return Backend.store().list(name);
    }

    static JSONObject record(String table, String field, String value) {
        return Backend.store().find(table, field, value);
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Brings the screen to the front again, as going back to it does. */
    void returnTo(Activity a) {
        for (ActivityController<?> c : opened) if (c.get() == a) c.pause().resume();
        idle();
    }

    /** Opens the activity that the given one started, with the intent it started it with. */
    <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(type, TestSupport.started(from, type));
    }

    /** Opens the activity and waits until the views it loads from the backend hold something. */
    <T extends Activity> T nextLoaded(Activity from, Class<T> type, int id) throws InterruptedException {
        T a = next(from, type);
        waitFor(() -> !text(a, id).isEmpty());
        return a;
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof MultiLineEditText ? ((MultiLineEditText) v).getContentText() : ((TextView) v).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        View v = a.findViewById(id);
        if (v instanceof MultiLineEditText) ((MultiLineEditText) v).setContentText(value);
        else ((TextView) v).setText(value);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action and returns the toast it led to (also one a reply shows later). */
    static String toastAfter(Runnable action) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until the list screen shows rows and has stopped refreshing (rows ignore taps while it refreshes). */
    static void loaded(CommRefreshListActivity<?> l) throws InterruptedException {
        waitFor(() -> count(l, R.id.mRecycleView) > 0 && l.mRefreshLayout.getState() == RefreshState.None);
    }

    static int count(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The laid-out row at the position (the list is scrolled to it first). */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    /** Opens the spinner behind the view and picks the item with the given text. */
    static void pick(Activity a, int id, String item) {
        click(a, id);
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i))) shadowOf(items).performItemClick(i);
        }
        idle();
    }

    /** Opens the province/city/area picker behind the view and confirms its first entry. */
    static void pickAddress(Activity a, int id) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, id);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Presses the button of the confirm dialog shown last. */
    static void answer(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    static void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Answers the platform picker that the activity opened with a picture file. */
    static void answerPicker(Activity a) throws Exception {
        File png = File.createTempFile("work", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAEAAAAAkCAIAAAC2bqvFAAAAOklEQVR42u3PQQkAAAgEsOtjAtsbzQw+hcEKLNP1WgQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEbhZKiESXbr5WEwAAAABJRU5ErkJggg=="));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }
}
