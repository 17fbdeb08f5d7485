/*
 * Resets a forgotten password in two server calls that share one phone check. The SMS code button
 * and the submit button both route through onClick. checkPhone validates the number for either
 * path and returns null after showing a toast. getVerificationCode asks for a code and starts the
 * button countdown only when the server reports success. resetPassword checks the code and both
 * passwords in a fixed order, stops at the first failure, and sends the new password as a
 * lowercase MD5 hash.
 */
package com.galretra.technologyart.activity.loginandregister;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.CountDownButton;

import java.util.Map;

/**
 * 忘记密码：手机号 + 短信验证码 + 新密码
 */
public class ForgetPasswordActivity extends BaseActivity {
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
        return R.layout.activity_forget_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("忘记密码");
        // startCountDown is called explicitly from getVerificationCode's success callback.
        validateCbd.setEnableCountDown(false);
    }

    @OnClick({R.id.validateCbd, R.id.subBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.validateCbd:
                getVerificationCode();
                break;
            case R.id.subBtn:
                resetPassword();
                break;
        }
    }

    /**
     * Returns the trimmed number or null, and the toast has already been shown when it returns
     * null. Callers must return on null.
     */
    private String checkPhone() {
        String tel = phoneEt.getText().toString().trim();
        // Blank input gets its own message, and only non-empty text reaches the format check.
        if (StringUtils.isEmpty(tel)) {
            showToast("请输入手机号");
            return null;
        }
        if (!CommUtil.isCellphone(tel)) {
            showToast("请输入正确的手机号");
            return null;
        }
        return tel;
    }

    /**
     * 发送验证码（verifytype 2：找回密码）
     */
    private void getVerificationCode() {
        String tel = checkPhone();
        if (tel == null) {
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("telphone", tel);
        // Must be the same verifytype that resetPassword sends with the code.
        map.put("verifytype", "2");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getVerificationcodeUrl(), map, this)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String data) {
                        // Only reached on a successful response, so a failed request leaves the
                        // button ready to tap again.
                        validateCbd.startCountDown();
                        showToast("验证码已发送，请注意查收");
                    }
                });
    }

    private void resetPassword() {
        String tel = checkPhone();
        if (tel == null) {
            return;
        }
        String verifyCode = verificationCodeEt.getText().toString().trim();
        if (StringUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            return;
        }
        // Only the length is checked, and only from below. "12345" is rejected, while any text of
        // 6 or more characters passes.
        if (verifyCode.length() < 6) {
            showToast("请输入6位验证码");
            return;
        }
        String pwd = passwordEt.getText().toString().trim();
        // An empty field also fails here, since length 0 is less than 8, so no separate empty
        // check is needed for the first password.
        if (pwd.length() < 8) {
            showToast("请输入8-20位新密码");
            return;
        }
        String pwd2 = password2Et.getText().toString().trim();
        if (StringUtils.isEmpty(pwd2)) {
            showToast("请输入确认密码");
            return;
        }
        // Both values were trimmed first, so "abcdefgh " and "abcdefgh" count as equal.
        if (!pwd.equals(pwd2)) {
            showToast("两次密码不一致");
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("telphone", tel);
        map.put("verifycode", verifyCode);
        map.put("verifytype", "2");
        // This uses the same lowercase MD5 form that LoginActivity sends, so the password set here
        // matches what a later login submits.
        map.put("newpassword", SignatureUtil.MD5(pwd).toLowerCase());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getForgetPasswordUrl(), map, this)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String data) {
                        showToast("密码重置成功，请重新登录");
                        // Closes the page on success, returning to whatever screen opened it.
                        finish();
                    }
                });
    }
}
