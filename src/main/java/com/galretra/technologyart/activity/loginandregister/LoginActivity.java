/*
 * Logs a user in with a username and a lowercase MD5 password, signing the request before it is
 * sent. After a parseable response, loginSuccess saves the credentials, initializes push and sets
 * the push alias. It then decides which home page, if any, to open before closing. The same click
 * handler also leads to registration, password recovery and two text content pages.
 */
package com.galretra.technologyart.activity.loginandregister;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.common.MainAgentActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.manager.MyApplication;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.lzy.okgo.OkGo;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页：用户名 + 密码（MD5小写）登录，成功后保存登录信息，返回打开它的页面或进入首页
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.maneCet)
    ClearEditText maneCet;
    @BindView(R.id.passwordCet)
    ClearEditText passwordCet;
    @BindView(R.id.loginBtv)
    ButtonView loginBtv;
    @BindView(R.id.loginCardView)
    CardView loginCardView;
    @BindView(R.id.forgotPassword)
    TextView forgotPassword;
    @BindView(R.id.loginTipTv)
    TextView loginTipTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 上次登录的用户名
        maneCet.setText(SPutil.getUnamePwd("loginname"));
    }

    @OnClick({R.id.register, R.id.loginBtv, R.id.forgotPassword, R.id.fwxyTv, R.id.yszcTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                goNewActivity(RegisterActivity.class);
                break;
            case R.id.loginBtv:
                login();
                break;
            case R.id.forgotPassword:
                goNewActivity(ForgetPasswordActivity.class);
                break;
            case R.id.fwxyTv:
                // Opens the shared content page with the string resource as its first argument and
                // a fixed key as its second.
                showCommContentActivity(getString(R.string.fwxy), "fwxy");
                break;
            case R.id.yszcTv:
                showCommContentActivity(getString(R.string.yszc), "yszc");
                break;
        }
    }

    private void login() {
        // Declared final because the callback passes the name to loginSuccess.
        final String name = maneCet.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String pwd = passwordCet.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        // Hashed once, and this same hash is both sent and stored on success.
        final String password = SignatureUtil.MD5(pwd).toLowerCase();
        Map<String, String> map = new ArrayMap<>();
        map.put("custtype", "1");
        map.put("username", name);
        map.put("password", password);
        map.put("nowloginport", "3");
        // The returned map carries the signature under "android_sign". The signature is moved into
        // the "sign" header and removed from the form fields, so it is sent only once.
        Map<String, String> param = SignatureUtil.getSignatureNew(map);
        String android_sign = param.get("android_sign");
        param.remove("android_sign");
        // Built directly with OkGo so the header can be set. tag(this) ties the request to this
        // activity.
        OkGo.<String>post(HttpUrlConfig.getLoginUrl())
                .tag(this)
                .headers("sign", android_sign)
                .params(param)
                .execute(new MyStrCallback(this, "登录中...") {
                    @Override
                    public void parseJsonData(String data) {
                        try {
                            // A response that is not valid JSON stops here with a toast, so
                            // loginSuccess runs only after initLoginData has returned normally.
                            Config.initLoginData(new JSONObject(data));
                        } catch (JSONException e) {
                            showToast("返回数据格式有误");
                            return;
                        }
                        loginSuccess(name, password);
                    }
                });
    }

    private void loginSuccess(String name, String password) {
        // The name is saved under two stores. setUnamePwd is the one initViews reads to prefill
        // the field next time.
        SPutil.updateLoginMessage("loginname", name);
        SPutil.updateLoginMessage("password", password);
        SPutil.setUnamePwd("loginname", name);
        // 先登录后进首页的路线（及招展单位首页）不经过 MainActivity.initSDK，推送在这里初始化
        MyApplication.initJPush(getApplicationContext());
        // 推送别名：招展单位 dl_custid，普通用户 ul_userid
        if (Config.isAssist()) {
            // Both branches use the same sequence number 22. Only the prefix and the stored id
            // differ, custid for the first branch and userid for the other.
            JPushInterface.setAlias(getApplicationContext(), 22, "dl_" + SPutil.getLogingMessage("custid"));
        } else {
            JPushInterface.setAlias(getApplicationContext(), 22, "ul_" + SPutil.getLogingMessage("userid"));
        }
        showToast("登录成功");
        // 首页菜单角标、展会列表按新用户重新加载
        MainActivity.loadingTag = true;
        EventBus.getDefault().post("mainmenu");
        // MainActivity is found by name in the activity manager, and null means no instance is
        // currently registered.
        Activity main = MyActivityManager.getInstance().getActivity("MainActivity");
        // For assist users: if a MainActivity exists, it is closed and MainAgentActivity opens.
        // With no MainActivity, MainAgentActivity opens only if this page is the task root;
        // otherwise the page just closes. For other users: MainActivity opens only if none exists,
        // and otherwise this page just closes.
        if (Config.isAssist()) {
            // 招展单位进入代理首页（普通首页在下面时关掉它）
            if (main != null) {
                main.finish();
                goNewActivity(MainAgentActivity.class);
            } else if (isTaskRoot()) {
                goNewActivity(MainAgentActivity.class);
            }
        } else if (main == null) {
            goNewActivity(MainActivity.class);
        }
        // Runs in every branch, so the login page never stays on the stack after success.
        finish();
    }
}
