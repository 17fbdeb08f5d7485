/*
 * Robolectric tests drive the exhibition sign-up form through its screens and then check what the
 * in-memory backend store holds. The first test starts on the main screen's exhibitions tab. It
 * fills the form and its sub-screens for group, category, product, credential and pictures, then
 * submits. It then reads the stored application, work and certificate records and waits for the
 * tab's row to change. The second test opens the form straight from an intent and checks that each
 * submit names the first field still missing, in a fixed order. It then checks the product and
 * credential screens' own checks and the rules page the form links to.
 */
package com.galretra.technologyart.exhibition;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.exhibition.AddCredentialsActivity;
import com.galretra.technologyart.activity.exhibition.AddExhibitsActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionCriterionActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionSignUpActivity;
import com.galretra.technologyart.activity.exhibition.SelectExhibitionGroupActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.fragment.main.TwoFragment;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.exhibition.Steps.click;
import static com.galretra.technologyart.exhibition.Steps.open;
import static com.galretra.technologyart.exhibition.Steps.row;
import static com.galretra.technologyart.exhibition.Steps.text;
import static com.galretra.technologyart.exhibition.Steps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** EX2 signing up for an exhibition, with its group, categories, products, credentials and pictures. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionSignUpTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the same seeded store and a signed-in
        // user; the first test then signs in again as another user before building any screen.
        Steps.freshBackendAndSignIn();
    }

    /**
     * Opens the second bottom tab and blocks until its fragment has loaded rows, because row(list,
     * 0) needs an item to exist before its sign-up button can be clicked.
     */
    private static TwoFragment exhibitionsTab(MainActivity main) throws InterruptedException {
        click(main.findViewById(R.id.btnTwo));
        TwoFragment two = Steps.fragment(main, TwoFragment.class);
        waitFor(() -> two.datas.size() > 0);
        return two;
    }

    /**
     * Sets the text directly rather than sending key events; Android's text watchers still fire on
     * setText, which is what lets the company name copy into mbxxEt right after typing.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void ex2SignUpSendsEverythingTheFormCollects() throws Exception {
        TestSupport.signIn("lisi_2020", "Abc12345"); // zhangsan01 has applied for every exhibition still open
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TwoFragment two = exhibitionsTab(main);
        RecyclerView list = two.getView().findViewById(R.id.mRecycleView);
        click(row(list, 0).findViewById(R.id.qbmBtn));
        Intent intent = started(main, ExhibitionSignUpActivity.class);
        // The list row's sign-up button passes contentshow "1"; the test builds the form from that
        // same intent so the form sees the extras the list produced.
        assertEquals("1", intent.getStringExtra("contentshow"));
        // The controller is kept so the form can later be paused and resumed, which makes it show
        // the product and credential added on their own screens.
        ActivityController<ExhibitionSignUpActivity> c = Robolectric.buildActivity(ExhibitionSignUpActivity.class, intent).setup();
        ExhibitionSignUpActivity form = c.get();
        // qyxzStr turning visible marks the form's data as loaded; the contact name is prefilled
        // from the signed-in user's profile only after that.
        waitFor(() -> form.findViewById(R.id.qyxzStr).getVisibility() == View.VISIBLE);
        assertEquals("李四", text(form, R.id.lxrEt));
        assertEquals(View.VISIBLE, form.findViewById(R.id.constantLayout).getVisibility());

        type(form, R.id.gsmcEt, "李记漆器厂");
        assertEquals("李记漆器厂", text(form, R.id.mbxxEt));
        click(form.findViewById(R.id.ssztTv));
        SelectExhibitionGroupActivity groups = open(SelectExhibitionGroupActivity.class, started(form, SelectExhibitionGroupActivity.class));
        // The seeded store has two groups; row 1 is 华北展团, and it is stored on submit as assistid
        // AS02.
        waitFor(() -> groups.datas.size() == 2);
        click(row(groups.findViewById(R.id.mRecycleView), 1));
        assertEquals("华北展团", text(form, R.id.ssztTv));
        type(form, R.id.sxzwsEt, "2");
        ((MultiLineEditText) form.findViewById(R.id.gsjsMlet)).setContentText("福州脱胎漆器老字号。");
        click(form.findViewById(R.id.zyplTv));
        // Category cell (1, 0) yields 脱胎漆器 as the main category; the product screen below picks
        // cell (1, 1), which is stored as 雕漆.
        Steps.pickCategory(form, 1, 0);
        assertEquals("脱胎漆器", text(form, R.id.zyplTv));
        // Hands the form a picked picture under request code 100; with the picks under 101 and 102
        // below, these give the stored application the three file paths checked after submit.
        form.onActivityResult(100, Activity.RESULT_OK, TestSupport.picked(form));
        click(form.findViewById(R.id.ssqTv));
        // The region dialog opens asynchronously, so the test waits for its title before
        // confirming the default choice; the form shows the full 山西省太原市小店区, but only the district
        // 小店区 is stored as area.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "区域选择") != null);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("山西省太原市小店区", text(form, R.id.ssqTv));

        click(form.findViewById(R.id.tjzpBtn));
        AddExhibitsActivity product = open(AddExhibitsActivity.class, started(form, AddExhibitsActivity.class));
        type(product, R.id.zpmcEt, "朱漆描金盘");
        click(product.findViewById(R.id.xzplTv));
        Steps.pickCategory(product, 1, 1);
        type(product, R.id.zuozheEt, "李四");
        ((MultiLineEditText) product.findViewById(R.id.zwbzMlet)).setContentText("直径四十厘米。");
        // The product screen takes its picture under the same code 100; the stored work's filepath
        // must then point to a file in the store.
        product.onActivityResult(100, Activity.RESULT_OK, TestSupport.picked(product));
        click(product.findViewById(R.id.titlebar_right));
        // A valid save closes the product screen; a refused save leaves it open and shows a toast
        // instead, as the second test shows.
        assertTrue(product.isFinishing());
        click(form.findViewById(R.id.tjzjBtn));
        AddCredentialsActivity credential = open(AddCredentialsActivity.class, started(form, AddCredentialsActivity.class));
        type(credential, R.id.nameEt, "李四");
        type(credential, R.id.phoneEt, "13900000009");
        type(credential, R.id.cardIDEt, "110101199003074477");
        click(credential.findViewById(R.id.titlebar_right));
        // Pausing and resuming the form makes it reload the product and credential just saved, so
        // each list shows exactly one item.
        c.pause().resume();
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.worksRecyclerView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.zhenJianRecyclerView)).getAdapter().getItemCount());

        click(form.findViewById(R.id.rbYes));
        click(form.findViewById(R.id.hylxSpinnerTv));
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView typeList = (ListView) types.getContentView();
        // Item 1 of the member-type popup is 团体会员; picking it reveals the group-member section
        // whose picture arrives under code 101.
        shadowOf(typeList).performItemClick(1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.groupMemberLayout).getVisibility());
        form.onActivityResult(101, Activity.RESULT_OK, TestSupport.picked(form));
        click(form.findViewById(R.id.dsrbYes));
        type(form, R.id.dsNameEt, "林秀英");
        click(form.findViewById(R.id.lsbrbYes));
        form.onActivityResult(102, Activity.RESULT_OK, TestSupport.picked(form));

        click(form.findViewById(R.id.subBtn));
        // Submitting before the agreement checkbox is ticked is refused with a toast, and no
        // record is written.
        assertEquals("请确认已阅读并承诺遵守参展总则及场馆守则", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.checkbox));
        click(form.findViewById(R.id.subBtn));
        // Submission completes asynchronously; the form finishes and opens the success screen only
        // once the store has accepted the application.
        waitFor(form::isFinishing);
        Intent success = started(form, JoinMemberSuccessActivity.class);
        assertEquals("报名成功，等待审核", success.getStringExtra("tishi"));

        // The new application is found by its company name; assistauditstatus "0" is the state a
        // fresh application starts in.
        JSONObject a = Backend.store().find("exhibitionapplies", "companyname", "李记漆器厂");
        assertEquals("E1001", a.getString("exhibitionid"));
        assertEquals("20002", a.getString("userid"));
        assertEquals("0", a.getString("assistauditstatus"));
        assertEquals("李记漆器厂", a.getString("companyname"));
        assertEquals("AS02", a.getString("assistid"));
        assertEquals("福州脱胎漆器老字号。", a.getString("companyintro"));
        assertEquals("小店区", a.getString("area"));
        assertEquals("1", a.getString("ismember"));
        assertEquals("团体会员", a.getString("membertype"));
        assertEquals("林秀英", a.getString("mastername"));
        assertEquals("1", a.getString("islsb"));
        for (String file : new String[]{"logofilepath", "groupfilepath", "lsbfilepath"}) assertNotNull(Backend.store().file(a.getString(file)));
        JSONObject work = Backend.store().find("exhibitionworks", "exhibitionapplyid", a.getString("exhibitionapplyid"));
        assertEquals("雕漆", work.getString("specialtytypename"));
        assertNotNull(Backend.store().file(work.getString("filepath")));
        assertEquals("110101199003074477", Backend.store().find("exhibitioncertificates", "exhibitionapplyid", a.getString("exhibitionapplyid")).getString("exhibitoridcard"));

        // the exhibitions tab hears of the sign-up and shows the new state
        waitFor(() -> a.getString("exhibitionapplyid").equals(two.datas.get(0).getExhibitionapplyid()));
        // The row's button text switching to 查看报名详情 shows that the tab now treats this exhibition
        // as applied for.
        assertEquals("查看报名详情", text(row(list, 0), R.id.qbmBtn));
    }
    @Test
    public void ex2TheFormChecksItsFieldsInOrder() throws Exception {
        // Opens the form without going through the list, with only the two extras the list would
        // pass.
        Intent intent = new Intent().putExtra("exhibitionid", "E1001").putExtra("contentshow", "1");
        ExhibitionSignUpActivity form = open(ExhibitionSignUpActivity.class, intent);
        click(form.findViewById(R.id.subBtn));
        // Each submit reports only the first failing check, so filling one field at a time walks
        // through the order: name, group, category, phone, website.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.gsmcEt, "李记漆器厂");
        click(form.findViewById(R.id.subBtn));
        assertEquals("请选择展团", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.ssztTv)).setText("华北展团");
        type(form, R.id.sxzwsEt, "1");
        click(form.findViewById(R.id.subBtn));
        assertEquals("请选择主营品类", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.zyplTv)).setText("雕漆");
        // "1380" is too short to be a mobile number; the 11-digit number typed next passes.
        type(form, R.id.lxrsjEt, "1380");
        click(form.findViewById(R.id.subBtn));
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.lxrsjEt, "13800000001");
        type(form, R.id.wzEt, "not a site");
        click(form.findViewById(R.id.subBtn));
        assertEquals("请输入正确的网址", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.tjzpBtn));
        AddExhibitsActivity product = open(AddExhibitsActivity.class, started(form, AddExhibitsActivity.class));
        // An empty product is refused with a toast, and the product screen stays open.
        click(product.findViewById(R.id.titlebar_right));
        assertEquals("请输入产品名称", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.tjzjBtn));
        AddCredentialsActivity credential = open(AddCredentialsActivity.class, started(form, AddCredentialsActivity.class));
        type(credential, R.id.nameEt, "李四");
        type(credential, R.id.phoneEt, "13900000009");
        // This ID number differs only in its last digit from the one accepted in the first test,
        // so it fails the ID check digit and is refused.
        type(credential, R.id.cardIDEt, "110101199003074470");
        click(credential.findViewById(R.id.titlebar_right));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.czzzTv));
        ExhibitionCriterionActivity rules = open(ExhibitionCriterionActivity.class, started(form, ExhibitionCriterionActivity.class));
        assertEquals("参展准则", text(rules, R.id.titlebar_title));
        WebView webView = rules.findViewById(R.id.mWebView);
        // The rules page is loaded by URL; its query names the exhibition id the form was opened
        // with.
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("type=exhibit&contenttype=participationguide&id=E1001"));
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        // The loaded page must carry the exhibition's stored participationguide text, so the text
        // comes from the store for that same id.
        assertTrue(TestSupport.loadedPage(webView).contains(
                Backend.store().find("exhibitions", "exhibitionid", "E1001").getString("participationguide")));
    }
}
