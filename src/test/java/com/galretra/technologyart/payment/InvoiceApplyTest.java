/*
 * Robolectric tests request invoices starting from the payment records screen. Order MO7001 opens
 * the membership fee form directly. Order O6012 opens the invoice type screen and then either the
 * electronic or the paper form. Each test fills a form step by step, and submit asserts the
 * validation toast each missing or bad field gives. stored makes the final submit, checks that the
 * order's invoicestates became "1", and returns the backend's invoices row for the assertions.
 * companyTitle, pickRegion and mailTo are shared filling steps used by several forms.
 */
package com.galretra.technologyart.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.paymentrecord.ElectronInvoiiceActivity;
import com.galretra.technologyart.activity.paymentrecord.InvoiceTitleActivity;
import com.galretra.technologyart.activity.paymentrecord.InvoiceTypeSelectActivity;
import com.galretra.technologyart.activity.paymentrecord.MemberInvoiceApplyActivity;
import com.galretra.technologyart.activity.paymentrecord.PaperInvoiceActivity;
import com.galretra.technologyart.activity.paymentrecord.PaymentRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.withText;
import static com.galretra.technologyart.payment.PaySupport.click;
import static com.galretra.technologyart.payment.PaySupport.open;
import static com.galretra.technologyart.payment.PaySupport.text;
import static com.galretra.technologyart.payment.PaySupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PY6 requesting an invoice: membership fee, electronic (both types, both ways to receive it), paper, a company title. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceApplyTest {
    /**
     * The controller is kept so that a test can pause and resume the records screen to make it
     * reload.
     */
    private ActivityController<PaymentRecordActivity> records;

    @Before
    public void setUp() throws Exception {
        PaySupport.signedIn();
        records = Robolectric.buildActivity(PaymentRecordActivity.class, PaySupport.fromMyTab(R.id.JiaoFeiJiLu, PaymentRecordActivity.class)).setup();
        // Waits until the records list holds as many rows as PaymentRecordTest counts as paid
        // orders.
        waitFor(() -> records.get().datas.size() == PaymentRecordTest.paidOrders());
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.settle();
    }

    /** The screen a tap on this order's record opens. */
    private <T extends Activity> T apply(String orderid, Class<T> screen) {
        // Finds the row for orderid through PaymentRecordTest, taps it, and opens the screen the
        // tap started.
        PaymentRecordTest.recordRow(records.get(), orderid).performClick();
        return open(screen, started(records.get(), screen));
    }

    /** The electronic or paper form, through the invoice type screen. */
    private <T extends Activity> T form(int choice, Class<T> screen) throws Exception {
        InvoiceTypeSelectActivity select = apply("O6012", InvoiceTypeSelectActivity.class);
        // Waits for the notice text to load. choice is the view id pressed, subBtn for the
        // electronic form and zzfpTv for the paper form, as the tests pass them.
        waitFor(() -> text(select, R.id.contentTv).startsWith("电子发票与纸质发票具有同等法律效力"));
        click(select, choice);
        return open(screen, started(select, screen));
    }

    /**
     * The validation toast is read right after the click, with no wait.
     */
    private static void submit(Activity form, String toast) throws Exception {
        click(form, R.id.subBtn);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void pickRegion(Activity form) throws Exception {
        form.findViewById(R.id.ssqTv).performClick();
        // Waits until the latest dialog is showing with the region picker's title. Confirming
        // without a change keeps its first entries, which the membership test stores as 山西省 and
        // 小店区.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "区域选择") != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        TestSupport.settle();
    }

    /** A company title entered on the title screen the form opens; returns to the form through EventBus. */
    private static void companyTitle(Activity form, boolean special) throws Exception {
        // The title screen gets invoicetype "004" only for the special VAT invoice. A short tax
        // number is rejected and an 18-character one is accepted. The special type also requires
        // the address, phone, bank and account fields.
        click(form, R.id.fpttTv);
        Intent intent = started(form, InvoiceTitleActivity.class);
        assertEquals(special ? "004" : null, intent.getStringExtra("invoicetype"));
        InvoiceTitleActivity title = open(InvoiceTitleActivity.class, intent);
        type(title, R.id.dwmcEt, "苏州漆艺工作室");
        type(title, R.id.nsrsbhEt, "91320500");
        submit(title, "请输入正确的纳税人识别号");
        type(title, R.id.nsrsbhEt, "91320500MA1XXXXX0K");
        if (special) {
            submit(title, "请输入单位地址");
            type(title, R.id.dwdzEt, "苏州市姑苏区人民路100号");
            type(title, R.id.lxdhEt, "0512-65550000");
            type(title, R.id.khyhEt, "中国银行苏州分行");
            type(title, R.id.yhzhEt, "5003000012345678");
        }
        // The last submit must close the title screen and put the company name and tax number onto
        // the form.
        click(title, R.id.subBtn);
        assertTrue(title.isFinishing());
        assertEquals("苏州漆艺工作室", text(form, R.id.fpttTv));
        assertEquals("91320500MA1XXXXX0K", text(form, R.id.nsrsbmTv));
    }

    /**
     * Picks the region and fills the mailing fields; a seven-digit phone is rejected and an
     * eleven-digit one is accepted.
     */
    private static void mailTo(Activity form) throws Exception {
        pickRegion(form);
        type(form, R.id.yjdzEt, "人民路100号");
        type(form, R.id.sjrEt, "张三");
        type(form, R.id.sjhmEt, "1380000");
        submit(form, "请输入正确的手机号");
        type(form, R.id.sjhmEt, "13800000001");
    }

    /**
     * Submits, waits for the form to finish, and returns the backend row found by orderid.
     */
    private static JSONObject stored(Activity form, String orderid) throws Exception {
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", PaySupport.order(orderid).getString("invoicestates"));
        return Backend.store().find("invoices", "orderid", orderid);
    }

    @Test
    public void py6MembershipFeeInvoiceIsStoredAndTheRecordShowsIt() throws Exception {
        MemberInvoiceApplyActivity form = apply("MO7001", MemberInvoiceApplyActivity.class);
        // The form shows the order's name and way of payment from the record.
        assertEquals("个人普通会员入会费", text(form, R.id.ddmcTv));
        assertEquals("线下转账", text(form, R.id.zffsTv));
        // Validation runs in order, company name before region, so each missing field is reported
        // in turn.
        submit(form, "请输入单位名称");
        type(form, R.id.dwmcEt, "张三工艺美术工作室");
        submit(form, "请选择省市区");
        mailTo(form);
        JSONObject invoice = stored(form, "MO7001");
        assertEquals("100", invoice.getString("invoicetype"));
        assertEquals("张三工艺美术工作室", invoice.getString("buyername"));
        assertEquals("山西省", invoice.getString("buyeraddressprovince"));
        assertEquals("小店区", invoice.getString("buyeraddressarea"));
        assertEquals("500.00", invoice.getString("invoicetotalprice"));

        // Pause and resume reload the records; the wait assumes MO7001 is at row 0, and its button
        // then shows the applied state.
        records.pause().resume();
        waitFor(() -> "1".equals(records.get().datas.get(0).getInvoicestates()));
        assertEquals("已申请，待开票", ((TextView) PaymentRecordTest.recordRow(records.get(), "MO7001").findViewById(R.id.ykpbtn)).getText().toString());
    }

    @Test
    public void electronicInvoiceSentToAPhone() throws Exception {
        ElectronInvoiiceActivity form = form(R.id.subBtn, ElectronInvoiiceActivity.class);
        // The electronic form starts in phone mode, so the yjdzEt field holds a phone number and
        // is checked as one.
        assertEquals("手机号码", text(form, R.id.yxTv));
        submit(form, "请输入个人名字");
        type(form, R.id.fpttEt, "张三");
        type(form, R.id.yjdzEt, "1380000");
        submit(form, "请输入正确的手机号");
        type(form, R.id.yjdzEt, "13800000001");
        submit(form, "请输入联系人");
        type(form, R.id.sjrEt, "张三");
        JSONObject invoice = stored(form, "O6012");
        assertEquals("026", invoice.getString("invoicetype"));
        // Phone delivery stores types "2", mail "0" and no tax number.
        assertEquals("2", invoice.getString("types"));
        assertEquals("13800000001", invoice.getString("buyerphone"));
        assertEquals("0", invoice.getString("mail"));
        assertNull(invoice.getString("buyertaxno"));
    }

    @Test
    public void electronicInvoiceSentToAnEmail() throws Exception {
        ElectronInvoiiceActivity form = form(R.id.subBtn, ElectronInvoiiceActivity.class);
        // The popup's second item switches delivery to email, and the phone number left in yjdzEt
        // is then rejected as an email.
        click(form, R.id.fszTv);
        ListView ways = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(ways).performItemClick(1);
        assertEquals("邮箱", text(form, R.id.fszTv));
        assertEquals("邮箱", text(form, R.id.yxTv));
        type(form, R.id.fpttEt, "张三");
        type(form, R.id.yjdzEt, "13800000001");
        type(form, R.id.sjrEt, "张三");
        submit(form, "请输入正确的邮箱");
        type(form, R.id.yjdzEt, "zhangsan@example.com");
        JSONObject invoice = stored(form, "O6012");
        assertEquals("zhangsan@example.com", invoice.getString("buyeremail"));
        // With email delivery no buyerphone is stored.
        assertNull(invoice.getString("buyerphone"));
    }

    @Test
    public void specialVatInvoiceForACompanyIsMailed() throws Exception {
        ElectronInvoiiceActivity form = form(R.id.subBtn, ElectronInvoiiceActivity.class);
        // The special VAT radio shows the region and title views, and the label changes to the
        // mailing address.
        click(form, R.id.zzsfpRb);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ssqTv).getVisibility());
        assertEquals("邮寄地址", text(form, R.id.yxTv));
        assertEquals(View.VISIBLE, form.findViewById(R.id.fpttTv).getVisibility());
        submit(form, "请填写发票抬头");
        companyTitle(form, true);
        mailTo(form);
        JSONObject invoice = stored(form, "O6012");
        assertEquals("004", invoice.getString("invoicetype"));
        assertEquals("1", invoice.getString("types"));
        assertEquals("91320500MA1XXXXX0K", invoice.getString("buyertaxno"));
        assertEquals("5003000012345678", invoice.getString("buyerbankaccount"));
        // The street typed into yjdzEt by mailTo is stored as buyeraddressphone, and mail is "1".
        assertEquals("人民路100号", invoice.getString("buyeraddressphone"));
        assertEquals("1", invoice.getString("mail"));
    }

    @Test
    public void paperInvoiceForACompanyIsMailed() throws Exception {
        PaperInvoiceActivity form = form(R.id.zzfpTv, PaperInvoiceActivity.class);
        // The paper form starts in personal mode, which needs a name; qiyeRb switches it to a
        // company title.
        submit(form, "请输入个人名字");
        click(form, R.id.qiyeRb);
        submit(form, "请填写发票抬头");
        companyTitle(form, false);
        mailTo(form);
        JSONObject invoice = stored(form, "O6012");
        assertEquals("200", invoice.getString("invoicetype"));
        assertEquals("1", invoice.getString("types"));
        assertEquals("苏州漆艺工作室", invoice.getString("buyername"));
        // The phone typed in mailTo is stored as buyerphone.
        assertEquals("13800000001", invoice.getString("buyerphone"));
    }
}
