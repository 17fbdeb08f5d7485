/*
 * Drives the "My" tab of MainActivity and the personal-info screens against a Backend restarted
 * before each test. Tests sign in through the login screen, open the tab with its button, and then
 * poll the main looper until replies reach the views, comparing them with Backend.store() and
 * SPutil. Records changed directly in the store, such as new backlogs or a new real name, must
 * appear after a refresh or a resume. Edits made in the app must reach both the store and the
 * saved login data.
 */
package com.galretra.technologyart.account;

import android.Manifest;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.ModifyPersonInfoActivity;
import com.galretra.technologyart.activity.PersonInfoActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.fragment.main.ThreeFragment;
import com.galretra.technologyart.view.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.click;
import static com.galretra.technologyart.TestSupport.signIn;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.account.SignInTest.PWD;
import static com.galretra.technologyart.account.SignInTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** C10 the "My" tab, C11 personal info and avatar. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Set by openMyTab, which must run before myTab or text is called.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Sets the first-open and policy flags before any activity is built, so every test starts
        // from the same saved state.
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        // Restarting gives each test unchanged records, because other tests rename accounts and
        // add backlogs. allowClicks resets ButterKnife's click filter, which a previous test can
        // leave disabled.
        TestSupport.freshBackend();
        TestSupport.allowClicks();
    }

    private void openMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the tab click queued on the main looper, so the tab's views are attached
        // before anything looks them up.
        main.findViewById(R.id.btnThree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "My" tab's own views (the home tab has a refresh layout of the same id). */
    private View myTab() {
        // Searches the fragments instead of calling main.findViewById, which could return the home
        // tab's refresh layout because it has the same id.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeFragment) return f.getView();
        }
        throw new AssertionError("no My tab");
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Takes any activity because it reads the rows of PersonInfoActivity, not of main.
     * SuperTextView shows its value in the right-hand text view.
     */
    static String right(android.app.Activity activity, int id) {
        return ((SuperTextView) activity.findViewById(id)).getRightTextView().getText().toString();
    }

    @Test
    public void c10MyTabShowsTheAccountAndRefreshesIt() throws Exception {
        signIn("zhangsan01", PWD);
        // Two unread backlogs for userid "20001" are added before the tab opens, so they are
        // already in the badge's first load.
        for (int i = 0; i < 2; i++) {
            JSONObject todo = new JSONObject();
            todo.put("userid", "20001");
            todo.put("readstatus", "1");
            Backend.store().list("backlogs").add(todo);
        }
        openMyTab();
        TextView badge = ((SuperTextView) main.findViewById(R.id.woDeDaiBan)).getRightTextView();
        // The expected count is worked out from the store, not fixed at 2, so any seed backlogs
        // that match the same filter are counted too. With none in the seed data, it is "2".
        String pending = String.valueOf(Backend.store().list("backlogs").stream()
                .filter(b -> "20001".equals(b.getString("userid")) && "1".equals(b.getString("readstatus"))).count());
        // The badge is filled by an asynchronous reply, so this polls until the badge is visible
        // and shows that count.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && pending.equals(badge.getText().toString()));
        assertEquals("张三", text(R.id.nickNameStv));
        assertEquals("2030-12-31到期", text(R.id.memberEndDateTv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.topLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noLoginLayout).getVisibility());

        SmartRefreshLayout refresh = myTab().findViewById(R.id.mRefreshLayout);
        // Waits for the None state, so the autoRefresh below starts a new refresh instead of
        // landing on one still running from when the tab opened.
        waitFor(() -> refresh.getState() == RefreshState.None);
        // The name changes only in the store, so seeing it on screen and in SPutil shows that the
        // refresh fetched the account again and rewrote the saved login data.
        Backend.store().account("zhangsan01").put("realname", "张三丰");
        refresh.autoRefresh();
        waitFor(() -> "张三丰".equals(text(R.id.nickNameStv)));
        assertEquals("张三丰", SPutil.getLogingMessage("realname"));
    }

    @Test
    public void c10SignedOutEveryEntryAsksToSignIn() {
        // No sign-in happens here, and preferences start empty, so the tab opens signed out.
        openMyTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noLoginLayout).getVisibility());
        // click() moves the clock forward a second before each click, so the repeated-click filter
        // lets every entry through. started() takes each started intent in turn, so each loop
        // checks the one just started.
        for (int id : new int[]{R.id.Settings, R.id.woDeDaiBan, R.id.WoDeZhanHui, R.id.msgLayout, R.id.JiaoFeiJiLu}) {
            click(main.findViewById(id));
            started(main, LoginActivity.class);
        }
    }

    @Test
    public void c11PersonalInfoIsEditedAndTheAvatarChanged() throws Exception {
        signIn("zhangsan01", PWD);
        openMyTab();
        // Robolectric only records started activities, so the intent is taken by started() and
        // built into a real PersonInfoActivity.
        main.findViewById(R.id.topLayout).performClick();
        ActivityController<PersonInfoActivity> controller = Robolectric.buildActivity(PersonInfoActivity.class,
                started(main, PersonInfoActivity.class)).setup();
        // The controller is kept so that pause and resume can be run later, after the edit.
        PersonInfoActivity info = controller.get();
        // The profile arrives by a request, so only this field is waited on, and the rest are read
        // from the same loaded screen.
        waitFor(() -> "北京工艺美术有限公司".equals(right(info, R.id.companyNameStv)));
        assertEquals("男", right(info, R.id.sexStv));
        assertEquals("13800000001", right(info, R.id.mobilPhoneStv));
        assertEquals("北京市北京市朝阳区建国路88号", right(info, R.id.addresstv));

        info.findViewById(R.id.titlebar_right).performClick();
        ModifyPersonInfoActivity edit = Robolectric.buildActivity(ModifyPersonInfoActivity.class,
                started(info, ModifyPersonInfoActivity.class)).setup().get();
        assertEquals("13800000001", ((TextView) edit.findViewById(R.id.mobileNumEt)).getText().toString());
        type(edit, R.id.yhmEt, "zhangsan_88");
        type(edit, R.id.companyNameEt, "北京漆艺研究院");
        // click() is used so the repeated-click filter lets the submit through after the typing.
        click(edit.findViewById(R.id.subBtn));
        waitFor(edit::isFinishing);
        // Both the login data and the saved login name are checked, because sign-out clears the
        // first and keeps the second.
        assertEquals("zhangsan_88", SPutil.getLogingMessage("loginname"));
        assertEquals("zhangsan_88", SPutil.getUnamePwd("loginname"));
        // Pausing and resuming runs the screen's resume path again, which is expected to reload
        // the profile and show the edited values.
        controller.pause().resume();
        waitFor(() -> "北京漆艺研究院".equals(right(info, R.id.companyNameStv)));
        assertEquals("zhangsan_88", right(info, R.id.yhmStv));

        // Storage permissions are granted before the avatar click, so the click starts a picker;
        // pickPicture asserts that one was opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info.findViewById(R.id.rl_photo));
        byte[] picture = TestSupport.pickPicture(info);
        // The account is looked up under its new login name, because the edit above renamed it.
        JSONObject account = Backend.store().account("zhangsan_88");
        // The upload finishes asynchronously, so this waits until user_file no longer holds its
        // seed path. The stored file must then have exactly the picked PNG's bytes.
        waitFor(() -> !"upload/img/blue.png".equals(account.getString("user_file")));
        assertArrayEquals(picture, Backend.store().file(account.getString("user_file")));
    }

    @Test
    public void c11EditChecksItsInput() throws Exception {
        signIn("zhangsan01", PWD);
        // The edit screen is built without an intent, as a new screen with empty fields.
        ModifyPersonInfoActivity edit = Robolectric.buildActivity(ModifyPersonInfoActivity.class).setup().get();
        // Only the user name is filled, so submit stops at the name check and the form stays open.
        type(edit, R.id.yhmEt, "zhangsan01");
        click(edit.findViewById(R.id.subBtn));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.nameEt, "张三");
        edit.findViewById(R.id.rbBoy).performClick();
        // The app's check rejects this ID number, which is shown by the qsrzqsfzh toast, and the
        // screen does not finish.
        type(edit, R.id.cardNumEt, "110105198503122510");
        click(edit.findViewById(R.id.subBtn));
        assertEquals(edit.getString(R.string.qsrzqsfzh), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
