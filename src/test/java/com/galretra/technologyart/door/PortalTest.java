/*
 * Exercises the portal screens reached from the home tab under Robolectric against a local test
 * backend: association information, portal news with search and attachments, and masters with
 * their works. Its static helpers are package-visible and reused by MemberCentreTest. home and
 * open build an activity through its lifecycle and settle its pending loads, text reads a TextView
 * by id, and tab switches a tabbed screen and returns the page it shows. Each test taps a view,
 * reads the started intent and builds the target from it. setUp keeps the backend's address, so
 * expected image URLs can be built from it and a test that points the app elsewhere can point it
 * back.
 */
package com.galretra.technologyart.door;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.BitmapShowActivity;
import com.galretra.technologyart.activity.Periodical.E_periodicalActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.door.aboutUs.AboutUsActivity;
import com.galretra.technologyart.door.aboutUs.BossDetailsActivity;
import com.galretra.technologyart.door.aboutUs.LocalAgentInfoActivity;
import com.galretra.technologyart.door.master.MasterDetailsActivity;
import com.galretra.technologyart.door.master.MasterWorksDetailsActivity;
import com.galretra.technologyart.door.news.DoorNewsDetailsActivity;
import com.galretra.technologyart.door.news.DoorNewsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.galretra.technologyart.TestSupport.click;
import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D1 about us, D2 portal news, D3 masters and their works: from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class PortalTest {
    /**
     * Base address the test backend returns for this run. Image URLs the app shows are built on
     * it, and d2NoticesTabLinksAndChecks restores it after simulating a failing server.
     */
    private String address;

    @Before
    public void setUp() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        address = TestSupport.startBackend();
    }

    /**
     * setup() runs create, start and resume; settle then lets the screen's network loads finish,
     * so callers can assert on filled views.
     */
    static MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Builds any activity from an intent taken from a started-activity check, so the screen sees
     * the same extras the app sent.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and a NullPointerException if the id
     * is absent from the activity.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Works like the activity version but searches only the given row or page view, so ids
     * repeated across rows resolve within that one view.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the tab titled {@code title} and returns the view of the page it shows, once loaded. */
    static View tab(Activity a, String title) throws InterruptedException {
        click(withText(a.findViewById(R.id.sliding_tabs), title));
        settle();
        ViewPager pager = a.findViewById(R.id.tab_pager);
        // Asks the pager's adapter for the item at the current index and returns that fragment's
        // root view, so callers search only the content of the chosen tab.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView();
    }

    @Test
    public void d1AboutUsShowsLeadersChartContactAndAgencies() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.jianyaoLayout));
        AboutUsActivity about = open(AboutUsActivity.class, started(main, AboutUsActivity.class));
        assertEquals("我会信息", text(about, R.id.titlebar_title));
        // Five pages, one for each of the five tab titles opened below.
        assertEquals(5, ((ViewPager) about.findViewById(R.id.tab_pager)).getAdapter().getCount());
        assertTrue(text(tab(about, "协会简介"), R.id.contentTv).contains("行业性社会团体"));

        View leaders = row(tab(about, "协会领导").findViewById(R.id.mRecycleView), 1);
        assertEquals("刘芳", text(leaders, R.id.nameTv));
        click(leaders);
        BossDetailsActivity boss = open(BossDetailsActivity.class, started(about, BossDetailsActivity.class));
        assertEquals("（副会长）", text(boss, R.id.postTv));
        assertTrue(text(boss, R.id.introduceTv).contains("擅长刺绣"));

        click(tab(about, "组织机构").findViewById(R.id.organizationStructureImg));
        Intent chart = started(about, BitmapShowActivity.class);
        // The chart arrives as the first element of the images array, built from the backend
        // address plus the upload path.
        assertEquals(address + "/upload/img/gold.png", chart.getStringArrayExtra("images")[0]);

        View contact = tab(about, "联系我们");
        assertEquals("北京市东城区工美大厦8层", text(contact, R.id.lxdzTv));
        assertEquals("开户行：中国工商银行北京分行营业部", text(contact, R.id.yhmcTv));

        RecyclerView agencies = tab(about, "地方机构").findViewById(R.id.mRecycleView);
        assertEquals(2, agencies.getAdapter().getItemCount());
        click(row(agencies, 1));
        LocalAgentInfoActivity agent = open(LocalAgentInfoActivity.class, started(about, LocalAgentInfoActivity.class));
        assertEquals("福建省工艺美术协会", text(agent, R.id.titlebar_title));
        assertEquals("福建省福州市鼓楼区五四路2号", text(agent, R.id.lxdzTv));
    }

    @Test
    public void d2BrowsePortalNewsSearchAndReadAnArticle() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.allnews));
        DoorNewsListActivity list = open(DoorNewsListActivity.class, started(main, DoorNewsListActivity.class));
        assertEquals("最新资讯", text(list, R.id.titlebar_title));
        View page = tab(list, "协会动态");
        RecyclerView rows = page.findViewById(R.id.mRecycleView);
        assertEquals(3, rows.getAdapter().getItemCount());

        ((EditText) page.findViewById(R.id.editText)).setText("换届");
        // Typing alone does not filter; tapping the search icon sends the query, and settle waits
        // for the filtered list, where 3 rows become 1.
        click(page.findViewById(R.id.search_img));
        settle();
        View found = row(rows, 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("协会理事会换届选举公告", text(found, R.id.newsTitleTv));
        click(found);
        Intent intent = started(list, DoorNewsDetailsActivity.class);
        // The details intent carries the tab's title as its title extra.
        assertEquals("协会动态", intent.getStringExtra("title"));
        DoorNewsDetailsActivity detail = open(DoorNewsDetailsActivity.class, intent);
        assertTrue(text(detail, R.id.contentTv).contains("第六届理事会换届选举"));
        // This article has an attachment, so its file section is visible; the notice in the next
        // test has none, and its section is GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fujian_layout).getVisibility());
        ListView files = detail.findViewById(R.id.listView);
        View file = files.getAdapter().getView(0, null, files);
        assertEquals("候选人名单.txt", text(file, R.id.annexName));
        // Under Robolectric no runtime permission is granted unless a test grants it, so opening
        // the attachment ends at the permission refusal toast.
        click(file.findViewById(R.id.annexLayout));
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d2NoticesTabLinksAndChecks() throws Exception {
        MainActivity main = home();
        click(main.findViewById(R.id.allnews));
        DoorNewsListActivity list = open(DoorNewsListActivity.class, started(main, DoorNewsListActivity.class));
        View notices = tab(list, "通知公告");
        View notice = row(notices.findViewById(R.id.mRecycleView), 0);
        click(notice);
        DoorNewsDetailsActivity detail = open(DoorNewsDetailsActivity.class, started(list, DoorNewsDetailsActivity.class));
        assertTrue(text(detail, R.id.contentTv).contains("办公时间调整"));
        assertEquals(View.GONE, detail.findViewById(R.id.fujian_layout).getVisibility());

        View industry = tab(list, "行业资讯");
        ((EditText) industry.findViewById(R.id.editText)).setText("期刊");
        click(industry.findViewById(R.id.search_img));
        settle();
        click(row(industry.findViewById(R.id.mRecycleView), 0));
        // This industry item links to a periodical page, so the row starts E_periodicalActivity
        // with a relative web_address instead of opening an article screen.
        assertEquals("upload/periodical/2025-03.html", started(list, E_periodicalActivity.class).getStringExtra("web_address"));

        ((EditText) industry.findViewById(R.id.editText)).setText("");
        // Emptying the field reloads the unfiltered list by itself (2 rows). Tapping search with
        // an empty field only shows the prompt toast, and the keyboard's search action filters
        // just as the icon does.
        settle();
        assertEquals(2, ((RecyclerView) industry.findViewById(R.id.mRecycleView)).getAdapter().getItemCount());
        click(industry.findViewById(R.id.search_img));
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        ((EditText) industry.findViewById(R.id.editText)).setText("期刊");
        ((EditText) industry.findViewById(R.id.editText)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, ((RecyclerView) industry.findViewById(R.id.mRecycleView)).getAdapter().getItemCount());

        // Points the app at an address where requests fail, then shows that both home entries
        // refuse to open and show the retry toast; the real address is restored before the later
        // steps.
        TestSupport.pointAt("http://127.0.0.1:9/portal_admin");
        MainActivity offline = home();
        click(offline.findViewById(R.id.allnews));
        assertEquals("数据加载中，请稍后重试", ShadowToast.getTextOfLatestToast());
        click(offline.findViewById(R.id.jianyaoLayout));
        assertEquals("数据加载中，请稍后重试", ShadowToast.getTextOfLatestToast());
        TestSupport.pointAt(address);

        // With no id extra, the article screen toasts a failure and finishes itself.
        DoorNewsDetailsActivity noId = open(DoorNewsDetailsActivity.class, new Intent());
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());
    }

    @Test
    public void d3MastersTheirWorksAndTheNextBatch() throws Exception {
        MainActivity main = home();
        RecyclerView masters = main.findViewById(R.id.masterRecyclerView);
        assertEquals("陈国良", text(row(masters, 0), R.id.nameTv));
        click(row(masters, 0));
        MasterDetailsActivity master = open(MasterDetailsActivity.class, started(main, MasterDetailsActivity.class));
        assertEquals("大师详情", text(master, R.id.titlebar_title));
        assertEquals("男 1956-04出生 第5届中国工艺美术大师 宜兴紫砂工艺厂", text(master, R.id.introduceTv));
        RecyclerView works = master.findViewById(R.id.excellenceWorksRecyclerView);
        assertEquals(2, works.getAdapter().getItemCount());
        View work = row(works, 1);
        assertEquals("仿古壶", text(work, R.id.workName));
        click(work);
        MasterWorksDetailsActivity detail = open(MasterWorksDetailsActivity.class, started(master, MasterWorksDetailsActivity.class));
        assertEquals("陈国良    2022-03-15发布", text(detail, R.id.authTv));
        assertEquals("陶瓷", text(detail, R.id.tagTv));

        // The button fetches the next batch of masters and replaces the list, so the single
        // remaining row shows a different master.
        click(main.findViewById(R.id.masterBtn));
        settle();
        assertEquals(1, masters.getAdapter().getItemCount());
        assertEquals("周玉兰", text(row(masters, 0), R.id.nameTv));
    }
}
