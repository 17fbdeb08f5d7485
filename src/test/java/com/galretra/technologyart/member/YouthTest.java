/*
 * Robolectric tests of joining the youth committee and of the member-upgrade explanation.
 * myMember() signs in and opens a loaded My Member screen, and the other test classes reuse it as
 * their entry point. youthForm() goes on through the join introduction to the form and waits for
 * its condition list. The tests check the form's validation, which form each kind of account is
 * routed to, and a candidate's free registration with a saved draft. last() returns the newest
 * memberapplies row, which is the application just submitted.
 */
package com.galretra.technologyart.member;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.activity.member.MemberUpgradeExplainActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.activity.member.personal.PersonalAnnexInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalMemberOrderInfoConfirmActivity;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalWorkAndStudyInfoActivity;
import com.galretra.technologyart.activity.member.youth.JoinYouthCommitteeActivity;
import com.galretra.technologyart.activity.member.youth.YouthCommitteeBaseInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME3 joining the youth committee, and the member upgrade explanation. */
@RunWith(RobolectricTestRunner.class)
public class YouthTest extends Steps {

    /** My member screen of a signed-in user, loaded. */
    static MyMemberActivity myMember(String name) throws Exception {
        MainActivity main = signIn(name, R.id.btnThree);
        click(main, R.id.woDeHuiYuan);
        MyMemberActivity my = next(main, MyMemberActivity.class);
        // Which of middleTv or dateMtv gets filled depends on the account, so either one becoming
        // non-empty counts as loaded.
        waitFor(() -> !text(my, R.id.middleTv).isEmpty() || !text(my, R.id.dateMtv).isEmpty());
        return my;
    }

    static YouthCommitteeBaseInfoActivity youthForm(String name) throws Exception {
        MyMemberActivity my = myMember(name);
        click(my, R.id.jrzqnrczywyhStv);
        JoinYouthCommitteeActivity intro = next(my, JoinYouthCommitteeActivity.class);
        click(intro, R.id.joinBtn);
        YouthCommitteeBaseInfoActivity form = next(intro, YouthCommitteeBaseInfoActivity.class);
        // The condition list has no adapter until its conditions have loaded.
        waitFor(() -> ((ListView) form.findViewById(R.id.nsListView)).getAdapter() != null);
        return form;
    }

    @Test
    public void me3JoinTheYouthCommittee() throws Exception {
        YouthCommitteeBaseInfoActivity form = youthForm("zhangsan01");
        ListView conditions = form.findViewById(R.id.nsListView);
        assertEquals(3, conditions.getAdapter().getCount());
        shadowOf(conditions).performItemClick(0);
        // Picking the first and third of the three conditions is stored below as "Y1,Y3", joined
        // by commas in list order.
        shadowOf(conditions).performItemClick(2);
        // rbNo keeps the member's existing information, so no contact fields need to be filled.
        click(form, R.id.rbNo);
        addPictures(form, 100, 1);
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        assertToast(form.getString(R.string.tjcgddsh));

        List<JSONObject> applies = Backend.store().list("memberapplies");
        // The list grows by appending, so its last entry is the application this test just
        // submitted.
        JSONObject stored = applies.get(applies.size() - 1);
        assertEquals("41", stored.getString("gradecode"));
        assertEquals("MB1001", stored.getString("memberid"));
        assertEquals("Y1,Y3", stored.getString("applycondition"));
        assertEquals("10", stored.getString("status"));
        assertEquals(1, stored.getJSONArray("sqzl").size());

        MyMemberActivity my = myMember("zhangsan01");
        click(my, R.id.jrzqnrczywyhStv);
        // With the application just submitted still pending, a second visit to the same entry only
        // shows a toast.
        assertToast("有申请正在进行中，无法发起新的申请");
    }

    @Test
    public void me3FormChecksConditionsAttachmentsAndChangedInfo() throws Exception {
        YouthCommitteeBaseInfoActivity form = youthForm("zhangsan01");
        ListView conditions = form.findViewById(R.id.nsListView);
        shadowOf(conditions).performItemClick(0);
        click(form, R.id.subBtn);
        // One condition is below the minimum of two, and that is the first check to fail.
        assertToast("至少选择两个条件");
        shadowOf(conditions).performItemClick(1);
        click(form, R.id.subBtn);
        assertToast("请添加申请资料");
        addPictures(form, 100, 1);
        click(form, R.id.rbYes);
        // Choosing rbYes prefills the contact fields from the member's data, so the edits wait for
        // the phone number to arrive.
        waitFor(() -> "13800000001".equals(text(form, R.id.mobileNumEt)));
        assertEquals("景德镇青花瓷研究所", text(form, R.id.gzdwEt));
        // A seven-digit number is refused with a toast, while the eleven-digit one below goes
        // through.
        type(form, R.id.mobileNumEt, "1380000");
        click(form, R.id.subBtn);
        assertToast("请输入正确的手机号码");
        type(form, R.id.mobileNumEt, "13800000009");
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        // The changed phone number is stored on the new application row.
        assertEquals("13800000009", last().getString("telphone"));
    }

    static JSONObject last() {
        List<JSONObject> applies = Backend.store().list("memberapplies");
        return applies.get(applies.size() - 1);
    }

    @Test
    public void me3TheDoorsRefuseGroupMembersAndRouteByMemberType() throws Exception {
        // A group account is turned away at the youth-committee entry with a toast.
        MyMemberActivity group = myMember("tuanti01");
        click(group, R.id.jrzqnrczywyhStv);
        assertToast("团体会员无法加入中青委");

        MyMemberActivity member = myMember("zhangsan01");
        click(member, R.id.hysjStv);
        MemberUpgradeExplainActivity explain = next(member, MemberUpgradeExplainActivity.class);
        // The explanation screen loads a page whose URL ends in contenttype=hysjsm.
        assertTrue(shadowOf(explain.<WebView>findViewById(R.id.mWebView)).getLastLoadedUrl().endsWith("contenttype=hysjsm"));
        click(explain, R.id.joinBtn);
        // For zhangsan01, joining from the explanation goes straight to the youth form and passes
        // memberid MB1001.
        assertEquals("MB1001", next(explain, YouthCommitteeBaseInfoActivity.class).getIntent().getStringExtra("memberid"));

        MyMemberActivity candidate = myMember("houxuan01");
        click(candidate, R.id.hysjStv);
        MemberUpgradeExplainActivity explain22 = next(candidate, MemberUpgradeExplainActivity.class);
        click(explain22, R.id.joinBtn);
        // The candidate houxuan01 is sent to the personal registration form instead, titled as the
        // youth-committee registration form.
        PersonalOrdinaryBaseInfoActivity form13 = next(explain22, PersonalOrdinaryBaseInfoActivity.class);
        assertEquals("中青委登记表", text(form13, R.id.titlebar_title));

        MyMemberActivity none = myMember("lisi_2020");
        click(none, R.id.jrzqnrczywyhStv);
        JoinYouthCommitteeActivity intro = next(none, JoinYouthCommitteeActivity.class);
        click(intro, R.id.joinBtn);
        // An account with no membership reaches the same personal form through the join
        // introduction, with membertype "13" in the intent.
        assertEquals("13", next(intro, PersonalOrdinaryBaseInfoActivity.class).getIntent().getStringExtra("membertype"));
    }

    @Test
    public void me3CandidateRegistersForFreeAndTheDraftIsCleared() throws Exception {
        MyMemberActivity candidate = myMember("houxuan01");
        click(candidate, R.id.hysjStv);
        MemberUpgradeExplainActivity explain = next(candidate, MemberUpgradeExplainActivity.class);
        click(explain, R.id.joinBtn);
        PersonalOrdinaryBaseInfoActivity base = next(explain, PersonalOrdinaryBaseInfoActivity.class);
        JoinPersonalTest.fillBaseInfo(base);
        // Leaving the filled form and answering 返回并暂存 saves a draft keyed by userid 20005, which
        // the next assertion reads.
        base.onBackPressed();
        answer("返回并暂存");
        assertTrue(SPutil.readObject("20005", "personalmemberapplybean") != null);

        // The explanation screen is still open, so joining again builds a new form that restores
        // the draft's name.
        click(explain, R.id.joinBtn);
        base = next(explain, PersonalOrdinaryBaseInfoActivity.class);
        // The form variable is reassigned above, so a separate final copy is needed for the
        // waitFor lambda.
        PersonalOrdinaryBaseInfoActivity restored = base;
        waitFor(() -> "李四".equals(text(restored, R.id.nameEt)));
        click(base, R.id.subBtn);
        PersonalWorkAndStudyInfoActivity work = next(base, PersonalWorkAndStudyInfoActivity.class);
        JoinPersonalTest.fillWork(work);
        click(work, R.id.subBtn);
        PersonalAnnexInfoActivity annex = next(work, PersonalAnnexInfoActivity.class);
        // The annex screen takes one picture under each of request codes 100 to 103, followed by
        // the agreement checkbox.
        for (int code = 100; code <= 103; code++) addPictures(annex, code, 1);
        ((CheckBox) annex.findViewById(R.id.checkbox)).setChecked(true);
        click(annex, R.id.subBtn);
        PersonalMemberOrderInfoConfirmActivity confirm = next(annex, PersonalMemberOrderInfoConfirmActivity.class);
        // The confirmation shows ￥0 for the candidate, and submitting leads to the success screen
        // with no payment step.
        assertEquals("￥0", text(confirm, R.id.moneyTv));
        click(confirm, R.id.subBtn);
        waitFor(confirm::isFinishing);

        JoinMemberSuccessActivity success = next(confirm, JoinMemberSuccessActivity.class);
        assertEquals("中青委员申请", text(success, R.id.titlebar_title));
        assertEquals("13", last().getString("gradecode"));
        assertEquals("10", last().getString("status"));
        // A successful submit removes the saved draft.
        assertNull(SPutil.readObject("20005", "personalmemberapplybean"));
    }
}
