/*
 * Checks "my periodical orders" and how they reach payment. setUp opens the list from the main
 * screen's WoDeQiKan entry and waits for three rows. Row 0 is record R9003 with its stock being
 * checked, row 1 is the shipped R9002, and row 2 is the unpaid R9001, whose order O6006 is 60.
 * details checks the "mgzrecordid" extra before opening the details screen, and paid checks that a
 * pay intent has biztype "70" and returns its bean. Two tests check that the unpaid row's
 * countdown follows its latest deadline and keeps going when the row is bound again.
 */
package com.galretra.technologyart.periodical;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.Periodical.MyPeriodicalActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalOrderdetailsActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.periodical.PeriodicalSteps.click;
import static com.galretra.technologyart.periodical.PeriodicalSteps.item;
import static com.galretra.technologyart.periodical.PeriodicalSteps.open;
import static com.galretra.technologyart.periodical.PeriodicalSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PE3 my periodical orders: view, cancel, pay; also reached from the to-do list. */
@RunWith(RobolectricTestRunner.class)
public class MyPeriodicalTest {
    /**
     * Set freshly in setUp for each test, so a test can change the list without affecting the next
     * one.
     */
    private MyPeriodicalActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        PeriodicalSteps.signedIn();
        MainActivity main = PeriodicalSteps.main(true);
        main.findViewById(R.id.WoDeQiKan).performClick();
        list = open(MyPeriodicalActivity.class, started(main, MyPeriodicalActivity.class));
        // The list loads asynchronously, and the seed data gives three orders.
        waitFor(() -> list.datas.size() == 3);
        rows = list.findViewById(R.id.mRecycleView);
    }

    private PeriodicalOrderdetailsActivity details(Intent intent, String mgzrecordid) throws InterruptedException {
        // Checks that the right record was opened before the screen is built from the intent.
        assertEquals(mgzrecordid, intent.getStringExtra("mgzrecordid"));
        return open(PeriodicalOrderdetailsActivity.class, intent);
    }

    private static PrepaymentBean paid(Intent pay) {
        // Periodical orders are handed to the pay screen with biztype "70".
        assertEquals("70", pay.getStringExtra("biztype"));
        return (PrepaymentBean) pay.getSerializableExtra("bean");
    }

    @Test
    public void pe3MyOrdersTheirDetailsAndPayingAnUnpaidOne() throws Exception {
        assertEquals("我的订阅", text(list, R.id.titlebar_title));
        View unpaid = row(rows, 2);
        // Runs what binding the row posted, so its texts are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单号：DD20250306001", text(unpaid, R.id.dingdan));
        assertEquals("待支付", text(unpaid, R.id.status));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.gopay).getVisibility());
        // The unpaid row's pay button shows 待支付 followed by the remaining time in brackets.
        assertTrue(text(unpaid, R.id.pay_tv).startsWith("待支付("));
        assertEquals("共2件作品  合计：", text(unpaid, R.id.totlenum));
        assertEquals("￥60", text(unpaid, R.id.money));
        View issue = item(unpaid.findViewById(R.id.qikanListView), 0);
        assertEquals("2025年1月刊", text(issue, R.id.titlevsm));
        assertEquals("x 2", text(issue, R.id.count));
        assertEquals("已发货", text(row(rows, 1), R.id.status));
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.gopay).getVisibility());

        // Tapping a whole row opens the details of its record.
        click(row(rows, 1));
        PeriodicalOrderdetailsActivity shipped = details(started(list, PeriodicalOrderdetailsActivity.class), "R9002");
        assertEquals("已发货", text(shipped, R.id.state));
        assertEquals("微信支付", text(shipped, R.id.paytype));
        assertEquals("邮政EMS;EM123456789CN", text(shipped, R.id.kuaididan));
        assertEquals("张三,13800000001", text(shipped, R.id.kuaidiren));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.addressLayout).getVisibility());
        assertEquals("共1件作品  实付款：", text(shipped, R.id.totlenum));

        ListView checking = row(rows, 0).findViewById(R.id.qikanListView);
        // Tapping an issue in a row's inner list also opens that row's details, here for R9003.
        checking.performItemClick(item(checking, 0), 0, 0);
        PeriodicalOrderdetailsActivity stock = details(started(list, PeriodicalOrderdetailsActivity.class), "R9003");
        assertEquals("库存核实中，请等待", text(stock, R.id.state));
        assertEquals("未支付", text(stock, R.id.paytype));

        // The pay button on an unpaid row starts the pay screen with order O6006 and amount 60.
        click(row(rows, 2).findViewById(R.id.pay_tv));
        PrepaymentBean bean = paid(started(list, CommPayActivity.class));
        assertEquals("O6006", bean.getOrderid());
        assertEquals("60", bean.getTotalamount());
        // The static isLoad flag must be set once the list has left for the pay screen.
        assertTrue(MyPeriodicalActivity.isLoad);

        click(row(rows, 2));
        PeriodicalOrderdetailsActivity pending = details(started(list, PeriodicalOrderdetailsActivity.class), "R9001");
        assertEquals("￥60", text(pending, R.id.moneys));
        // Paying from the details screen passes the order code and closes the details screen.
        click(pending.findViewById(R.id.gopay));
        assertEquals("DD20250306001", paid(started(pending, CommPayActivity.class)).getOrdercode());
        assertTrue(pending.isFinishing());
    }

    @Test
    public void pe3CancelAnUnpaidOrderAfterConfirming() throws Exception {
        click(row(rows, 2).findViewById(R.id.quxiao_tv));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.datas.size());
        click(row(rows, 2).findViewById(R.id.quxiao_tv));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming cancels asynchronously. The list drops to two rows, the record becomes 已取消,
        // and order O6006 is removed from payorders.
        waitFor(() -> list.datas.size() == 2);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", Backend.store().find("mgzrecords", "mgzrecordid", "R9001").getString("status"));
        assertNull(Backend.store().find("payorders", "orderid", "O6006"));
    }

    @Test
    public void pe3OnlyTheNewestCountdownOfARowWritesIntoIt() throws Exception {
        // Binds row 2 and keeps its holder, so the same view can be bound again later.
        row(rows, 2);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(2);
        // Lets the countdown of this first binding start, using the seeded deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Moves R9001's deadline to ten minutes ahead and reloads the list, so the row's data
        // changes.
        Backend.store().find("mgzrecords", "mgzrecordid", "R9001").put("deadline", System.currentTimeMillis() + 600_000);
        list.mRefreshLayout.autoRefresh();
        waitFor(() -> list.mRefreshLayout.getState() == RefreshState.None);
        // Binding the same holder again starts a new countdown from the new deadline.
        rows.getAdapter().bindViewHolder(holder, 2); // the row's view bound again, as on scrolling back to it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // With about 600,000 ms less a second left, the text reads 9:5x. A prefix of "待支付(9:"
        // fails if the first binding's countdown still writes its older time into the row.
        assertTrue(text(holder.itemView, R.id.pay_tv), text(holder.itemView, R.id.pay_tv).startsWith("待支付(9:"));
    }

    @Test
    public void pe3ARowBoundAgainKeepsCountingDownFromWhereItWas() throws Exception {
        // The ten-minute deadline is set before the reload, so the row is first bound with it.
        Backend.store().find("mgzrecords", "mgzrecordid", "R9001").put("deadline", System.currentTimeMillis() + 600_000);
        list.mRefreshLayout.autoRefresh();
        waitFor(() -> list.mRefreshLayout.getState() == RefreshState.None);
        row(rows, 2);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(2);
        // After 10 s the row counts about 9:50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        rows.getAdapter().bindViewHolder(holder, 2);
        // One more second after binding again gives about 9:49, which matches the "9:4" prefix
        // only if counting continues from the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(holder.itemView, R.id.pay_tv), text(holder.itemView, R.id.pay_tv).startsWith("待支付(9:4"));
    }

    @Test
    public void pe3ANewOrderWaitsInTheToDoList() throws Exception {
        // Places a new periodical order. Its bean's id is the new record's id, used to find the
        // record in the to-do list.
        String record = paid(PeriodicalOrderTest.order()).getId();
        MainActivity main = PeriodicalSteps.main(true);
        main.findViewById(R.id.woDeDaiBan).performClick();
        ToDoListActivity todo = open(ToDoListActivity.class, started(main, ToDoListActivity.class));
        // Eight rows: the seven seeded to-do items plus the new order.
        waitFor(() -> todo.datas.size() == 8);
        int k = 0;
        while (!record.equals(todo.datas.get(k).getBusinessid())) k++;
        click(row(todo.findViewById(R.id.mRecycleView), k));
        // Tapping the row opens the record's details, which are still unpaid.
        assertEquals("待支付", text(details(started(todo, PeriodicalOrderdetailsActivity.class), record), R.id.state));
        // The row's right button starts the pay screen asynchronously, so the test waits for the
        // start. The bean then carries the record id and the amount 90.
        click(row(todo.findViewById(R.id.mRecycleView), k).findViewById(R.id.rigBtv));
        waitFor(() -> shadowOf(todo).peekNextStartedActivity() != null);
        PrepaymentBean bean = paid(started(todo, CommPayActivity.class));
        assertEquals(record, bean.getId());
        assertEquals("90", bean.getTotalamount());
    }
}
