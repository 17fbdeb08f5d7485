/*
 * Drives the agent side of exhibitions under Robolectric. It covers the agent's exhibition list
 * and counts, reviewing a sign-up (booth choice, discount, payee, rejection, correction), booth
 * allocation, confirming transfers and refunds, settling fees, and the account tab. setUp resets
 * the backend and several static flags, signs the agent in, lets the splash open
 * MainAgentActivity, and waits for its four exhibitions. Private helpers chain the screens:
 * details opens an exhibition, signUps opens one status tab of its sign-ups, and review opens the
 * single pending sign-up. Results are checked both on screen and in the backend store, and some
 * tests switch to the applicant's account to see the same application from the member side.
 */
package com.galretra.technologyart.exhibition;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.PersonInfoActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.common.MainAgentActivity;
import com.galretra.technologyart.activity.common.SplashActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionPayRecordListActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionSignUpActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionPaymentDetailsActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionListActivity;
import com.galretra.technologyart.activity.exhibition.agent.AgentConfirmationFeeActivity;
import com.galretra.technologyart.activity.exhibition.agent.AgentExamineSignUpActivity;
import com.galretra.technologyart.activity.exhibition.agent.AgentExhibitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.agent.AgentExhibitionListActivity;
import com.galretra.technologyart.activity.exhibition.agent.BoothDistributionActivity;
import com.galretra.technologyart.activity.exhibition.agent.BoothTogetherDistributionActivity;
import com.galretra.technologyart.activity.exhibition.agent.ExhibitiionSignUpListActivity;
import com.galretra.technologyart.activity.exhibition.agent.RegistrationPaymentStatisticsActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.setting.FeedBackActivity;
import com.galretra.technologyart.activity.setting.ModifyPasswordActivity;
import com.galretra.technologyart.activity.setting.ReplaceTelphoneActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.fragment.mainagent.AgentMyFragment;
import com.galretra.technologyart.fragment.mainagent.AgentOneFragment;
import com.galretra.technologyart.fragment.other.BoothAllocatedFragment;
import com.galretra.technologyart.fragment.other.BoothUnallocatedFragment;
import com.galretra.technologyart.fragment.other.ExhibitionSignUpListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.waitForToast;
import static com.galretra.technologyart.exhibition.Steps.click;
import static com.galretra.technologyart.exhibition.Steps.open;
import static com.galretra.technologyart.exhibition.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AG1–AG6: the agent side of exhibitions, from the agent's main screen that the splash opens for a signed-in agent. */
@RunWith(RobolectricTestRunner.class)
public class AgentExhibitionTest {
    private MainAgentActivity main;
    private AgentOneFragment exhibitions;
    /**
     * Controller of the last details screen opened. It is kept so a test can pause and resume that
     * screen, which reloads its figures; ag4 and ag5 wait for the reloaded values.
     */
    private ActivityController<AgentExhibitionDetailsActivity> detailsScreen;

    @Before
    public void setUp() throws Exception {
        // Static fields live on between tests in the same process, so each flag is reset here
        // before the next test's screens read it.
        Steps.freshBackend();
        AgentOneFragment.isrefresh = false;
        ExhibitionSignUpListFragment.isRefresh = false;
        BoothTogetherDistributionActivity.selectBooths = null; // a joint-rent picker left open by an earlier test
        TestSupport.signIn("agent001", "Abc12345");
        // the signed-in agent starts the app again: the splash opens the agent main screen
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock five seconds so the splash's posted work runs and it
        // starts the agent main screen that started then finds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        main = open(MainAgentActivity.class, started(splash, MainAgentActivity.class));
        exhibitions = Steps.fragment(main, AgentOneFragment.class);
        // The list loads asynchronously, so waitFor polls until all four of the agent's
        // exhibitions are in the fragment's data.
        waitFor(() -> exhibitions.datas.size() == 4);
    }

    /**
     * Every list screen used here keeps its rows in an R.id.mRecycleView inside the fragment's
     * view.
     */
    private static RecyclerView list(CommRefreshFragment<?> f) {
        return f.getView().findViewById(R.id.mRecycleView);
    }

    /** Row i of the agent's exhibitions (E1001..E1004) opens its details. */
    private AgentExhibitionDetailsActivity details(int i) throws InterruptedException {
        click(TestSupport.row(list(exhibitions), i));
        // The controller from setup() is stored rather than unwrapped, for the later pause and
        // resume. A non-empty sign-up count marks that the details have loaded.
        detailsScreen = Robolectric.buildActivity(AgentExhibitionDetailsActivity.class, started(main, AgentExhibitionDetailsActivity.class)).setup();
        AgentExhibitionDetailsActivity d = detailsScreen.get();
        waitFor(() -> !text(d, R.id.ybmNum).isEmpty());
        return d;
    }

    /** The sign-up tab (1 待审核 .. 4 已确认收费) that a details row opens, loaded with n rows. */
    private ExhibitionSignUpListFragment signUps(Activity details, int rowId, String tab, int n) throws InterruptedException {
        click(details.findViewById(rowId));
        ExhibitiionSignUpListActivity list = open(ExhibitiionSignUpListActivity.class, started(details, ExhibitiionSignUpListActivity.class));
        ExhibitionSignUpListFragment f = null;
        // Finds, among the list screen's fragments, the one whose param1 argument equals the tab
        // code; every fragment there is cast to ExhibitionSignUpListFragment.
        for (Object o : list.getSupportFragmentManager().getFragments()) {
            if (tab.equals(((ExhibitionSignUpListFragment) o).getArguments().getString("param1"))) f = (ExhibitionSignUpListFragment) o;
        }
        // Copied into a final local because the lambda below may capture only effectively final
        // variables.
        ExhibitionSignUpListFragment found = f;
        waitFor(() -> found.datas.size() == n);
        return found;
    }

    private AgentExamineSignUpActivity review() throws InterruptedException {
        // Exhibition row 1 has exactly one pending sign-up, the one the store checks later read as
        // EA7101. Its review screen counts as loaded once the company field is filled.
        ExhibitionSignUpListFragment pending = signUps(details(1), R.id.dshLayout, "1", 1);
        click(TestSupport.row(list(pending), 0));
        AgentExamineSignUpActivity review = open(AgentExamineSignUpActivity.class, started(pending.getActivity(), AgentExamineSignUpActivity.class));
        waitFor(() -> !text(review, R.id.gsmcTv).isEmpty());
        return review;
    }

    /** Opens the spinner behind the view and picks the entry with this text. */
    private static void pick(View anchor, String item) throws InterruptedException {
        // The latest popup before the tap is remembered, so the wait can tell when the spinner has
        // shown a new one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(anchor);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks every entry whose text equals item; if none matches, nothing is chosen and the
        // caller's later asserts fail.
        for (int i = 0; i < items.getAdapter().getCount(); i++) if (item.equals(items.getAdapter().getItem(i))) shadowOf(items).performItemClick(i);
    }

    /** The intent as the opened screen gets it on a phone: its extras copied through a parcel. */
    private static Intent parceled(Intent intent) {
        // Writing and reading back through a parcel gives the picker copies of serializable extras
        // rather than the review screen's own objects; setDataPosition(0) rewinds the parcel
        // before it is read.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /**
     * Reads a record straight from the test backend's store, so tests check what was saved rather
     * than what a screen shows.
     */
    private static JSONObject stored(String table, String key, String id) {
        return Backend.store().find(table, key, id);
    }

    /** The member's list of exhibition applications, opened from the "我的" tab. */
    private static MyExhibitionListActivity myApplications() throws InterruptedException {
        CommRefreshListActivity.isLoad = false; // the shared list flag the agent's screens set
        // Opens the member home as whoever is signed in. The third bottom button and then the
        // exhibitions entry lead to the application list, which holds a single application in
        // these tests.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.findViewById(R.id.btnThree));
        click(home.findViewById(R.id.WoDeZhanHui));
        MyExhibitionListActivity mine = open(MyExhibitionListActivity.class, started(home, MyExhibitionListActivity.class));
        waitFor(() -> mine.datas.size() == 1);
        return mine;
    }

    @Test
    public void ag1MyExhibitionsAndTheirCounts() throws Exception {
        // Row 1 shows 4 sign-ups, 1 pending and 2 paid; the same figures recur on its details
        // screen.
        View row = TestSupport.row(list(exhibitions), 1);
        assertEquals("江南非遗手工艺博览会", text(row, R.id.exhibitionTitle));
        assertEquals("4", text(row, R.id.ybmTV));
        assertEquals("1", text(row, R.id.dshTV));
        assertEquals("2", text(row, R.id.sykfpTV));

        AgentExhibitionDetailsActivity details = details(1);
        assertEquals("江南非遗手工艺博览会", text(details, R.id.titlebar_title));
        assertEquals("1", text(details, R.id.dshTv));
        // 3 audited plus the 1 pending make the 4 sign-ups counted on the list row.
        assertEquals("3（ 通过3,示例单位审核中0,驳回0 ）", text(details, R.id.yshTv));
        assertEquals("2", text(details, R.id.yjfTv));
        assertEquals("0", text(details, R.id.yqrsfTv));
        assertEquals("￥13000", text(details, R.id.yjfyTv));
        // Opening the exhibition from the agent's details sets look_over to true.
        click(details.findViewById(R.id.exhibitonLayout));
        assertTrue(started(details, ExhibitionDetailsActivity.class).getBooleanExtra("look_over", false));
    }

    @Test
    public void ag1TheHomeMenuDoorSearchAndAMissingId() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> Steps.withText(home.findViewById(R.id.pagemenu), "招展单位") != null);
        // The home menu fills after a load, so the test waits for the labelled item. The label
        // itself may not hold the click listener, so the loop walks up the parents to the view
        // that does.
        View item = Steps.withText(home.findViewById(R.id.pagemenu), "招展单位");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        AgentExhibitionListActivity door = open(AgentExhibitionListActivity.class, started(home, AgentExhibitionListActivity.class));
        waitFor(() -> door.datas.size() == 4);
        ((EditText) door.findViewById(R.id.editText)).setText("岭南");
        // The search narrows the 4 exhibitions to 1, and that row passes E1003 as exhibitionid.
        click(door.findViewById(R.id.search_img));
        waitFor(() -> door.datas.size() == 1);
        click(TestSupport.row(door.findViewById(R.id.mRecycleView), 0));
        assertEquals("E1003", started(door, AgentExhibitionDetailsActivity.class).getStringExtra("exhibitionid"));

        // An empty search on the agent tab only toasts, and a details screen with no id finishes
        // itself with its own toast.
        click(exhibitions.getView().findViewById(R.id.search_img));
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        assertTrue(open(AgentExhibitionDetailsActivity.class, new Intent()).isFinishing());
        assertEquals("展会id为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ag2ApproveASignUpWithABoothADiscountAndPrepayment() throws Exception {
        AgentExamineSignUpActivity review = review();
        assertEquals("李四陶艺工作室", text(review, R.id.gsmcTv));
        assertEquals("需要两个相邻展位", text(review, R.id.zwbzTv));
        assertEquals("0个产品", text(review, R.id.zuoPinTv));
        // Submitting before a booth is chosen is refused with a toast.
        click(review.findViewById(R.id.subBtn));
        assertEquals("请选择展位", ShadowToast.getTextOfLatestToast());

        click(review.findViewById(R.id.xzzwTv));
        // The booth picker is started for a result. It is built from a parcel copy of the request,
        // and its result is handed back to the review screen with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(review).getNextStartedActivityForResult();
        BoothDistributionActivity picker = open(BoothDistributionActivity.class, parceled(request.intent));
        assertEquals("展位列表", text(picker, R.id.titlebar_title));
        click(picker.findViewById(R.id.sureBtn));
        assertEquals("请至少选择一个展位", ShadowToast.getTextOfLatestToast());
        ((android.support.v4.view.ViewPager) picker.findViewById(R.id.tab_pager)).setCurrentItem(1);
        // Page 1 of the picker's pager holds the unallocated booths, 2 of them here.
        BoothUnallocatedFragment free = Steps.fragment(picker, BoothUnallocatedFragment.class);
        waitFor(() -> free.datas.size() == 2);
        View b14 = TestSupport.row(list(free), 0);
        assertEquals("单开口", text(b14, R.id.boothTypeTv));
        click(b14);
        // The confirm button counts the chosen booths, so one full booth shows 1.
        assertEquals("( 1 ) 确定", text(picker, R.id.sureBtn));
        click(picker.findViewById(R.id.sureBtn));
        assertTrue(picker.isFinishing());
        shadowOf(review).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The figures fit a 30% prepayment: the 10000 booth total gives 3000 before any discount.
        assertEquals("总计：￥10000.00", text(review, R.id.totalTv));
        assertEquals("￥3000.00", text(review, R.id.yfkTv));

        // Worked numbers: a 500 discount on the one booth leaves 9500. 30% of that is the 2850
        // prepayment stored below, and the remaining 6650 is shown as the balance.
        pick(review.findViewById(R.id.xzyhTv), "每个展位优惠500元");
        assertEquals("优惠：￥500.00", text(review, R.id.yhjeTv));
        assertEquals("￥9500.00", text(review, R.id.xtjsjeTv));
        assertEquals("￥6650.00", text(review, R.id.wkTv));
        // a discount above the booth total is refused and, once cancelled, leaves the chosen one
        click(review.findViewById(R.id.bianJiBtn));
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) TestSupport.find(custom.getWindow().getDecorView(), EditText.class)).setText("20000");
        custom.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("优惠金额不能大于展位总价", ShadowToast.getTextOfLatestToast());
        custom.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("优惠：￥500.00", text(review, R.id.yhjeTv));
        click(review.findViewById(R.id.subBtn));
        waitFor(review::isFinishing);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());

        // After submitting, the application is marked audited (assistauditstatus 1) with the booth
        // and the prepayment, a fee record of the discounted 9500 is created, and the static
        // refresh flag for the agent's list is set.
        JSONObject a = stored("exhibitionapplies", "exhibitionapplyid", "EA7101");
        assertEquals("1", a.getString("assistauditstatus"));
        assertEquals("2850.00", a.getString("prepayamount"));
        assertEquals("B14", a.getJSONArray("applyboothlist").getJSONObject(0).getString("boothnumber"));
        JSONObject record = stored("exhibitionpayrecords", "exhibitionapplyid", "EA7101");
        assertEquals("9500.00", record.getString("recordamount"));
        assertEquals("1", record.getString("recordamountstatus"));
        assertEquals("1", record.getString("payeeflag"));
        assertTrue(AgentOneFragment.isrefresh);

        // Switching to the applicant shows, in the pay dialog of their application, the payment
        // deadline that the approval set.
        TestSupport.signIn("lisi_2020", "Abc12345");
        click(TestSupport.row(myApplications().findViewById(R.id.mRecycleView), 0).findViewById(R.id.payBtv));
        assertEquals(" (请于2030-04-10前结清)", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.yfkTimeTv));
    }

    @Test
    public void ag2RejectNeedsAReasonAndShowsAsRejected() throws Exception {
        AgentExamineSignUpActivity review = review();
        click(review.findViewById(R.id.boHuiBtn));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty reason is refused, and the dialog stays open for the second try.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        ((EditText) TestSupport.find(dialog.getWindow().getDecorView(), EditText.class)).setText("展位已满");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(review::isFinishing);
        JSONObject a = stored("exhibitionapplies", "exhibitionapplyid", "EA7101");
        assertEquals("2", a.getString("assistauditstatus"));
        assertEquals("展位已满", a.getString("auditcontent"));

        AgentExhibitionDetailsActivity details = details(1);
        // The rejection moves the sign-up from pending to audited, giving 4 audited of which 1 is
        // rejected.
        assertEquals("4（ 通过3,示例单位审核中0,驳回1 ）", text(details, R.id.yshTv));
        // The audited tab now lists all 4 sign-ups, with the rejected one at row 1.
        ExhibitionSignUpListFragment audited = signUps(details, R.id.yshLayout, "2", 4);
        assertEquals("驳回", text(TestSupport.row(list(audited), 1), R.id.rigBtv));

        // the member sees the decision among their applications
        TestSupport.signIn("lisi_2020", "Abc12345");
        MyExhibitionListActivity mine = myApplications();
        // The expected text comes from the app's own string resource rather than a literal.
        assertEquals(mine.getString(R.string.bbh), text(TestSupport.row(mine.findViewById(R.id.mRecycleView), 0), R.id.stateTV));
    }

    @Test
    public void ag2TheAgentCorrectsTheApplicantsData() throws Exception {
        AgentExamineSignUpActivity review = review();
        // The agent corrects the application through the member's sign-up form. Lowering the booth
        // count to 1 saves it with assistauditstatus 0, so it awaits review again, and the open
        // review screen refreshes to show 1.
        click(review.findViewById(R.id.modifyBtv));
        ExhibitionSignUpActivity form = open(ExhibitionSignUpActivity.class, started(review, ExhibitionSignUpActivity.class));
        waitFor(() -> !text(form, R.id.gsmcEt).isEmpty());
        ((EditText) form.findViewById(R.id.sxzwsEt)).setText("1");
        click(form.findViewById(R.id.subBtn));
        waitFor(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject a = stored("exhibitionapplies", "exhibitionapplyid", "EA7101");
        assertEquals("1", a.getString("boothnum"));
        assertEquals("0", a.getString("assistauditstatus"));
        waitFor(() -> "1".equals(text(review, R.id.sqzwTv)));
    }

    @Test
    public void ag2JointRentOfAHalfBoothPaidToTheAssociation() throws Exception {
        AgentExamineSignUpActivity review = review();
        // heZu switches to joint rent, so the booth button starts
        // BoothTogetherDistributionActivity, which lists the allocated booths.
        click(review.findViewById(R.id.heZu));
        click(review.findViewById(R.id.xzzwTv));
        ShadowActivity.IntentForResult request = shadowOf(review).getNextStartedActivityForResult();
        BoothTogetherDistributionActivity picker = open(BoothTogetherDistributionActivity.class, parceled(request.intent));
        BoothAllocatedFragment taken = Steps.fragment(picker, BoothAllocatedFragment.class);
        waitFor(() -> taken.datas.size() == 4);
        View b16 = TestSupport.row(list(taken), 2);
        // Row 2 of the allocated booths shows the half layout. Choosing it counts 0.5, so the
        // total becomes half of 10000, that is 5000.
        assertEquals(View.VISIBLE, b16.findViewById(R.id.halfLayout).getVisibility());
        click(b16);
        assertEquals("( 0.5 ) 确定", text(picker, R.id.sureBtn));
        click(picker.findViewById(R.id.sureBtn));
        shadowOf(review).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("总计：￥5000.00", text(review, R.id.totalTv));

        // Choosing the association as payee fills in its account. The test clears it to prove an
        // empty account is refused, then enters another account, which is stored as typed.
        pick(review.findViewById(R.id.skfTv), "省协会");
        waitFor(() -> "6222 0200 0000 0008".equals(text(review, R.id.skzhTv)));
        ((EditText) review.findViewById(R.id.skzhTv)).setText("");
        click(review.findViewById(R.id.subBtn));
        assertEquals("请输入收款账户", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.skzhTv)).setText("6222 0200 0000 0099");
        click(review.findViewById(R.id.subBtn));
        waitFor(review::isFinishing);
        JSONObject a = stored("exhibitionapplies", "exhibitionapplyid", "EA7101");
        assertEquals("2", a.getString("payeetype"));
        assertEquals("6222 0200 0000 0099", a.getString("recipientaccount"));
        assertEquals("0.5", a.getString("boothvalue"));
        // With the association as payee, the application gets payeetype 2 and its fee record gets
        // payeeflag 3, where the plain approval gave payeeflag 1.
        assertEquals("3", stored("exhibitionpayrecords", "exhibitionapplyid", "EA7101").getString("payeeflag"));
        assertEquals("B16", a.getJSONArray("applyboothlist").getJSONObject(0).getString("boothnumber"));
    }

    @Test
    public void ag3SeeTheBoothAllocation() throws Exception {
        AgentExhibitionDetailsActivity details = details(1);
        click(details.findViewById(R.id.zwfpxxLayout));
        BoothDistributionActivity booths = open(BoothDistributionActivity.class, started(details, BoothDistributionActivity.class));
        // The booth counts load after the screen opens: 6 booths, split into 2 free and 4
        // allocated. When opened from the details, the screen shows no selection bar.
        waitFor(() -> !text(booths, R.id.zzwTv).isEmpty());
        assertEquals("展位分配信息", text(booths, R.id.titlebar_title));
        assertEquals("6", text(booths, R.id.zzwTv));
        assertEquals("2", text(booths, R.id.wfpTv));
        assertEquals("4", text(booths, R.id.yfpTv));
        assertEquals(View.GONE, booths.findViewById(R.id.sureLayout).getVisibility());
        BoothAllocatedFragment taken = Steps.fragment(booths, BoothAllocatedFragment.class);
        waitFor(() -> taken.datas.size() == 4);
        assertEquals("张三工艺美术工作室", text(TestSupport.row(list(taken), 0), R.id.companyTv));
        View half = TestSupport.row(list(taken), 2);
        assertEquals("B16", text(half, R.id.boothNameTv));
        // B16 is the half-rented booth and is the one marked by halfTv.
        assertEquals(View.VISIBLE, half.findViewById(R.id.halfTv).getVisibility());
        ((android.support.v4.view.ViewPager) booths.findViewById(R.id.tab_pager)).setCurrentItem(1);
        BoothUnallocatedFragment free = Steps.fragment(booths, BoothUnallocatedFragment.class);
        waitFor(() -> free.datas.size() == 2);
        assertEquals(View.GONE, TestSupport.row(list(free), 1).findViewById(R.id.mImg).getVisibility());
    }

    @Test
    public void ag4ConfirmAReceivedTransfer() throws Exception {
        AgentExhibitionDetailsActivity details = details(1);
        // The paid tab holds 2 sign-ups, and the first shows rig2Btv.
        ExhibitionSignUpListFragment paid = signUps(details, R.id.yjfLayout, "3", 2);
        assertEquals(View.VISIBLE, TestSupport.row(list(paid), 0).findViewById(R.id.rig2Btv).getVisibility());
        click(TestSupport.row(list(paid), 0));
        AgentConfirmationFeeActivity fee = open(AgentConfirmationFeeActivity.class, started(paid.getActivity(), AgentConfirmationFeeActivity.class));
        waitFor(() -> !text(fee, R.id.gsmcTv).isEmpty());
        assertEquals("王氏刺绣坊", text(fee, R.id.gsmcTv));
        assertEquals("该用户已缴纳费用：￥5000", text(fee, R.id.jftsTv));
        assertEquals(View.VISIBLE, fee.findViewById(R.id.qrsfLayout).getVisibility());

        // From the fee screen, the pay button opens the record list; the single record opens its
        // details, and submitting there and confirming the dialog sets the record's status to 3.
        click(fee.findViewById(R.id.payBtn));
        ExhibitionPayRecordListActivity records = open(ExhibitionPayRecordListActivity.class, started(fee, ExhibitionPayRecordListActivity.class));
        waitFor(() -> records.datas.size() == 1);
        View record = TestSupport.row(records.findViewById(R.id.mRecycleView), 0);
        assertEquals("确认收款", text(record, R.id.sureBtn));
        click(record);
        ExhibitionPaymentDetailsActivity payment = open(ExhibitionPaymentDetailsActivity.class, started(records, ExhibitionPaymentDetailsActivity.class));
        waitFor(() -> "王芳".equals(text(payment, R.id.hkrTv)));
        click(payment.findViewById(R.id.subBtn));
        Steps.confirm();
        waitFor(payment::isFinishing);
        assertEquals("已确认收费", ShadowToast.getTextOfLatestToast());
        assertEquals("3", stored("exhibitionpayrecords", "payrecordid", "EP8101").getString("recordamountstatus"));

        // Pausing and resuming the kept details controller reloads its figures, so the confirmed
        // count becomes 1.
        detailsScreen.pause().resume();
        waitFor(() -> "1".equals(text(details, R.id.yqrsfTv)));
    }

    @Test
    public void ag4ConfirmTheTransferOfAFeeApprovedForTheAssociation() throws Exception {
        // the agent approves a booth whose fee is paid to the association
        AgentExamineSignUpActivity review = review();
        click(review.findViewById(R.id.xzzwTv));
        ShadowActivity.IntentForResult request = shadowOf(review).getNextStartedActivityForResult();
        BoothDistributionActivity picker = open(BoothDistributionActivity.class, parceled(request.intent));
        ((android.support.v4.view.ViewPager) picker.findViewById(R.id.tab_pager)).setCurrentItem(1);
        BoothUnallocatedFragment free = Steps.fragment(picker, BoothUnallocatedFragment.class);
        waitFor(() -> free.datas.size() == 2);
        click(TestSupport.row(list(free), 0));
        click(picker.findViewById(R.id.sureBtn));
        shadowOf(review).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The association is chosen as payee with its filled account and no discount, so the
        // applicant later owes 10000 in total.
        pick(review.findViewById(R.id.skfTv), "省协会");
        waitFor(() -> !text(review, R.id.skzhTv).isEmpty());
        click(review.findViewById(R.id.subBtn));
        waitFor(review::isFinishing);

        // the applicant pays the prepayment to the association by transfer, and the agent confirms it
        TestSupport.signIn("lisi_2020", "Abc12345");
        MyExhibitionListActivity mine = myApplications();
        // The applicant pays the prepayment by transfer from the pay dialog; confirmTheTransfer
        // then checks that the agent sees 3000 paid and confirms record 0 of 3000.
        click(TestSupport.row(mine.findViewById(R.id.mRecycleView), 0).findViewById(R.id.payBtv));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.submitBtv));
        Steps.payByTransfer(started(mine, CommPayActivity.class));
        confirmTheTransfer("已  缴  费：3000.00", 0, "支付金额：￥3000.00");

        // the balance is billed next: the applicant's details offer 缴费 for the rest
        TestSupport.signIn("lisi_2020", "Abc12345");
        // Worked numbers: 3000 prepaid plus the 7000 balance make 10000. Confirming the second
        // record (index 1) of 7000 raises the paid figure to 10000, and the application is then
        // noted as fully paid.
        mine = myApplications();
        View row = TestSupport.row(mine.findViewById(R.id.mRecycleView), 0);
        assertEquals("尾款，待支付", text(row, R.id.stateTV));
        click(row);
        MyExhibitionDetailsActivity balance = open(MyExhibitionDetailsActivity.class, started(mine, MyExhibitionDetailsActivity.class));
        waitFor(() -> balance.findViewById(R.id.zfLayout).getVisibility() == View.VISIBLE);
        click(balance.findViewById(R.id.payBtn));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("7000.00", text(dialog, R.id.zfjeTv));
        click(dialog.findViewById(R.id.submitBtv));
        Steps.payByTransfer(started(balance, CommPayActivity.class));
        confirmTheTransfer("已  缴  费：10000.00", 1, "支付金额：￥7000.00");

        TestSupport.signIn("lisi_2020", "Abc12345");
        assertEquals("尾款，已确认", text(TestSupport.row(myApplications().findViewById(R.id.mRecycleView), 0), R.id.stateTV));
        assertEquals("已缴清", stored("exhibitionapplies", "exhibitionapplyid", "EA7101").getString("paystagenote"));
    }

    /** The agent finds the newest sign-up among the paid ones and confirms fee record i from its records. */
    private void confirmTheTransfer(String paidText, int i, String amount) throws InterruptedException {
        // Signing in as the agent replaces the applicant's session. The paid tab now holds 3
        // sign-ups, with the newest at row 0.
        TestSupport.signIn("agent001", "Abc12345");
        ExhibitionSignUpListFragment paid = signUps(details(1), R.id.yjfLayout, "3", 3);
        assertEquals(paidText, text(TestSupport.row(list(paid), 0), R.id.yjfTv));
        click(TestSupport.row(list(paid), 0));
        AgentConfirmationFeeActivity fee = open(AgentConfirmationFeeActivity.class, started(paid.getActivity(), AgentConfirmationFeeActivity.class));
        waitFor(() -> !text(fee, R.id.gsmcTv).isEmpty());
        click(fee.findViewById(R.id.jfxqTv));
        ExhibitionPayRecordListActivity records = open(ExhibitionPayRecordListActivity.class, started(fee, ExhibitionPayRecordListActivity.class));
        // Record i is the latest transfer: index 0 after the prepayment and 1 after the balance,
        // so the list must hold i + 1 records.
        waitFor(() -> records.datas.size() == i + 1);
        View record = TestSupport.row(records.findViewById(R.id.mRecycleView), i);
        assertEquals(amount, text(record, R.id.payAmount));
        click(record.findViewById(R.id.sureBtn));
        Steps.confirm();
        waitForToast("已确认收费");
    }

    @Test
    public void ag4ConfirmARefundFromTheRecordList() throws Exception {
        ExhibitionSignUpListFragment paid = signUps(details(1), R.id.yjfLayout, "3", 2);
        // rig2Btv on the second paid sign-up opens its record list directly, which holds 2
        // records.
        click(TestSupport.row(list(paid), 1).findViewById(R.id.rig2Btv));
        ExhibitionPayRecordListActivity records = open(ExhibitionPayRecordListActivity.class, started(paid.getActivity(), ExhibitionPayRecordListActivity.class));
        waitFor(() -> records.datas.size() == 2);
        // Tapping the refund record itself only toasts that everything is already shown; the
        // refund is confirmed through its sureBtn.
        click(TestSupport.row(records.findViewById(R.id.mRecycleView), 1));
        assertEquals("已展示全部内容。", ShadowToast.getTextOfLatestToast());
        View refund = TestSupport.row(records.findViewById(R.id.mRecycleView), 1);
        // The refund prompt is a framework AlertDialog, not the support one. Cancelling it leaves
        // the status at 5; confirming sets 7 and lowers the application's paid amount to 8000.
        click(refund.findViewById(R.id.sureBtn));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("5", stored("exhibitionpayrecords", "payrecordid", "EP8103").getString("recordamountstatus"));
        click(refund.findViewById(R.id.sureBtn));
        Steps.confirm();
        waitForToast("已确认退款");
        assertEquals("7", stored("exhibitionpayrecords", "payrecordid", "EP8103").getString("recordamountstatus"));
        assertEquals("8000", stored("exhibitionapplies", "exhibitionapplyid", "EA7103").getString("paidamount"));
        waitFor(() -> "已退款".equals(text(TestSupport.row(records.findViewById(R.id.mRecycleView), 1), R.id.stateTv)));
    }

    @Test
    public void ag5SettleTheFeeOfAnEndedExhibition() throws Exception {
        // Row 2's exhibition can be settled, and its statistics show 8000 paid by a single payer.
        AgentExhibitionDetailsActivity details = details(2);
        click(details.findViewById(R.id.yjfyLayout));
        RegistrationPaymentStatisticsActivity statistics = open(RegistrationPaymentStatisticsActivity.class,
                started(details, RegistrationPaymentStatisticsActivity.class));
        waitFor(() -> !text(statistics, R.id.zjeTv).isEmpty());
        assertEquals("8000", text(statistics, R.id.zjeTv));
        assertEquals("1", text(statistics, R.id.yjfrsTv));
        View row = TestSupport.row(statistics.findViewById(R.id.mRecycleView), 0);
        assertEquals("张三工艺美术工作室", text(row, R.id.comName));
        assertEquals("1个展位", text(row, R.id.boothTv));
        // Paying creates an open order for this exhibition in the store and passes it to
        // CommPayActivity inside a PrepaymentBean; the order stays unpaid, with paystatus 0.
        click(statistics.findViewById(R.id.payBtn));
        waitFor(statistics::isFinishing);
        Intent pay = started(statistics, CommPayActivity.class);
        assertEquals("32", pay.getStringExtra("biztype"));
        assertEquals("费用结算", pay.getStringExtra("title"));
        PrepaymentBean bean = (PrepaymentBean) pay.getSerializableExtra("bean");
        JSONObject order = Backend.store().find("payorders", "businessid", "E1003");
        assertEquals(order.getString("orderid"), bean.getOrderid());
        assertEquals("8000", bean.getTotalamount());
        assertEquals("1", bean.getPayeetype());
        assertEquals("0", order.getString("paystatus"));

        // the open order is paid by its id the next time
        detailsScreen.pause().resume();
        TestSupport.settle();
        // The details screen's pay button reuses the open order, so the bean it starts carries the
        // same orderid.
        click(details.findViewById(R.id.payBtn));
        TestSupport.settle();
        assertEquals(order.getString("orderid"), ((PrepaymentBean) started(details, CommPayActivity.class).getSerializableExtra("bean")).getOrderid());
    }

    @Test
    public void ag5AnExhibitionStillOnIsNotSettled() throws Exception {
        // Row 1's exhibition is still running, so settlement is refused with a toast.
        click(details(1).findViewById(R.id.payBtn));
        assertEquals("请在展会结束后结算费用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ag6TheAccountTab() throws Exception {
        click(main.findViewById(R.id.btnAgentMy));
        AgentMyFragment my = Steps.fragment(main, AgentMyFragment.class);
        View tab = my.getView();
        assertEquals("华东招展服务中心", text(tab, R.id.nickNameStv));
        // These are parallel arrays: tapping entries[i] must start screens[i].
        int[] entries = {R.id.topLayout, R.id.xgmmStv, R.id.ghsjhStv, R.id.yjfkStv};
        Class<?>[] screens = {PersonInfoActivity.class, ModifyPasswordActivity.class, ReplaceTelphoneActivity.class, FeedBackActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(tab.findViewById(entries[i]));
            started(main, screens[i]);
        }
        // The version check ends with an up-to-date toast.
        click(tab.findViewById(R.id.jcgxStv));
        waitForToast("已是最新版本");

        // The name is changed in the store and a refresh is started, which shows that the tab
        // reloads the account data rather than keeping the old name.
        Backend.store().account("agent001").put("uassistemployeename", "华东招展服务中心（杭州）");
        ((SmartRefreshLayout) tab.findViewById(R.id.mRefreshLayout)).autoRefresh();
        waitFor(() -> "华东招展服务中心（杭州）".equals(text(tab, R.id.nickNameStv)));

        // Logging out after the confirmation opens LoginActivity, finishes the main screen, and
        // clears the stored token and the login flag.
        click(tab.findViewById(R.id.exitBtv));
        Steps.confirm();
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(SPutil.getLogingMessage("token").isEmpty());
        assertFalse(SPutil.getIsLogin());
    }
}
