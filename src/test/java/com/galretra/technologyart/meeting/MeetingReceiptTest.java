/*
 * Fills in the meeting receipt form and checks what the backend stores: the meetinginvites record
 * for a meeting and user, and a payorders record only when the chosen options lead to payment.
 * Every test goes through form(position). It signs in with start(true), opens row position of the
 * meeting list and its details, then taps the receipt button. submit() passes the form and its
 * confirmation screen and returns whatever the confirmation started next, either CommPayActivity
 * or JoinMemberSuccessActivity. Validation is checked one rule at a time by reading the latest
 * toast after each tapped submit.
 */
package com.galretra.technologyart.meeting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.exhibition.SelectExhibitionGroupActivity;
import com.galretra.technologyart.activity.meeting.MeetingDetailsActivity;
import com.galretra.technologyart.activity.meeting.MeetingListActivity;
import com.galretra.technologyart.activity.meeting.MeetingReceiptActivity;
import com.galretra.technologyart.activity.meeting.MeetingSubConfirmActivity;
import com.galretra.technologyart.activity.meeting.SmallMeetingDetailsActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.meeting.MeetingSteps.click;
import static com.galretra.technologyart.meeting.MeetingSteps.fragment;
import static com.galretra.technologyart.meeting.MeetingSteps.next;
import static com.galretra.technologyart.meeting.MeetingSteps.pick;
import static com.galretra.technologyart.meeting.MeetingSteps.row;
import static com.galretra.technologyart.meeting.MeetingSteps.tap;
import static com.galretra.technologyart.meeting.MeetingSteps.text;
import static com.galretra.technologyart.meeting.MeetingSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MT2 register for a meeting: the receipt form, its confirmation, then payment or done; the receipt is stored. */
@RunWith(RobolectricTestRunner.class)
public class MeetingReceiptTest {
    /**
     * Both fields are set by form(). The first test reads them again after submitting, to check
     * that the details and the list show the new state.
     */
    private ActivityController<MeetingListActivity> list;
    private MeetingDetailsActivity details;

    /** Signed in, the meeting list row {@code position} opened and its 填写回执 tapped. */
    private MeetingReceiptActivity form(int position) throws Exception {
        MeetingSteps.start(true);
        list = MeetingSteps.meetingList(4);
        // Row 1 leads to meeting M3003 and row 2 to M3004, as the store lookups in the tests show.
        tap(fragment(list.get()).getView(), position);
        details = next(list.get(), MeetingDetailsActivity.class);
        click(details, R.id.subBtn);
        return next(details, MeetingReceiptActivity.class);
    }

    /** Submits the form and confirms; returns the screen the confirmation opened next. */
    private static Intent submit(MeetingReceiptActivity form) throws InterruptedException {
        // The form's submit only opens the confirmation. The record is sent from the
        // confirmation's submitBtn, after which the confirmation and the form both finish. The
        // Intent returned is the confirmation's next started activity, or null if it started none.
        click(form, R.id.subBtn);
        MeetingSubConfirmActivity confirm = next(form, MeetingSubConfirmActivity.class);
        click(confirm, R.id.submitBtn);
        waitFor(confirm::isFinishing);
        assertTrue(form.isFinishing());
        return shadowOf(confirm).getNextStartedActivity();
    }

    /**
     * A ListView only has child views after layout. i counts laid-out children, so it must be
     * within the visible rows.
     */
    private static View item(ListView list, int i) {
        TestSupport.layout(list);
        return list.getChildAt(i);
    }

    /**
     * Returns the first invite matching both ids, or null. Both arguments must be non-null because
     * equals is called on them.
     */
    private static JSONObject receipt(String meetingid, String userid) {
        for (JSONObject i : Backend.store().list("meetinginvites")) {
            if (meetingid.equals(i.getString("meetingid")) && userid.equals(i.getString("userid"))) return i;
        }
        return null;
    }

    private static JSONObject order(String meetingid) {
        // Payment orders are matched on businessid equal to the meeting id. null means no order
        // was created, which the tests without payment assert.
        for (JSONObject o : Backend.store().list("payorders")) if (meetingid.equals(o.getString("businessid"))) return o;
        return null;
    }

    @Test
    public void mt2RegisterWithConferenceServicesThenPay() throws Exception {
        MeetingReceiptActivity form = form(1);
        assertEquals("会员代表", text(form, R.id.chrlxSpinner));
        // The identity spinner starts at position 0. After position 1 is picked, identitytype is
        // stored as "2".
        pick(form.findViewById(R.id.chrlxSpinner), 1);
        assertEquals("特邀嘉宾", text(form, R.id.chrlxSpinner));
        type(form, R.id.chrlxdhEt, "13900000001");
        click(form, R.id.xzsxhTv);
        SelectExhibitionGroupActivity groups = next(form, SelectExhibitionGroupActivity.class);
        // Tapping the first group closes the picker and fills xzsxhTv with the group name.
        tap(groups.getWindow().getDecorView(), 0);
        assertEquals("江西省工艺美术协会", text(form, R.id.xzsxhTv));
        ListView subs = form.findViewById(R.id.xhyListView);
        // The select control of sub-meeting 0 adds it to the choice. performItemClick on item 1
        // only opens that sub-meeting's details, which is why submeetingids holds just SM1.
        click(item(subs, 0).findViewById(R.id.selectLayout));
        subs.performItemClick(item(subs, 1), 1, 1);
        SmallMeetingDetailsActivity small = next(form, SmallMeetingDetailsActivity.class);
        assertEquals("会议地点：博览中心202室", text(small, R.id.smallAddress));
        pick(form.findViewById(R.id.zssjSpinner), 0);
        click(form, R.id.heZhu);
        type(form, R.id.yxhzrEt, "李四");
        pick(form.findViewById(R.id.jiChangSpinner), 1);
        type(form, R.id.cchbxxEt, "CA1701");
        pick(form.findViewById(R.id.szjiChangSpinner), 0);
        type(form, R.id.szcchbxxEt, "G20");
        click(form, R.id.kmsNo);
        type(form, R.id.beiZhuEt, "素食");

        // Conference services make the confirmation open the pay screen with biztype "40". The
        // bean carries the new order's id and total "700", and the order is stored unpaid with
        // paystatus "0".
        Intent pay = submit(form);
        assertEquals(CommPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("40", pay.getStringExtra("biztype"));
        PrepaymentBean bean = (PrepaymentBean) pay.getSerializableExtra("bean");
        JSONObject stored = receipt("M3003", "20001"), order = order("M3003");
        assertEquals(order.getString("orderid"), bean.getOrderid());
        assertEquals("700", bean.getTotalamount());
        assertEquals("0", order.getString("paystatus"));
        assertEquals("1", stored.getString("receiptstatus"));
        assertEquals("2", stored.getString("identitytype"));
        assertEquals("AS1", stored.getString("assistid"));
        assertEquals("A31", stored.getString("accommodationid"));
        assertEquals("李四", stored.getString("sharename"));
        assertEquals("S2", stored.getString("receivingstationid"));
        assertEquals("S3", stored.getString("sendingstationid"));
        assertEquals("SM1", stored.getString("submeetingids"));
        // The kmsNo choice is stored as hasopening "0", and the remark is stored as typed.
        assertEquals("0", stored.getString("hasopening"));
        assertEquals("素食", stored.getString("remark"));

        // After submitting, the details screen hides its buttons. Pausing and resuming the list
        // refreshes row 1 to "已回执 >".
        waitFor(() -> details.findViewById(R.id.btnLayout).getVisibility() == View.GONE);
        list.pause().resume();
        waitFor(() -> "已回执 >".equals(text(row(fragment(list.get()).getView(), 1), R.id.stateTv)));

        // The unpaid order also appears in the to-do list, reached from the third tab's woDeDaiBan
        // entry. Row 7 of the 8 items opens the pay screen with the same order id.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        click(main.findViewById(R.id.btnThree));
        click(main.findViewById(R.id.woDeDaiBan));
        ToDoListActivity todo = next(main, ToDoListActivity.class);
        waitFor(() -> todo.datas.size() == 8);
        click(TestSupport.row(todo.findViewById(R.id.mRecycleView), 7).findViewById(R.id.rigBtv));
        Intent payLater = started(todo, CommPayActivity.class);
        assertEquals(order.getString("orderid"), ((PrepaymentBean) payLater.getSerializableExtra("bean")).getOrderid());
    }

    @Test
    public void aLeaveWithItsNoteIsStoredWithoutPayment() throws Exception {
        MeetingReceiptActivity form = form(1);
        type(form, R.id.chrlxdhEt, "13900000001");
        // Validation comes one rule at a time. Accommodation time is checked first. Choosing
        // wuFaCanJia swaps the attendance section for the leave section, which then asks for a
        // reason and then a note image.
        click(form, R.id.subBtn);
        assertEquals("请选择住宿时间", ShadowToast.getTextOfLatestToast());
        click(form, R.id.wuFaCanJia);
        assertEquals(View.GONE, form.findViewById(R.id.canJiaLayout).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.qingJiaLayout).getVisibility());
        click(form, R.id.subBtn);
        assertEquals("请输入请假理由", ShadowToast.getTextOfLatestToast());
        type(form, R.id.qjlyEt, "外出采风");
        click(form, R.id.subBtn);
        assertEquals("请上传请假条", ShadowToast.getTextOfLatestToast());
        // The storage permissions are granted before the image slot is tapped. The picker's result
        // is then fed back by hand with an image from picked(form).
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(TestSupport.row(form.findViewById(R.id.recyclerView1), 0).findViewById(R.id.imgLayout));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, TestSupport.picked(form));

        // A leave skips payment and ends on the success screen. The invite is stored with
        // receiptstatus "2", the reason and an uploaded note whose stored file is not empty, and
        // no order exists.
        Intent done = submit(form);
        assertEquals(JoinMemberSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("报名成功", done.getStringExtra("tishi"));
        JSONObject stored = receipt("M3003", "20001");
        assertEquals("2", stored.getString("receiptstatus"));
        assertEquals("外出采风", stored.getString("reason"));
        String note = stored.getJSONArray("filelist").getJSONObject(0).getString("filepath");
        assertTrue(Backend.store().file(note).length > 0);
        assertNull(order("M3003"));
    }

    @Test
    public void aReceiptForSomeoneElseWithoutConferenceServices() throws Exception {
        // M3004 has no conference-service section. The ttrhzRb choice switches to a receipt filed
        // for someone else, and the checks fail in this order: missing name, a 7-digit phone, the
        // attendee's own phone, then an unknown person.
        MeetingReceiptActivity form = form(2);
        assertEquals(View.GONE, form.findViewById(R.id.huiWuLayout).getVisibility());
        click(form, R.id.ttrhzRb);
        click(form, R.id.subBtn);
        assertEquals("请输入被替人姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.btrxm, "李四");
        type(form, R.id.btrsjh, "1380000");
        click(form, R.id.subBtn);
        assertEquals("请输入被替人真实的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.btrsjh, "13800000003");
        click(form, R.id.subBtn);
        assertEquals("请输入正确的参会人电话", ShadowToast.getTextOfLatestToast());
        type(form, R.id.chrlxdhEt, "13800000002");
        click(form, R.id.subBtn);
        assertEquals("未找到该参会人员", ShadowToast.getTextOfLatestToast());
        // Once btrsjh matches a known user, the invite is stored under that user's id (20002).
        // filedby holds the signed-in user (20001), applytype is "4", and no order is created.
        type(form, R.id.btrsjh, "13800000002");

        Intent done = submit(form);
        assertEquals(JoinMemberSuccessActivity.class.getName(), done.getComponent().getClassName());
        JSONObject stored = receipt("M3004", "20002");
        assertEquals("4", stored.getString("applytype"));
        assertEquals("20001", stored.getString("filedby"));
        assertEquals("1", stored.getString("receiptstatus"));
        assertNull(order("M3004"));
    }
}
