/*
 * Browses meetings through the MeetingSteps helpers: the meeting list with its rows, search and
 * history, and one meeting's details with its tabs and attachments. In the first test the receipt
 * button and an attachment each start LoginActivity, and both tests that call start(false) run the
 * same way. With start(true), the first row reads as receipted, the history screen can be opened,
 * and an ended meeting shows its summary and no receipt buttons. The rows and datas read here
 * belong to the list's fragment, reached through fragment(list).
 */
package com.galretra.technologyart.meeting;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.meeting.MeetingDetailsActivity;
import com.galretra.technologyart.activity.meeting.MeetingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.meeting.MeetingSteps.click;
import static com.galretra.technologyart.meeting.MeetingSteps.fragment;
import static com.galretra.technologyart.meeting.MeetingSteps.next;
import static com.galretra.technologyart.meeting.MeetingSteps.row;
import static com.galretra.technologyart.meeting.MeetingSteps.tap;
import static com.galretra.technologyart.meeting.MeetingSteps.text;
import static com.galretra.technologyart.meeting.MeetingSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MT1 browse meetings (list, search, history) and read one (details, its tabs, attachments). */
@RunWith(RobolectricTestRunner.class)
public class MeetingBrowseTest {

    @Test
    public void mt1BrowseMeetingsAndReadOne() throws Exception {
        // The list rows live in the fragment's view, not the activity's, so row() is given that
        // page view.
        MeetingSteps.start(false);
        MeetingListActivity list = MeetingSteps.meetingList(4).get();
        View page = fragment(list).getView();
        assertEquals("会议列表", text(list, R.id.titlebar_title));
        View first = row(page, 0);
        assertEquals("2025年会员代表大会", text(first, R.id.titleTv));
        assertEquals("会议类型：年会", text(first, R.id.hylxTv));
        // The held dates count both ends: 04-15 to 04-16 shows "2天", and 06-10 to 06-12 below
        // shows "3天".
        assertEquals("举办日期：2030-04-15至2030-04-16（2天）", text(first, R.id.jbrqTv));
        assertEquals("报到日期：2030-04-14至2030-04-15", text(first, R.id.bdsjTv));
        assertEquals("回执日期：2025-02-10至2030-04-01", text(first, R.id.hzrqTv));
        assertEquals("回执中 >", text(first, R.id.stateTv));
        // Row 2 has no check-in date or place, and both fields show "- -" instead of being hidden.
        // Rows 0 and 3 show different state labels.
        assertEquals("报到日期：- -", text(row(page, 2), R.id.bdsjTv));
        assertEquals("报到地点：- -", text(row(page, 2), R.id.bdddTv));
        assertEquals("报到中 >", text(row(page, 3), R.id.stateTv));

        // The search box sits in the activity, but the search button is in the fragment's page.
        // The search leaves one row, and tapping it opens M3003's details through next().
        type(list, R.id.editText, "研讨");
        click(page.findViewById(R.id.search_img));
        waitFor(() -> fragment(list).datas.size() == 1);
        tap(page, 0);
        MeetingDetailsActivity details = next(list, MeetingDetailsActivity.class);
        assertEquals("M3003", details.getIntent().getStringExtra("meetingid"));
        assertEquals("2030年工艺美术创新发展研讨会", text(details, R.id.titleTv));
        assertEquals("发布日期：2025-03-01", text(details, R.id.fbrqTv));
        assertEquals("举办日期：2030-06-10至2030-06-12（3天）", text(details, R.id.jbrqTv));
        assertEquals("报到地点：博览中心北门", text(details, R.id.bdddTv));
        ViewPager pager = details.findViewById(R.id.tab_pager);
        // The details pager has three tabs. Fragment 0 holds the meeting text and its attachment
        // list; fragment 1 is the summary, which here shows the placeholder text because it has no
        // content.
        assertEquals(3, pager.getAdapter().getCount());
        View notice = details.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("围绕传统工艺与当代设计开展研讨。", text(notice, R.id.contentTv).trim());
        assertEquals("会议日程.txt", text(row(notice, 0), R.id.annexName));
        View summary = details.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(text(summary, R.id.contentTv).contains("暂无内容"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnLayout).getVisibility());
        assertEquals("填写回执", text(details, R.id.subBtn));

        // The receipt button and the attachment row are both expected to start LoginActivity in
        // this run. The Intents that started() returns are not used further.
        click(details, R.id.subBtn);
        started(details, LoginActivity.class);
        click(row(notice, 0).findViewById(R.id.annexLayout));
        started(details, LoginActivity.class);
    }

    @Test
    public void historyListsTheEndedMeetingsWithTheirSummary() throws Exception {
        // With start(true), the first row reads "已回执 >". The title bar's right button opens a
        // second MeetingListActivity showing the two ended meetings.
        MeetingSteps.start(true);
        ActivityController<MeetingListActivity> controller = MeetingSteps.meetingList(4);
        MeetingListActivity list = controller.get();
        assertEquals("已回执 >", text(row(fragment(list).getView(), 0), R.id.stateTv));
        click(list, R.id.titlebar_right);
        MeetingListActivity history = next(list, MeetingListActivity.class);
        waitFor(() -> fragment(history).datas.size() == 2);
        assertEquals("历史会议", text(history, R.id.titlebar_title));
        // The history screen hides its own right button, and its rows hide the state label.
        assertEquals(View.GONE, history.findViewById(R.id.titlebar_right).getVisibility());
        View ended = row(fragment(history).getView(), 0);
        assertEquals("工艺美术产业发展论坛", text(ended, R.id.titleTv));
        assertEquals(View.GONE, ended.findViewById(R.id.stateTv).getVisibility());

        tap(fragment(history).getView(), 0);
        MeetingDetailsActivity details = next(history, MeetingDetailsActivity.class);
        // An ended meeting's summary tab has text and an attachment. btnLayout is GONE, so no
        // receipt can be filled in.
        View summary = details.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("论坛发布了产业发展倡议。", text(summary, R.id.contentTv).trim());
        assertEquals("论坛纪要.txt", text(row(summary, 0), R.id.annexName));
        assertEquals(View.GONE, details.findViewById(R.id.btnLayout).getVisibility());
    }

    @Test
    public void searchNeedsAConditionAndDetailsNeedAMeeting() throws Exception {
        MeetingSteps.start(false);
        MeetingListActivity list = MeetingSteps.meetingList(4).get();
        // Searching with an empty box toasts and leaves all 4 rows in place.
        click(fragment(list).getView().findViewById(R.id.search_img));
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        assertEquals(4, fragment(list).datas.size());

        // Built without a meetingid extra, the details screen toasts and finishes itself.
        MeetingDetailsActivity details = Robolectric.buildActivity(MeetingDetailsActivity.class).setup().get();
        assertEquals("meetingid为空", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }
}
