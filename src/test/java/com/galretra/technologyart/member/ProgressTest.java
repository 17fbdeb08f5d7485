/*
 * Exercises the business-progress list: paying or cancelling a pending order, reopening rejected
 * personal, group and youth applications through their forms, and searching by name. progress
 * opens the list from 我的会员 and waits for rows. cell reads a text view in a row, and secondsLeft
 * turns a countdown label into seconds. order fetches a stored application by order id so tests
 * can read or change it between steps. Time is advanced on Robolectric's main looper, so the
 * countdown is checked without real waiting.
 */
package com.galretra.technologyart.member;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.BusinessProcessingProgressActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberAnnexInformationActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberBaseInfoActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberBusinessOverviewActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberBusinessRelatedPersonActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberInfoConfirmActivity;
import com.galretra.technologyart.activity.member.personal.PersonalAnnexInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalMemberOrderInfoConfirmActivity;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalWorkAndStudyInfoActivity;
import com.galretra.technologyart.activity.member.youth.YouthCommitteeBaseInfoActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ME4 following my applications: pay, cancel, fix a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest extends Steps {

    /**
     * Returns only after at least one row is bound, so callers can read rows at once; an account
     * with no applications never meets this wait.
     */
    static BusinessProcessingProgressActivity progress(String name) throws Exception {
        MyMemberActivity my = YouthTest.myMember(name);
        click(my, R.id.ywbljdStv);
        BusinessProcessingProgressActivity list = next(my, BusinessProcessingProgressActivity.class);
        waitFor(() -> rows(list) > 0);
        return list;
    }

    /**
     * The row is looked up on each call, so a row that was bound again is read in its current
     * state.
     */
    static String cell(BusinessProcessingProgressActivity list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The seconds a "待支付(m:s)" or "待支付(h:m:s)" countdown shows. */
    static int secondsLeft(String text) {
        int seconds = 0;
        // Keeps only digits and colons and reads each part as a base-60 digit. "待支付(1:05:30)"
        // gives (1×60+5)×60+30 = 3930, and "待支付(2:15)" gives 135. Text with no digits leaves an
        // empty part, and parseInt throws.
        for (String part : text.replaceAll("[^0-9:]", "").split(":")) seconds = seconds * 60 + Integer.parseInt(part);
        return seconds;
    }

    /**
     * Returns the stored record itself, so a put on it is what the app reads next.
     */
    static JSONObject order(String orderid) {
        return Backend.store().find("memberapplies", "orderid", orderid);
    }

    /**
     * The seeded personal account has three rows: a renewal awaiting payment, a rejected
     * application and a successful one.
     */
    @Test
    public void me4PayCancelAndFixARejectedApplication() throws Exception {
        BusinessProcessingProgressActivity list = progress("zhangsan01");
        assertEquals(3, rows(list));
        assertEquals("个人普通会员续费", cell(list, 0, R.id.leftTopTv));
        assertEquals("驳回原因：获奖证明材料不清晰，请重新上传", cell(list, 1, R.id.bhTv));
        assertEquals(list.getString(R.string.sbcg), cell(list, 2, R.id.rightTv));
        // a row bound again keeps counting down from where it was
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Idling one second first gives the countdown a value to start from.
        int before = secondsLeft(cell(list, 0, R.id.rightbacTv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ((RecyclerView) list.findViewById(R.id.mRecycleView)).getAdapter().notifyDataSetChanged();
        // Fetching the row after notifyDataSetChanged binds it again before the next second
        // passes. A rebind that restarted from the full time would drop less than 10 seconds and
        // fail the check.
        row(list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(before - secondsLeft(cell(list, 0, R.id.rightbacTv)) >= 10);

        row(list, 0).findViewById(R.id.rightbacTv).performClick();
        Intent pay = await(list, CommPayActivity.class);
        // The payment intent carries biztype 13 and the renewal's order bean with id MO9002.
        assertEquals("13", pay.getStringExtra("biztype"));
        assertEquals("MO9002", ((PrepaymentBean) pay.getSerializableExtra("bean")).getId());

        row(list, 0).findViewById(R.id.cancelTv).performClick();
        // Cancelling needs a confirm answer. The row then goes, leaving two, and the stored status
        // becomes cancelled.
        answer("确定");
        waitToast("已取消");
        assertEquals(2, rows(list));
        assertEquals("cancelled", order("MO9002").getString("status"));

        // After the cancel, row 0 is the rejected application. Its right button reopens the
        // personal base form filled from the stored order, including the award text.
        row(list, 0).findViewById(R.id.rightbacTv).performClick();
        PersonalOrdinaryBaseInfoActivity base = next(list, PersonalOrdinaryBaseInfoActivity.class);
        waitFor(() -> base.findViewById(R.id.hjLayout).getVisibility() == android.view.View.VISIBLE);
        assertEquals("2023年全国陶瓷艺术展金奖", text(base, R.id.hjzlEt));
        type(base, R.id.hjzlEt, "2024年全国陶瓷艺术展金奖");
        click(base, R.id.subBtn);
        PersonalWorkAndStudyInfoActivity work = next(base, PersonalWorkAndStudyInfoActivity.class);
        click(work, R.id.subBtn);
        PersonalAnnexInfoActivity annex = next(work, PersonalAnnexInfoActivity.class);
        ((CheckBox) annex.findViewById(R.id.checkbox)).setChecked(true);
        click(annex, R.id.subBtn);
        PersonalMemberOrderInfoConfirmActivity confirm = next(annex, PersonalMemberOrderInfoConfirmActivity.class);
        click(confirm, R.id.subBtn);
        waitFor(confirm::isFinishing);
        // The tjcgddsh toast shows once the confirm screen finishes. The order is back at status
        // 10 with the new award text, and the row later shows the shz label.
        assertToast(list.getString(R.string.tjcgddsh));
        assertEquals("10", order("MO9001").getString("status"));
        assertEquals("2024年全国陶瓷艺术展金奖", order("MO9001").getString("awardtitle"));
        waitFor(() -> list.getString(R.string.shz).equals(cell(list, 0, R.id.rightTv)));
    }

    @Test
    public void me4ARejectedGroupApplicationReopensItsForm() throws Exception {
        BusinessProcessingProgressActivity list = progress("tuanti02");
        row(list, 0).findViewById(R.id.rightbacTv).performClick();
        GroupMemberBaseInfoActivity base = next(list, GroupMemberBaseInfoActivity.class);
        waitFor(() -> "青瓷坊".equals(text(base, R.id.dwmcEt)));
        click(base, R.id.subBtn);
        GroupMemberBusinessRelatedPersonActivity person = next(base, GroupMemberBusinessRelatedPersonActivity.class);
        click(person, R.id.subBtn);
        GroupMemberBusinessOverviewActivity overview = next(person, GroupMemberBusinessOverviewActivity.class);
        click(overview, R.id.subBtn);
        GroupMemberAnnexInformationActivity annex = next(overview, GroupMemberAnnexInformationActivity.class);
        // The first attachment is deleted and a new one added under code 100, so the application
        // ends with one sqzl entry.
        item(annex.findViewById(R.id.recyclerView1), 0).findViewById(R.id.ll_delete).performClick();
        addPictures(annex, 100, 1);
        ((CheckBox) annex.findViewById(R.id.checkbox)).setChecked(true);
        click(annex, R.id.subBtn);
        GroupMemberInfoConfirmActivity confirm = next(annex, GroupMemberInfoConfirmActivity.class);
        // left_btn on an already-paid group application refuses to change the term.
        click(confirm, R.id.left_btn);
        assertToast("您已缴费，不可以修改年限");
        // the server refuses the first try; the second sends the same deleted picture again
        order("MO9101").put("status", "10");
        click(confirm, R.id.subBtn);
        waitToast("当前状态不能修改");
        // With status 12 the retry goes through, and the order is left at status 10.
        order("MO9101").put("status", "12");
        click(confirm, R.id.subBtn);
        waitFor(confirm::isFinishing);
        assertEquals("10", order("MO9101").getString("status"));
        // Only one entry survives the retry; the deleted picture is not kept beside the new one.
        assertEquals(1, order("MO9101").getJSONArray("sqzl").size());
    }

    @Test
    public void me4ARejectedYouthApplicationReopensItsForm() throws Exception {
        BusinessProcessingProgressActivity list = progress("qingnian01");
        row(list, 0).findViewById(R.id.rightbacTv).performClick();
        YouthCommitteeBaseInfoActivity form = next(list, YouthCommitteeBaseInfoActivity.class);
        ListView conditions = form.findViewById(R.id.nsListView);
        waitFor(() -> conditions.getAdapter() != null);
        // Clicking position 2 adds a third condition, and the stored applycondition then lists the
        // three codes joined by commas.
        shadowOf(conditions).performItemClick(2);
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        assertEquals("10", order("MO9201").getString("status"));
        assertEquals("Y1,Y2,Y3", order("MO9201").getString("applycondition"));
    }

    /**
     * Search runs from the search icon or from the keyboard's search action. Clearing the text
     * brings the full list back without a button press.
     */
    @Test
    public void me4SearchByName() throws Exception {
        BusinessProcessingProgressActivity list = progress("zhangsan01");
        type(list, R.id.editText, "续费");
        click(list, R.id.search_img);
        waitFor(() -> rows(list) == 1);
        assertEquals("个人普通会员续费", cell(list, 0, R.id.leftTopTv));

        type(list, R.id.editText, "");
        waitFor(() -> rows(list) > 1);
        type(list, R.id.editText, "续费");
        ((EditText) list.findViewById(R.id.editText)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list) == 1);
    }
}
