/*
 * Robolectric tests of ordering periodicals: choosing issues, setting copies, filling the delivery
 * form, confirming and paying. order() drives the whole current-year path and returns the intent
 * for the pay screen. pe2OrderThreeCopiesAndPay then checks the records that path wrote to the
 * backend store and completes the payment. The other tests cover form validation and per-row
 * counts, past-year orders that wait for a stock check instead of payment, and ordering a single
 * issue from its detail screen. Every test begins from a freshly restarted backend with the same
 * user signed in.
 */
package com.galretra.technologyart.periodical;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.Periodical.PeriodicalDetailActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalListActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalPayActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalSubmitActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.periodical.PeriodicalSteps.click;
import static com.galretra.technologyart.periodical.PeriodicalSteps.grid;
import static com.galretra.technologyart.periodical.PeriodicalSteps.item;
import static com.galretra.technologyart.periodical.PeriodicalSteps.open;
import static com.galretra.technologyart.periodical.PeriodicalSteps.text;
import static com.galretra.technologyart.periodical.PeriodicalSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PE2 order periodicals and pay. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicalOrderTest {

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test keeps records written by earlier orders out of the store
        // lookups below.
        PeriodicalSteps.signedIn();
    }

    /** Picks issue 1 of 工艺美术 2025, three copies, through the form and the confirmation; returns the pay screen's intent. */
    static Intent order() throws Exception {
        // Committing before any issue is picked must be refused with a toast, which is checked
        // first.
        PeriodicalListActivity list = PeriodicalSteps.issues(PeriodicalSteps.solicit(), 0);
        RecyclerView issues = grid(list);
        click(list.findViewById(R.id.commit));
        assertEquals("请选择期刊", ShadowToast.getTextOfLatestToast());
        click(row(issues, 0).findViewById(R.id.select_btn));
        assertEquals("取消添加", text(row(issues, 0), R.id.select_btn));
        // Rebinding the rows shows that the selection is kept in the adapter's data and not only
        // on the button view.
        issues.getAdapter().notifyDataSetChanged();
        assertEquals("取消添加", text(row(issues, 0), R.id.select_btn));
        click(list.findViewById(R.id.commit));
        Intent picked = started(list, PeriodicalPayActivity.class);
        // The select extra carries the chosen issues, one here.
        assertEquals(1, ((List<?>) picked.getSerializableExtra("select")).size());

        PeriodicalPayActivity form = open(PeriodicalPayActivity.class, picked);
        View line = item(form.findViewById(R.id.qikanListView), 0);
        assertEquals("1", text(line, R.id.size));
        // Each right_btn tap adds a copy, so 1 becomes 3. The form total is 3 × ￥30 = ￥90.0.
        click(line.findViewById(R.id.right_btn));
        click(line.findViewById(R.id.right_btn));
        assertEquals("3", text(line, R.id.size));
        assertEquals("共3份期刊，", text(form, R.id.qikansize));
        assertEquals("￥90.0", text(form, R.id.moneyall));
        PeriodicalSteps.fill(form);
        click(form.findViewById(R.id.commit));
        PeriodicalSubmitActivity confirm = open(PeriodicalSubmitActivity.class, started(form, PeriodicalSubmitActivity.class));
        // For a current-year order the confirmation offers backBtn, which leads to payment.
        // pastYearIssuesAreOrderedForAStockCheck shows the reverse.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.backBtn).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.submitBtn).getVisibility());
        click(confirm.findViewById(R.id.backBtn));
        // The order request is asynchronous, so the test waits until the confirmation has started
        // its next screen.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // Both the form and the confirmation close once payment starts, so going back does not
        // return to a used form.
        assertTrue(form.isFinishing() && confirm.isFinishing());
        return started(confirm, CommPayActivity.class);
    }

    @Test
    public void pe2OrderThreeCopiesAndPay() throws Exception {
        Intent pay = order();
        PrepaymentBean bean = (PrepaymentBean) pay.getSerializableExtra("bean");
        // Periodical orders use business type "70", while training fees in MyTrainTest use "50".
        assertEquals("70", pay.getStringExtra("biztype"));
        assertEquals("《工艺美术》2025年第1期", pay.getStringExtra("title"));
        // The bean's id is the periodical record's key. The phone number comes from
        // PeriodicalSteps.fill.
        JSONObject record = Backend.store().find("mgzrecords", "mgzrecordid", bean.getId());
        assertEquals("待支付", record.getString("status"));
        assertEquals("90", record.getString("totalamount"));
        assertEquals("13800000001", record.getString("telephonenum"));
        // The three copies set on the form are stored as the amount of the first detail line.
        assertEquals(3, record.getJSONArray("detaillist").getJSONObject(0).getIntValue("amount"));
        // The pay order points back to the record through businessid.
        JSONObject stored = Backend.store().find("payorders", "orderid", bean.getOrderid());
        assertEquals(bean.getId(), stored.getString("businessid"));
        assertEquals("90", bean.getTotalamount());

        CommPayActivity screen = open(CommPayActivity.class, pay);
        assertEquals("￥90.00", text(screen, R.id.moneyTv));
        click(screen.findViewById(R.id.subBtn));
        // This polls the pay-order object fetched earlier, so it passes only once the backend has
        // written tradeno into that same record.
        waitFor(() -> stored.getString("tradeno") != null);
        TestSupport.settle();
        // The payment leaves paystatus "0" on the stored pay order.
        assertEquals("0", stored.getString("paystatus"));
    }

    @Test
    public void formChecksAndRowsKeepTheirOwnCounts() throws Exception {
        PeriodicalPayActivity form = PeriodicalSteps.payForm(2025);
        ListView lines = form.findViewById(R.id.qikanListView);
        // 全部订阅 picks two issues for 2025, one fewer than the three in the grid.
        assertEquals(2, lines.getAdapter().getCount());
        click(item(lines, 0).findViewById(R.id.right_btn));
        click(item(lines, 0).findViewById(R.id.right_btn));
        // Deleting row 0 after raising it to 3 moves the former second row up. That row keeps its
        // own count of 1 and does not take over the 3.
        click(item(lines, 0).findViewById(R.id.layout_delet));
        assertEquals("1", text(item(lines, 0), R.id.size));
        click(item(lines, 0).findViewById(R.id.right_btn));
        assertEquals("2", text(item(lines, 0), R.id.size));
        // One remaining row with 2 copies gives 共2份 and 2 × ￥30 = ￥60.0.
        assertEquals("共2份期刊，", text(form, R.id.qikansize));
        assertEquals("￥60.0", text(form, R.id.moneyall));

        click(form.findViewById(R.id.commit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Each field in turn gets the value from the matching pair, and the next commit must
        // report the next unmet check. The phone is typed twice: "123" is rejected, while the
        // landline form is accepted, so email is checked next.
        int[] fields = {R.id.nameEt, R.id.phone, R.id.phone, R.id.emailCodeEt};
        String[][] steps = {{"张三", "请输入联系电话"}, {"123", "请输入正确的联系电话"},
                {"0351-1234567", "请输入正确的邮箱"}, {"a@example.com", "请选择区域"}};
        for (int k = 0; k < steps.length; k++) {
            type(form, fields[k], steps[k][0]);
            click(form.findViewById(R.id.commit));
            assertEquals(steps[k][1], ShadowToast.getTextOfLatestToast());
        }
        // Removing the last row leaves no copies, so a fully filled form still starts no screen.
        click(item(lines, 0).findViewById(R.id.layout_delet));
        assertEquals("共0份期刊，", text(form, R.id.qikansize));
        PeriodicalSteps.fill(form);
        click(form.findViewById(R.id.commit));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void pastYearIssuesAreOrderedForAStockCheck() throws Exception {
        // payForm uses the 2024 row of the solicit list, and those issues are ordered with type
        // "2".
        PeriodicalPayActivity form = PeriodicalSteps.payForm(2024);
        assertEquals("2", form.getIntent().getStringExtra("mgzordertype"));
        PeriodicalSteps.fill(form);
        click(form.findViewById(R.id.commit));
        PeriodicalSubmitActivity confirm = open(PeriodicalSubmitActivity.class, started(form, PeriodicalSubmitActivity.class));
        // A past-year order has no pay step: backBtn is hidden and the hint explains that stock is
        // checked first.
        assertEquals(View.GONE, confirm.findViewById(R.id.backBtn).getVisibility());
        assertTrue(text(confirm, R.id.text_tishi).startsWith("您征订的是往年期刊"));
        click(confirm.findViewById(R.id.submitBtn));
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent success = started(confirm, JoinMemberSuccessActivity.class);
        // Submitting opens the success screen with the wait-for-review message.
        assertEquals("您已提交订阅信息，请等待总协会审核结果", success.getStringExtra("tishi2"));
        List<JSONObject> records = Backend.store().list("mgzrecords");
        // The newest record is last in the store's list, so it is the one just submitted.
        JSONObject record = records.get(records.size() - 1);
        assertEquals("库存核实中", record.getString("status"));
        // No pay order is created while stock is being checked.
        assertNull(Backend.store().find("payorders", "businessid", record.getString("mgzrecordid")));
    }

    @Test
    public void theDetailsScreenOrdersItsOneIssue() throws Exception {
        // Row 2 of the solicit list leads to the periodical whose first issue is G5004.
        PeriodicalListActivity list = PeriodicalSteps.issues(PeriodicalSteps.solicit(), 2);
        click(row(grid(list), 0));
        PeriodicalDetailActivity screen = open(PeriodicalDetailActivity.class, started(list, PeriodicalDetailActivity.class));
        // godingyueTv orders only the issue shown, so select holds just that bean.
        click(screen.findViewById(R.id.godingyueTv));
        Intent picked = started(screen, PeriodicalPayActivity.class);
        PeriodicalBean issue = (PeriodicalBean) ((List<?>) picked.getSerializableExtra("select")).get(0);
        assertEquals("G5004", issue.getMgzid());
        // A delta of 0 requires the price to be exactly 25.5.
        assertEquals(25.5, issue.getMgzprice(), 0);
        assertEquals("1", picked.getStringExtra("mgzordertype"));
    }
}
