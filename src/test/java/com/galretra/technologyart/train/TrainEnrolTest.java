/*
 * Robolectric tests that walk a user through the training screens: the course list opened from the
 * home menu, the details screen, the entry form with its teacher screen, the summary, and then
 * either the payment screen or the success page. Each step builds the next activity from the
 * Intent that started(...) returns for the previous screen. Assertions cover shown texts, toasts,
 * finishing state and the records the in-process Backend holds afterwards. setUp runs before every
 * test and resets the preference flags, the list's static flag and the backend.
 */
package com.galretra.technologyart.train;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.Train.CommitTrainActivity;
import com.galretra.technologyart.activity.Train.TeacherInfoActivity;
import com.galretra.technologyart.activity.Train.TrainDetailsActivity;
import com.galretra.technologyart.activity.Train.TrainEntryformActivity;
import com.galretra.technologyart.activity.Train.TrainListActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.bean.PrepaymentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.row;
import static com.galretra.technologyart.TestSupport.settle;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.train.TrainSteps.click;
import static com.galretra.technologyart.train.TrainSteps.item;
import static com.galretra.technologyart.train.TrainSteps.text;
import static com.galretra.technologyart.train.TrainSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** TR1 browse the training courses and read one, TR2 enrol in one. */
@RunWith(RobolectricTestRunner.class)
public class TrainEnrolTest {

    @Before
    public void setUp() throws Exception {
        // The preference flags are set first, before any test builds MainActivity through
        // openList.
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        // isLoad is a static field of TrainListActivity, so it is cleared here rather than with
        // each new list instance.
        TrainListActivity.isLoad = false;
        // Backend.stop comes before TestSupport.startBackend, so the backend is started anew for
        // each test.
        Backend.stop();
        TestSupport.startBackend();
    }

    /**
     * Builds the details screen for the given intent and takes it through setup, then calls settle
     * before returning so the caller reads the screen after that step.
     */
    private static TrainDetailsActivity details(Intent intent) throws InterruptedException {
        TrainDetailsActivity details = Robolectric.buildActivity(TrainDetailsActivity.class, intent).setup().get();
        settle();
        return details;
    }

    @Test
    public void tr1BrowseTheCoursesSearchAndReadOne() throws Exception {
        // openList opens the list from the home menu's 培训 entry and waits until four rows are
        // loaded; no user is signed in during this test.
        TrainListActivity list = TrainSteps.openList(false, 4).get();
        RecyclerView rows = list.findViewById(R.id.mRecycleView);
        assertEquals("培训列表", text(list, R.id.titlebar_title));
        // Row 0 is an open course and row 1 a closed one, so the same rigBtv shows 快速报名 on one and
        // 报名已结束 on the other.
        assertEquals("青年工艺美术人才研修班", text(row(rows, 0), R.id.titleTv));
        assertEquals("研修班 / 限60人", text(row(rows, 0), R.id.competitionTypeTv));
        assertEquals("快速报名", text(row(rows, 0), R.id.rigBtv));
        assertEquals("报名已结束", text(row(rows, 1), R.id.rigBtv));

        ((EditText) list.findViewById(R.id.editText)).setText("漆艺");
        // Searching for 漆艺 narrows the list to the single course T4002.
        click(list.findViewById(R.id.search_img));
        waitFor(() -> list.datas.size() == 1 && "T4002".equals(list.datas.get(0).getTrainingid()));
        ((EditText) list.findViewById(R.id.editText)).setText("");
        // Clearing the field without a second tap on search is enough to bring all four rows back.
        waitFor(() -> list.datas.size() == 4);

        row(rows, 0).performClick();
        // The row's click starts TrainDetailsActivity, and details() builds it from that intent.
        TrainDetailsActivity details = details(started(list, TrainDetailsActivity.class));
        assertEquals("青年工艺美术人才研修班", text(details, R.id.titleTv));
        assertEquals("￥3000", text(details, R.id.price));
        // The day count is inclusive: 07-01 through 07-30 spans 30 days.
        assertEquals("2030-07-01至2030-07-30 (30天)", text(details, R.id.jbrqTv));
        assertEquals("北京市北京市东城区美术馆后街1号", text(details, R.id.bdddTv));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnLayout).getVisibility());
        // Without a signed-in user, the enrol button leads to LoginActivity rather than to the
        // entry form.
        click(details.findViewById(R.id.subBtn));
        started(details, LoginActivity.class);
    }

    @Test
    public void tr1SignedInUserSeesWhatSheAppliedForAndTheChecks() throws Exception {
        // zhangsan01 has already applied for row 0, which changes both the row's button and the
        // details screen.
        TestSupport.signIn("zhangsan01", "Abc12345");
        TrainListActivity list = TrainSteps.openList(false, 4).get();
        RecyclerView rows = list.findViewById(R.id.mRecycleView);
        assertEquals("您已报名", text(row(rows, 0), R.id.rigBtv));
        // Tapping 您已报名 starts nothing, which the null next started activity confirms.
        row(rows, 0).findViewById(R.id.rigBtv).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        // The search field is still empty here, so search only shows a toast.
        click(list.findViewById(R.id.search_img));
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());

        row(rows, 0).performClick();
        TrainDetailsActivity applied = details(started(list, TrainDetailsActivity.class));
        // For a course the user has already applied for, the details screen hides the enrol
        // buttons.
        assertEquals(View.GONE, applied.findViewById(R.id.btnLayout).getVisibility());
        // An intent with no trainingid extra makes the screen show a toast and finish at once.
        TrainDetailsActivity noId = details(new Intent());
        assertEquals("trainingid为空", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());
    }

    @Test
    public void tr2EnrolInAPaidCourseThroughTheFormAndTheSummaryToPayment() throws Exception {
        // lisi_2020 has not applied for row 0, the ￥3000 course, so its rigBtv opens the entry
        // form.
        TestSupport.signIn("lisi_2020", "Abc12345");
        TrainListActivity list = TrainSteps.openList(false, 4).get();
        click(row(list.findViewById(R.id.mRecycleView), 0).findViewById(R.id.rigBtv));
        TrainEntryformActivity form = Robolectric.buildActivity(TrainEntryformActivity.class,
                started(list, TrainEntryformActivity.class)).setup().get();
        // The teacher and the custom fields are added on top of fill; the free-course test below
        // submits without them.
        TrainSteps.fill(form);
        TrainSteps.teacher(form, "李大师");
        // yuliuListView holds the course's custom fields; item() lays the list out so that its
        // rows exist before text is typed into them.
        ListView fields = form.findViewById(R.id.yuliuListView);
        type(item(fields, 0).findViewById(R.id.textcode), "8");
        type(item(fields, 1).findViewById(R.id.textcode), "白瓷茶具");
        click(form.findViewById(R.id.subBtn));
        CommitTrainActivity summary = Robolectric.buildActivity(CommitTrainActivity.class,
                started(form, CommitTrainActivity.class)).setup().get();
        assertEquals("汉族", text(summary, R.id.mzSpinner));
        // titles taps rows 2, 3 and 3. The second tap on row 3 undoes the first, leaving a single
        // title.
        assertEquals("高级工艺美术师", text(summary, R.id.zcSpinner));
        assertEquals("陈设陶瓷", text(summary, R.id.sszy2Spinner));
        assertEquals("￥3000", text(summary, R.id.price));
        click(summary.findViewById(R.id.pay_tv));
        // Payment finishes both the summary and the entry form beneath it.
        waitFor(summary::isFinishing);
        Intent pay = started(summary, CommPayActivity.class);
        assertTrue(form.isFinishing());

        // New applications are appended to trainapplies, so its last entry is the one just made.
        List<JSONObject> applies = Backend.store().list("trainapplies");
        JSONObject stored = applies.get(applies.size() - 1);
        assertEquals("20002", stored.getString("userid"));
        // The stored record keeps these choices as codes, while the summary showed their names.
        assertEquals("01", stored.getString("usernation"));
        assertEquals("高级工艺美术师", stored.getString("honortitle"));
        assertEquals("102", stored.getString("specialtytypeid"));
        assertEquals("李大师", stored.getJSONArray("apprenticelist").getJSONObject(0).getString("mentorname"));
        // fieldlist keeps the custom fields in list order, so index 1 holds what was typed into
        // row 1.
        assertEquals("白瓷茶具", stored.getJSONArray("fieldlist").getJSONObject(1).getString("fieldcontent"));
        // zjfilepath points at the uploaded photo, and its stored bytes must be non-empty.
        assertTrue(Backend.store().file(stored.getString("zjfilepath")).length > 0);
        PrepaymentBean bean = (PrepaymentBean) pay.getSerializableExtra("bean");
        // The order is looked up by the orderid carried in the PrepaymentBean passed to
        // CommPayActivity.
        JSONObject order = Backend.store().find("payorders", "orderid", bean.getOrderid());
        assertEquals("50", pay.getStringExtra("biztype"));
        // businessid ties the order to the application, and the total matches the ￥3000 shown.
        assertEquals(stored.getString("trainingapplicationid"), order.getString("businessid"));
        assertEquals("3000", bean.getTotalamount());
        // The test stops on the payment screen without paying, so the order keeps paystatus 0.
        assertEquals("0", order.getString("paystatus"));
    }

    @Test
    public void tr2AFreeCourseEndsOnTheSuccessPage() throws Exception {
        TestSupport.signIn("lisi_2020", "Abc12345");
        TrainListActivity list = TrainSteps.openList(false, 4).get();
        // Row 2 is the free course T4003, and it is submitted with only the fields that fill sets.
        click(row(list.findViewById(R.id.mRecycleView), 2).findViewById(R.id.rigBtv));
        TrainEntryformActivity form = Robolectric.buildActivity(TrainEntryformActivity.class,
                started(list, TrainEntryformActivity.class)).setup().get();
        TrainSteps.fill(form);
        click(form.findViewById(R.id.subBtn));
        CommitTrainActivity summary = Robolectric.buildActivity(CommitTrainActivity.class,
                started(form, CommitTrainActivity.class)).setup().get();
        click(summary.findViewById(R.id.pay_tv));
        waitFor(summary::isFinishing);
        // With nothing to pay, the summary opens JoinMemberSuccessActivity, with its message in
        // the tishi extra, instead of CommPayActivity.
        assertEquals("恭喜您，报名成功！", started(summary, JoinMemberSuccessActivity.class).getStringExtra("tishi"));
        List<JSONObject> applies = Backend.store().list("trainapplies");
        JSONObject stored = applies.get(applies.size() - 1);
        assertEquals("T4003", stored.getString("trainingid"));
        assertEquals("1", stored.getString("formauditstatus"));
        // No order is made for a free course, so orderid stays null.
        assertNull(stored.getString("orderid"));
    }

    @Test
    public void tr2TheFormAndItsEditorsCheckWhatIsMissing() throws Exception {
        TestSupport.signIn("lisi_2020", "Abc12345");
        TrainListActivity list = TrainSteps.openList(false, 4).get();
        click(row(list.findViewById(R.id.mRecycleView), 0).findViewById(R.id.rigBtv));
        TrainEntryformActivity form = Robolectric.buildActivity(TrainEntryformActivity.class,
                started(list, TrainEntryformActivity.class)).setup().get();
        // settle lets the form finish loading before the empty submit.
        settle();
        click(form.findViewById(R.id.subBtn));
        // An empty form is rejected first for the missing photo.
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.sszy2Spinner));
        // The second-level specialty cannot be opened before a first-level one is chosen.
        assertEquals("请先选择一级专业", ShadowToast.getTextOfLatestToast());

        TrainSteps.fill(form);
        ((EditText) form.findViewById(R.id.postalcode)).setText("03000");
        click(form.findViewById(R.id.subBtn));
        // A five-digit postal code is rejected; with six digits the check moves on.
        assertEquals("请输入正确的邮政编码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.postalcode)).setText("030000");
        click(form.findViewById(R.id.subBtn));
        // fill does not set the years in the trade, so this is the next field reported.
        assertEquals("请输入从业年限", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.addTeacherLayout));
        TeacherInfoActivity teachers = Robolectric.buildActivity(TeacherInfoActivity.class,
                started(form, TeacherInfoActivity.class)).setup().get();
        // Adding while the first row is still empty reports that row's missing start date.
        click(teachers.findViewById(R.id.addBtn));
        assertEquals("请填写第1个师承关系中的开始时间", ShadowToast.getTextOfLatestToast());
        // Three taps on titlebar_right run into the limit of three relationships.
        for (int i = 0; i < 3; i++) click(teachers.findViewById(R.id.titlebar_right));
        assertEquals("最多可添加3个师承关系", ShadowToast.getTextOfLatestToast());
    }
}
