/*
 * OkGo string callback that must be given a BaseActivity, since each callback casts it to drive
 * the shared progress dialog. onStart shows the dialog with a fixed tip when the network is up and
 * the flag allows it, or else shows a network warning toast. onSuccess and onError dismiss the
 * dialog, and onFinish dismisses it again. On success the raw body goes to the subclass first, and
 * only then is the JSON code checked for an expired login.
 */
package com.galretra.technologyart.network;

import android.app.Activity;
import android.content.Intent;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装的用于网络访问接口的回调
 */

public abstract class CommRefreshCallback extends StringCallback {
    private Activity activity;
    private String loadtip = "加载中...";
    private boolean isShowProgressbar = true;

    public CommRefreshCallback(Activity activity, boolean isShowProgressbar) {
        this.activity = activity;
        this.isShowProgressbar = isShowProgressbar;
    }

    /**
     * 网络访问请求成功后的回调接口
     */
    @Override
    public void onSuccess(Response<String> response) {
        ((BaseActivity)activity).progressDialogDismiss();
        MyLog.d(response.body());
        // The subclass gets the whole raw body before the login check, so it also receives code 3
        // or 4 responses and must handle a null or non-JSON body itself.
        parseJsonData(response.body());
        try {
            JSONObject resultjson = new JSONObject(response.body());
            int errorCode = resultjson.optInt("code");
            MyLog.d("code="+errorCode);
            // Codes 3 and 4 open LoginActivity. Any other code, or a missing one (optInt gives 0),
            // ends here with nothing more done.
            if (errorCode == 4 || errorCode == 3) {//登录过期
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                MyToast.showNormal("登录过期，请重新登录");
                // getLocalClassName is relative to the app package. An activity whose name ends
                // with ChinaMapTestActivity stays open and sets the static MainActivity.loadingTag
                // instead.
                if (!activity.getLocalClassName().endsWith("ChinaMapTestActivity")) {//如果不是首页
                    activity.finish();
                } else {
                    MainActivity.loadingTag = true;//是否取消加载首页图片
                }
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络访问请求失败后的回调接口
     */
    @Override
    public void onError(Response<String> response) {
        MyLog.e(response.getException().getMessage());
        ((BaseActivity) activity).progressDialogDismiss();
        boolean b = NetState.isNetworkAvailable(activity);
        // onStart already warned when the network was down, so this toast appears only when it is
        // up.
        if (b) {
            MyToast.showError("连接失败，请稍后重试");
        }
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
