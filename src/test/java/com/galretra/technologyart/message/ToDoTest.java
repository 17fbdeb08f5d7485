/*
 * Robolectric tests drive the to-do list against a local backend that setUp restarts and signs in
 * as zhangsan01. The first test reaches the list from the main screen's third tab. It taps each
 * to-do row and checks the extras of the screen that row starts, then presses row 1's pay button
 * and opens the done list from the title bar. Last, it checks the pay button for a second member.
 * The second test fills the plaque dialog of row 0, reads the stored choice from the backend, and
 * reopens that item from the done list to see it read-only.
 */
package com.galretra.technologyart.message;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.Contribute.ContributeDetailActivity;
import com.galretra.technologyart.activity.Train.TrainOrderDetailActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.common.PaymentDetailsActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionDetailsActivity;
import com.galretra.technologyart.activity.meeting.MyMeetingDetailsActivity;
import com.galretra.technologyart.activity.member.ApplyMemberCardActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C19 to-do and done items, the pay button and the plaque dialog. */
@RunWith(RobolectricTestRunner.class)
public class ToDoTest {

    /**
     * The preference flags are written before any activity is built, and the backend is stopped
     * before being started so that each test begins with its own backend run.
     */
    @Before
    public void setUp() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        Backend.stop();
        TestSupport.startBackend();
        TestSupport.signIn("zhangsan01", "Abc12345");
    }

    /**
     * Builds and sets up the list, then waits until its datas holds exactly rows items, because
     * the rows arrive only after a backend call. In these tests an empty Intent gives the to-do
     * list and isFinish true gives the done list.
     */
    private static ToDoListActivity open(Intent intent, int rows) throws InterruptedException {
        ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class, intent).setup().get();
        waitFor(() -> list.datas.size() == rows);
        return list;
    }

    /**
     * Clicks the row at position in mRecycleView and returns the Intent the list started, checked
     * by started against expected.
     */
    private static Intent tap(ToDoListActivity list, int position, Class<?> expected) {
        row(list.findViewById(R.id.mRecycleView), position).performClick();
        return started(list, expected);
    }

    @Test
    public void c19EachToDoRowOpensItsScreenAndThePayButtonTheOrder() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnThree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.woDeDaiBan).performClick();
        // zhangsan01 has seven to-do rows; rows 0 and 1 are not opened by tap here, since row 0 is
        // the plaque dialog of the other test and row 1 is checked through its pay button.
        ToDoListActivity list = open(started(main, ToDoListActivity.class), 7);
        assertEquals("待办", ((TextView) list.findViewById(R.id.titlebar_title)).getText().toString());

        // Rows 2 to 6 each start a different screen, and these asserts pin the extra keys and
        // values the list passes to each of them.
        Intent card = tap(list, 2, ApplyMemberCardActivity.class);
        assertEquals("MC1001", card.getStringExtra("businessid"));
        assertTrue(card.getBooleanExtra("ismodify", false));
        Intent exhibition = tap(list, 3, MyExhibitionDetailsActivity.class);
        assertEquals("EA9001", exhibition.getStringExtra("exhibitionapplyid"));
        // The exhibition screen is built from the tapped Intent itself, proving that EA9001 leads
        // to the applied exhibition's title loaded from the backend.
        TextView applied = Robolectric.buildActivity(MyExhibitionDetailsActivity.class, exhibition).setup().get().findViewById(R.id.exhibitionTitle);
        waitFor(() -> "2025年度工艺美术精品展".equals(applied.getText().toString()));
        Intent meeting = tap(list, 4, MyMeetingDetailsActivity.class);
        assertEquals("M3001", meeting.getStringExtra("meetingid"));
        assertEquals("1", meeting.getStringExtra("type"));
        assertEquals("20001", meeting.getStringExtra("userid"));
        // Read with getSerializableExtra, which also returns an extra put as a String, so the
        // comparison with "TA4001" holds either way.
        assertEquals("TA4001", tap(list, 5, TrainOrderDetailActivity.class).getSerializableExtra("trainingapplicationid"));
        Intent contribution = tap(list, 6, ContributeDetailActivity.class);
        assertEquals("P401", contribution.getStringExtra("itemid"));
        assertEquals("paint", contribution.getStringExtra("type"));

        // The start of the pay screen follows an asynchronous step, so the test waits for a
        // pending started activity instead of reading it at once.
        View pay = row(list.findViewById(R.id.mRecycleView), 1).findViewById(R.id.rigBtv);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent payment = started(list, CommPayActivity.class);
        PrepaymentBean order = (PrepaymentBean) payment.getSerializableExtra("bean");
        assertEquals("MO8001", order.getId());
        assertEquals("500.00", order.getTotalamount());
        assertEquals("11", payment.getStringExtra("biztype"));
        // The title joins the fee name and a fee line with a semicolon, and the amount 500.00
        // appears both here and in the bean.
        assertEquals("个人普通会员入会费;会费：500.00元", payment.getStringExtra("title"));

        list.findViewById(R.id.titlebar_right).performClick();
        Intent doneIntent = started(list, ToDoListActivity.class);
        ToDoListActivity done = open(doneIntent, 2);
        assertEquals("已办", ((TextView) done.findViewById(R.id.titlebar_title)).getText().toString());
        // A done row for a paid order opens payment details for MO7001 with the same biztype "11"
        // as the pay screen uses.
        Intent details = tap(done, 0, PaymentDetailsActivity.class);
        assertEquals("MO7001", details.getStringExtra("orderid"));
        assertEquals("11", details.getStringExtra("biztype"));

        // another member's pay button opens that member's order
        TestSupport.signIn("lisi_2020", "Abc12345");
        // After signing in as another member, a fresh to-do list shows only that member's one row,
        // and its pay button must carry MO8101, not zhangsan01's order.
        ToDoListActivity theirs = open(new Intent(), 1);
        row(theirs.findViewById(R.id.mRecycleView), 0).findViewById(R.id.rigBtv).performClick();
        waitFor(() -> shadowOf(theirs).peekNextStartedActivity() != null);
        assertEquals("MO8101", ((PrepaymentBean) started(theirs, CommPayActivity.class).getSerializableExtra("bean")).getOrderid());
    }

    @Test
    public void c19PlaqueChoiceIsStoredThenShownReadOnly() throws Exception {
        ToDoListActivity list = open(new Intent(), 7);
        RecyclerView rows = list.findViewById(R.id.mRecycleView);
        // Row 0 shows the plaque dialog instead of starting a screen.
        row(rows, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with empty content only toasts, so the same dialog is still used below.
        dialog.findViewById(R.id.tv_positive_custom_update_dialog).performClick();
        assertEquals("请输入牌匾内容", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.pbnrEt)).setText("张三陶艺工作室");
        dialog.findViewById(R.id.tv_positive_custom_update_dialog).performClick();
        // A successful submit closes the dialog and reloads the list without the item, so seven
        // rows become six.
        waitFor(() -> !dialog.isShowing() && list.datas.size() == 6);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The backend keeps the choice in boardchoices under the item's businessid; isboard "1" is
        // what the read-only dialog shows as yes.
        JSONObject stored = Backend.store().find("boardchoices", "businessid", "MO8002");
        assertEquals("1", stored.getString("isboard"));
        assertEquals("张三陶艺工作室", stored.getString("boardname"));

        // The done list now has three rows, the two from before plus the plaque item, whose
        // position is not fixed, so the loop searches by businessid; it throws if the item is
        // absent.
        ToDoListActivity done = open(new Intent().putExtra("isFinish", true), 3);
        int plaque = 0;
        while (!"MO8002".equals(done.datas.get(plaque).getBusinessid())) plaque++;
        row(done.findViewById(R.id.mRecycleView), plaque).performClick();
        // The read-only dialog fills in after a load, so the test waits until the latest dialog
        // has the sfzzpbTv view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sfzzpbTv) != null);
        Dialog readOnly = ShadowDialog.getLatestDialog();
        assertEquals("是否制作牌匾：是", ((TextView) readOnly.findViewById(R.id.sfzzpbTv)).getText().toString());
        assertEquals("张三陶艺工作室", ((TextView) readOnly.findViewById(R.id.pbnrTv)).getText().toString());
    }
}
