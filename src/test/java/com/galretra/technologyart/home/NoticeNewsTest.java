/*
 * Drives the notice, news and hot-activity screens against the test backend. Each test builds a
 * screen with Robolectric, takes the Intent that screen started through started(), and builds the
 * next screen from that Intent, so navigation is checked by the extras handed over. Lists load
 * asynchronously, so the tests wait on the size of each list's datas before reading rows. Expected
 * counts are either fixed numbers or sizes read back from Backend.store(). setUp runs before each
 * test and only starts the backend; just the two C7 tests sign in.
 */
package com.galretra.technologyart.home;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.competition.CompetitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionDetailsActivity;
import com.galretra.technologyart.activity.home.DocumentDetailsActivity;
import com.galretra.technologyart.activity.home.DocumentListActivity;
import com.galretra.technologyart.activity.home.HotActivityDetailsActivity;
import com.galretra.technologyart.activity.home.NewsDetailsActivity;
import com.galretra.technologyart.activity.home.NewsListActivity;
import com.galretra.technologyart.activity.meeting.MeetingDetailsActivity;
import com.galretra.technologyart.constants.PathConstants;
import com.galretra.technologyart.door.member.MemberCentreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C7 official notices, C8 news, C9 hot activities. */
@RunWith(RobolectricTestRunner.class)
public class NoticeNewsTest {

    /**
     * The first-open and policy flags are set before the backend starts, so that every
     * MainActivity built afterwards starts from these values.
     */
    @Before
    public void setUp() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        TestSupport.startBackend();
    }

    /**
     * Reads the text straight from the activity's view tree. If the id is not a TextView, the cast
     * throws ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void c7ReadANoticeAndDownloadItsAttachment() throws Exception {
        // The notice list is reached from the home screen's allgongwen entry. It counts as fully
        // loaded once its datas size equals the number of notices in the backend store.
        TestSupport.signIn("zhangsan01", "Abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.allgongwen).performClick();
        ActivityController<DocumentListActivity> listController =
                Robolectric.buildActivity(DocumentListActivity.class, started(main, DocumentListActivity.class)).setup();
        DocumentListActivity list = listController.get();
        waitFor(() -> list.datas.size() == Backend.store().list("notices").size());

        ((EditText) list.findViewById(R.id.editText)).setText("评审");
        list.findViewById(R.id.search_img).performClick();
        waitFor(() -> list.datas.size() == 1);
        View first = row(list.findViewById(R.id.mRecycleView), 0);
        assertNotNull(withText(first, "关于开展工艺美术大师评审工作的通知"));
        first.performClick();
        Intent detailIntent = started(list, DocumentDetailsActivity.class);
        assertEquals("D202", detailIntent.getStringExtra("id"));

        DocumentDetailsActivity detail = Robolectric.buildActivity(DocumentDetailsActivity.class, detailIntent).setup().get();
        waitFor(() -> "关于开展工艺美术大师评审工作的通知".equals(text(detail, R.id.titleTv)));
        assertEquals("2025-02-15", text(detail, R.id.dateTv));
        assertTrue(text(detail, R.id.contentTv).contains("评审办法见附件"));
        ListView files = detail.findViewById(R.id.listView);
        View file = files.getAdapter().getView(0, null, files);
        assertEquals("大师评审办法.txt", ((TextView) file.findViewById(R.id.fileName)).getText().toString());
        // The storage permission is granted before the attachment tap, because the tap is expected
        // to save the file under the app path's "download" folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        file.findViewById(R.id.itemLayout).performClick();
        // The download finishes off the main flow, so the test waits for any started activity.
        // That activity must be an ACTION_VIEW, and the saved file must be byte-for-byte equal to
        // the file the backend holds.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).getNextStartedActivity().getAction());
        File saved = new File(PathConstants.getApppath() + "/download", "pingshenbanfa.txt");
        assertArrayEquals(Backend.store().file("upload/notice/pingshenbanfa.txt"), Files.readAllBytes(saved.toPath()));

        // Pausing and resuming the list is expected to reload it. Afterwards the opened notice,
        // first in datas, must report readstatus "2".
        listController.pause().resume();
        waitFor(() -> "2".equals(list.datas.get(0).getReadstatus()));
    }

    @Test
    public void c7NoticeWithoutAttachmentsAndTheChecks() throws Exception {
        TestSupport.signIn("zhangsan01", "Abc12345");
        // D203 has no attachments, so the attachment section must be GONE.
        DocumentDetailsActivity plain = Robolectric.buildActivity(DocumentDetailsActivity.class,
                new Intent().putExtra("id", "D203")).setup().get();
        waitFor(() -> "关于春节期间办公安排的通知".equals(text(plain, R.id.titleTv)));
        assertEquals(View.GONE, plain.findViewById(R.id.fujian_layout).getVisibility());

        // Without an "id" extra, the detail screen shows the failure toast and finishes itself.
        DocumentDetailsActivity noId = Robolectric.buildActivity(DocumentDetailsActivity.class).setup().get();
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View all = main.findViewById(R.id.documentAll);
        // documentAll is driven by a raw down/up pair at (5,5) instead of performClick. The
        // one-second idle lets any work posted by the touch handling run before the started Intent
        // is read.
        all.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        all.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class,
                started(main, DocumentListActivity.class)).setup().get();
        // An empty search box gives the "enter a search condition" toast.
        list.findViewById(R.id.search_img).performClick();
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c8ReadMemberNewsFromTheMemberCentre() throws Exception {
        // No sign-in here. The banner pages appear asynchronously. The first page's view id is
        // used as the index into the backend's news list, so the newsid extra must match the news
        // record at that index.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banner = main.findViewById(R.id.viewPager);
        waitFor(() -> banner.getChildCount() > 0);
        View page = banner.getChildAt(0);
        page.performClick();
        Intent fromBanner = started(main, NewsDetailsActivity.class);
        assertEquals("最新资讯", fromBanner.getStringExtra("title"));
        assertEquals(Backend.store().list("news").get(page.getId()).getString("newsid"), fromBanner.getStringExtra("newsid"));

        // The member centre's hyzx entry opens the news list under the member-news title. That
        // list is expected to hold 2 items, with N103 first.
        main.findViewById(R.id.joinAssociationBtn).performClick();
        MemberCentreActivity centre = Robolectric.buildActivity(MemberCentreActivity.class,
                started(main, MemberCentreActivity.class)).setup().get();
        centre.findViewById(R.id.hyzx).performClick();
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, started(centre, NewsListActivity.class)).setup().get();
        assertEquals("会员资讯", text(list, R.id.titlebar_title));
        waitFor(() -> list.datas.size() == 2);
        View first = row(list.findViewById(R.id.mRecycleView), 0);
        assertNotNull(withText(first, "会员单位参加国际手工艺博览会"));
        first.performClick();

        Intent detailIntent = started(list, NewsDetailsActivity.class);
        assertEquals("N103", detailIntent.getStringExtra("newsid"));
        NewsDetailsActivity detail = Robolectric.buildActivity(NewsDetailsActivity.class, detailIntent).setup().get();
        waitFor(() -> "会员单位参加国际手工艺博览会".equals(text(detail, R.id.titleTv)));
        assertEquals("会员资讯", text(detail, R.id.titlebar_title));
        assertEquals("2025-02-18", text(detail, R.id.dateTv));
        assertTrue(text(detail, R.id.contentTv).contains("二十家会员单位"));
    }

    @Test
    public void c8SearchAndMissingId() throws Exception {
        // The list is opened directly with title and type "4" extras, and should show the same 2
        // items as in the previous test. An empty search toasts; the keyword then narrows the list
        // to the single item N105.
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class,
                new Intent().putExtra("title", "会员资讯").putExtra("type", "4")).setup().get();
        waitFor(() -> list.datas.size() == 2);
        list.findViewById(R.id.search_img).performClick();
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.editText)).setText("年费");
        list.findViewById(R.id.search_img).performClick();
        waitFor(() -> list.datas.size() == 1 && "N105".equals(list.datas.get(0).getNewsid()));

        // As with notices, a news detail screen without its id extra toasts and finishes.
        NewsDetailsActivity noId = Robolectric.buildActivity(NewsDetailsActivity.class).setup().get();
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());
    }

    @Test
    public void c9EachHotActivityOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The hot-activity RecyclerView is the first child of bl_horizontal. Its four rows each
        // open a different screen, and the first three are checked only by the id extra each
        // Intent carries.
        RecyclerView banner = (RecyclerView) ((android.view.ViewGroup) main.findViewById(R.id.bl_horizontal)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() == 4);

        row(banner, 0).performClick();
        assertEquals("E1001", started(main, ExhibitionDetailsActivity.class).getStringExtra("exhibitionid"));
        row(banner, 1).performClick();
        assertEquals("C2001", started(main, CompetitionDetailsActivity.class).getStringExtra("competid"));
        row(banner, 2).performClick();
        assertEquals("M3001", started(main, MeetingDetailsActivity.class).getStringExtra("meetingid"));
        row(banner, 3).performClick();
        // Row 3 opens the generic hot-activity screen, which is built so its title and content can
        // be read.
        HotActivityDetailsActivity hot = Robolectric.buildActivity(HotActivityDetailsActivity.class,
                started(main, HotActivityDetailsActivity.class)).setup().get();
        assertEquals("热门活动", text(hot, R.id.titlebar_title));
        assertTrue(text(hot, R.id.contentTv).contains("非遗技艺进校园公益活动将于四月"));
    }
}
