/*
 * Robolectric tests of the message list, the unread badge and push-notification handling. Unlike
 * the Steps tests, activities here are built directly with Robolectric. Stored messages are
 * counted through Backend.store(), and push() fakes a JPush broadcast whose extra carries a
 * pushtype and a bizid. opened() checks that the activity a notification starts is the expected
 * class, with the notice extra and the task-clearing flags.
 */
package com.galretra.technologyart.message;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.home.NewsDetailsActivity;
import com.galretra.technologyart.activity.message.MessageListActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C18 messages and the unread badge, C20 push notifications. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * push() sends its broadcasts through this application object, and opened() reads the
     * activities it started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        // With no @After of its own, this class stops any backend still running before starting
        // one from seed data.
        Backend.stop();
        TestSupport.startBackend();
    }

    /** The badge on the home menu's 消息 entry, or null when hidden. */
    private static String badge(MainActivity main) {
        View item = withText(main.findViewById(R.id.pagemenu), "消息");
        while (item.findViewById(R.id.cornerMarkerTv) == null) item = (View) item.getParent();
        TextView tv = item.findViewById(R.id.cornerMarkerTv);
        // A badge that is not VISIBLE counts as absent, so callers can wait for null.
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString() : null;
    }

    private static int unread() {
        int n = 0;
        for (JSONObject m : Backend.store().list("messages")) {
            // getBooleanValue gives false when "read" is missing, so a message stored without that
            // flag counts as unread.
            if ("20001".equals(m.getString("userid")) && !m.getBooleanValue("read")) n++;
        }
        return n;
    }

    @Test
    public void c18ReadingTheMessagesClearsTheBadge() throws Exception {
        TestSupport.signIn("zhangsan01", "Abc12345");
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // The seed gives zhangsan01 two unread messages on the badge and a backlog count of 7.
        waitFor(() -> "2".equals(badge(main)));
        assertEquals("7", ((TextView) main.findViewById(R.id.backlognumTv)).getText().toString());

        View entry = withText(main.findViewById(R.id.pagemenu), "消息");
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                started(main, MessageListActivity.class)).setup().get();
        // The list shows all three of the user's messages; only two of them were unread.
        waitFor(() -> list.datas.size() == 3);
        View first = row(list.findViewById(R.id.mRecycleView), 0);
        assertNotNull(withText(first, "会费缴纳提醒"));
        assertNotNull(withText(first, "您的会员资格将于年底到期，请及时续费。"));
        // Opening the list marks every message read on the backend, and the stored cornermarkernum
        // drops to "0".
        waitFor(() -> unread() == 0);
        TestSupport.settle();
        assertEquals("0", SPutil.getLogingMessage("cornermarkernum"));

        // Pausing and resuming the main screen makes it refresh, and the badge then disappears.
        mainController.pause().resume();
        waitFor(() -> badge(main) == null);
    }

    private void push(String action, String pushtype, String bizid) {
        // The extra is built by string concatenation into {"pushtype":…,"bizid":…}, with both
        // values inserted as they stand.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushtype\":\"" + pushtype + "\",\"bizid\":\"" + bizid + "\"}"));
        // Idling the main looper lets the receiver handle the broadcast before the caller checks
        // its effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent opened(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("notice", false));
        // assertEquals compares the whole flag set, so any flag besides NEW_TASK and CLEAR_TASK
        // fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        return intent;
    }

    @Test
    public void c20ANotificationOpensItsScreen() throws Exception {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "3", "N101");
        // A notification tapped while signed out starts no activity.
        assertNull("signed out: a tap opens nothing", shadowOf(app).getNextStartedActivity());

        TestSupport.signIn("zhangsan01", "Abc12345");
        // The queue of started activities is emptied so that opened() sees only what the next push
        // starts.
        shadowOf(app).clearNextStartedActivities();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "3", "N101");
        // pushtype "3" opens the news detail screen, with bizid passed on as newsid.
        Intent news = opened(NewsDetailsActivity.class);
        assertEquals("N101", news.getStringExtra("newsid"));
        NewsDetailsActivity detail = Robolectric.buildActivity(NewsDetailsActivity.class, news).setup().get();
        waitFor(() -> "协会召开2025年工作会议".equals(((TextView) detail.findViewById(R.id.titleTv)).getText().toString()));
        detail.onBackPressed();
        // Going back from a screen opened by a notification starts MainActivity.
        started(detail, MainActivity.class);

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "2", "");
        ToDoListActivity todo = Robolectric.buildActivity(ToDoListActivity.class, opened(ToDoListActivity.class)).setup().get();
        todo.onBackPressed();
        // pushtype "2" opens the to-do list, and going back starts MainActivity with position 2;
        // pushtype "1" opens the message list.
        assertEquals(2, started(todo, MainActivity.class).getIntExtra("position", 0));
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "1", "");
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, opened(MessageListActivity.class)).setup().get();
        messages.onBackPressed();
        started(messages, MainActivity.class);
    }

    @Test
    public void c20AReceivedNotificationRefreshesTheBadge() throws Exception {
        TestSupport.signIn("zhangsan01", "Abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "2".equals(badge(main)));
        JSONObject message = new JSONObject();
        message.put("userid", "20001");
        message.put("messagetitle", "新消息");
        // A message added straight to the store has no read flag, so unread counting takes the
        // badge from 2 to 3 once the received-notification broadcast triggers a refresh.
        Backend.store().list("messages").add(message);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "1", "");
        waitFor(() -> "3".equals(badge(main)));
    }
}
