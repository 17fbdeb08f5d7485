package com.galretra.technologyart.payment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.CashPaymentActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.PaymentDetailsActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.payment.PaySupport.click;
import static com.galretra.technologyart.payment.PaySupport.open;
import static com.galretra.technologyart.payment.PaySupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** PY4 a payment's details, reached from the done to-do list. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetailsTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from seed data, which fixes the row counts that list waits for.
        PaySupport.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.settle();
    }

    private static ToDoListActivity list(Intent intent, int rows) throws InterruptedException {
        ToDoListActivity list = open(ToDoListActivity.class, intent);
        // Rows load asynchronously. An exact count is awaited, so a change to the seed data
        // changes the numbers the callers pass.
        waitFor(() -> list.datas.size() == rows);
        return list;
    }

    /** The done list's row for this order, tapped; the details screen it opened, loaded. */
    private static PaymentDetailsActivity details(ToDoListActivity done, String orderid) throws InterruptedException {
        // The scan has no bound, so a missing row ends in an IndexOutOfBoundsException from
        // datas.get, not in a failed assert.
        int at = 0;
        while (!("dzf".equals(done.datas.get(at).getBusinesscode()) && orderid.equals(done.datas.get(at).getBusinessid()))) at++;
        row(done.findViewById(R.id.mRecycleView), at).performClick();
        PaymentDetailsActivity details = open(PaymentDetailsActivity.class, started(done, PaymentDetailsActivity.class));
        // The amount field stays empty until the details request returns.
        waitFor(() -> !text(details, R.id.jfjeTv).isEmpty());
        return details;
    }

    @Test
    public void py4CashPaidFromTheToDoListShowsInItsDetails() throws Exception {
        // Seven open rows before paying. Row 1's right button starts payment of MO8001.
        ToDoListActivity todo = list(PaySupport.fromMyTab(R.id.woDeDaiBan, ToDoListActivity.class), 7);
        row(todo.findViewById(R.id.mRecycleView), 1).findViewById(R.id.rigBtv).performClick();
        waitFor(() -> shadowOf(todo).peekNextStartedActivity() != null);
        CommPayActivity pay = open(CommPayActivity.class, started(todo, CommPayActivity.class));
        // Choosing cash and submitting leads to CashPaymentActivity, not to an SDK.
        pay.findViewById(R.id.xianJinStv).performClick();
        click(pay, R.id.subBtn);
        CashPaymentActivity cash = open(CashPaymentActivity.class, started(pay, CashPaymentActivity.class));
        // Attaches one voucher picture through the grid's add tile, which is the single picture
        // the details screen lists later.
        PaySupport.pickPicture(cash, cash.findViewById(R.id.recyclerView1));
        click(cash, R.id.subBtn);
        // The cash screen finishes only after its asynchronous submit completes.
        waitFor(cash::isFinishing);

        click(todo, R.id.titlebar_right);
        // The title bar's right button opens the done list, which now holds three rows including
        // the newly paid MO8001.
        PaymentDetailsActivity details = details(list(started(todo, ToDoListActivity.class), 3), "MO8001");
        assertEquals("缴费详情", text(details, R.id.titlebar_title));
        assertEquals("500.00", text(details, R.id.jfjeTv));
        assertEquals("现金", text(details, R.id.jffsTv));
        assertEquals("总协会", text(details, R.id.sfkTv));
        // A cash payment shows the voucher section and hides the transfer-payer section.
        assertEquals(View.VISIBLE, details.findViewById(R.id.jfpzLayout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.xxzzLayout).getVisibility());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
    }

    @Test
    public void transferShowsThePayerAndTheVoucher() throws Exception {
        // A bare intent with "isFinish" true opens the done list directly. It holds two seeded
        // rows, since nothing has been paid in this test.
        PaymentDetailsActivity details = details(list(new Intent().putExtra("isFinish", true), 2), "MO7001");
        assertEquals("线下转账", text(details, R.id.jffsTv));
        assertEquals(View.VISIBLE, details.findViewById(R.id.xxzzLayout).getVisibility());
        assertEquals("张三", text(details, R.id.hkrTv));
        assertEquals("6222020200001234567", text(details, R.id.hkzhTv));
        assertEquals("中国工商银行北京分行", text(details, R.id.hkyhTv));
        assertEquals("2024年入会会费", text(details, R.id.beiZhuTv));
        // For this transfer the bjLayout section stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.bjLayout).getVisibility());
    }
}
