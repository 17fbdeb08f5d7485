/*
 * Robolectric tests of membership renewal, driven through the real screens and checked against the
 * in-process backend that Steps reseeds before each test. renew() is the shared entry: it reaches
 * My Member through YouthTest.myMember, presses jiaoFeiRb and waits until the renewal screen has
 * loaded its data. Each test then either pays straight from that screen or switches to a
 * change-information screen that pays instead. It reads the payment intent, which is awaited but
 * never built, and then the stored rows the app wrote.
 */
package com.galretra.technologyart.member;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.activity.member.RenewForMemberActivity;
import com.galretra.technologyart.activity.member.group.RenewGroupMemberActivity;
import com.galretra.technologyart.activity.member.personal.RenewPersonalMemberActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** ME7 renewing the membership. */
@RunWith(RobolectricTestRunner.class)
public class RenewTest extends Steps {

    static RenewForMemberActivity renew(String name) throws Exception {
        MyMemberActivity my = YouthTest.myMember(name);
        click(my, R.id.jiaoFeiRb);
        RenewForMemberActivity renew = next(my, RenewForMemberActivity.class);
        // memberTypeTv stays empty until the screen's data arrives, so waiting on it keeps the
        // callers' assertions from reading blank fields.
        waitFor(() -> !text(renew, R.id.memberTypeTv).isEmpty());
        return renew;
    }

    @Test
    public void me7RenewForTwoYearsReusingTheOpenBill() throws Exception {
        RenewForMemberActivity renew = renew("zhangsan01");
        assertEquals("个人普通会员", text(renew, R.id.memberTypeTv));
        assertEquals("（2030-12-31到期）", text(renew, R.id.overDateTv));
        assertEquals("￥500", text(renew, R.id.hjMoneny));
        // One press of right_btn moves the total from ￥500 to ￥1000, which matches pay_yearnum "2"
        // on the stored bill below (2 × 500).
        click(renew, R.id.right_btn);
        assertEquals("￥1000", text(renew, R.id.hjMoneny));
        click(renew, R.id.payBtn);

        // Only the intent handed to the pay screen matters here, so await is used rather than next
        // and the pay screen is never built.
        Intent pay = await(renew, CommPayActivity.class);
        assertEquals("13", pay.getStringExtra("biztype"));
        PrepaymentBean bean = (PrepaymentBean) pay.getSerializableExtra("bean");
        // The prepayment carries order id MO9002, and the memberapplies row with that id is the
        // one expected to hold the two-year choice.
        assertEquals("MO9002", bean.getOrderid());
        assertEquals("1000", bean.getTotalamount());
        JSONObject bill = Backend.store().find("memberapplies", "orderid", "MO9002");
        assertEquals("2", bill.getString("pay_yearnum"));
        assertEquals("11", bill.getString("status"));
        // Starting payment also finishes the renewal screen.
        assertTrue(renew.isFinishing());
    }

    @Test
    public void me7ChangeMyInformationThenPay() throws Exception {
        RenewForMemberActivity renew = renew("zhangsan01");
        // Choosing rbYes hides payBtn, so payment can then only go through the xghyxxStv change
        // screen, whose button already shows the ￥500 total.
        click(renew, R.id.rbYes);
        assertEquals(View.GONE, renew.findViewById(R.id.payBtn).getVisibility());
        click(renew, R.id.xghyxxStv);
        RenewPersonalMemberActivity change = next(renew, RenewPersonalMemberActivity.class);
        // mobileNumEt is prefilled from the member's stored data, so the edit must wait until that
        // number appears.
        waitFor(() -> "13800000001".equals(text(change, R.id.mobileNumEt)));
        assertEquals("去支付￥500", text(change, R.id.subBtn));
        // A ten-digit number is refused with a toast before any request; the eleven-digit one
        // below passes.
        type(change, R.id.mobileNumEt, "1380000000");
        click(change, R.id.subBtn);
        assertToast("请输入正确的手机号码");
        type(change, R.id.mobileNumEt, "13800000099");
        type(change, R.id.xrzwEt, "所长");
        click(change, R.id.subBtn);
        await(change, CommPayActivity.class);
        // The members row for userid 20001 takes the new phone and position while memberid stays
        // MB1001.
        JSONObject member = Backend.store().find("members", "userid", "20001");
        assertEquals("13800000099", member.getString("telphone"));
        assertEquals("所长", member.getString("currentposition"));
        assertEquals("MB1001", member.getString("memberid"));
        assertTrue(renew.isFinishing());
    }

    @Test
    public void me7GroupMemberChangesItsContact() throws Exception {
        RenewForMemberActivity renew = renew("tuanti01");
        // The group account tuanti01 shows ￥2000, and the same amount reaches the prepayment at
        // the end of the test.
        assertEquals("￥2000", text(renew, R.id.hjMoneny));
        click(renew, R.id.rbYes);
        click(renew, R.id.xghyxxStv);
        RenewGroupMemberActivity change = next(renew, RenewGroupMemberActivity.class);
        waitFor(() -> "周九".equals(text(change, R.id.dwlxrEt)));
        // Clearing dwlxrEt makes submit stop at the contact check.
        type(change, R.id.dwlxrEt, "");
        click(change, R.id.subBtn);
        assertToast("请输入单位联系人");
        type(change, R.id.dwlxrEt, "吴十");
        click(change, R.id.subBtn);
        Intent pay = await(change, CommPayActivity.class);
        assertEquals("2000", ((PrepaymentBean) pay.getSerializableExtra("bean")).getTotalamount());
        assertEquals("吴十", Backend.store().find("members", "userid", "20004").getString("contactname"));
    }

    @Test
    public void me7TheMyTabOffersRenewalOnceExpired() throws Exception {
        // Both the account flag and the member's enddate are changed before signIn, so the screens
        // built afterwards see an expired member.
        Backend.store().account("zhangsan01").put("isoverdate", "1");
        Backend.store().find("members", "userid", "20001").put("enddate", "2020-01-01");
        MainActivity main = signIn("zhangsan01", R.id.btnThree);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ljxfTv).getVisibility());
        click(main, R.id.ljxfTv);
        RenewForMemberActivity renew = next(main, RenewForMemberActivity.class);
        // For an expired member overDateTv shows the enddate with the expired wording instead of
        // the due-date wording.
        waitFor(() -> "（2020-01-01已过期）".equals(text(renew, R.id.overDateTv)));
    }
}
