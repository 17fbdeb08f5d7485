/*
 * Drives the group-member application through its five screens: base info, related persons,
 * business overview, attachments and confirmation. It then checks the pay intent and the stored
 * application. fillBase and fillOverview hold the field values shared by the tests. One test shows
 * that an added organisation whose id begins with O1 can still be picked as the other
 * organisation. Another checks base-info validation and that a draft saved on back restores the
 * fields and the plaque choice.
 */
package com.galretra.technologyart.member;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.JoinMemberActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberAnnexInformationActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberBaseInfoActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberBusinessOverviewActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberBusinessRelatedPersonActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberInfoConfirmActivity;
import com.galretra.technologyart.view.SuperTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** ME2 applying to join as a group member. */
@RunWith(RobolectricTestRunner.class)
public class JoinGroupTest extends Steps {

    /**
     * The confirmation screen shows its values on the right side of each SuperTextView, so the
     * right text view is read, not the label.
     */
    static String right(GroupMemberInfoConfirmActivity a, int id) {
        return ((SuperTextView) a.findViewById(id)).getRightTextView().getText().toString();
    }

    /**
     * Answers yes, gives a main product and puts 12 into each of the eleven numeric fields in the
     * array. Adding a field to the screen means adding its id here.
     */
    static void fillOverview(GroupMemberBusinessOverviewActivity overview) {
        click(overview, R.id.yesRb);
        type(overview, R.id.zycpEt, "龙泉青瓷");
        for (int id : new int[]{R.id.zczeEt, R.id.jzcEt, R.id.nczEt, R.id.yysrEt, R.id.zyywEt, R.id.lrzeEt, R.id.xsczEt, R.id.lszeEt,
                R.id.ckchEt, R.id.ckjhzEt, R.id.dzgpjrsEt}) {
            type(overview, id, "12");
        }
    }

    /** Fills the base info screen as far as the plaque, with 陶瓷艺术专业委员会 (O1) as the main organisation. */
    static GroupMemberBaseInfoActivity fillBase(JoinMemberActivity join) throws Exception {
        click(join, R.id.joinTuanTiBtn);
        JoinPersonalTest.agree();
        GroupMemberBaseInfoActivity base = next(join, GroupMemberBaseInfoActivity.class);
        // The application bean is static and is filled by the screen's first reply. Typing before
        // its gradeid arrives could be overwritten when that reply lands.
        waitFor(() -> GroupMemberBaseInfoActivity.groupMemberApplyBean.getGradeid() != null);
        type(base, R.id.dwmcEt, "青山瓷坊");
        choose(base, R.id.jjxzSpinner, 1);
        type(base, R.id.zipCodeEt, "323700");
        choose(base, R.id.sszy1Spinner, 0);
        choose(base, R.id.sszy2Spinner, 0);
        choose(base, R.id.zfzjgSpinner, 0);
        // The region picker is confirmed at its default selection, which is enough to fill the
        // field.
        click(base, R.id.ssqSpinner);
        confirmPicker();
        type(base, R.id.xxdzEt, "龙泉市剑池路9号");
        // Choosing yes for the plaque makes its text field relevant. The confirmation and the
        // stored issignboard and signboardcontent come from these two steps.
        click(base, R.id.rbYes);
        type(base, R.id.pbnrEt, "青山瓷坊 会员单位");
        return base;
    }

    @Test
    public void me2ApplyAsGroupMemberWithAPlaque() throws Exception {
        JoinMemberActivity join = JoinPersonalTest.joinFromHome("lisi_2020");
        GroupMemberBaseInfoActivity base = fillBase(join);
        click(base, R.id.subBtn);

        GroupMemberBusinessRelatedPersonActivity person = next(base, GroupMemberBusinessRelatedPersonActivity.class);
        type(person, R.id.qyfrEt, "叶青");
        type(person, R.id.frzwEt, "总经理");
        type(person, R.id.frsjEt, "13900000011");
        type(person, R.id.dwlxrEt, "叶山");
        type(person, R.id.dwlxrzwEt, "经理");
        type(person, R.id.dwlxrsjEt, "13900000012");
        type(person, R.id.dwlxryxEt, "yeshan@example.com");
        click(person, R.id.subBtn);

        GroupMemberBusinessOverviewActivity overview = next(person, GroupMemberBusinessOverviewActivity.class);
        fillOverview(overview);
        click(overview, R.id.subBtn);

        GroupMemberAnnexInformationActivity annex = next(overview, GroupMemberAnnexInformationActivity.class);
        // Two pictures are added under 100 and one under 101 before the declaration checkbox is
        // ticked.
        addPictures(annex, 100, 2);
        addPictures(annex, 101, 1);
        ((CheckBox) annex.findViewById(R.id.checkbox)).setChecked(true);
        click(annex, R.id.subBtn);

        GroupMemberInfoConfirmActivity confirm = next(annex, GroupMemberInfoConfirmActivity.class);
        assertEquals("是", right(confirm, R.id.sfzzpbStv));
        assertEquals("青山瓷坊 会员单位", right(confirm, R.id.pbnrStv));
        // The confirmation shows the fee of ￥2000 before submit. Submitting finishes it and starts
        // the pay screen with business type 11.
        assertEquals("￥2000", text(confirm, R.id.moneyTv));
        click(confirm, R.id.subBtn);
        waitFor(confirm::isFinishing);

        Intent pay = await(confirm, CommPayActivity.class);
        assertEquals("11", pay.getStringExtra("biztype"));
        List<JSONObject> applies = Backend.store().list("memberapplies");
        // The newest application is the last in the store's list. Its stored fields are checked
        // against what was filled in on the screens.
        JSONObject stored = applies.get(applies.size() - 1);
        assertEquals("团体会员申请", pay.getStringExtra("title"));
        assertEquals("21", stored.getString("gradecode"));
        assertEquals("1", stored.getString("issignboard"));
        assertEquals("青山瓷坊 会员单位", stored.getString("signboardcontent"));
        assertEquals(2, stored.getJSONArray("sqzl").size());
    }

    @Test
    public void me2AnOtherOrganisationWhoseIdBeginsWithTheMainOnesIsNotTakenForIt() throws Exception {
        // O12 is added to the seeded organisations before the screen loads them, so its id shares
        // the prefix of O1, the main organisation.
        Backend.store().list("memberorgans").add(JSONObject.parseObject("{\"organid\": \"O12\", \"organname\": \"陶瓷装饰工作委员会\", \"organcode\": \"tczs\", \"fjsm\": \"\"}"));
        GroupMemberBaseInfoActivity base = fillBase(JoinPersonalTest.joinFromHome("lisi_2020"));
        click(base, R.id.qtfzjgSpinner);
        ListView organs = ShadowDialog.getLatestDialog().findViewById(R.id.X_listview);
        // Entry 3 of the other-organisation dialog is the added one. Picking it must show its name
        // and let submit move on instead of treating it as the main one.
        organs.performItemClick(null, 3, 3);
        answer("确定");
        assertEquals("陶瓷装饰工作委员会", text(base, R.id.qtfzjgSpinner));
        click(base, R.id.subBtn);
        next(base, GroupMemberBusinessRelatedPersonActivity.class);
    }

    @Test
    public void me2BaseInfoChecksAndTheDraftKeepsThePlaqueChoice() throws Exception {
        JoinMemberActivity join = JoinPersonalTest.joinFromHome("lisi_2020");
        click(join, R.id.joinTuanTiBtn);
        JoinPersonalTest.agree();
        GroupMemberBaseInfoActivity base = next(join, GroupMemberBaseInfoActivity.class);
        waitFor(() -> GroupMemberBaseInfoActivity.groupMemberApplyBean.getGradeid() != null);
        // Submitting an empty form stops at the unit name. A four-digit postcode is then refused
        // as not a valid postcode.
        click(base, R.id.subBtn);
        assertToast("请输入单位名称");
        type(base, R.id.dwmcEt, "青山瓷坊");
        choose(base, R.id.jjxzSpinner, 1);
        type(base, R.id.zipCodeEt, "3237");
        click(base, R.id.subBtn);
        assertToast("请输入正确邮编");
        click(base, R.id.rbNo);
        // Back offers to return and keep a draft. Choosing 返回并暂存 saves the typed values and the
        // no-plaque choice for the next visit.
        base.onBackPressed();
        answer("返回并暂存");

        click(join, R.id.joinTuanTiBtn);
        JoinPersonalTest.agree();
        GroupMemberBaseInfoActivity again = next(join, GroupMemberBaseInfoActivity.class);
        // The reopened screen waits until the saved economic-type choice has been restored. It
        // then checks the unit name and the no-plaque radio button.
        waitFor(() -> "民营企业".equals(text(again, R.id.jjxzSpinner)));
        assertEquals("青山瓷坊", text(again, R.id.dwmcEt));
        assertTrue(((RadioButton) again.findViewById(R.id.rbNo)).isChecked());
    }
}
