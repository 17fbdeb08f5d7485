/*
 * Drives the sign-in, registration and password-reset screens under Robolectric against an
 * in-process backend, typing into fields and clicking as a user would. Each test then checks the
 * stored login preferences, the backend's records and which activity a screen asked to start. A
 * started activity is not run on its own: its intent is taken from the starting screen's shadow
 * and a new activity is built from it. Every test begins from the preferences and fresh backend
 * that setUp prepares.
 */
package com.galretra.technologyart.account;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galretra.technologyart.R;
import com.galretra.technologyart.TestSupport;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.common.MainAgentActivity;
import com.galretra.technologyart.activity.loginandregister.ForgetPasswordActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.loginandregister.LoginPersonInfoActivity;
import com.galretra.technologyart.activity.loginandregister.RegisterActivity;
import com.galretra.technologyart.manager.MyActivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.galretra.technologyart.TestSupport.click;
import static com.galretra.technologyart.TestSupport.started;
import static com.galretra.technologyart.TestSupport.waitFor;
import static com.galretra.technologyart.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C3 sign in, C4 register, C5 reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Password the seeded accounts sign in with in these tests; registration and reset tests use
     * their own passwords instead.
     */
    static final String PWD = "Abc12345";

    /**
     * Runs before every test so no test depends on stored preferences, backend data or click state
     * left by an earlier one.
     */
    @Before
    public void setUp() throws Exception {
        SPutil.setIsFirstOpen(false);
        SPutil.setPolicy(true);
        TestSupport.freshBackend();
        TestSupport.allowClicks();
        // The first two tests show that login only finishes when a main screen is registered but
        // opens MainActivity when none is, so a MainActivity left registered by an earlier test
        // would change which path a test sees.
        MyActivityManager.getInstance().removeActivity("MainActivity");
    }

    /**
     * Throws ClassCastException if the id is not an EditText.
     */
    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds a new LoginActivity with no intent and taps login without waiting for the reply, so
     * callers must wait for finishing or a toast themselves.
     */
    static LoginActivity login(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.maneCet, name);
        type(login, R.id.passwordCet, password);
        login.findViewById(R.id.loginBtv).performClick();
        return login;
    }

    /** Signs in through the login screen; false when the backend refuses the name or password. */
    static boolean signsIn(String name, String password) throws InterruptedException {
        // Clears earlier toasts so a refusal toast left by a previous attempt cannot end the wait
        // below at once.
        ShadowToast.reset();
        LoginActivity login = login(name, password);
        // The wait ends on whichever comes first, the screen finishing on success or the refusal
        // toast, so the result is read only after the backend has answered.
        waitFor(() -> login.isFinishing() || "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        return login.isFinishing();
    }

    @Test
    public void c3SignInFromTheMyTabStoresTheLoginAndReturns() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Switching to the third tab and idling the main looper lets the tab's views appear before
        // the login link is tapped.
        main.findViewById(R.id.btnThree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.loginOrRegisterTv).performClick();
        // started returns the intent main used to open the login screen, so login is built as the
        // app would open it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(main, LoginActivity.class)).setup().get();
        type(login, R.id.maneCet, "zhangsan01");
        type(login, R.id.passwordCet, PWD);
        login.findViewById(R.id.loginBtv).performClick();
        waitFor(login::isFinishing);

        // With a main screen already open, a successful login only finishes and starts nothing
        // new.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(Backend.store().account("zhangsan01").getString("token"), SPutil.getLogingMessage("token"));
        assertEquals("zhangsan01", SPutil.getLogingMessage("loginname"));
        assertEquals("zhangsan01", SPutil.getUnamePwd("loginname"));
        // The password is stored as its lowercase MD5 hash, not as typed.
        assertEquals(SignatureUtil.MD5(PWD).toLowerCase(), SPutil.getLogingMessage("password"));
        assertEquals("13800000001", SPutil.getLogingMessage("telphone"));
        // Pausing and resuming main makes it refresh from the stored login, which is how the
        // nickname reaches the My tab.
        controller.pause().resume();
        assertEquals("张三", ((android.widget.TextView) main.findViewById(R.id.nickNameStv)).getText().toString());
    }

    @Test
    public void c3SignInFirstOpensTheMainScreenOfTheAccount() throws Exception {
        LoginActivity user = login("lisi_2020", PWD);
        waitFor(user::isFinishing);
        // A plain account is sent to MainActivity once login finishes.
        started(user, MainActivity.class);

        LoginActivity agent = login("agent001", PWD);
        waitFor(agent::isFinishing);
        // An agent account is sent to MainAgentActivity instead, and the stored isassist flag is
        // "1".
        Intent agentMain = started(agent, MainAgentActivity.class);
        assertEquals("1", SPutil.getLogingMessage("isassist"));
        // Building the agent main screen from that intent checks that it sets up with the stored
        // agent login.
        Robolectric.buildActivity(MainAgentActivity.class, agentMain).setup();
    }

    @Test
    public void c3EmptyOrWrongInputDoesNotSignIn() throws Exception {
        LoginActivity login = login("", PWD);
        // This toast is read without waiting, so the empty-name check runs before any backend
        // call.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.maneCet, "zhangsan01");
        type(login, R.id.passwordCet, "");
        click(login.findViewById(R.id.loginBtv));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A wrong password is refused by the backend, and the asserts below show nothing was
        // stored and the app is not logged in.
        assertFalse(signsIn("zhangsan01", "Wrong123"));
        assertEquals("", SPutil.getLogingMessage("token"));
        assertFalse(SPutil.getIsLogin());
    }

    @Test
    public void c4RegisterCreatesAnAccountThatSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        // Registration is reached through the link on the login screen and built from the intent
        // that screen started.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started(login, RegisterActivity.class)).setup().get();
        type(register, R.id.nickNameEt, "wangwu_88");
        type(register, R.id.phoneEt, "13900000001");
        register.findViewById(R.id.validateCbd).performClick();
        waitForToast("验证码已发送，请注意查收");
        // The code is read from the backend's store after the sent-code toast confirms the backend
        // issued it.
        type(register, R.id.verificationCodeEt, Backend.store().smsCode("13900000001"));
        type(register, R.id.passwordEt, "Pwd12345");
        type(register, R.id.password2Et, "Pwd12345");
        register.findViewById(R.id.nextBtn).performClick();
        // Next only starts the person-info screen after the backend accepts the code, so the wait
        // is on any started activity.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        Intent next = started(register, LoginPersonInfoActivity.class);
        assertEquals("wangwu_88", next.getStringExtra("username"));
        LoginPersonInfoActivity info = Robolectric.buildActivity(LoginPersonInfoActivity.class, next).setup().get();
        type(info, R.id.nameEt, "王武");
        ((RadioButton) info.findViewById(R.id.rbBoy)).setChecked(true);
        info.findViewById(R.id.subBtn).performClick();
        waitFor(info::isFinishing);
        // Submitting the person info also finishes the registration screen behind it.
        assertTrue(register.isFinishing());
        assertEquals("王武", Backend.store().account("wangwu_88").getString("realname"));
        // Signing in with the new name and password proves the account exists with that password.
        assertTrue(signsIn("wangwu_88", "Pwd12345"));
        assertEquals("13900000001", SPutil.getLogingMessage("telphone"));
    }

    @Test
    public void c4RegisterChecksItsInput() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.nickNameEt, "wangwu_88");
        type(register, R.id.phoneEt, "1390000");
        register.findViewById(R.id.validateCbd).performClick();
        // A 7-digit phone is refused locally before any code is sent.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.phoneEt, "13900000001");
        type(register, R.id.verificationCodeEt, "000000");
        type(register, R.id.passwordEt, "Pwd1234");
        click(register.findViewById(R.id.nextBtn));
        // "Pwd1234" has 7 characters, one below the 8 to 20 length range, so it is refused before
        // the code is checked.
        assertEquals("请输入8-20位密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.passwordEt, "Pwd12345");
        type(register, R.id.password2Et, "Pwd12345");
        click(register.findViewById(R.id.nextBtn));
        // With valid passwords the wrong code reaches the backend, whose refusal toast arrives
        // later, hence the wait.
        waitForToast("验证码错误");

        LoginPersonInfoActivity info = Robolectric.buildActivity(LoginPersonInfoActivity.class).setup().get();
        // An empty person-info form is refused locally on submit.
        info.findViewById(R.id.subBtn).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c5ForgottenPasswordIsReplaced() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgotPassword).performClick();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, started(login, ForgetPasswordActivity.class)).setup().get();
        type(forget, R.id.phoneEt, "13800000002");
        forget.findViewById(R.id.validateCbd).performClick();
        waitForToast("验证码已发送，请注意查收");
        // The phone belongs to the account that signs in below, so the reset changes that
        // account's password.
        type(forget, R.id.verificationCodeEt, Backend.store().smsCode("13800000002"));
        type(forget, R.id.passwordEt, "New12345");
        type(forget, R.id.password2Et, "New12345");
        forget.findViewById(R.id.subBtn).performClick();
        waitFor(forget::isFinishing);

        // After the reset the old password is refused and only the new one signs in.
        assertFalse(signsIn("lisi_2020", PWD));
        assertTrue(signsIn("lisi_2020", "New12345"));
    }

    @Test
    public void c5ResetChecksItsInput() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.findViewById(R.id.validateCbd).performClick();
        // With no phone typed the send-code tap is refused at once, without a backend call.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.phoneEt, "13900000002");
        click(forget.findViewById(R.id.validateCbd));
        // A phone with no account is refused by the backend, whose reply arrives later.
        waitForToast("该手机号未注册");
        type(forget, R.id.verificationCodeEt, "123456");
        type(forget, R.id.passwordEt, "New12345");
        type(forget, R.id.password2Et, "New54321");
        click(forget.findViewById(R.id.subBtn));
        // Mismatched passwords are refused locally even though the code was never sent or checked.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
