/*
 * Exercises the My tab's meeting list and the detail, receipt, pick-up/drop-off and sign-in
 * screens it leads to, each test against a freshly seeded backend. setUp resets the backend, signs
 * in and opens 我的会议, waiting until exactly four rows have loaded. From there, tests tap rows to
 * build the next screen from the intent the list started. Each test checks both what the screens
 * show and what the backend stored, reading invite and pay-order records straight from
 * Backend.store(). The location helper fakes the device position and grants location permission,
 * so any test that never calls it runs with the permission refused.
 */
package com.galretra.technologyart.meeting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.BitmapShowActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.OfflineTransferActivity;
import com.galretra.technologyart.activity.meeting.MeetingDetailsActivity;
import com.galretra.technologyart.activity.meeting.MeetingReceiptInfoActivity;
import com.galretra.technologyart.activity.meeting.MyMeetingDetailsActivity;
import com.galretra.technologyart.activity.meeting.MyMeetingListActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import java.time.Duration;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.meeting.MeetingSteps.click;
import static com.galretra.technologyart.meeting.MeetingSteps.next;
import static com.galretra.technologyart.meeting.MeetingSteps.pick;
import static com.galretra.technologyart.meeting.MeetingSteps.text;
import static com.galretra.technologyart.meeting.MeetingSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MT3 my meetings (cancel, pay), MT4 my meeting's details and receipt, MT5 pick-up/drop-off change, MT6 sign-in by location. */
@RunWith(RobolectricTestRunner.class)
public class MyMeetingTest {
    /**
     * The controller is kept as a field, not just the activity, so a test can pause and resume the
     * list to make it reload after a change made on another screen.
     */
    private ActivityController<MyMeetingListActivity> controller;
    private MyMeetingListActivity list;

    @Before
    public void setUp() throws Exception {
        // The static list flags and the backend must be reset and the user signed in before the
        // list opens. myMeetings blocks until exactly 4 rows are loaded, so a seed with a
        // different number of invites for this user would hang here rather than fail.
        MeetingSteps.start(true);
        controller = MeetingSteps.myMeetings(4);
        list = controller.get();
    }

    /**
     * Rows are looked up through the decor view so the RecyclerView is found however deep the
     * layout nests it; the helper returns the laid-out row at position i.
     */
    private View row(int i) {
        return MeetingSteps.row(list.getWindow().getDecorView(), i);
    }

    /**
     * The tap only records the started intent under Robolectric. next then builds
     * MyMeetingDetailsActivity from that intent and lets its first backend reply settle before the
     * test reads any field.
     */
    private MyMeetingDetailsActivity details(int i) throws InterruptedException {
        MeetingSteps.tap(list.getWindow().getDecorView(), i);
        return next(list, MyMeetingDetailsActivity.class);
    }

    /**
     * The lookup is by inviteid in the meetinginvites collection and returns null once the record
     * is deleted, which is how the cancel test proves the invite is gone.
     */
    private static JSONObject invite(String id) {
        return Backend.store().find("meetinginvites", "inviteid", id);
    }

    /** The platform's last known location (what the Baidu location stand-in reports), location permissions granted. */
    private static void at(double latitude, double longitude) {
        // Both permissions are granted here, so only tests that call this helper get a position.
        // refusedLocationPermission… skips it on purpose.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow returns a last known location per provider, so GPS is enabled and given this
        // fix. Calling the helper again replaces the fix, as the out-of-range test does before
        // refreshing.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void mt3MyMeetingsAndCancellingAnUnpaidOne() throws Exception {
        assertEquals("我的会议", text(list, R.id.titlebar_title));
        assertEquals("2025年会员代表大会", text(row(0), R.id.titleTv));
        assertEquals("回执类型：本人回执", text(row(0), R.id.hylxTv));
        assertEquals(View.GONE, row(0).findViewById(R.id.rigBtv).getVisibility());
        // The pay button shows a countdown that ticks on the main looper. waitFor polls until the
        // first tick has written a value under 48 hours, such as 47:59:5x.
        waitFor(() -> text(row(0), R.id.payBtn).startsWith("待支付(47:59:"));
        // a row bound again keeps counting down from where it was
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ((RecyclerView) list.findViewById(R.id.mRecycleView)).getAdapter().notifyDataSetChanged();
        // Calling row(0) forces the rebound row to be laid out before the looper moves on, so its
        // countdown restarts from its held value and not from a fresh bind.
        row(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Eleven seconds after a 47:59:5x reading, the text must read 47:59:4x. A countdown that
        // restarted on rebind would show 47:59:59 or close to it instead.
        assertTrue(text(row(0), R.id.payBtn).startsWith("待支付(47:59:4"));
        // Row 1 offers sign-in and row 2 is over; row 0 hides this label entirely while it is
        // unpaid.
        assertEquals("签到", text(row(1), R.id.rigBtv));
        assertEquals("已结束", text(row(2), R.id.rigBtv));

        // click idles 1.1 s first because a second click within a second is dropped. Without the
        // wait, this click could be lost after the rows' earlier activity.
        click(row(0).findViewById(R.id.cancelBtn));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定取消会议报名吗？", shadowOf(dialog).getMessage().toString());
        // Confirming deletes both the invite I5001 and its pay order O6003, and the list reloads
        // to three rows with the next meeting on top.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("报名已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.datas.size());
        assertEquals("2030年理事会工作会议", text(row(0), R.id.titleTv));
        assertNull(invite("I5001"));
        assertNull(Backend.store().find("payorders", "orderid", "O6003"));
    }

    @Test
    public void mt3PayingAnUnpaidOneUpdatesTheRow() throws Exception {
        click(row(0).findViewById(R.id.payBtn));
        // started returns the intent the list launched without running it. The test checks the
        // business type and the prepayment bean's order and amount, then builds the pay screen
        // from that same intent.
        Intent intent = started(list, CommPayActivity.class);
        assertEquals("40", intent.getStringExtra("biztype"));
        PrepaymentBean bean = (PrepaymentBean) intent.getSerializableExtra("bean");
        assertEquals("O6003", bean.getOrderid());
        assertEquals("800", bean.getTotalamount());
        CommPayActivity pay = Robolectric.buildActivity(CommPayActivity.class, intent).setup().get();
        // Choosing bank transfer and submitting opens the offline transfer form rather than an
        // online payment.
        click(pay, R.id.zhuanZhangStv);
        click(pay, R.id.subBtn);
        OfflineTransferActivity form = next(pay, OfflineTransferActivity.class);
        type(form, R.id.hkrEt, "张三");
        type(form, R.id.hkzhEt, "6222020200001234567");
        type(form, R.id.hkyhEt, "中国工商银行");
        // Storage permissions are granted before the image slot is tapped. The picker request it
        // starts is answered with a picked image through receiveResult, as the system would.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(TestSupport.row(form.findViewById(R.id.recyclerView1), 0).findViewById(R.id.imgLayout));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(picker.intent, android.app.Activity.RESULT_OK, TestSupport.picked(form));
        click(form, R.id.subBtn);
        // Submitting the transfer finishes the form and opens the success screen, and the pay
        // screen is expected to have finished along with it.
        waitFor(form::isFinishing);
        next(form, JoinMemberSuccessActivity.class);
        assertTrue(pay.isFinishing());

        // pause then resume triggers the list's reload. Row 0 then shows its attendance label
        // instead of the pay button, and the stored order's paystatus has changed to 2.
        controller.pause().resume();
        waitFor(() -> row(0).findViewById(R.id.rigBtv).getVisibility() == View.VISIBLE);
        assertEquals("本人参加", text(row(0), R.id.rigBtv));
        assertEquals(View.GONE, row(0).findViewById(R.id.payBtn).getVisibility());
        assertEquals("2", Backend.store().find("payorders", "orderid", "O6003").getString("paystatus"));
    }

    @Test
    public void mt4MyMeetingDetailsAndMyReceipt() throws Exception {
        MyMeetingDetailsActivity details = details(0);
        assertEquals("2025年会员代表大会", text(details, R.id.titleTv));
        assertEquals("提示：\n您已确认参会，请准时到达", text(details, R.id.tiShiTv));
        click(details, R.id.detailsLayout);
        // The details header opens the public meeting screen for M3001 with look_over set, rather
        // than the sign-up flow.
        Intent look = started(details, MeetingDetailsActivity.class);
        assertEquals("M3001", look.getStringExtra("meetingid"));
        assertTrue(look.getBooleanExtra("look_over", false));

        // The receipt shows each answer of the stored receipt. The layouts for the sections this
        // receipt doesn't use are checked as GONE, not merely empty.
        click(details, R.id.huiZhiBtn);
        MeetingReceiptInfoActivity receipt = next(details, MeetingReceiptInfoActivity.class);
        assertEquals("本人回执", text(receipt, R.id.hzlxTv));
        assertEquals("张三", text(receipt, R.id.lxryxmTv));
        assertEquals("会员代表", text(receipt, R.id.chrlxTv));
        assertEquals("江西省工艺美术协会", text(receipt, R.id.sssxhTv));
        assertEquals("是", text(receipt, R.id.kfcjTv));
        assertEquals("4月14日至4月16日（2晚）", text(receipt, R.id.zssjTv));
        assertEquals("单住", text(receipt, R.id.xzzsTv));
        assertEquals(View.GONE, receipt.findViewById(R.id.yxhzrTv).getVisibility());
        assertEquals("北京南站", text(receipt, R.id.xzjsTv));
        assertEquals("G102", text(receipt, R.id.szcchbxxTv));
        assertEquals("是", text(receipt, R.id.sfcjkmsTv));
        assertEquals(View.GONE, receipt.findViewById(R.id.gcLayout).getVisibility());
        assertEquals(View.GONE, receipt.findViewById(R.id.qingJiaLayout).getVisibility());
    }

    @Test
    public void aLeaveReceiptShowsItsNoteFromTheFileAddress() throws Exception {
        // Row 3 holds a leave receipt, so the receipt shows the leave reason and hides the
        // attendance and proxy fields.
        MyMeetingDetailsActivity details = details(3);
        assertEquals("提示：\n您已请假", text(details, R.id.tiShiTv));
        click(details, R.id.huiZhiBtn);
        MeetingReceiptInfoActivity receipt = next(details, MeetingReceiptInfoActivity.class);
        assertEquals("单位有重要工作安排", text(receipt, R.id.qjlyTv));
        assertEquals(View.GONE, receipt.findViewById(R.id.wtyyTv).getVisibility());
        assertEquals(View.GONE, receipt.findViewById(R.id.canJiaLayout).getVisibility());
        // The attachment row's picture opens the image viewer with the stored path prefixed by the
        // backend's file address, not the bare relative path.
        click(TestSupport.row(receipt.findViewById(R.id.recyclerView1), 0).findViewById(R.id.iv_select_pic));
        String[] images = started(receipt, BitmapShowActivity.class).getStringArrayExtra("images");
        assertEquals(Backend.address() + "/upload/img/gold.png", images[0]);
    }

    @Test
    public void mt5ChangePickUpAndDropOff() throws Exception {
        MyMeetingDetailsActivity details = details(0);
        assertEquals(View.VISIBLE, details.findViewById(R.id.jieSongLayout).getVisibility());
        assertEquals("G101", text(details, R.id.cchbxxTv));
        assertEquals("北京南站", text(details, R.id.jsxxTv));
        // Tapping the modify button swaps the read-only pick-up layout for the editing one, which
        // holds the drop-downs and number fields.
        click(details, R.id.modifyBtn);
        assertEquals(View.VISIBLE, details.findViewById(R.id.xiuGaiJieSongLayout).getVisibility());
        // Entry 1 of each station drop-down ends up stored as S2 for pick-up and S4 for drop-off.
        // Saving switches back to the read-only layout.
        pick(details.findViewById(R.id.jiChangSpinner), 1);
        type(details, R.id.cchbxxEt, "CA1501");
        pick(details.findViewById(R.id.szjiChangSpinner), 1);
        type(details, R.id.szcchbxxEt, "CA1502");
        click(details, R.id.saveBtn);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, details.findViewById(R.id.jieSongLayout).getVisibility());
        assertEquals("首都国际机场", text(details, R.id.szjsxxTv));
        JSONObject stored = invite("I5001");
        assertEquals("S2", stored.getString("receivingstationid"));
        assertEquals("S4", stored.getString("sendingstationid"));
        assertEquals("CA1502", stored.getString("sendingtrainflightnum"));

        // A second details screen reloads from the backend, proving the new pick-up number and
        // station were stored and not just shown.
        MyMeetingDetailsActivity again = details(0);
        assertEquals("CA1501", text(again, R.id.cchbxxTv));
        assertEquals("首都国际机场", text(again, R.id.jsxxTv));
    }

    @Test
    public void eachStationNeedsItsNumberAndBackLeavesEditingFirst() throws Exception {
        MyMeetingDetailsActivity details = details(0);
        click(details, R.id.modifyBtn);
        // Each station needs its train or flight number. An empty pick-up number is refused first,
        // then an empty drop-off number, and the stored G102 stays unchanged.
        type(details, R.id.cchbxxEt, "");
        click(details, R.id.saveBtn);
        assertEquals("请完善接站信息", ShadowToast.getTextOfLatestToast());
        type(details, R.id.cchbxxEt, "G101");
        type(details, R.id.szcchbxxEt, "");
        click(details, R.id.saveBtn);
        assertEquals("请完善送站信息", ShadowToast.getTextOfLatestToast());
        assertEquals("G102", invite("I5001").getString("sendingtrainflightnum"));
        // Back while editing returns to the read-only layout and keeps the screen open; only a
        // later back would finish it.
        details.onBackPressed();
        assertEquals(View.VISIBLE, details.findViewById(R.id.jieSongLayout).getVisibility());
        assertFalse(details.isFinishing());
    }

    @Test
    public void mt6SignInInsideTheRange() throws Exception {
        // This position lies inside the sign-in range of the meeting in row 1, so both the button
        // area and the sign-in layout are visible.
        at(39.9090, 116.4110);
        MyMeetingDetailsActivity details = details(1);
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnLayout).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.qianDaoLayout).getVisibility());
        click(details, R.id.subBtn);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已签到", text(details, R.id.subBtn));
        // A successful sign-in sets hassignin to 1 and stores a signindate, which the screen then
        // shows verbatim. The list row also switches to 已签到.
        assertEquals(1, invite("I5002").getIntValue("hassignin"));
        assertEquals(invite("I5002").getString("signindate"), text(details, R.id.loctionTimeTv));
        assertEquals("已签到", text(row(1), R.id.rigBtv));
        // A second tap does not sign in again; it only toasts that the user has already signed in.
        click(details, R.id.subBtn);
        assertEquals("您已签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInOutsideTheRangeIsRefusedUntilTheLocationIsRefreshed() throws Exception {
        at(31.2304, 121.4737);
        // The screen is built straight from an intent carrying the meeting, type and user extras,
        // not from a list tap, so the list is not involved.
        Intent fromToDo = new Intent(RuntimeEnvironment.getApplication(), MyMeetingDetailsActivity.class)
                .putExtra("meetingid", "M3005").putExtra("type", "user").putExtra("userid", "20001");
        MyMeetingDetailsActivity details = Robolectric.buildActivity(MyMeetingDetailsActivity.class, fromToDo).setup().get();
        TestSupport.settle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnLayout).getVisibility());
        click(details, R.id.subBtn);
        assertEquals("不在打卡范围之内", ShadowToast.getTextOfLatestToast());
        assertEquals(0, invite("I5002").getIntValue("hassignin"));
        // Moving the fix alone is not enough. The screen reads the position again only after
        // refreshLoctionTv is tapped, and only then does sign-in succeed.
        at(39.9088, 116.4108);
        click(details, R.id.refreshLoctionTv);
        click(details, R.id.subBtn);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedLocationPermissionIsToldAndTheMeetingsWithoutSignInShowNone() throws Exception {
        // No position or permission was set, so opening a sign-in meeting toasts that location was
        // refused. Meetings without sign-in hide the button area or the sign-in layout altogether.
        details(1);
        assertEquals("定位权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, details(0).findViewById(R.id.btnLayout).getVisibility());
        assertEquals(View.GONE, details(2).findViewById(R.id.qianDaoLayout).getVisibility());
    }
}
