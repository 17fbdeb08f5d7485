/*
 * Exercises the settings screens as lisi_2020, signed in on a freshly restarted Backend before
 * each test. A test either follows an entry of SettingActivity, taking the started intent and
 * building that activity, or builds a screen directly to check its input rules through toasts.
 * Results are checked in three places: SPutil's saved login data, the Backend store, and whether
 * signsIn can still sign in with given credentials. The tests change stored records such as the
 * password, the phone, or the whole account, so setUp restarts the backend for every test.
 */
package com.galretra.technologyart.account;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.setting.FeedBackActivity;
import com.galretra.technologyart.activity.setting.ModifyPasswordActivity;
import com.galretra.technologyart.activity.setting.ReplaceTelphoneActivity;
import com.galretra.technologyart.activity.setting.SettingActivity;
import com.galretra.technologyart.view.UpdateDialog;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.click;
import static com.galretra.technologyart.TestSupport.signIn;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.waitForToast;
import static com.galretra.technologyart.account.SignInTest.PWD;
import static com.galretra.technologyart.account.SignInTest.signsIn;
import static com.galretra.technologyart.account.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: C12 password, C13 phone, C14 feedback, C15 update check, C16 sign out, C17 delete the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Built in setUp after sign-in, so it opens signed in. c16 replaces it with a screen started
     * from MainActivity.
     */
    private SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        // The restart undoes changes from earlier tests, such as a new password, a new phone or a
        // deleted account, which would otherwise break this test's signIn.
        TestSupport.freshBackend();
        TestSupport.allowClicks();
        // The sign-in comes before SettingActivity is built, so the screen sees saved login data
        // from its first creation.
        signIn("lisi_2020", PWD);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Presses the positive button of the latest dialog and then idles the main looper so that
     * button's handler runs. The cast throws if the latest dialog is not an AlertDialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void c12PasswordChangeTakesTheNewPassword() throws Exception {
        settings.findViewById(R.id.xgmmStv).performClick();
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class,
                started(settings, ModifyPasswordActivity.class)).setup().get();
        type(modify, R.id.ymmEt, PWD);
        type(modify, R.id.pwd1Et, "Xyz98765");
        type(modify, R.id.pwd2Et, "Xyz98765");
        modify.findViewById(R.id.resetPasswordBtn).performClick();
        waitFor(modify::isFinishing);
        // The saved password must equal SignatureUtil.MD5 of the new password, lowercased, and not
        // the typed text.
        assertEquals(SignatureUtil.MD5("Xyz98765").toLowerCase(), SPutil.getLogingMessage("password"));
        // signsIn makes a real sign-in attempt. The old password failing and the new one passing
        // show the backend took the change, not only the app.
        assertFalse(signsIn("lisi_2020", PWD));
        assertTrue(signsIn("lisi_2020", "Xyz98765"));
    }

    @Test
    public void c12PasswordChangeChecksItsInput() throws Exception {
        // Built directly, without an intent, to check the form's local rules and the server's
        // answer.
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        View submit = modify.findViewById(R.id.resetPasswordBtn);
        // The first submit, with every field empty, stops at the old-password check.
        click(submit);
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.ymmEt, PWD);
        type(modify, R.id.pwd1Et, PWD);
        click(submit);
        assertEquals("新密码与原密码一样，无需修改", ShadowToast.getTextOfLatestToast());
        // pwd1Et still holds PWD from before and pwd2Et now holds PWD too, so the two new entries
        // match and differ from "Wrong123". Only the old password is wrong, so the check reaches
        // the server, and its toast is awaited.
        type(modify, R.id.ymmEt, "Wrong123");
        type(modify, R.id.pwd2Et, PWD);
        click(submit);
        waitForToast("原密码错误");
        assertFalse(modify.isFinishing());
    }

    @Test
    public void c13PhoneChangeIsStoredWhereTheAppReadsIt() throws Exception {
        settings.findViewById(R.id.ghsjhStv).performClick();
        ReplaceTelphoneActivity replace = Robolectric.buildActivity(ReplaceTelphoneActivity.class,
                started(settings, ReplaceTelphoneActivity.class)).setup().get();
        // "13800000002" is lisi_2020's current phone, which c13PhoneChangeChecksItsInput also
        // shows.
        type(replace, R.id.ysjhEt, "13800000002");
        type(replace, R.id.phoneEt, "13900000002");
        replace.findViewById(R.id.validateCbd).performClick();
        // Waits for the sent-code toast before reading the code, since the store has it only after
        // that request.
        waitForToast("验证码已发送，请注意查收");
        // Reads the code the backend recorded for the new number, as the user would read it from
        // the text message.
        type(replace, R.id.verificationCodeEt, Backend.store().smsCode("13900000002"));
        replace.findViewById(R.id.resetPasswordBtn).performClick();
        waitFor(replace::isFinishing);
        // The new phone is checked in the saved login data and in the backend's account record.
        assertEquals("13900000002", SPutil.getLogingMessage("telphone"));
        assertEquals("13900000002", Backend.store().account("lisi_2020").getString("telphone"));
    }

    @Test
    public void c13PhoneChangeChecksItsInput() throws Exception {
        ReplaceTelphoneActivity replace = Robolectric.buildActivity(ReplaceTelphoneActivity.class).setup().get();
        View submit = replace.findViewById(R.id.resetPasswordBtn);
        click(submit);
        assertEquals("请输入原手机号", ShadowToast.getTextOfLatestToast());
        // The old number is wrong, but no code has been typed, so the app stops at its local code
        // check first. After "123456" the request goes out, the server rejects the old number, and
        // the saved phone stays "13800000002".
        type(replace, R.id.ysjhEt, "13800000009");
        type(replace, R.id.phoneEt, "13900000002");
        click(submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(replace, R.id.verificationCodeEt, "123456");
        click(submit);
        waitForToast("原手机号不正确");
        assertEquals("13800000002", SPutil.getLogingMessage("telphone"));
    }

    @Test
    public void c14FeedbackWithAPictureIsStored() throws Exception {
        settings.findViewById(R.id.yjfkStv).performClick();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                started(settings, FeedBackActivity.class)).setup().get();
        ((ViewGroup) feedback.findViewById(R.id.gradeFl)).getChildAt(1).performClick();
        ((MultiLineEditText) feedback.findViewById(R.id.contentEt)).setContentText("资讯详情页图片显示不全");
        // The second child of gradeFl, clicked above, selects the feedback type that is checked on
        // the stored record at the end.
        type(feedback, R.id.lxrEt, "李四");
        type(feedback, R.id.lxrsjEt, "13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = feedback.findViewById(R.id.recyclerView1);
        // Idling lets the picture list bind its first row, whose imgLayout click opens the picker
        // that pickPicture answers.
        shadowOf(Looper.getMainLooper()).idle();
        pictures.getChildAt(0).findViewById(R.id.imgLayout).performClick();
        TestSupport.pickPicture(feedback);
        feedback.findViewById(R.id.subBtn).performClick();
        // Submitting uploads the picture with the feedback, and the screen finishes once the reply
        // arrives.
        waitFor(feedback::isFinishing);

        List<JSONObject> stored = Backend.store().list("feedbacks");
        // Takes the last stored feedback, the one this submit added to the freshly restarted
        // store.
        JSONObject last = stored.get(stored.size() - 1);
        assertEquals("内容错误", last.getString("type"));
        assertEquals("资讯详情页图片显示不全", last.getString("content"));
        // A hasfile value of "1" and a non-empty stored file at the first filelist path show that
        // the picture was sent with the feedback.
        assertEquals("1", last.getString("hasfile"));
        assertTrue(Backend.store().file(last.getJSONArray("filelist").getJSONObject(0).getString("filepath")).length > 0);
    }

    @Test
    public void c14FeedbackChecksItsInput() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View submit = feedback.findViewById(R.id.subBtn);
        // The first submit, with nothing chosen, stops at the feedback-type check.
        click(submit);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) feedback.findViewById(R.id.gradeFl)).getChildAt(0).performClick();
        ((MultiLineEditText) feedback.findViewById(R.id.contentEt)).setContentText("建议");
        // "12345" fails the app's phone check, so the type and content are accepted but submit
        // still stops.
        type(feedback, R.id.lxrsjEt, "12345");
        click(submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c15UpdateCheckShowsANewerVersion() throws Exception {
        settings.findViewById(R.id.jcgxStv).performClick();
        // With the seed version record the first check reports no update, and no UpdateDialog is
        // shown.
        waitForToast("已是最新版本");
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        // Setting versionnum to "36" on the versiontype "1" record makes the second check find an
        // update. click() waits a second, so the repeated-click filter lets it through.
        Backend.store().find("versions", "versiontype", "1").put("versionnum", "36");
        click(settings.findViewById(R.id.jcgxStv));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // The dialog's message text must match the version record's notes, line breaks included.
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1. 优化首页显示\n2. 修复已知问题",
                ((TextView) update.findViewById(R.id.text_view_message_custom_update_dialog)).getText().toString());
    }

    @Test
    public void c16SignOutClearsTheLoginAndTheMyTab() throws Exception {
        // The controller is kept so MainActivity can be paused and resumed after sign-out, which
        // makes it read the login state again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.btnThree).performClick();
        // settle waits until the My tab's requests have all answered, so no late reply reaches the
        // screen or the saved data after sign-out.
        TestSupport.settle();
        main.findViewById(R.id.Settings).performClick();
        settings = Robolectric.buildActivity(SettingActivity.class, started(main, SettingActivity.class)).setup().get();
        settings.findViewById(R.id.exitBtv).performClick();
        // Sign-out asks for confirmation first, and confirm presses the positive button.
        confirm();
        // The toast is read without waiting, so sign-out is expected to finish on the main looper
        // without a request.
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        assertEquals("", SPutil.getLogingMessage("token"));
        assertFalse(SPutil.getIsLogin());
        // The login name survives sign-out, as SPutilTest also shows for clearSetting.
        assertEquals("lisi_2020", SPutil.getUnamePwd("loginname"));
        // After the resume, the tab shows its signed-out layout instead of the account header.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noLoginLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.topLayout).getVisibility());
    }

    @Test
    public void c17DeletedAccountCanNoLongerSignIn() throws Exception {
        settings.findViewById(R.id.xzzhStv).performClick();
        // Deletion is confirmed in a dialog and then sent to the server, so its toast is awaited.
        confirm();
        waitForToast("已注销账户");
        assertTrue(settings.isFinishing());
        assertEquals("", SPutil.getLogingMessage("token"));
        // The account record is gone from the store, and a real sign-in attempt with the old
        // password now fails.
        assertNull(Backend.store().account("lisi_2020"));
        assertFalse(signsIn("lisi_2020", PWD));
    }
}
