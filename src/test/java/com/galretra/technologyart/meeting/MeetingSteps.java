package com.galretra.technologyart.meeting;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.meeting.MeetingListActivity;
import com.galretra.technologyart.activity.meeting.MyMeetingListActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.fragment.other.MeetingListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.withText;
import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes on the meeting screens: the lists as the home menu and the My tab open them, taps, picks. */
final class MeetingSteps {
    private MeetingSteps() {
    }

    /** A backend with the seed data only; zhangsan01 signed in unless {@code signIn} is false. */
    static void start(boolean signIn) throws Exception {
        CommRefreshListActivity.isLoad = false;
        MeetingListFragment.isRefresh = false;
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        Backend.stop();
        TestSupport.startBackend();
        if (signIn) TestSupport.signIn("zhangsan01", "Abc12345");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the login opened is not under test here
        }
    }

    /** The home menu's 会议: the meeting list, loaded with {@code rows} rows. */
    static ActivityController<MeetingListActivity> meetingList(int rows) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        View item = withText(main.findViewById(R.id.pagemenu), "会议");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        ActivityController<MeetingListActivity> list = Robolectric.buildActivity(MeetingListActivity.class, started(main, MeetingListActivity.class)).setup();
        waitFor(() -> fragment(list.get()).datas.size() == rows);
        return list;
    }

    static MeetingListFragment fragment(Activity list) {
        return (MeetingListFragment) ((MeetingListActivity) list).getSupportFragmentManager().getFragments().get(0);
    }

    /** The My tab's 我的会议, loaded with {@code rows} rows. */
    static ActivityController<MyMeetingListActivity> myMeetings(int rows) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        main.findViewById(R.id.btnThree).performClick();
        TestSupport.settle();
        main.findViewById(R.id.WoDeHuiYi).performClick();
        ActivityController<MyMeetingListActivity> list = Robolectric.buildActivity(MyMeetingListActivity.class, started(main, MyMeetingListActivity.class)).setup();
        waitFor(() -> list.get().datas.size() == rows);
        return list;
    }

    /** The screen {@code from} started last, built and its first reply handled. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        T screen = Robolectric.buildActivity(type, started(from, type)).setup().get();
        TestSupport.settle();
        return screen;
    }

    /** Clicks a second or more after the previous click (repeated clicks are dropped), then waits for the replies. */
    static void click(View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        TestSupport.settle();
    }

    static void click(Activity screen, int id) throws InterruptedException {
        click(screen.findViewById(id));
    }

    /** Opens the drop-down of a field and picks entry {@code position}. */
    static void pick(View field, int position) throws InterruptedException {
        click(field);
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        entries.performItemClick(null, position, position);
    }

    /** Row {@code i} of a screen's list (RecyclerView R.id.mRecycleView). */
    static View row(View root, int i) {
        return TestSupport.row((RecyclerView) root.findViewById(R.id.mRecycleView), i);
    }

    /** Taps row {@code i} of a screen's list a second or more after the previous click, laid out after the wait. */
    static void tap(View root, int i) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        row(root, i).performClick();
        TestSupport.settle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }
}
