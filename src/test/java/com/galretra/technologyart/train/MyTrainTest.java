/*
 * Robolectric tests of the "my training" list and the order detail, entry-form and pay screens
 * reached from its rows. setUp restarts the backend, signs in, opens the list through TrainSteps
 * and keeps its controller, activity and grid in fields that every test shares. Tests tap row
 * buttons, build each next screen from the intent that tap started, and check both the rendered
 * text and the records in the backend store. The static TrainListActivity.isLoad flag is reset in
 * setUp; after a cancel or a resubmit it must be set, and pausing and resuming the controller then
 * makes the list reload.
 */
package com.galretra.technologyart.train;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.Train.AddWorkInfoTrainActivity;
import com.galretra.technologyart.activity.Train.TrainDetailsActivity;
import com.galretra.technologyart.activity.Train.TrainEntryformActivity;
import com.galretra.technologyart.activity.Train.TrainEntryformLookActivity;
import com.galretra.technologyart.activity.Train.TrainListActivity;
import com.galretra.technologyart.activity.Train.TrainOrderDetailActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.train.TrainSteps.click;
import static com.galretra.technologyart.train.TrainSteps.item;
import static com.galretra.technologyart.train.TrainSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** TR3 follow my applications, TR4 pay an unpaid one, TR5 cancel one, TR6 correct and resubmit a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class MyTrainTest {
    /**
     * Kept so tests can pause and resume the list, which is how a reload requested through isLoad
     * is observed.
     */
    private ActivityController<TrainListActivity> controller;
    private TrainListActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        // isLoad is static and would otherwise carry a pending reload over from an earlier test.
        TrainListActivity.isLoad = false;
        Backend.stop();
        TestSupport.startBackend();
        TestSupport.signIn("zhangsan01", "Abc12345");
        // The list opened here is the one every test reads. tr5CancelAnApplicationFromTheList
        // expects it to start with three applications.
        controller = TrainSteps.openList(true, 3);
        list = controller.get();
        rows = list.findViewById(R.id.mRecycleView);
    }

    /**
     * Taps the second action button on the given row, builds the order detail from the intent that
     * tap started, and settles so the detail has loaded.
     */
    private TrainOrderDetailActivity order(int position) throws InterruptedException {
        click(row(rows, position).findViewById(R.id.rigBtv2));
        TrainOrderDetailActivity order = Robolectric.buildActivity(TrainOrderDetailActivity.class,
                started(list, TrainOrderDetailActivity.class)).setup().get();
        settle();
        return order;
    }

    @Test
    public void tr3MyApplicationsTheirStatesAndTheFormAsSent() throws Exception {
        assertEquals("我的培训", text(list, R.id.titlebar_title));
        assertEquals("报名成功", text(row(rows, 0), R.id.stateTv));
        assertEquals("待支付", text(row(rows, 1), R.id.stateTv));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.gopaylaout).getVisibility());
        // The unpaid row's countdown is written by a timer, so the test waits for its first tick
        // to show minutes left.
        waitFor(() -> text(row(rows, 1), R.id.gopay).startsWith("待支付(29:"));
        assertEquals("驳回修改", text(row(rows, 2), R.id.stateTv));
        // A rejected application's second action edits the form rather than showing the order.
        assertEquals("修改报名表", text(row(rows, 2), R.id.rigBtv2));

        TrainOrderDetailActivity order = order(2);
        assertEquals("驳回修改", text(order, R.id.state));
        assertEquals("审核结果：请修改报名表中的工作单位", text(order, R.id.result));
        assertEquals("￥3000", text(order, R.id.priceTvCenter));
        assertEquals("支付宝", text(order, R.id.payTvCenter));
        click(order.findViewById(R.id.cardLayoutDetail));
        // Tapping the training card opens that training by its id.
        assertEquals("T4001", started(order, TrainDetailsActivity.class).getStringExtra("trainingid"));
        click(order.findViewById(R.id.godaile));
        TrainEntryformLookActivity look = Robolectric.buildActivity(TrainEntryformLookActivity.class,
                started(order, TrainEntryformLookActivity.class)).setup().get();
        assertEquals("汉族", text(look, R.id.mzSpinner));
        assertEquals("群众", text(look, R.id.dpSpinner));
        // Several professional titles are shown joined by a comma.
        assertEquals("高级工艺美术师,工艺美术师", text(look, R.id.zcSpinner));
        assertEquals("陶瓷", text(look, R.id.sszy1Spinner));
        assertEquals("陈设陶瓷", text(look, R.id.sszy2Spinner));
        assertEquals("本科", text(look, R.id.whcdSpinner));
        assertEquals("男", text(look, R.id.SexRg));
        assertEquals("青花瓷瓶", text(item(look.findViewById(R.id.yuliuListView), 1), R.id.textcode));
        // Opening a work entry from the read-only form passes look_over, so that screen is
        // read-only too.
        click(item(look.findViewById(R.id.workListView), 0).findViewById(R.id.rootLayout));
        Intent work = started(look, AddWorkInfoTrainActivity.class);
        assertTrue(work.getBooleanExtra("look_over", false));
    }

    @Test
    public void tr3ASucceededApplicationShowsItsDates() throws Exception {
        TrainOrderDetailActivity order = order(0);
        assertEquals("报名成功", text(order, R.id.state));
        assertEquals("审核时间：2025-03-03 09:00", text(order, R.id.timeTv));
        assertEquals("2025-03-02", text(order, R.id.baoMingTvCenter));
        // A succeeded application has nothing to pay, so the pay section is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.payLayout).getVisibility());
    }

    @Test
    public void tr4PayAnUnpaidOrderFromTheListAndFromItsDetails() throws Exception {
        click(row(rows, 1).findViewById(R.id.gopay));
        Intent pay = started(list, CommPayActivity.class);
        PrepaymentBean bean = (PrepaymentBean) pay.getSerializableExtra("bean");
        // Training fees use business type "50". The order number and the amount of 800 come from
        // pay order PO4002.
        assertEquals("50", pay.getStringExtra("biztype"));
        assertEquals("PO4002", bean.getOrderid());
        assertEquals("PX202503050001", bean.getOrdercode());
        assertEquals("800", bean.getTotalamount());
        assertEquals("陶瓷彩绘提高班报名费", pay.getStringExtra("title"));

        TrainOrderDetailActivity order = order(1);
        assertEquals("待支付", text(order, R.id.state));
        click(order.findViewById(R.id.pay_tv));
        assertEquals("PO4002", ((PrepaymentBean) started(order, CommPayActivity.class).getSerializableExtra("bean")).getOrderid());
        // Starting payment closes the order detail.
        assertTrue(order.isFinishing());
    }

    @Test
    public void tr4OnlyTheNewestCountdownOfARowWritesIntoIt() throws Exception {
        // Binding row 1 starts its countdown timer, which then runs for half a second.
        row(rows, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        JSONObject po = Backend.store().find("payorders", "orderid", "PO4002");
        // The stored deadline is moved to ten minutes from now and the list is refreshed, so row 1
        // is bound again with a new timer.
        po.put("deadline", System.currentTimeMillis() + 600_000);
        list.mRefreshLayout.autoRefresh();
        waitFor(() -> list.mRefreshLayout.getState() == RefreshState.None);
        row(rows, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After another 600 ms both the old timer and the new one would have ticked. The row must
        // show about 9:59 from the new deadline, not 29: from the old one.
        assertTrue(text(row(rows, 1), R.id.gopay).startsWith("待支付(9:"));
    }

    @Test
    public void tr4ARowBoundAgainKeepsCountingDownFromWhereItWas() throws Exception {
        row(rows, 1);
        // Ten seconds pass before the rows are rebound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        rows.getAdapter().notifyDataSetChanged();
        row(rows, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Eleven seconds in, the prefix 29:4 holds only if the count carried on through the
        // rebind. A timer restarted from the deadline's original remainder would still read 29:5.
        assertTrue(text(row(rows, 1), R.id.gopay).startsWith("待支付(29:4"));
    }

    @Test
    public void tr5CancelAnApplicationFromTheList() throws Exception {
        click(row(rows, 1).findViewById(R.id.cancle));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog and keeps all three rows.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(3, list.datas.size());
        click(row(rows, 1).findViewById(R.id.cancle));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The cancel request is asynchronous, so the test polls until the row is gone. The
        // rejected application then moves up to position 1.
        waitFor(() -> list.datas.size() == 2);
        assertEquals("驳回修改", text(row(rows, 1), R.id.stateTv));
        assertNull(Backend.store().find("trainapplies", "trainingapplicationid", "TA4002"));
        // Cancelling removes both the application and its pay order from the store.
        assertNull(Backend.store().find("payorders", "orderid", "PO4002"));
    }

    @Test
    public void tr5CancelFromTheDetailsClosesThemAndReloadsTheList() throws Exception {
        TrainOrderDetailActivity order = order(1);
        click(order.findViewById(R.id.quxiao_tv));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The detail closes only after the cancel reply arrives, and it marks the list for reload
        // through isLoad.
        waitFor(order::isFinishing);
        assertTrue(TrainListActivity.isLoad);
        // Resuming the list acts on the reload flag, and the list then shows one row fewer.
        controller.pause().resume();
        waitFor(() -> list.datas.size() == 2);
    }

    @Test
    public void tr6CorrectARejectedApplicationAndResubmitIt() throws Exception {
        TrainOrderDetailActivity order = order(2);
        // For a rejected application the pay button becomes an edit entry, which opens the entry
        // form with the xiugai flag.
        assertEquals("去修改", text(order, R.id.pay_tv));
        click(order.findViewById(R.id.pay_tv));
        Intent edit = started(order, TrainEntryformActivity.class);
        assertTrue(edit.getBooleanExtra("xiugai", false));
        TrainEntryformActivity form = Robolectric.buildActivity(TrainEntryformActivity.class, edit).setup().get();
        settle();
        assertEquals("提交修改", text(form, R.id.subBtn));
        assertEquals("汉族", text(form, R.id.mzSpinner));
        assertEquals("群众", text(form, R.id.dpSpinner));
        assertEquals("高级工艺美术师,工艺美术师", text(form, R.id.zcSpinner));
        assertEquals("陈设陶瓷", text(form, R.id.sszy2Spinner));
        // The form is prefilled from the stored application, including the reserved fields.
        assertEquals("15", text(item(form.findViewById(R.id.yuliuListView), 0), R.id.textcode));

        ((EditText) form.findViewById(R.id.workunit)).setText("景德镇陶瓷研究所");
        // Picks the first sub-specialty and changes the titles through TrainSteps, after which
        // only 高级工艺美术师 remains.
        TrainSteps.pick(form.findViewById(R.id.sszy2Spinner), 0);
        TrainSteps.titles(form, 3);
        assertEquals("高级工艺美术师", text(form, R.id.zcSpinner));
        // Submitting closes both the form and the order detail and sets isLoad so the list
        // reloads.
        click(form.findViewById(R.id.subBtn));
        waitFor(form::isFinishing);
        assertTrue(order.isFinishing());
        assertTrue(TrainListActivity.isLoad);

        JSONObject stored = Backend.store().find("trainapplies", "trainingapplicationid", "TA4001");
        // The backend stores the resubmitted form with audit status "1" and the selections as
        // codes.
        assertEquals("1", stored.getString("formauditstatus"));
        assertEquals("景德镇陶瓷研究所", stored.getString("workunit"));
        assertEquals("高级工艺美术师", stored.getString("honortitle"));
        assertEquals("01", stored.getString("usernation"));
        assertEquals("101", stored.getString("specialtytypeid"));
        assertEquals("15", stored.getJSONArray("fieldlist").getJSONObject(0).getString("fieldcontent"));
        controller.pause().resume();
        // The size check keeps row 2 from being read before the reload has finished. The
        // resubmitted application then shows 待审核.
        waitFor(() -> "待审核".equals(list.datas.size() == 3 ? text(row(rows, 2), R.id.stateTv) : ""));
    }
}
