/*
 * Checks the payment records list and an invoice's details screen. records opens the list from the
 * "我的" tab. It waits until the list holds as many rows as paidOrders counts in the backend, so the
 * expected count follows the seed data. recordRow finds a row by order id, and invoice taps that
 * row, checks that the started intent carries the same order id, then opens the screen and waits
 * for it to load. Seeded orders cover each state: O6013 has an invoice applied for, O6014 an
 * issued one, and O6012 none.
 */
package com.galretra.technologyart.payment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.paymentrecord.InvoiceDetailsActivity;
import com.galretra.technologyart.activity.paymentrecord.PaymentRecordActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.payment.PaySupport.open;
import static com.galretra.technologyart.payment.PaySupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** PY5 payment records and an invoice's details. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordTest {

    @Before
    public void setUp() throws Exception {
        PaySupport.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.settle();
    }

    /** The payment records screen as "我的 → 缴费记录" opens it, with its first page loaded. */
    static PaymentRecordActivity records() throws InterruptedException {
        PaymentRecordActivity records = open(PaymentRecordActivity.class, PaySupport.fromMyTab(R.id.JiaoFeiJiLu, PaymentRecordActivity.class));
        // datas.size() is an int and paidOrders is a long, and == compares them after widening.
        waitFor(() -> records.datas.size() == paidOrders());
        return records;
    }

    /** The signed-in member's paid orders: the rows the records screen lists. */
    static long paidOrders() {
        // Counts payorders rows with userid "20001" and paystatus "1". The records screen is
        // expected to list exactly those.
        return Backend.store().list("payorders").stream()
                .filter(o -> "20001".equals(o.getString("userid")) && "1".equals(o.getString("paystatus"))).count();
    }

    static View recordRow(PaymentRecordActivity records, String orderid) {
        // The scan has no bound, so an order id missing from the list ends in an
        // IndexOutOfBoundsException.
        int at = 0;
        while (!orderid.equals(records.datas.get(at).getOrderid())) at++;
        return row(records.findViewById(R.id.mRecycleView), at);
    }

    private static InvoiceDetailsActivity invoice(PaymentRecordActivity records, String orderid) throws InterruptedException {
        recordRow(records, orderid).performClick();
        Intent intent = started(records, InvoiceDetailsActivity.class);
        // The row passes its order id as the "orderid" extra, which the details screen needs to
        // load.
        assertEquals(orderid, intent.getStringExtra("orderid"));
        InvoiceDetailsActivity details = open(InvoiceDetailsActivity.class, intent);
        // The order-name field stays empty until the invoice request returns.
        waitFor(() -> !text(details, R.id.ddmcTv).isEmpty());
        return details;
    }

    @Test
    public void py5RecordsShowTheirInvoiceStateAndOpenTheInvoice() throws Exception {
        PaymentRecordActivity records = records();
        assertEquals("缴费记录", text(records, R.id.titlebar_title));
        View applied = recordRow(records, "O6013");
        assertEquals("期刊征订", ((TextView) applied.findViewById(R.id.titlev)).getText().toString());
        // An order with an applied invoice shows its state in the ykpbtn view.
        assertEquals("已申请，待开票", ((TextView) applied.findViewById(R.id.ykpbtn)).getText().toString());
        assertEquals("已开票", ((TextView) recordRow(records, "O6014").findViewById(R.id.ykpbtn)).getText().toString());
        View training = recordRow(records, "PO4001");
        assertEquals("培训报名", ((TextView) training.findViewById(R.id.titlev)).getText().toString());
        assertEquals("2025-02-25 10:30:00", ((TextView) training.findViewById(R.id.timeTv)).getText().toString());
        View open = recordRow(records, "O6012");
        // A paid order with no invoice shows the apply button instead of a state.
        assertEquals(View.VISIBLE, open.findViewById(R.id.sqkpbtn).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.ykpbtn).getVisibility());

        InvoiceDetailsActivity electronic = invoice(records, "O6013");
        assertEquals("已申请", text(electronic, R.id.kpStateTv));
        assertEquals("已申请，待开票", text(electronic, R.id.stateRb));
        assertEquals("电子普通发票", text(electronic, R.id.fplxTv));
        assertEquals("微信", text(electronic, R.id.zffsTv));
        // An electronic invoice shows the email section with the receiving address.
        assertEquals(View.VISIBLE, electronic.findViewById(R.id.yxLayout).getVisibility());
        assertEquals("zhangsan@example.com", text(electronic, R.id.spyxTv));
    }

    @Test
    public void issuedPaperInvoiceShowsItsNumberAndPostalAddress() throws Exception {
        InvoiceDetailsActivity paper = invoice(records(), "O6014");
        assertEquals("已开票", text(paper, R.id.kpStateTv));
        assertEquals("已开票,请等待查收", text(paper, R.id.stateRb));
        assertEquals("纸质普通发票", text(paper, R.id.fplxTv));
        assertEquals("04512378", text(paper, R.id.fphmTv));
        assertEquals("032001900111", text(paper, R.id.fpdmTv));
        // A paper invoice shows its number, code and the postal section, and hides the email
        // section.
        assertEquals(View.VISIBLE, paper.findViewById(R.id.yjLayout).getVisibility());
        assertEquals("江苏省苏州市姑苏区人民路100号", text(paper, R.id.yjdzTv));
        assertEquals(View.GONE, paper.findViewById(R.id.yxLayout).getVisibility());
    }

    @Test
    public void searchFiltersTheRecords() throws Exception {
        PaymentRecordActivity records = records();
        records.findViewById(R.id.search_img).performClick();
        // An empty search field only shows a toast and does not reload.
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        PaySupport.type(records, R.id.editText, "期刊");
        records.findViewById(R.id.search_img).performClick();
        // The keyword search reloads asynchronously and leaves just the periodical order O6013.
        waitFor(() -> records.datas.size() == 1);
        assertEquals("O6013", records.datas.get(0).getOrderid());
    }

    @Test
    public void invoiceWithoutOrderClosesSilently() {
        // With no "orderid" extra, the screen finishes itself during setup.
        assertTrue(open(InvoiceDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailsActivity.class)).isFinishing());
    }
}
