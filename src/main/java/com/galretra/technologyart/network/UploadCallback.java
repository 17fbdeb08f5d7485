/*
 * Handles OkGo upload callbacks by driving the hosting BaseActivity's progress dialog and
 * unwrapping a JSON reply envelope. onStart opens the dialog when the network is up. The progress
 * callbacks rewrite the dialog text with a percentage and a speed. onSuccess closes the dialog and
 * passes the "data" field to the subclass's parseJsonData only when "result" is true. The activity
 * passed in must be a BaseActivity, since every dialog call casts it.
 */
package com.galretra.technologyart.network;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.base.BaseActivity;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * okgo自定义上传回调
 */
public abstract class UploadCallback extends StringCallback {
    /**
     * Text given to the progress dialog when onStart opens it.
     */
    private String loadtip = "上传中...";

    private Activity activity;
    /**
     * Gates whether onStart opens the dialog at all.
     */
    private boolean isShowProgressbar = true;
    //百分数表示
    private NumberFormat numberFormat;

    public UploadCallback(Activity activity) {
        this.activity = activity;
        // Percent formatter with at least two decimals, so a fraction of 0.4567 is shown as 45.67.
        numberFormat = NumberFormat.getPercentInstance();
        //百分比小数点后保留的最小位数
        numberFormat.setMinimumFractionDigits(2);

    }

    @Override
    public void onSuccess(Response<String> response) {
        ((BaseActivity) activity).progressDialogDismiss();
        String data = response.body();
        MyLog.d(data);
        // A null or empty body stops here with a toast instead of reaching the JSON parser.
        if (TextUtils.isEmpty(data)) {
            MyToast.showNormal("返回数据为空");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optBoolean gives false when "result" is missing or not a boolean, so such replies
            // take the error branch. There, getString throws if "message" is absent, and the catch
            // below reports it.
            if (jsonObject.optBoolean("result")) {
                parseJsonData(jsonObject.optString("data"));
            } else {
                MyToast.showError(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            MyToast.showError("返回数据格式有误");
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        MyLog.e(response.getException().getMessage());
        // Toasts only while the network is up, because onStart has already reported the offline
        // case.
        if (NetState.isNetworkAvailable(activity)) {
            MyToast.showError("连接失败，请稍后重试");
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        MyLog.d("onStart");
        if (NetState.isNetworkAvailable(activity)) {
            if (isShowProgressbar) {
                ((BaseActivity) activity).progressDialogShow(loadtip);
            }
        } else {
            MyToast.showError("网络异常，请检查网络连接是否正常");
        }
    }

    @Override
    public void onFinish() {
        MyLog.d("onFinish");
        ((BaseActivity) activity).progressDialogDismiss();
    }

    @Override
    public void uploadProgress(Progress progress) {
        MyLog.d("uploadProgress: " + progress);
        String currentSize = Formatter.formatFileSize(activity.getApplicationContext(), progress.currentSize);
        String totalSize = Formatter.formatFileSize(activity.getApplicationContext(), progress.totalSize);
        String speed = Formatter.formatFileSize(activity.getApplicationContext(), progress.speed);
        ((BaseActivity) activity).setCustomDialogContent(numberFormat.format(progress.fraction) + "\n 上传速度：" + String.format("%s/s", speed));
    }

    @Override
    public void downloadProgress(Progress progress) {
        // Writes the same dialog text format as uploadProgress.
        String speed = Formatter.formatFileSize(activity.getApplicationContext(), progress.speed);
        ((BaseActivity) activity).setCustomDialogContent(numberFormat.format(progress.fraction) + "\n 上传速度：" + String.format("%s/s", speed));
    }

    /**
     * Called only after "result" was true. It receives "data" as a string, which is empty when the
     * field is missing because optString is used.
     */
    public abstract void parseJsonData(String data);
}
