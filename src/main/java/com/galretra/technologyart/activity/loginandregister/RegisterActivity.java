/*
 * Runs the first step of sign-up. The user enters a user name and phone number to request a
 * verification code, then enters that code and a password twice to move on. Both requests follow
 * the same pattern: build a parameter map, have SignatureUtil return a signed copy, lift its
 * android_sign entry into a "sign" header, and post the remaining entries as form parameters. Only
 * after the server accepts the code are the user name, phone and password handed in a Bundle to
 * LoginPersonInfoActivity.
 */
package com.galretra.technologyart.activity.loginandregister;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.CountDownButton;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.Map;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.nickNameEt)
    EditText nickNameEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.verificationCodeEt)
    EditText verificationCodeEt;
    @BindView(R.id.validateCbd)
    CountDownButton validateCbd;
    @BindView(R.id.passwordEt)
    EditText passwordEt;
    @BindView(R.id.password2Et)
    EditText password2Et;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Countdown on tap is switched off; the countdown is started explicitly in the code
        // request's success callback, so failed validation or a failed request leaves the button
        // usable.
        validateCbd.setEnableCountDown(false);
        // Registered under a fixed key that onDestroy removes again, so the two strings must stay
        // identical.
        MyActivityManager.getInstance().addActivity("RegisterActivity", this);
    }

    @SingleClick
    @OnClick({R.id.nextBtn, R.id.validateCbd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.validateCbd:
                getVerificationCode();
                break;
            case R.id.nextBtn:
                checkVerifyCode();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void getVerificationCode() {
        String userName = nickNameEt.getText().toString().trim();
        if (StringUtils.isEmpty(userName)) {
            showToast("请输入用户名");
            return;
        }
        if (!CommUtil.isUserName(userName)) {
            showToast("用户名为6-18位字符，只能包含英文字母、数字、下划线");
            return;
        }
        String tel = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(tel)) {
            showToast("请输入手机号");
            return;
        }
        if (!CommUtil.isCellphone(tel)) {
            showToast("请输入正确的手机号");
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("username", userName);
        map.put("telphone", tel);
        // The code is requested with verifytype 1, the same value checkVerifyCode sends when
        // verifying it.
        map.put("verifytype", 1 + "");
        // The signature is computed over the whole map; android_sign is then taken out of the
        // returned map so it travels only as the sign header and not also as a form field.
        Map<String, String> param = SignatureUtil.getSignatureNew(map);
        String android_sign = param.get("android_sign");
        param.remove("android_sign");
        // tag(this) ties the request to this activity, the handle OkGo uses to cancel requests by
        // tag.
        OkGo.<String>post(HttpUrlConfig.getVerificationcodeUrl())
                .tag(this)
                .headers("sign", android_sign)
                .params(param)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String decode) {
                        // Reached only when MyStrCallback treats the response as a success, so the
                        // resend countdown starts only after the server accepted the request.
                        validateCbd.startCountDown();
                        showToast("验证码已发送，请注意查收");
                    }
                });
    }

    /**
     * 下一步
     */
    private void checkVerifyCode() {
        final String userName = nickNameEt.getText().toString().trim();
        if (!CommUtil.isUserName(userName)) {
            showToast("用户名为6-18位字符，只能包含英文字母、数字、下划线");
            return;
        }
        final String tel = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(tel)) {
            showToast("请输入手机号");
            return;
        }
        if (!CommUtil.isCellphone(tel)) {
            showToast("请输入正确的手机号");
            return;
        }
        final String verifyCode = verificationCodeEt.getText().toString().trim();
        if (StringUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            return;
        }
        // Only a minimum of 6 characters is enforced; a longer code is passed to the server as
        // typed.
        if (verifyCode.length() < 6) {
            showToast("请输入6位验证码");
            return;
        }
        final String pwd = passwordEt.getText().toString().trim();
        // Only the lower bound is checked here: a 7-character password is rejected, but a
        // 25-character one passes.
        if (pwd.length() < 8) {
            showToast("请输入8-20位密码");
            return;
        }
        String pwd2 = password2Et.getText().toString().trim();
        if (StringUtils.isEmpty(pwd2)) {
            showToast("请确认密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            showToast("两次密码不一致");
            return;
        }

        // The check sends phone, code and type only; user name and password are not sent here but
        // carried forward locally.
        Map<String, String> map = new ArrayMap<>();
        map.put("telphone", tel);
        map.put("verifycode", verifyCode);
        map.put("verifytype", 1 + "");
        Map<String, String> param = SignatureUtil.getSignatureNew(map);
        String android_sign = param.get("android_sign");
        param.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.getCheckVerifycodeUrl())
                .tag(this)
                .headers("sign", android_sign)
                .params(param)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String decode) {
                        // The final locals captured by this callback carry the validated values to
                        // the next screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("username", userName);
                        bundle.putString("telphone", tel);
                        bundle.putString("password", pwd);
                        goNewActivity(LoginPersonInfoActivity.class, bundle);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same key as in initViews, so the manager no longer holds this finished activity.
        MyActivityManager.getInstance().removeActivity("RegisterActivity");
    }
}
