/*
 * Robolectric tests cover the two offline ways to pay from CommPayActivity: bank transfer, which
 * opens OfflineTransferActivity, and cash, which opens CashPaymentActivity. Each test gets the pay
 * screen for an order from PaySupport, and chooseOffline picks the way and opens its form. A valid
 * submit must leave a row in the backend's payments collection and set the order's paystatus to
 * "2". Invalid submits must leave no payment row, and in the transfer test the paystatus stays at
 * "0".
 */
package com.galretra.technologyart.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.CashPaymentActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.OfflineTransferActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.withText;
import static com.galretra.technologyart.payment.PaySupport.click;
import static com.galretra.technologyart.payment.PaySupport.order;
import static com.galretra.technologyart.payment.PaySupport.payScreen;
import static com.galretra.technologyart.payment.PaySupport.pickPicture;
import static com.galretra.technologyart.payment.PaySupport.text;
import static com.galretra.technologyart.payment.PaySupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** PY2 paying by bank transfer and PY3 paying in cash: the payment is stored awaiting confirmation. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePayTest {

    @Before
    public void setUp() throws Exception {
        PaySupport.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.settle();
    }

    /** The pay screen's way {@code option} chosen and its button pressed; returns the form it opened. */
    private static <T extends Activity> T chooseOffline(CommPayActivity pay, int option, Class<T> form) throws Exception {
        // Choosing an offline way relabels the button, and the form's bean must carry the pay
        // screen's orderid and biztype.
        pay.findViewById(option).performClick();
        assertEquals("填写信息", text(pay, R.id.subBtn));
        click(pay, R.id.subBtn);
        Intent intent = started(pay, form);
        PrepaymentBean bean = (PrepaymentBean) intent.getSerializableExtra("bean");
        assertEquals(((PrepaymentBean) pay.getIntent().getSerializableExtra("bean")).getOrderid(), bean.getOrderid());
        assertEquals(pay.getIntent().getStringExtra("biztype"), bean.getBiztype());
        return PaySupport.open(form, intent);
    }

    /**
     * The remark is a MultiLineEditText, so it is set through setContentText, not through the type
     * helper.
     */
    private static void fillTransfer(OfflineTransferActivity form) {
        type(form, R.id.hkrEt, "张三");
        type(form, R.id.hkzhEt, "6222020200001234567");
        type(form, R.id.hkyhEt, "中国工商银行北京分行");
        ((MultiLineEditText) form.findViewById(R.id.remarkEt)).setContentText("会务费");
    }

    /**
     * Scans every payment for orderid and returns null when none matches, which the failure tests
     * assert.
     */
    private static JSONObject payment(String orderid) {
        for (JSONObject p : Backend.store().list("payments")) if (orderid.equals(p.getString("orderid"))) return p;
        return null;
    }

    @Test
    public void py2TransferIsStoredAwaitingConfirmation() throws Exception {
        CommPayActivity pay = payScreen("O6003", RuntimeEnvironment.getApplication().getString(R.string.hybm));
        OfflineTransferActivity form = chooseOffline(pay, R.id.zhuanZhangStv, OfflineTransferActivity.class);
        assertEquals("会议回执", form.getIntent().getStringExtra("title"));
        // The payee account is loaded after the form opens, so the test waits for its name before
        // reading the account number.
        waitFor(() -> text(form, R.id.khmcTv).equals("开户姓名：工艺美术协会"));
        assertEquals("银行账号：0200001009014400001", text(form, R.id.yhzhTv));

        fillTransfer(form);
        pickPicture(form, form.findViewById(R.id.recyclerView1));
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        // After finishing, the form leaves a dialog with that string resource showing and also
        // starts the success screen.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.tjsjz_qnxdd)));
        Intent success = started(form, JoinMemberSuccessActivity.class);
        assertEquals("提交成功，等待收款确认", success.getStringExtra("tishi"));

        JSONObject stored = payment("O6003");
        // A transfer stores paytype "3", the order's amount 800.00 and one attachment, whose file
        // the backend must hold.
        assertEquals("3", stored.getString("paytype"));
        assertEquals("张三", stored.getString("paymentname"));
        assertEquals("会务费", stored.getString("payremark"));
        assertEquals("800.00", stored.getString("payamount"));
        assertNotNull(Backend.store().file(stored.getJSONArray("acclist").getJSONObject(0).getString("filepath")));
        assertEquals("2", order("O6003").getString("paystatus"));
    }

    @Test
    public void exhibitionTransferGoesToTheProvinceAccount() throws Exception {
        OfflineTransferActivity form = chooseOffline(payScreen("O6002", "参展报名"), R.id.zhuanZhangStv, OfflineTransferActivity.class);
        waitFor(() -> text(form, R.id.khmcTv).equals("开户姓名：浙江省工艺美术协会"));
        fillTransfer(form);
        pickPicture(form, form.findViewById(R.id.recyclerView1));
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        // For an exhibition order the payee name differs and the payment stores payeetype "2".
        assertEquals("2", payment("O6002").getString("payeetype"));
        assertEquals("2", order("O6002").getString("paystatus"));
    }

    @Test
    public void transferFieldsAndVoucherAreRequired() throws Exception {
        OfflineTransferActivity form = chooseOffline(payScreen("O6006", "期刊征订"), R.id.zhuanZhangStv, OfflineTransferActivity.class);
        // Row i gives the toast expected after the value in row i is typed into fields[i]. Row 0
        // types nothing, so its 0 is never used as an id. With no picture picked, the last step
        // stops at the voucher.
        String[][] steps = {{"请输入汇款人", null}, {"请输入汇款账号", "张三"}, {"请输入汇款银行", "6222020200001234567"}, {"请上传汇款凭证", "中国工商银行"}};
        int[] fields = {0, R.id.hkrEt, R.id.hkzhEt, R.id.hkyhEt};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][1] != null) type(form, fields[i], steps[i][1]);
            click(form, R.id.subBtn);
            // Advances the main looper one second after each submit so that work it posted runs
            // before the toast is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(steps[i][0], ShadowToast.getTextOfLatestToast());
        }
        assertNull(payment("O6006"));
        assertEquals("0", order("O6006").getString("paystatus"));
    }

    @Test
    public void py3CashIsStoredAwaitingConfirmation() throws Exception {
        CashPaymentActivity form = chooseOffline(payScreen("O6004", "培训报名"), R.id.xianJinStv, CashPaymentActivity.class);
        assertEquals("恭喜您，报名成功！", form.getIntent().getStringExtra("tishi"));
        assertEquals("缴费金额：￥3000.00", text(form, R.id.moneyTv));
        ((MultiLineEditText) form.findViewById(R.id.remarkEt)).setContentText("现场交费");
        pickPicture(form, form.findViewById(R.id.recyclerView1));
        click(form, R.id.subBtn);
        waitFor(form::isFinishing);
        Intent success = started(form, JoinMemberSuccessActivity.class);
        assertEquals("提交成功，等待收款确认", success.getStringExtra("tishi"));
        assertEquals("培训报名", success.getStringExtra("title"));

        JSONObject stored = payment("O6004");
        // Cash stores paytype "4" and as many attachments as pictures picked, here one.
        assertEquals("4", stored.getString("paytype"));
        assertEquals("现场交费", stored.getString("payremark"));
        assertEquals(1, stored.getJSONArray("acclist").size());
        assertEquals("2", order("O6004").getString("paystatus"));
    }

    @Test
    public void cashNeedsAVoucher() throws Exception {
        CashPaymentActivity form = chooseOffline(payScreen("O6005", "画册入编"), R.id.xianJinStv, CashPaymentActivity.class);
        // Without a voucher the submit only toasts, stores nothing and leaves the form open.
        click(form, R.id.subBtn);
        assertEquals("请上传缴费凭证", ShadowToast.getTextOfLatestToast());
        assertNull(payment("O6005"));
        assertFalse(form.isFinishing());
    }
}
