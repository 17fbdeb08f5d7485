/*
 * OkGo string callback bound to a BaseActivity. It shows a progress dialog in onStart, hides or
 * dismisses it on success, and unwraps the server's JSON envelope before calling the subclass. A
 * response passes three checks in order: empty body, login-expired codes 3 and 4, then the result
 * flag. Only a true result reaches parseJsonData, with the data field as a string. Failures end in
 * a toast, and onFinish dismisses the dialog after either outcome.
 */
package com.galretra.technologyart.network;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装的用于网络访问接口的回调
 */

public abstract class MyStrCallback extends StringCallback {
    private Activity activity;
    private String loadtip = "加载中...";
    private boolean isShowProgressbar = true;

    /**
     * The four constructors differ only in which defaults they override: the tip text and whether
     * the dialog is shown.
     */
    public MyStrCallback(Activity activity) {
        this.activity = activity;
    }

    public MyStrCallback(Activity activity, String loadtip) {
        this.activity = activity;
        this.loadtip = loadtip;
    }

    public MyStrCallback(Activity activity, String loadtip, boolean isShowProgressbar) {
        this.activity = activity;
        this.loadtip = loadtip;
        this.isShowProgressbar = isShowProgressbar;
    }

    public MyStrCallback(Activity activity, boolean isShowProgressbar) {
        this.activity = activity;
        this.isShowProgressbar = isShowProgressbar;
    }

    /**
     * 网络访问请求成功后的回调接口
     */
    @Override
    public void onSuccess(Response<String> response) {
        // These four activities get a full dismiss, while any other keeps the dialog but hidden.
        // The first is matched by suffix and the rest by the exact local class name, which is
        // relative to the app package.
        if (activity.getLocalClassName().endsWith("CommPayActivity") || activity.getLocalClassName().equals("RegisterActivity")
                                         ||activity.getLocalClassName().equals("ReplaceTelphoneActivity")
                                         || activity.getLocalClassName().equals("ForgetPasswordActivity")) {
            ((BaseActivity) activity).progressDialogDismiss();//dismiss进度条
        }else{
            ((BaseActivity)activity).progressDialogHide();//隐藏进度条
        }
        String resultStr = response.body();
        MyLog.d(resultStr);
        // A null or empty body shows a toast and returns, so parseJsonData never sees it.
        if(TextUtils.isEmpty(resultStr)){
            MyToast.showNormal("返回数据为空");
            return;
        }
        try {
            JSONObject resultjson = new JSONObject(resultStr);
            int errorCode = resultjson.optInt("code");
            MyLog.d("code="+errorCode);
            //全局监听登录过期
            if (errorCode == 4 || errorCode == 3) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                MyToast.showNormal("登录过期，请重新登录");
                // Only MemberRenewalsActivity is finished; any other activity stays open beneath
                // the login screen.
                if (activity.getLocalClassName().endsWith("MemberRenewalsActivity")){
                    activity.finish();
                }
                return;
            }

            boolean result = resultjson.optBoolean("result");
            if (result) {
                // optString returns the data field as text, so
                // {"code":0,"result":true,"data":{"a":1}} passes {"a":1}, and a missing data field
                // passes an empty string. A missing result counts as false.
                parseJsonData(resultjson.optString("data"));
            } else {
                // getString throws when message is missing, which lands in the catch and shows the
                // format-error toast instead.
                String message = resultjson.getString("message");
                MyToast.showError(message);
            }
        } catch (JSONException e) {
            MyToast.showError("返回数据格式有误");
            e.printStackTrace();
        }
    }

    /**
     * 网络访问请求失败后的回调接口
     */
    @Override
    public void onError(Response<String> response) {
        MyLog.e(response.getException().getMessage());
        boolean b = NetState.isNetworkAvailable(activity);
        // onStart already warned when the network was down, so this toast appears only when it is
        // up.
        if (b) {
            MyToast.showError("连接失败，请稍后重试");
        }
        ((BaseActivity) activity).progressDialogDismiss();
    }

    /**
     * 网络访问请求执行前的回调接口
     */
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        MyLog.d(request.getUrl());
        boolean b = NetState.isNetworkAvailable(activity);
        if (b) {//如果网络通畅
            if (isShowProgressbar) {//如果显示进度条
                ((BaseActivity) activity).progressDialogShow(loadtip);
            }
        } else {//如果网络异常，请检查网络连接是否正常
            MyToast.showError("网络异常，请检查网络连接是否正常");
        }
    }


    /**
     * 网络访问请成功、失败均会回调的接口
     */
    @Override
    public void onFinish() {
        ((BaseActivity) activity).progressDialogDismiss();
    }


    /**
     * 用户自己实现json数据解析接口
     *
     * @param data 返回的json data数据内容，在应用获取该对象时记得进行非空判断
     */
    public abstract void parseJsonData(String data);

}
