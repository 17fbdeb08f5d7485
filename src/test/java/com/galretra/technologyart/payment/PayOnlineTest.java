/*
 * Exercises the online pay screen, CommPayActivity, against a freshly seeded backend with
 * zhangsan01 signed in before each test. Tests reach the screen in one of two ways: by walking
 * from the main screen to the to-do list, or through PaySupport.payScreen, which fills a
 * PrepaymentBean from a seeded payorders row. They then click, feed in an answer and check texts,
 * toasts, dialogs, started intents and the backend's order row. sdkAnswers posts a result map
 * straight to the screen's private mHandler. The WeChat path is driven by calling
 * WXPayEntryActivity.onResp with a PayEvent saved under "paybean".
 */
package com.galretra.technologyart.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.event.PayEvent;
import com.galretra.technologyart.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.payment.PaySupport.click;
import static com.galretra.technologyart.payment.PaySupport.dialogMessage;
import static com.galretra.technologyart.payment.PaySupport.open;
import static com.galretra.technologyart.payment.PaySupport.order;
import static com.galretra.technologyart.payment.PaySupport.payScreen;
import static com.galretra.technologyart.payment.PaySupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PY1 paying an order online: Alipay through its SDK, WeChat through its SDK; nothing is paid here. */
@RunWith(RobolectricTestRunner.class)
public class PayOnlineTest {
    /**
     * Title extra for the O6003 and missing-order tests; it is read from resources in setUp, where
     * the test application exists.
     */
    private String meeting;

    @Before
    public void setUp() throws Exception {
        // Restarts the backend, so each test starts from seed data and order rows changed by an
        // earlier test do not carry over.
        PaySupport.signedIn();
        meeting = RuntimeEnvironment.getApplication().getString(R.string.hybm);
    }

    @After
    public void tearDown() throws Exception {
        // Lets outstanding posted work run out before the next test restarts the backend.
        TestSupport.settle();
    }

    @Test
    public void py1AlipayFromTheToDoListAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        // Reaches the to-do list as a user does, through the main screen's "我的" tab and its
        // woDeDaiBan entry. The list loads asynchronously, so the test waits for the seven seeded
        // rows.
        ToDoListActivity todo = open(ToDoListActivity.class, PaySupport.fromMyTab(R.id.woDeDaiBan, ToDoListActivity.class));
        waitFor(() -> todo.datas.size() == 7);
        // Row 1's right button is the pay action for membership order MO8001, the order whose row
        // the later asserts read.
        row(todo.findViewById(R.id.mRecycleView), 1).findViewById(R.id.rigBtv).performClick();
        // The pay screen is started asynchronously, so the test waits until a start is recorded
        // before taking it.
        waitFor(() -> shadowOf(todo).peekNextStartedActivity() != null);
        CommPayActivity pay = open(CommPayActivity.class, started(todo, CommPayActivity.class));
        // The amount is shown with the ￥ sign and two decimals, and the subject and validity lines
        // come from this membership order.
        assertEquals("￥500.00", text(pay, R.id.moneyTv));
        assertEquals("个人普通会员入会费\n会费：500.00元", text(pay, R.id.moneyTypeTv));
        assertEquals("（有效期1年）", text(pay, R.id.yxqTv));

        // Submits with the preselected method. Here the real SDK does not answer paid, so a
        // failure dialog appears whose message is the pay_failed text followed by the raw result
        // map.
        click(pay, R.id.subBtn);
        waitFor(() -> dialogMessage() != null);
        assertTrue(dialogMessage(), dialogMessage().startsWith(pay.getString(R.string.pay_failed) + "resultStatus={"));
        // A tradeno was stored, so the submit reached the backend, yet paystatus stays "0".
        assertNotNull(order("MO8001").getString("tradeno"));
        assertEquals("0", order("MO8001").getString("paystatus"));
        // getNextStartedActivity consumes the recorded start, so null here means no success page
        // was opened.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /**
     * The SDK's answer as its worker thread hands it to the screen (what 1, the result map). Robolectric cannot
     * shadow the SDK's PayTask (its bytecode fails instrumentation), so only this test code makes it answer paid.
     */
    private static void sdkAnswers(CommPayActivity pay, String status) throws Exception {
        // Fills the three keys of the SDK's result map, with only resultStatus varying between
        // tests.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        // Reflection is needed because mHandler is private. Renaming that field breaks every test
        // that calls this helper.
        Field field = CommPayActivity.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(pay);
        // sendMessage only queues the message on the handler's looper, so callers must idle the
        // main looper before asserting.
        handler.sendMessage(handler.obtainMessage(1, result));
    }

    @Test
    public void paidAnswerOpensTheSuccessPageAndClosesThePayScreen() throws Exception {
        CommPayActivity pay = payScreen("O6003", meeting);
        // "9000" is the status this test expects the screen to treat as paid.
        sdkAnswers(pay, "9000");
        // Advances the main looper's clock by 100 ms, so work the handler posts with a short delay
        // also runs, not only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent success = started(pay, JoinMemberSuccessActivity.class);
        // The title and tishi extras are the receipt texts for an order opened with the meeting
        // title.
        assertEquals("会议回执", success.getStringExtra("title"));
        assertEquals("回执成功", success.getStringExtra("tishi"));
        // Opening the success page lets the pay screen's own finish be observed.
        open(JoinMemberSuccessActivity.class, success);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void cancelledAnswerShowsItsToast() throws Exception {
        CommPayActivity pay = payScreen("O6003", meeting);
        // "6001" is the status the test expects to be handled as a cancel.
        sdkAnswers(pay, "6001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // A cancel shows only the toast and opens no failure dialog.
        assertNull(dialogMessage());
    }

    @Test
    public void weChatWithoutTheAppShowsItsToastAndSendsNothing() throws Exception {
        CommPayActivity pay = payScreen("O6003", meeting);
        View weChat = pay.findViewById(R.id.WeChatStv);
        // The WeChat option stays hidden until the other-methods entry is clicked.
        assertEquals(View.GONE, weChat.getVisibility());
        click(pay, R.id.ohterPayTypeStv);
        assertEquals(View.VISIBLE, weChat.getVisibility());
        weChat.performClick();
        // Choosing WeChat relabels the submit button with the order's amount, which is 800.00 for
        // O6003.
        assertEquals("微信支付￥800.00", text(pay, R.id.subBtn));
        click(pay, R.id.subBtn);
        assertEquals("未安装微信或者安装微信版本太低", ShadowToast.getTextOfLatestToast());
        // No tradeno is stored, so with no WeChat app present the screen stops at the toast before
        // asking the backend for a prepayment.
        assertNull(order("O6003").getString("tradeno"));
    }

    /** WeChat's answer as it reaches the app's entry screen; only this test code makes it answer paid. */
    @Test
    public void weChatAnswersReachTheEntryScreen() {
        PayEvent event = new PayEvent();
        event.setTitle("会议回执");
        event.setMessage("回执成功");
        event.setBiztype("40");
        // The entry screen rebuilds the success page from this saved PayEvent, which is why its
        // title and message come back as the extras.
        SPutil.saveObject("paybean", event);
        // A new PayResp has errCode 0, which is the case this first call treats as paid.
        PayResp resp = new PayResp();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        entry.onResp(resp);
        Intent success = started(entry, JoinMemberSuccessActivity.class);
        assertEquals("会议回执", success.getStringExtra("title"));
        assertEquals("回执成功", success.getStringExtra("tishi"));
        assertTrue(entry.isFinishing());

        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A fresh entry screen is built because the first one is already finishing.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subjectLinesWithoutValidity() {
        // The album order has two subject lines and no membership period, so the validity line is
        // hidden.
        CommPayActivity album = payScreen("O6005", "画册入编");
        assertEquals("《当代工艺美术名家》画册入编费\n作品拍摄费", text(album, R.id.moneyTypeTv));
        assertEquals(View.GONE, album.findViewById(R.id.yxqTv).getVisibility());
    }

    @Test
    public void provincePayeeMustChooseAnOfflineWay() throws Exception {
        CommPayActivity pay = payScreen("O6002", "参展报名");
        // For O6002, the order the test name calls a province payee, both online entries are
        // hidden. The submit button then only asks for a method, and submitting without one gives
        // a toast.
        assertEquals(View.GONE, pay.findViewById(R.id.alipayStv).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.ohterPayTypeStv).getVisibility());
        assertEquals("请选择支付方式", text(pay, R.id.subBtn));
        click(pay, R.id.subBtn);
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingOrBadOrderClosesTheScreen() throws Exception {
        // The intent has no "bean" extra, so the screen finishes during setup and shows a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommPayActivity.class).putExtra("title", meeting).putExtra("biztype", "40");
        assertTrue(open(CommPayActivity.class, intent).isFinishing());
        assertEquals("prepaymentBean不能未为null", ShadowToast.getTextOfLatestToast());

        PrepaymentBean bean = new PrepaymentBean();
        bean.setTotalamount("八百");
        // The same intent is reused with a bean whose totalamount is not a number, and the screen
        // again closes itself.
        assertTrue(open(CommPayActivity.class, intent.putExtra("bean", bean)).isFinishing());
        assertEquals("金额非法", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksWithTheOrdersTextThenCloses() throws Exception {
        CommPayActivity pay = payScreen("O6003", meeting);
        // On a meeting order, back shows a dialog whose text names the 48-hour limit and where to
        // pay later.
        pay.onBackPressed();
        assertEquals("请于48小时内在【我的>我的会议】中完成支付操作，逾期系统将自动取消您的会议回执", dialogMessage());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's finish runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void backFromAMemberOrderSignsInAgainSilently() throws Exception {
        CommPayActivity pay = payScreen("O6001", "会费缴纳");
        // Blanks the locally stored memberstatus, so the restore after leaving can be seen.
        SPutil.updateLoginMessage("memberstatus", "");
        pay.onBackPressed();
        assertEquals("您还没有完成支付，确定返回吗？", dialogMessage());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The finish comes after a background sign-in, so the test waits for it instead of idling
        // once.
        waitFor(pay::isFinishing);
        // After leaving, the stored memberstatus again equals the backend account's value.
        assertEquals(Backend.store().account("zhangsan01").getString("memberstatus"), SPutil.getLogingMessage("memberstatus"));
    }
}
