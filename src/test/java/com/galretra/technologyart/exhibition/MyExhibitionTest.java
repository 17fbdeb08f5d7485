/*
 * Robolectric tests walk a signed-in user's list of exhibition applications and the screens
 * reached from it, checking both the UI and the in-memory backend store. setUp reaches the list
 * through the main screen's third tab. It keeps the list's controller, activity and recycler in
 * fields, so tests can find a row by application id and pause and resume the list to make it
 * reload. The tests cover row and detail states per application, the payment records and voucher,
 * and editing and resubmitting a rejected application. They also cover cancelling, asking for
 * booth reallocation, confirming the contract before paying, and how declined dialogs or missing
 * ids leave the store unchanged.
 */
package com.galretra.technologyart.exhibition;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionContractActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionPayRecordListActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionPaymentDetailsActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionSignUpActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.exhibition.ExhibitionBean;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.exhibition.Steps.click;
import static com.galretra.technologyart.exhibition.Steps.open;
import static com.galretra.technologyart.exhibition.Steps.row;
import static com.galretra.technologyart.exhibition.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** EX3 my applications and their payments, EX4 resubmitting, EX5 cancelling, EX6 reallocation, EX7 paying with the contract. */
@RunWith(RobolectricTestRunner.class)
public class MyExhibitionTest {
    /**
     * Kept so tests can pause and resume the list after an action elsewhere, which makes it fetch
     * its rows again.
     */
    private ActivityController<MyExhibitionListActivity> listController;
    private MyExhibitionListActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        Steps.freshBackendAndSignIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btnThree));
        click(main.findViewById(R.id.WoDeZhanHui));
        listController = Robolectric.buildActivity(MyExhibitionListActivity.class, started(main, MyExhibitionListActivity.class)).setup();
        list = listController.get();
        rows = list.findViewById(R.id.mRecycleView);
        // The seeded store holds four applications for this user; rowOf and the tests below rely
        // on all four being loaded before they run.
        waitFor(() -> list.datas.size() == 4);
    }

    /** The row of one application (rows are newest first). */
    private View rowOf(String exhibitionapplyid) {
        // Scans the loaded beans for a matching id and returns that row's view, or null when no
        // row has the id, as after EA7002 is cancelled.
        for (int i = 0; i < list.datas.size(); i++) {
            if (exhibitionapplyid.equals(((ExhibitionBean) list.datas.get(i)).getExhibitionapplyid())) return row(rows, i);
        }
        return null;
    }

    /**
     * Clicks the application's row, builds the details screen from the intent that click started,
     * and waits until the title is filled, since the details are loaded asynchronously.
     */
    private MyExhibitionDetailsActivity details(String exhibitionapplyid) throws InterruptedException {
        click(rowOf(exhibitionapplyid));
        MyExhibitionDetailsActivity details = open(MyExhibitionDetailsActivity.class, started(list, MyExhibitionDetailsActivity.class));
        waitFor(() -> !text(details, R.id.exhibitionTitle).isEmpty());
        return details;
    }

    @Test
    public void ex3FollowMyApplicationsToAPaymentsVoucher() throws Exception {
        // Each seeded application shows a different row state: EA7001 approved and owing its booth
        // fee, EA7002 rejected (R.string.bbh), and EA7003 offering to view its products.
        assertEquals("展位费，待支付", text(rowOf("EA7001"), R.id.stateTV));
        assertEquals(list.getString(R.string.bbh), text(rowOf("EA7002"), R.id.stateTV));
        assertEquals("查看产品", text(rowOf("EA7003"), R.id.bjzpBtv));

        MyExhibitionDetailsActivity details = details("EA7003");
        assertEquals("2024岭南工艺美术展", text(details, R.id.exhibitionTitle));
        assertEquals("展位费，已确认", text(details, R.id.exhibitionStateTv));
        assertEquals("紫砂", text(details, R.id.zyplTv));
        assertEquals("张三工艺美术工作室", text(details, R.id.gsmcTv));
        // EA7003's fee is confirmed, so only its allocated booths show, with no payment or edit
        // buttons.
        assertOffers(details, true, false, false);

        click(details.findViewById(R.id.jfxqTv));
        ExhibitionPayRecordListActivity records = open(ExhibitionPayRecordListActivity.class, started(details, ExhibitionPayRecordListActivity.class));
        // EA7003 has a single offline-transfer record, and that record offers no confirm button.
        waitFor(() -> records.datas.size() == 1);
        View record = row(records.findViewById(R.id.mRecycleView), 0);
        assertEquals("支付方式：线下转账", text(record, R.id.payType));
        assertEquals(View.GONE, record.findViewById(R.id.sureBtn).getVisibility());
        click(record);
        ExhibitionPaymentDetailsActivity payment = open(ExhibitionPaymentDetailsActivity.class, started(records, ExhibitionPaymentDetailsActivity.class));
        waitFor(() -> !text(payment, R.id.nameTv).isEmpty());
        // The voucher screen fills asynchronously; it shows the transfer's amount, payer and bank,
        // and one attached voucher picture.
        assertEquals("8000", text(payment, R.id.jfjeTv));
        assertEquals("张三", text(payment, R.id.hkrTv));
        assertEquals("中国工商银行杭州分行", text(payment, R.id.hkyhTv));
        assertEquals(View.VISIBLE, payment.findViewById(R.id.jfpzLayout).getVisibility());
        assertEquals(1, ((RecyclerView) payment.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());

        // approved and awaiting its fee: the booths and 去缴费; rejected: 取消报名 and 修改报名 alone
        assertOffers(details("EA7001"), true, true, false);
        assertOffers(details("EA7002"), false, false, true);
    }

    /** What a details screen shows: its allocated booths, 去缴费, and 取消报名/修改报名. */
    private static void assertOffers(MyExhibitionDetailsActivity details, boolean booths, boolean pay, boolean modify) {
        assertEquals(booths, details.findViewById(R.id.boothFl).isShown());
        assertEquals(pay, details.findViewById(R.id.payBtn).isShown());
        assertEquals(modify, details.findViewById(R.id.cancelSignBtn).isShown());
        assertEquals(modify, details.findViewById(R.id.modifyBtn).isShown());
    }

    @Test
    public void ex4CorrectAndResubmitARejectedApplication() throws Exception {
        // On a rejected row, the action button opens the sign-up form in edit mode (titled 修改报名信息)
        // and prefilled from the stored application.
        click(rowOf("EA7002").findViewById(R.id.payBtv));
        ExhibitionSignUpActivity form = open(ExhibitionSignUpActivity.class, started(list, ExhibitionSignUpActivity.class));
        waitFor(() -> !text(form, R.id.gsmcEt).isEmpty());
        assertEquals("修改报名信息", text(form, R.id.titlebar_title));
        assertEquals(View.VISIBLE, form.findViewById(R.id.constantLayout).getVisibility());
        // In edit mode the rules section gzLayout is hidden and the prefilled category, product
        // and credential come from the store.
        assertEquals(View.GONE, form.findViewById(R.id.gzLayout).getVisibility());
        assertEquals("脱胎漆器", text(form, R.id.zyplTv));
        RecyclerView works = form.findViewById(R.id.worksRecyclerView);
        assertEquals(1, works.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.zhenJianRecyclerView)).getAdapter().getItemCount());

        ((MultiLineEditText) form.findViewById(R.id.gsjsMlet)).setContentText("福州脱胎漆器工作室，创作三十年。");
        // Deleting the only product before resubmitting must remove EA7002's work record, while
        // its certificate stays.
        click(row(works, 0).findViewById(R.id.ll_delete));
        click(form.findViewById(R.id.subBtn));
        waitFor(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject a = Backend.store().find("exhibitionapplies", "exhibitionapplyid", "EA7002");
        // Resubmitting resets the audit status to "0", so the list row then shows R.string.ddzzdw
        // after the list reloads.
        assertEquals("0", a.getString("assistauditstatus"));
        assertEquals("福州脱胎漆器工作室，创作三十年。", a.getString("companyintro"));
        assertNull(Backend.store().find("exhibitionworks", "exhibitionapplyid", "EA7002"));
        assertEquals("张三", Backend.store().find("exhibitioncertificates", "exhibitionapplyid", "EA7002").getString("exhibitorname"));

        listController.pause().resume();
        waitFor(() -> list.getString(R.string.ddzzdw).equals(text(rowOf("EA7002"), R.id.stateTV)));
    }

    @Test
    public void ex5CancelARejectedApplication() throws Exception {
        // Cancelling asks for confirmation first; confirming deletes the application and its
        // certificates, so the list drops from four rows to three.
        click(rowOf("EA7002").findViewById(R.id.qxbmBtv));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Steps.confirm();
        waitFor(() -> list.datas.size() == 3);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.store().find("exhibitionapplies", "exhibitionapplyid", "EA7002"));
        assertNull(Backend.store().find("exhibitioncertificates", "exhibitionapplyid", "EA7002"));
    }

    @Test
    public void ex6AskForBoothReallocation() throws Exception {
        MyExhibitionDetailsActivity details = details("EA7001");
        // Reallocation is offered on EA7001; after confirming, its status becomes "4", its pending
        // payment record EP8001 is deleted and the row returns to R.string.ddzzdw.
        assertEquals(View.VISIBLE, details.findViewById(R.id.reApplyBtn).getVisibility());
        click(details.findViewById(R.id.reApplyBtn));
        Steps.confirm();
        waitFor(details::isFinishing);
        JSONObject a = Backend.store().find("exhibitionapplies", "exhibitionapplyid", "EA7001");
        assertEquals("4", a.getString("assistauditstatus"));
        assertNull(Backend.store().find("exhibitionpayrecords", "payrecordid", "EP8001"));
        listController.pause().resume();
        waitFor(() -> list.getString(R.string.ddzzdw).equals(text(rowOf("EA7001"), R.id.stateTV)));
    }

    @Test
    public void ex7PayTheFeeAfterConfirmingTheContract() throws Exception {
        MyExhibitionDetailsActivity details = details("EA7001");
        click(details.findViewById(R.id.payBtn));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The pay dialog shows the full fee of 20000 but defaults to a payment of 6000; choosing
        // qkRb switches the amount to the full 20000.
        assertEquals("￥20000", text(dialog, R.id.zjeTv));
        assertEquals("6000", text(dialog, R.id.zfjeTv));
        click(dialog.findViewById(R.id.qkRb));
        assertEquals("20000", text(dialog, R.id.zfjeTv));
        click(dialog.findViewById(R.id.submitBtv));

        ExhibitionContractActivity contract = open(ExhibitionContractActivity.class, started(details, ExhibitionContractActivity.class));
        waitFor(() -> !text(contract, R.id.mTv).isEmpty());
        String terms = text(contract, R.id.mTv);
        // The contract text must have the company and booth numbers filled in and the confirmname
        // placeholder key replaced.
        assertTrue(terms, terms.contains("乙方：张三工艺美术工作室") && terms.contains("展位号：B12、B13") && !terms.contains("confirmname"));
        click(contract.findViewById(R.id.subBtn));
        // Confirming without ticking the agreement is refused with a toast; once ticked,
        // contractconfirm is stored as "1" and the payment screen opens.
        assertEquals("请先阅读参展协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) contract.findViewById(R.id.checkbox)).setChecked(true);
        click(contract.findViewById(R.id.subBtn));
        waitFor(contract::isFinishing);
        assertEquals("确认成功，请尽快支付", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Backend.store().find("exhibitionapplies", "exhibitionapplyid", "EA7001").getString("contractconfirm"));
        Intent pay = started(contract, CommPayActivity.class);
        assertEquals("31", pay.getStringExtra("biztype"));
        PrepaymentBean bean = (PrepaymentBean) pay.getSerializableExtra("bean");
        assertEquals("20000", bean.getTotalamount());
        // full is "1" because the full-payment option was chosen, and the bean links the payment
        // record EP8001, application EA7001 and order EO9001.
        assertEquals("1", bean.getFull());
        assertEquals("EP8001", bean.getPayrecordid());
        assertEquals("EA7001", bean.getId());
        assertEquals("EO9001", bean.getOrderid());

        // once confirmed, paying again goes straight to the payment screen; the contract is there to read
        waitFor(() -> "参展协议".equals(text(details, R.id.titlebar_right)));
        // With the contract already confirmed, the dialog goes straight to payment and defaults
        // back to the 6000 amount.
        click(details.findViewById(R.id.payBtn));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.submitBtv));
        assertEquals("6000", ((PrepaymentBean) started(details, CommPayActivity.class).getSerializableExtra("bean")).getTotalamount());

        // the full fee paid by transfer waits for the payee's confirmation
        Steps.payByTransfer(pay);
        // After the transfer, the record's recordamountstatus becomes "2" and paidamount holds the
        // full 20000 with two decimals, so the details show 展位费，待确认收款.
        assertEquals("2", Backend.store().find("exhibitionpayrecords", "payrecordid", "EP8001").getString("recordamountstatus"));
        assertEquals("20000.00", Backend.store().find("exhibitionapplies", "exhibitionapplyid", "EA7001").getString("paidamount"));
        assertEquals("展位费，待确认收款", text(details("EA7001"), R.id.exhibitionStateTv));
    }
    @Test
    public void ex7ThePrepaymentByTransferCountsTowardsTheFee() throws Exception {
        // Marks the contract as confirmed on the found record before the details open, so the pay
        // flow skips the contract screen and pays the default 6000.
        Backend.store().find("exhibitionapplies", "exhibitionapplyid", "EA7001").put("contractconfirm", "1");
        MyExhibitionDetailsActivity details = details("EA7001");
        click(details.findViewById(R.id.payBtn));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.submitBtv));
        Steps.payByTransfer(started(details, CommPayActivity.class));
        assertEquals("2", Backend.store().find("exhibitionpayrecords", "payrecordid", "EP8001").getString("recordamountstatus"));
        assertEquals("6000.00", Backend.store().find("exhibitionapplies", "exhibitionapplyid", "EA7001").getString("paidamount"));
    }

    @Test
    public void ex5ex7DeclinedDialogsAndMissingIdsChangeNothing() throws Exception {
        click(rowOf("EA7002").findViewById(R.id.qxbmBtv));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("2", Backend.store().find("exhibitionapplies", "exhibitionapplyid", "EA7002").getString("assistauditstatus"));
        // The details screen given no id finishes at once with an id为空 toast; the contract screen
        // given exhibition E1002 finishes with 数据异常，稍后重试.
        assertTrue(open(MyExhibitionDetailsActivity.class, new Intent()).isFinishing());
        assertEquals("id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(open(ExhibitionContractActivity.class, new Intent().putExtra("exhibitionid", "E1002")).isFinishing());
        assertEquals("数据异常，稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
