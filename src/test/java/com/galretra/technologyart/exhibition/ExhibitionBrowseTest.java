/*
 * Robolectric tests that drive the exhibitions tab of the main screen against the in-process
 * backend. The first test adds eight exhibitions to the store and reads the total back. It then
 * loads pages by pulling the list up, filters by keyword and opens one exhibition's details. There
 * it follows a news link and a file link, checks that a reload keeps one set of sections and tabs,
 * and finally signs up. The second test starts details from the home banner, and again with no id
 * at all. Robolectric never launches the activities the app starts, so each step reads the started
 * intent and builds the next activity from it.
 */
package com.galretra.technologyart.exhibition;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.door.news.DoorNewsDetailsActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionDetailsActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.fragment.main.OneFragment;
import com.galretra.technologyart.fragment.main.TwoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.exhibition.Steps.click;
import static com.galretra.technologyart.exhibition.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** EX1 the exhibitions tab, its search and paging, and one exhibition's details. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionBrowseTest {

    @Before
    public void setUp() throws Exception {
        // Called before each test, so both tests begin from the same backend preparation and no
        // sign-in.
        Steps.freshBackend();
    }

    @Test
    public void ex1BrowseSearchAndReadAnExhibition() throws Exception {
        // The store must hold at least two exhibitions, because the entry at index 1 is the
        // template for the added ones.
        List<JSONObject> exhibitions = Backend.store().list("exhibitions");
        // Eight more entries, with ids EX0 to EX7 and numbered names, push the list past the first
        // page of 10 rows so the test can exercise paging.
        for (int i = 0; i < 8; i++) {
            JSONObject more = new JSONObject(exhibitions.get(1));
            more.put("exhibitionid", "EX" + i);
            more.put("exhibitionname", "江南非遗手工艺博览会（第" + i + "站）");
            exhibitions.add(more);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnTwo).performClick();
        // Draining the main looper lets the tab switch commit its fragment before the test looks
        // it up.
        shadowOf(Looper.getMainLooper()).idle();
        TwoFragment two = Steps.fragment(main, TwoFragment.class);
        // The size is read after the additions, so `all` is the total the second page must bring
        // the list up to.
        int all = Backend.store().list("exhibitions").size();
        waitFor(() -> two.datas.size() == 10);
        // The pull-up gesture goes to the refresh layout, not to this list; the list is passed
        // only so it can be scrolled to its last row first.
        RecyclerView list = two.getView().findViewById(R.id.mRecycleView);
        pullUp(two.mRefreshLayout, list);
        waitFor(() -> two.datas.size() == all);
        // Scrolling back and laying out again makes getChildAt(0) the first exhibition, since
        // RecyclerView children are only the rows currently bound.
        list.scrollToPosition(0);
        TestSupport.layout(list);
        assertEquals("2025年度工艺美术精品展", text(list.getChildAt(0), R.id.zhanHuiTitle));
        assertEquals("去报名", text(list.getChildAt(0), R.id.qbmBtn));
        // The third row must have its sign-up button hidden, unlike the first, so the button
        // depends on each exhibition's data.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.qbmBtn).getVisibility());

        EditText search = two.getView().findViewById(R.id.editText);
        search.setText("岭南");
        two.getView().findViewById(R.id.search_img).performClick();
        // The keyword matches exactly one exhibition, E1003.
        waitFor(() -> two.datas.size() == 1);
        assertEquals("E1003", two.datas.get(0).getExhibitionid());
        search.setText("");
        // Clearing the field with no click brings the first page of 10 rows back.
        waitFor(() -> two.datas.size() == 10);
        two.getView().findViewById(R.id.search_img).performClick();
        // With an empty field the search button only shows a prompt toast, and no search runs.
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());

        list.scrollToPosition(0);
        TestSupport.layout(list);
        list.getChildAt(0).performClick();
        Intent intent = started(main, ExhibitionDetailsActivity.class);
        assertEquals("E1001", intent.getStringExtra("exhibitionid"));
        // The details activity is built from the intent the tap produced, so it receives the same
        // exhibitionid extra, E1001.
        ActivityController<ExhibitionDetailsActivity> details = Robolectric.buildActivity(ExhibitionDetailsActivity.class, intent).setup();
        ViewGroup container = details.get().findViewById(R.id.container);
        View subBtn = details.get().findViewById(R.id.subBtn);
        waitFor(() -> subBtn.getVisibility() == View.VISIBLE);
        // Section 5 of the container holds the news list; waiting for its single item ensures the
        // asynchronous loads have finished before the counts are checked.
        waitFor(() -> ((ListView) TestSupport.find(container.getChildAt(5), ListView.class)).getAdapter().getCount() == 1);
        assertEquals("2025年度工艺美术精品展", text(container, R.id.zhanHuiTitle));
        assertEquals(1, ((ListView) TestSupport.find(container.getChildAt(4), ListView.class)).getAdapter().getCount());
        assertEquals(6, container.getChildCount());
        XTabLayout tabs = details.get().findViewById(R.id.tablayout);
        // XTabLayout wraps a TabLayout as its first child, which is where the tab count is read.
        assertEquals(5, ((TabLayout) tabs.getChildAt(0)).getTabCount());
        assertEquals("立即报名", text(subBtn, R.id.subBtn));

        ListView news = (ListView) TestSupport.find(container.getChildAt(5), ListView.class);
        TestSupport.layout(news);
        click(news.getChildAt(0));
        assertEquals("N106", started(details.get(), DoorNewsDetailsActivity.class).getStringExtra("newsid"));
        // Write-storage permission is granted before the file row is clicked, so opening the file
        // is not held back by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ListView files = (ListView) TestSupport.find(container.getChildAt(4), ListView.class);
        TestSupport.layout(files);
        click(files.getChildAt(0));
        // The view intent comes later than the click, so the test polls with peek, which leaves
        // the intent queued; getNextStartedActivity then consumes it.
        waitFor(() -> shadowOf(details.get()).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(details.get()).getNextStartedActivity().getAction());

        // B3: a reload (MainActivity.loadingTag set, e.g. by signing in) keeps one set of sections and tabs
        MainActivity.loadingTag = true;
        // Pausing and resuming with loadingTag set runs the reload path; after it the counts must
        // still be 6 sections and 5 tabs, not doubled.
        details.pause().resume();
        waitFor(() -> subBtn.getVisibility() == View.VISIBLE);
        assertEquals(6, container.getChildCount());
        assertEquals(5, ((TabLayout) tabs.getChildAt(0)).getTabCount());

        subBtn.performClick();
        // No one is signed in here, so the sign-up button leads to the login screen.
        started(details.get(), LoginActivity.class);
    }

    /** The user drags the list's end upwards, which asks for the next page. */
    static void pullUp(View refresh, RecyclerView list) {
        // Scrolling to the last item first puts the list at its end, where the upward drag is what
        // asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            // obtain(downTime, eventTime, action, x, y, metaState): the finger goes down at y=900
            // and moves through 600 to 300, at x=100, a 600-pixel upward drag; each event is
            // recycled after dispatch.
            MotionEvent e = MotionEvent.obtain(0, 0, step[0], 100, step[1], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
    }


    @Test
    public void ex1TheHomeBannerOpensTheExhibitionAndAMissingIdCloses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OneFragment one = Steps.fragment(main, OneFragment.class);
        RecyclerView banner = (RecyclerView) TestSupport.find(main.findViewById(R.id.bl_horizontal), RecyclerView.class);
        // The banner's inner RecyclerView fills asynchronously, so the click waits until it has at
        // least one item.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() > 0);
        // The item-click callback is called directly with position 0 rather than through a touch,
        // and it must open E1001.
        one.onItemClick(0);
        assertEquals("E1001", started(main, ExhibitionDetailsActivity.class).getStringExtra("exhibitionid"));

        // Built without an intent extra, the details screen must show the empty-id toast and
        // finish at once.
        ExhibitionDetailsActivity none = Robolectric.buildActivity(ExhibitionDetailsActivity.class).setup().get();
        assertEquals("展会id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }
}
