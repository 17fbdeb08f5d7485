/*
 * Drives the member centre, reached from the home screen's join button, through Robolectric
 * against a local test backend, and checks each screen it opens: rich-text pages, the member list,
 * member style, excellent works and branch organisations. Each test builds the centre with the
 * package-visible helpers from PortalTest. It then taps a view, reads the intent the current
 * screen started, and builds the target activity from that intent. Screens load their data
 * asynchronously, so settle runs after each build or tap that fetches data. Tests that need a user
 * call TestSupport.signIn themselves, and the one test that empties a backend list puts it back
 * before asserting.
 */
package com.galretra.technologyart.door;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.home.NewsListActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.member.JoinMemberActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.door.member.BranchOrganDetailsActivity;
import com.galretra.technologyart.door.member.BranchOrganListActivity;
import com.galretra.technologyart.door.member.ExcellenceWorksDetailsActivity;
import com.galretra.technologyart.door.member.ExcellenceWorksListActivity;
import com.galretra.technologyart.door.member.MemberCentreActivity;
import com.galretra.technologyart.door.member.MemberStyleDetailsActivity;
import com.galretra.technologyart.door.member.MemberStyleListActivity;
import com.galretra.technologyart.door.member.MembershipListActivity;
import com.galretra.technologyart.door.news.DoorNewsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.click;
import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.door.PortalTest.home;
import static com.galretra.technologyart.door.PortalTest.open;
import static com.galretra.technologyart.door.PortalTest.tab;
import static com.galretra.technologyart.door.PortalTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D4 member centre, D5 member list, D6 member style, D7 excellent works, D8 branch organisations. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    /**
     * Runs before every test: writes the two stored flags that screens read when they start and
     * starts the test backend, so each test begins from the same preferences and data.
     */
    @Before
    public void setUp() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        TestSupport.startBackend();
    }

    /**
     * Opens the centre the way a user does: taps the home screen's join button, takes the intent
     * MainActivity started for MemberCentreActivity, and builds that screen from it with its data
     * settled.
     */
    private static MemberCentreActivity centre() throws InterruptedException {
        MainActivity main = home();
        click(main.findViewById(R.id.joinAssociationBtn));
        return open(MemberCentreActivity.class, started(main, MemberCentreActivity.class));
    }

    @Test
    public void d4MemberCentrePagesAndTheJoinButton() throws Exception {
        MemberCentreActivity centre = centre();
        assertEquals("会员中心", text(centre, R.id.titlebar_title));
        assertEquals("加入我会", text(centre, R.id.jrxhBtn));
        // Both rich-text entries open the same CommRichTextDetailsActivity, so which text is shown
        // depends only on the intent the tapped view sends.
        click(centre.findViewById(R.id.hyqd));
        CommRichTextDetailsActivity rights = open(CommRichTextDetailsActivity.class, started(centre, CommRichTextDetailsActivity.class));
        assertEquals("会员权益", text(rights, R.id.titlebar_title));
        assertTrue(text(rights, R.id.contentTv).contains("优先参展参赛"));
        click(centre.findViewById(R.id.hyyw));
        CommRichTextDetailsActivity duties = open(CommRichTextDetailsActivity.class, started(centre, CommRichTextDetailsActivity.class));
        assertTrue(text(duties, R.id.contentTv).contains("按期缴纳会费"));
        click(centre.findViewById(R.id.hyzx));
        // The news entry starts NewsListActivity with the type extra "4" rather than a screen of
        // its own.
        assertEquals("4", started(centre, NewsListActivity.class).getStringExtra("type"));

        // The join button routes by sign-in state read at tap time. With nobody signed in it opens
        // LoginActivity; after signing in on the same centre instance, it opens MyMemberActivity
        // for this account.
        click(centre.findViewById(R.id.jrxhBtn));
        started(centre, LoginActivity.class);
        TestSupport.signIn("zhangsan01", "Abc12345");
        click(centre.findViewById(R.id.jrxhBtn));
        started(centre, MyMemberActivity.class);
    }

    @Test
    public void d4NonMemberIsOfferedToJoin() throws Exception {
        // This account is signed in before the centre is built and is not a member, so the same
        // button leads to JoinMemberActivity instead.
        TestSupport.signIn("lisi_2020", "Abc12345");
        MemberCentreActivity centre = centre();
        assertEquals("加入我会", text(centre, R.id.jrxhBtn));
        click(centre.findViewById(R.id.jrxhBtn));
        started(centre, JoinMemberActivity.class);
    }

    @Test
    public void d5MemberListOpensOneGradeAtATime() throws Exception {
        MemberCentreActivity centre = centre();
        click(centre.findViewById(R.id.hymd));
        MembershipListActivity list = open(MembershipListActivity.class, started(centre, MembershipListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The list starts collapsed, with one row per grade.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("理事单位", text(row(rows, 0), R.id.group_item_name));

        // Worked through: tapping grade 0 expands it, so 2 rows become 4 (grade 0, its two members
        // at 1 and 2, grade 1 at 3). Tapping row 3 then opens grade 1 and closes grade 0, which
        // leaves 3 rows with grade 1's single member at index 2.
        click(row(rows, 0));
        settle();
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("福州漆艺研究所", text(row(rows, 2), R.id.newsTitleTv));
        click(row(rows, 3));
        settle();
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("张三", text(row(rows, 2), R.id.newsTitleTv));
    }

    @Test
    public void d6MemberStyleOfPersonsAndGroupsAndTheirWorks() throws Exception {
        MemberCentreActivity centre = centre();
        click(centre.findViewById(R.id.hyfc));
        MemberStyleListActivity list = open(MemberStyleListActivity.class, started(centre, MemberStyleListActivity.class));
        // tab taps the named tab and returns the page the pager now shows; each member type has
        // its own RecyclerView on its page.
        View person = row(tab(list, "个人会员").findViewById(R.id.mRecycleView), 0);
        assertEquals("陶瓷", text(person, R.id.zhiwuTv));
        click(person);
        Intent intent = started(list, MemberStyleDetailsActivity.class);
        // The default passed here is true, so reading false proves the list set the extra to false
        // explicitly for a person member.
        assertFalse(intent.getBooleanExtra("isgroupmember", true));
        MemberStyleDetailsActivity detail = open(MemberStyleDetailsActivity.class, intent);
        assertEquals("张三", text(detail, R.id.nameTv));
        assertEquals("宜兴紫砂工艺厂 高级工艺美术师", text(detail, R.id.introduceTv));
        RecyclerView works = detail.findViewById(R.id.excellenceWorksRecyclerView);
        assertEquals(2, works.getAdapter().getItemCount());
        click(row(works, 1));
        // Tapping a work inside the member's details passes that work's id on as the mpid extra.
        assertEquals("W602", started(detail, ExcellenceWorksDetailsActivity.class).getStringExtra("mpid"));

        // The same details screen serves group members, reached from the second tab of the list
        // that is already open.
        View group = row(tab(list, "团体会员").findViewById(R.id.mRecycleView), 0);
        assertEquals("长沙湘绣研究所", text(group, R.id.companyName));
        click(group);
        MemberStyleDetailsActivity groupDetail = open(MemberStyleDetailsActivity.class, started(list, MemberStyleDetailsActivity.class));
        assertEquals("湘绣研究与传承单位", text(groupDetail, R.id.introduceTv));
    }

    @Test
    public void d7ExcellentWorksBySpecialty() throws Exception {
        MemberCentreActivity centre = centre();
        click(centre.findViewById(R.id.hyyxzp));
        // The tap itself fetches the specialties; the next test shows this by emptying them after
        // the centre is built. settle lets the fetch finish before the started intent is read, and
        // the list gets one tab per specialty, here with 2 and 1 works.
        settle();
        ExcellenceWorksListActivity list = open(ExcellenceWorksListActivity.class, started(centre, ExcellenceWorksListActivity.class));
        RecyclerView ceramics = tab(list, "陶瓷").findViewById(R.id.mRecycleView);
        assertEquals(2, ceramics.getAdapter().getItemCount());
        RecyclerView embroidery = tab(list, "刺绣").findViewById(R.id.mRecycleView);
        assertEquals(1, embroidery.getAdapter().getItemCount());
        View work = row(embroidery, 0);
        assertEquals("周玉兰", text(work, R.id.workType));
        click(work);
        ExcellenceWorksDetailsActivity detail = open(ExcellenceWorksDetailsActivity.class, started(list, ExcellenceWorksDetailsActivity.class));
        assertEquals("湘绣·百鸟图", text(detail, R.id.nameTv));
        assertEquals("长沙湘绣研究所", text(detail, R.id.companyName));
        assertEquals("周玉兰    2024-09-20发布", text(detail, R.id.authTv));
    }

    @Test
    public void d7WithoutSpecialtiesTheListAsksToRetry() throws Exception {
        MemberCentreActivity centre = centre();
        // Backend.store().list returns the list the backend serves from, so clearing it makes the
        // specialty request come back empty; a copy is kept so it can be put back.
        List<JSONObject> specialtys = Backend.store().list("specialtys");
        List<JSONObject> saved = new ArrayList<>(specialtys);
        specialtys.clear();
        try {
            click(centre.findViewById(R.id.hyyxzp));
            settle();
        } finally {
            specialtys.addAll(saved);
        }
        assertEquals("数据加载中，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void d8BranchesShowTheirOwnColumns() throws Exception {
        MemberCentreActivity centre = centre();
        click(centre.findViewById(R.id.fzjgCard));
        // Three branches are listed: the first opens with four titled tabs, the second with only
        // two, and the third only gives the retry toast and starts nothing.
        BranchOrganListActivity list = open(BranchOrganListActivity.class, started(centre, BranchOrganListActivity.class));
        RecyclerView rows = list.findViewById(R.id.mRecycleView);
        assertEquals(3, rows.getAdapter().getItemCount());
        click(row(rows, 0));
        settle();
        BranchOrganDetailsActivity branch = open(BranchOrganDetailsActivity.class, started(list, BranchOrganDetailsActivity.class));
        assertEquals("陶瓷艺术专业委员会", text(branch, R.id.titlebar_title));
        assertTrue(text(tab(branch, "委员会简介"), R.id.contentTv).contains("成立于2010年"));
        assertTrue(text(tab(branch, "联系方式"), R.id.contentTv).contains("010-60000011"));
        RecyclerView members = tab(branch, "委员名单").findViewById(R.id.mRecycleView);
        assertEquals("赵文博", text(row(members, 1), R.id.group_item_name));
        View news = row(tab(branch, "委员会动态").findViewById(R.id.mRecycleView), 1);
        assertEquals("陶瓷专委会举办青年创作营", text(news, R.id.newsTitleTv));
        // A row on the branch's news tab opens the shared portal article screen.
        click(news);
        DoorNewsDetailsActivity article = open(DoorNewsDetailsActivity.class, started(branch, DoorNewsDetailsActivity.class));
        assertTrue(text(article, R.id.contentTv).contains("为期十天"));

        click(row(rows, 1));
        settle();
        BranchOrganDetailsActivity other = open(BranchOrganDetailsActivity.class, started(list, BranchOrganDetailsActivity.class));
        // The second branch's pager holds only 2 pages, so its tabs are built per branch rather
        // than fixed.
        assertEquals(2, ((android.support.v4.view.ViewPager) other.findViewById(R.id.tab_pager)).getAdapter().getCount());
        assertEquals("周玉兰", text(row(tab(other, "委员名单").findViewById(R.id.mRecycleView), 0), R.id.group_item_name));

        click(row(rows, 2));
        settle();
        assertEquals("数据加载中，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
