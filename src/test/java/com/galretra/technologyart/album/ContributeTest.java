/*
 * Drives the contribution screens of the app under Robolectric along several user paths. The paths
 * are browsing calls for contributions by tab, saving a painting-album contribution as a draft and
 * later submitting it, and submitting a journal article past its form checks. The last path
 * reviews the user's own contributions with their details, the payment hand-off and the drafts.
 * Each test moves by clicking views and taking the screen that opens next, then checks what is
 * shown. It also checks the stored JSON records that the screens change, which record looks up by
 * a field and its value. Shared steps come from AlbumSteps and TestSupport.
 */
package com.galretra.technologyart.album;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.Contribute.ContributeDetailActivity;
import com.galretra.technologyart.activity.Contribute.ContributeDraftListActivity;
import com.galretra.technologyart.activity.Contribute.ContributeListActivity;
import com.galretra.technologyart.activity.Contribute.ContributeMsgCommitActivity;
import com.galretra.technologyart.activity.Contribute.HuaceContributeOrderDetailsActivity;
import com.galretra.technologyart.activity.Contribute.MyContributeListActivity;
import com.galretra.technologyart.activity.Contribute.QikanContributeOrderDetailsActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** CT1 calls for contributions, CT2 contributing (draft, then submission), CT3 my contributions and their drafts. */
@RunWith(RobolectricTestRunner.class)
public class ContributeTest extends AlbumSteps {

    /**
     * Opens the calls-for-contributions list through the main screen's "投稿" menu entry and returns
     * the screen that opens, so every test starts that list the same way.
     */
    private ContributeListActivity calls(MainActivity main) throws Exception {
        menu(main, "投稿");
        return next(main, ContributeListActivity.class);
    }

    @Test
    public void ct1BrowseCallsSearchAndReadOne() throws Exception {
        // No sign-in happens in this test, which is why the subscription click at its end leads to
        // the login screen.
        MainActivity main = open(MainActivity.class, null);
        settle();
        ContributeListActivity calls = calls(main);
        // Tab 0 of the calls list holds journal calls, tab 1 album calls and tab 2 a notice list;
        // each tab's view is checked on its own.
        View journals = tab(calls, 0).getView();
        loaded(journals);
        assertEquals(2, count(journals));
        assertEquals("【《工艺美术》2025年第3期】", text(row(journals, 0), R.id.titleTv));
        assertEquals("投稿期限：长期征稿中", text(row(journals, 1), R.id.bdsjTv));

        View albums = tab(calls, 1).getView();
        loaded(albums);
        assertEquals(3, count(albums));
        assertEquals("已过期", text(row(albums, 2), R.id.stats));
        // Searching with an empty box only raises the "请输入搜索条件" toast and leaves the three rows in
        // place.
        assertEquals("请输入搜索条件", toastAfter(() -> albums.findViewById(R.id.search_img).performClick()));
        ((android.widget.EditText) albums.findViewById(R.id.editText)).setText("非遗");
        albums.findViewById(R.id.search_img).performClick();
        settle();
        // The keyword "非遗" narrows the three album calls to one.
        assertEquals(1, count(albums));
        ((android.widget.EditText) albums.findViewById(R.id.editText)).setText("");
        // No search click follows clearing the box, so the count going back to 3 shows that
        // emptying the text alone restores the full list.
        settle();
        assertEquals(3, count(albums));
        assertNotNull(withText(row(tab(calls, 2).getView(), 0), "期刊投稿须知更新"));

        // Tab 2 was selected just above, so tab 1 is selected again before one of its album rows
        // is clicked.
        tab(calls, 1);
        row(albums, 0).performClick();
        ContributeDetailActivity detail = next(calls, ContributeDetailActivity.class);
        assertEquals("《2025中国工艺美术画册》", text(detail, R.id.titlebig));
        assertEquals("200", text(detail, R.id.tv_tgfy));
        // The detail screen's list view shows two entries for this call.
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("北京市北京市东城区东四十条24号(邮编：100007)", text(detail, R.id.tv_yjdz));
        // The subscription layout is shown on the detail screen, and clicking godingyueTv while
        // signed out is expected to start LoginActivity.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.godingyueLayout).getVisibility());
        click(detail, R.id.godingyueTv);
        startedNext(detail, com.galretra.technologyart.activity.loginandregister.LoginActivity.class);
    }

    @Test
    public void ct2SaveAContributionAsDraftThenSubmitIt() throws Exception {
        // Signs in and lands on the btnOne tab, whose huaCeListView lists album calls on the home
        // screen.
        MainActivity main = mainAfterSignIn(R.id.btnOne);
        ListView homeCalls = main.findViewById(R.id.huaCeListView);
        // The row is built straight from the adapter with getView, so its stats button can be
        // clicked without the list having been laid out.
        homeCalls.getAdapter().getView(0, null, homeCalls).findViewById(R.id.stats).performClick();
        ContributeMsgCommitActivity form = next(main, ContributeMsgCommitActivity.class);
        assertEquals("《2025中国工艺美术画册》", text(form, R.id.contentTv));
        // The form shows the album section and hides the journal section mgz_body_layout; the
        // journal test checks the reverse with paint_body_layout.
        assertEquals(View.GONE, form.findViewById(R.id.mgz_body_layout).getVisibility());
        type(form, R.id.author_name_et, "张三");
        type(form, R.id.works_title_et, "青花山水盘");
        // Row 0 of the picture grid is the slot that adds a picture; pickPicture then answers the
        // picker it opens.
        TestSupport.row(form.findViewById(R.id.recyclerView1), 0).findViewById(R.id.imgLayout).performClick();
        pickPicture(form);
        // titlebar_right saves a draft and closes the form, while titlebar_right2 further down
        // submits.
        assertEquals("已保存到草稿箱", toastAfter(() -> click(form, R.id.titlebar_right)));
        assertTrue(form.isFinishing());
        // The draft is found by its work title and must carry the album call's id P401 and the
        // single picked picture.
        JSONObject draft = record("paintmanuscripts", "worksname", "青花山水盘");
        assertEquals("草稿", draft.getString("status"));
        assertEquals("P401", draft.getString("paintid"));
        assertEquals(1, draft.getJSONArray("tgtp_list").size());

        // From the btnThree tab, WoDeTouGao opens the user's contribution list, whose
        // titlebar_right leads to the drafts.
        click(main, R.id.btnThree);
        click(main, R.id.WoDeTouGao);
        MyContributeListActivity mine = next(main, MyContributeListActivity.class);
        click(mine, R.id.titlebar_right);
        ContributeDraftListActivity drafts = next(mine, ContributeDraftListActivity.class);
        loaded(drafts.getWindow().getDecorView());
        // The draft just saved is expected in the last position, so the index is the list size
        // minus one.
        int at = drafts.datas.size() - 1;
        assertEquals("青花山水盘", text(row(drafts.getWindow().getDecorView(), at), R.id.namebig));
        row(drafts.getWindow().getDecorView(), at).performClick();
        ContributeMsgCommitActivity again = next(drafts, ContributeMsgCommitActivity.class);
        assertEquals("张三", text(again, R.id.author_name_et));
        // The picture adapter holds one more item than there are pictures, the add slot seen
        // earlier, so subtracting 1 leaves the one restored picture.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) again.findViewById(R.id.recyclerView1)).getAdapter().getItemCount() - 1);
        type(again, R.id.phone_et, "13800000001");
        type(again, R.id.author_msg_et, "从事青花绘制十年。");
        type(again, R.id.works_msg_et, "青花山水纹盘。");
        pickAddress(again, R.id.shengshiqu);
        type(again, R.id.detailedaddress, "安定门外大街1号");
        type(again, R.id.postcode, "100011");
        // titlebar_right2 submits the completed draft, and the success screen receives "投稿成功" in
        // its "tishi" extra.
        click(again, R.id.titlebar_right2);
        Intent done = startedNext(again, JoinMemberSuccessActivity.class);
        assertEquals("投稿成功", done.getStringExtra("tishi"));
        // The record fetched before the submission now reads 审核中 with the new introduction, so the
        // submission changed that same stored object; the picture count stays at 1.
        assertEquals("审核中", draft.getString("status"));
        assertEquals("青花山水纹盘。", draft.getString("worksintroduce"));
        assertEquals(1, draft.getJSONArray("tgtp_list").size());
        returnTo(drafts);
        // Back on the drafts list, 2 entries remain once the submitted draft is no longer a draft.
        assertEquals(2, drafts.datas.size());
    }

    @Test
    public void journalContributionChecksAndSubmission() throws Exception {
        // Signs in on the btnOne tab and opens the calls list from the menu, then uses the journal
        // tab.
        MainActivity main = mainAfterSignIn(R.id.btnOne);
        View journals = tab(calls(main), 0).getView();
        loaded(journals);
        row(journals, 0).findViewById(R.id.stats).performClick();
        // The tab's view belongs to the calls list activity, so its context is cast back to that
        // activity to follow the screen it starts.
        ContributeMsgCommitActivity form = next((ContributeListActivity) journals.getContext(), ContributeMsgCommitActivity.class);
        assertEquals("【《工艺美术》2025年第3期】", text(form, R.id.contentTv));
        assertEquals(View.GONE, form.findViewById(R.id.paint_body_layout).getVisibility());
        // The article title is the first check on submit when the form is empty.
        assertToast("请输入文章标题", () -> click(form, R.id.titlebar_right2));
        type(form, R.id.article_title_et, "花丝镶嵌工艺初探");
        type(form, R.id.article_msg_et, "花丝镶嵌的历史与技法。");
        type(form, R.id.article_detail_et, "正文……");
        type(form, R.id.lianxi_name_et, "张三");
        // A three-digit phone number is rejected with "请输入正确的联系人电话", and the eleven-digit one
        // typed next is accepted.
        type(form, R.id.lianxi_phone_et, "138");
        assertToast("请输入正确的联系人电话", () -> click(form, R.id.titlebar_right2));
        type(form, R.id.lianxi_phone_et, "13800000001");
        click(form, R.id.titlebar_right2);
        startedNext(form, JoinMemberSuccessActivity.class);
        // The stored journal manuscript is found by its title, with status 审核中 and the journal
        // call's id MC301.
        JSONObject sent = record("mgzmanuscripts", "articletitle", "花丝镶嵌工艺初探");
        assertEquals("审核中", sent.getString("manuscriptstatus"));
        assertEquals("MC301", sent.getString("collectionid"));
    }

    @Test
    public void ct3MyContributionsTheirDetailsPaymentAndDrafts() throws Exception {
        // Signs in on the btnThree tab, from which WoDeTouGao opens the user's own contributions.
        MainActivity main = mainAfterSignIn(R.id.btnThree);
        click(main, R.id.WoDeTouGao);
        MyContributeListActivity mine = next(main, MyContributeListActivity.class);
        View journals = tab(mine, 0).getView();
        loaded(journals);
        // The first journal contribution is rejected; its detail screen shows the reason in the
        // result view.
        assertEquals("审核未通过", text(row(journals, 0), R.id.statetv));
        row(journals, 0).performClick();
        QikanContributeOrderDetailsActivity qikan = next(mine, QikanContributeOrderDetailsActivity.class);
        assertEquals("选题与本期主题不符", text(qikan, R.id.result));
        // Opening the submitted content shows the form read-only: the title field is disabled and
        // the subscription layout is hidden.
        click(qikan, R.id.detai_layout);
        ContributeMsgCommitActivity submitted = next(qikan, ContributeMsgCommitActivity.class);
        assertEquals("浅谈景泰蓝掐丝工艺", text(submitted, R.id.article_title_et));
        assertFalse(submitted.findViewById(R.id.article_title_et).isEnabled());
        assertEquals(View.GONE, submitted.findViewById(R.id.godingyueLayout).getVisibility());

        View albums = tab(mine, 1).getView();
        loaded(albums);
        // The search box belongs to the activity, not the tab, so typing goes to mine; a keyword
        // with no match empties the album tab.
        type(mine, R.id.editText, "不存在");
        mine.findViewById(R.id.search_img).performClick();
        settle();
        assertEquals(0, count(albums));
        // Clearing the box is followed only by settle, with no search click, before the first
        // album row is opened.
        type(mine, R.id.editText, "");
        settle();
        row(albums, 0).performClick();
        HuaceContributeOrderDetailsActivity huace = next(mine, HuaceContributeOrderDetailsActivity.class);
        // This album contribution is unpaid; the total of 400 is twice the unit price of 200 shown
        // per 版.
        assertEquals("待支付", text(huace, R.id.state));
        assertEquals("￥200/版", text(huace, R.id.price_danjia));
        assertEquals("￥400", text(huace, R.id.moneys));
        click(huace, R.id.gopay);
        Intent pay = startedNext(huace, CommPayActivity.class);
        // The payment screen gets biztype "61" here, while the album application payment in
        // MyAlbumTest sends "60"; the order is handed over as a PrepaymentBean with id PO8001.
        assertEquals("61", pay.getStringExtra("biztype"));
        assertEquals("PO8001", ((PrepaymentBean) pay.getSerializableExtra("bean")).getOrderid());
        // The details screen stays open after starting payment, so its detai_layout can still open
        // the submitted work.
        click(huace, R.id.detai_layout);
        ContributeMsgCommitActivity work = next(huace, ContributeMsgCommitActivity.class);
        assertEquals("青花缠枝莲纹瓶", text(work, R.id.works_title_et));
        assertEquals(1, ((ListView) work.findViewById(R.id.listView)).getAdapter().getCount());

        click(mine, R.id.titlebar_right);
        ContributeDraftListActivity drafts = next(mine, ContributeDraftListActivity.class);
        loaded(drafts.getWindow().getDecorView());
        assertEquals(2, drafts.datas.size());
        // The first draft is a journal draft, labelled by its kind and its call's title in
        // namesmall.
        assertEquals("期刊投稿|《非遗传承》专栏", text(row(drafts.getWindow().getDecorView(), 0), R.id.namesmall));
        // Deleting asks for confirmation; after confirm the "删除成功" toast appears and the stored
        // manuscript MS9002 is gone.
        row(drafts.getWindow().getDecorView(), 0).findViewById(R.id.delete).performClick();
        confirm();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(record("mgzmanuscripts", "manuscriptid", "MS9002"));
    }
}
