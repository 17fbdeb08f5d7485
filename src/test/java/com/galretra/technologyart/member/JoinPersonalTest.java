/*
 * Drives the personal-member application on Robolectric. A signed-in account goes from the main
 * screen through the member centre to the join screen and accepts a notice dialog. It then fills
 * the base-info, work-and-study and attachment screens and reaches the order confirmation.
 * joinFromHome, agree, fillBaseInfo and fillWork are the shared steps, called in that order. Each
 * test repeats the opening path and then either follows the whole flow to the record it leaves in
 * the in-process Backend store, or stops at one stage to check the toasts its validation raises.
 * The base-info steps first wait on a static apply bean held by PersonalOrdinaryBaseInfoActivity,
 * so they depend on state that outlives a single screen.
 */
package com.galretra.technologyart.member;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.BusinessProcessingProgressActivity;
import com.galretra.technologyart.activity.member.JoinMemberActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.activity.member.personal.AddStudyInfoActivity;
import com.galretra.technologyart.activity.member.personal.AddWorkInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalAnnexInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalMemberOrderInfoConfirmActivity;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalWorkAndStudyInfoActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.member.MemberSpinnerData;
import com.galretra.technologyart.door.member.MemberCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME1 applying to join as a personal member. */
@RunWith(RobolectricTestRunner.class)
public class JoinPersonalTest extends Steps {

    /**
     * Signs in through the btnOne entry and opens the member centre. It checks the join button's
     * label before tapping it, so a wrong screen fails here rather than at a later click, and
     * returns the JoinMemberActivity started from the centre.
     */
    static JoinMemberActivity joinFromHome(String name) throws Exception {
        MainActivity main = signIn(name, R.id.btnOne);
        click(main, R.id.joinAssociationBtn);
        MemberCentreActivity centre = next(main, MemberCentreActivity.class);
        assertEquals("加入我会", text(centre, R.id.jrxhBtn));
        click(centre, R.id.jrxhBtn);
        return next(centre, JoinMemberActivity.class);
    }

    /** Ticks the application notice and confirms it. */
    static void agree() throws InterruptedException {
        // The notice appears asynchronously, so the wait needs both a latest dialog and its
        // checkbox. Testing only the checkbox would throw while no dialog exists yet, and a dialog
        // without that checkbox is not taken as the notice.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.checkbox) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        ((CheckBox) notice.findViewById(R.id.checkbox)).setChecked(true);
        notice.findViewById(R.id.submitBtv).performClick();
    }

    /**
     * Fills every base-info field with values the screen accepts. Spinners are chosen by position,
     * so the entries picked depend on the order in which the screen loads its lists.
     */
    static void fillBaseInfo(PersonalOrdinaryBaseInfoActivity base) throws Exception {
        // Waiting for a grade id on the static apply bean keeps the fields from being filled
        // before the screen's loaded data is in place.
        waitFor(() -> PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getGradeid() != null);
        type(base, R.id.nameEt, "李四");
        click(base, R.id.rbBoy);
        choose(base, R.id.mzSpinner, 0);
        // This number passes the screen's check. The base-info test enters one that differs only
        // in its last digit, and submission then stops with the qsrzqsfzh message.
        type(base, R.id.cardNumEt, "360202198503120023");
        type(base, R.id.mobileNumEt, "13800000002");
        // The birthday takes no typing; it is set by opening its picker and confirming it.
        click(base, R.id.birthdayTv);
        confirmPicker();
        choose(base, R.id.dpSpinner, 1);
        choose(base, R.id.whcdSpinner, 1);
        type(base, R.id.emailEt, "lisi@example.com");
        choose(base, R.id.zcSpinner, 0);
        choose(base, R.id.sszy1Spinner, 0);
        // The second-level category is chosen after the first-level one. The base-info test shows
        // that tapping it with no first-level choice is refused with a toast.
        choose(base, R.id.sszy2Spinner, 1);
        choose(base, R.id.zfzjgSpinner, 0);
    }

    /**
     * Fills the work screen's own fields with accepted values, including a six-digit postcode; the
     * attachments test shows a five-digit one refused. The region is set through the picker opened
     * from ssqSpinner.
     */
    static void fillWork(PersonalWorkAndStudyInfoActivity work) throws Exception {
        type(work, R.id.gzdwEt, "龙泉青瓷厂");
        type(work, R.id.xrzwEt, "设计师");
        type(work, R.id.gzlxdhNumEt, "0578-7221000");
        type(work, R.id.dwyblEt, "323700");
        click(work, R.id.ssqSpinner);
        confirmPicker();
        type(work, R.id.xxdzEt, "龙泉市剑池路1号");
    }

    /**
     * Walks the whole ordinary application and checks that the payment screen gets an order
     * matching the newest stored record. It then checks that the member and progress screens
     * report the pending payment.
     */
    @Test
    public void me1ApplyAsPersonalMemberEndsOnThePaymentScreen() throws Exception {
        JoinMemberActivity join = joinFromHome("lisi_2020");
        click(join, R.id.joinGeRenPuTongBtn);
        agree();
        PersonalOrdinaryBaseInfoActivity base = next(join, PersonalOrdinaryBaseInfoActivity.class);
        assertEquals("个人普通会员", text(base, R.id.titlebar_title));
        fillBaseInfo(base);
        click(base, R.id.subBtn);

        PersonalWorkAndStudyInfoActivity work = next(base, PersonalWorkAndStudyInfoActivity.class);
        fillWork(work);
        click(work, R.id.addWorkLayout);
        AddWorkInfoActivity rows = next(work, AddWorkInfoActivity.class);
        // The row editor holds its fields in the first child view of its ListView. Each field is
        // focused before its text is set, the way a user would type into it.
        ListView list = rows.findViewById(R.id.listView);
        String[] values = {"龙泉青瓷厂", "设计师", "青瓷设计"};
        int[] ids = {R.id.gzdwEt, R.id.cszwEt, R.id.csgzEt};
        // values[i] is written into the field ids[i], so the two arrays must keep the same length
        // and order.
        for (int i = 0; i < 3; i++) {
            EditText et = list.getChildAt(0).findViewById(ids[i]);
            et.requestFocus();
            et.setText(values[i]);
        }
        list.getChildAt(0).findViewById(R.id.startDateTv).performClick();
        confirmPicker();
        list.getChildAt(0).findViewById(R.id.endDateTv).performClick();
        confirmPicker();
        click(rows, R.id.addBtn);
        // Exactly one row in the work screen's list shows that the entry made in the row editor
        // was handed back by addBtn.
        assertEquals(1, ((ListView) work.findViewById(R.id.workListView)).getAdapter().getCount());
        click(work, R.id.addStudyLayout);
        AddStudyInfoActivity study = next(work, AddStudyInfoActivity.class);
        String[] studied = {"景德镇陶瓷大学", "陶瓷设计", "王五"};
        int[] studyIds = {R.id.xxddEt, R.id.zyhpxnrEt, R.id.zmrEt};
        for (int i = 0; i < 3; i++) {
            EditText et = ((ListView) study.findViewById(R.id.listView)).getChildAt(0).findViewById(studyIds[i]);
            et.requestFocus();
            et.setText(studied[i]);
        }
        ((ListView) study.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.startDateTv).performClick();
        confirmPicker();
        ((ListView) study.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.endDateTv).performClick();
        confirmPicker();
        click(study, R.id.addBtn);
        // an edit left with back does not reach the application
        click(work, R.id.addStudyLayout);
        AddStudyInfoActivity again = next(work, AddStudyInfoActivity.class);
        EditText place = ((ListView) again.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.xxddEt);
        place.requestFocus();
        place.setText("别处");
        // Back is used here instead of addBtn. The stored record checked below still carries the
        // first study place, so this change is dropped.
        again.onBackPressed();
        click(work, R.id.subBtn);

        PersonalAnnexInfoActivity annex = next(work, PersonalAnnexInfoActivity.class);
        // Request codes 100 to 103 each get one picture. The attachments test shows submission
        // refused until all four slots are filled.
        for (int code = 100; code <= 103; code++) addPictures(annex, code, 1);
        ((CheckBox) annex.findViewById(R.id.checkbox)).setChecked(true);
        click(annex, R.id.subBtn);

        PersonalMemberOrderInfoConfirmActivity confirm = next(annex, PersonalMemberOrderInfoConfirmActivity.class);
        // right_btn steps the term up. The fee moves from ￥500, the amount shown when the term is
        // left alone in the attachments test, to ￥1000.
        click(confirm, R.id.right_btn);
        assertEquals("￥1000", text(confirm, R.id.moneyTv));
        click(confirm, R.id.subBtn);
        // Waiting for the confirm screen to finish lets the submission complete before the payment
        // intent and the store are read.
        waitFor(confirm::isFinishing);

        // The payment screen receives a serialized PrepaymentBean under the bean extra. Its order
        // id must match the newest stored application.
        PrepaymentBean bean = (PrepaymentBean) await(confirm, CommPayActivity.class).getSerializableExtra("bean");
        List<JSONObject> applies = Backend.store().list("memberapplies");
        // The newest application is the last element of memberapplies; an empty list would make
        // this index -1 and throw.
        JSONObject stored = applies.get(applies.size() - 1);
        assertEquals(stored.getString("orderid"), bean.getOrderid());
        assertEquals("1000", bean.getTotalamount());
        // The new record carries status 11, while the account's memberstatus is still 0, matching
        // the waiting-for-payment text on the member screen.
        assertEquals("11", stored.getString("status"));
        assertEquals("李四", stored.getString("membername"));
        assertEquals("龙泉青瓷厂", stored.getJSONArray("mpwork_data").getJSONObject(0).getString("workcompany"));
        assertEquals("景德镇陶瓷大学", stored.getJSONArray("mpedu_data").getJSONObject(0).getString("edulocation"));
        // zjz holds exactly one entry, even though four pictures were added across the slots.
        assertEquals(1, stored.getJSONArray("zjz").size());
        assertEquals("0", Backend.store().account("lisi_2020").getString("memberstatus"));

        MyMemberActivity my = YouthTest.myMember("lisi_2020");
        assertEquals("等待支付，请在“业务办理进展”中完成支付", text(my, R.id.stateTv));
        BusinessProcessingProgressActivity progress = ProgressTest.progress("lisi_2020");
        assertEquals("个人普通会员申请", ProgressTest.cell(progress, 0, R.id.leftTopTv));
    }

    /**
     * Checks base-info validation one field at a time. It then checks that leaving with the
     * draft-keeping answer brings the typed values back when the form is opened again.
     */
    @Test
    public void me1BaseInfoChecksAndTheDraftKeptOnBack() throws Exception {
        JoinMemberActivity join = joinFromHome("lisi_2020");
        click(join, R.id.joinGeRenPuTongBtn);
        agree();
        PersonalOrdinaryBaseInfoActivity base = next(join, PersonalOrdinaryBaseInfoActivity.class);
        waitFor(() -> PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getGradeid() != null);
        // Submitting an empty form stops at the first missing field, reported with the qsrxm
        // string.
        click(base, R.id.subBtn);
        assertToast(base.getString(R.string.qsrxm));
        type(base, R.id.nameEt, "李四");
        click(base, R.id.rbBoy);
        choose(base, R.id.mzSpinner, 0);
        type(base, R.id.cardNumEt, "360202198503120024");
        click(base, R.id.subBtn);
        assertToast(base.getString(R.string.qsrzqsfzh));
        click(base, R.id.sszy2Spinner);
        assertToast("请先选择一级分类");

        base.onBackPressed();
        // Back asks whether to keep a draft. The 返回并暂存 answer finishes the screen and saves the
        // name and the nationality chosen at position 0.
        answer("返回并暂存");
        assertTrue(base.isFinishing());
        click(join, R.id.joinGeRenPuTongBtn);
        agree();
        PersonalOrdinaryBaseInfoActivity again = next(join, PersonalOrdinaryBaseInfoActivity.class);
        // The draft is filled in after the screen opens, so the name is awaited instead of read at
        // once.
        waitFor(() -> "李四".equals(text(again, R.id.nameEt)));
        assertEquals("汉族", text(again, R.id.mzSpinner));
    }

    /**
     * The senior form reuses PersonalOrdinaryBaseInfoActivity and is told apart by its title. It
     * requires an application condition, and choosing the award condition shows hjLayout, whose
     * award text then becomes required.
     */
    @Test
    public void me1SeniorNeedsAConditionAndTheAwardText() throws Exception {
        JoinMemberActivity join = joinFromHome("lisi_2020");
        click(join, R.id.joinGeRenGaoJigBtn);
        agree();
        PersonalOrdinaryBaseInfoActivity base = next(join, PersonalOrdinaryBaseInfoActivity.class);
        assertEquals("个人高级会员", text(base, R.id.titlebar_title));
        waitFor(() -> PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getGradeid() != null);
        click(base, R.id.subBtn);
        assertToast("请选择高级会员申请条件");
        ListView conditions = base.findViewById(R.id.nsListView);
        // the award condition is moved last
        assertEquals("作品在国家级展览中获奖", ((MemberSpinnerData.DcvalueBean) conditions.getAdapter().getItem(2)).getDcvalue());
        // performItemClick goes through the ListView's item-click listener, the same path as a tap
        // on the row.
        shadowOf(conditions).performItemClick(2);
        assertEquals(View.VISIBLE, base.findViewById(R.id.hjLayout).getVisibility());
        click(base, R.id.subBtn);
        assertToast("请输入获奖情况");
    }

    /**
     * Checks the work-screen and attachment validation in order, then checks that the fee
     * confirmation will not lower the term below its minimum.
     */
    @Test
    public void me1AttachmentsAndYearsAreChecked() throws Exception {
        JoinMemberActivity join = joinFromHome("lisi_2020");
        click(join, R.id.joinGeRenPuTongBtn);
        agree();
        PersonalOrdinaryBaseInfoActivity base = next(join, PersonalOrdinaryBaseInfoActivity.class);
        fillBaseInfo(base);
        click(base, R.id.subBtn);
        PersonalWorkAndStudyInfoActivity work = next(base, PersonalWorkAndStudyInfoActivity.class);
        click(work, R.id.subBtn);
        assertToast("请输入工作单位");
        fillWork(work);
        // Only the postcode is made invalid, with five digits, so the next toast can only come
        // from the postcode check.
        type(work, R.id.dwyblEt, "32370");
        click(work, R.id.subBtn);
        assertToast("请输入正确的邮编");
        type(work, R.id.dwyblEt, "323700");
        click(work, R.id.subBtn);
        PersonalAnnexInfoActivity annex = next(work, PersonalAnnexInfoActivity.class);
        assertEquals("请附代表作品照片，请一并把所需附件添加到申请资料中", text(annex, R.id.fjsmTv));
        ((CheckBox) annex.findViewById(R.id.checkbox)).setChecked(true);
        click(annex, R.id.subBtn);
        assertToast("请添加证件照");
        // With slots 100 to 102 filled, only 103 is missing, so the toast now names the works
        // attachment.
        for (int code = 100; code <= 102; code++) addPictures(annex, code, 1);
        click(annex, R.id.subBtn);
        assertToast("请添加作品相关");
        addPictures(annex, 103, 1);
        click(annex, R.id.subBtn);
        PersonalMemberOrderInfoConfirmActivity confirm = next(annex, PersonalMemberOrderInfoConfirmActivity.class);
        assertEquals("￥500", text(confirm, R.id.moneyTv));
        // left_btn at the starting term is refused with the minimum-years toast.
        click(confirm, R.id.left_btn);
        assertToast("已达最小年限");
    }
}
