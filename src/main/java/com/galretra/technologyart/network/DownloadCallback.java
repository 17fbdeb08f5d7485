/*
 * OkGo file callback that saves a download under the given directory and file name while driving a
 * BaseActivity's progress dialog. onStart shows the dialog or warns that the network is down.
 * downloadProgress rewrites the dialog text with percentage and speed, and onFinish dismisses it.
 */
package com.galretra.technologyart.network;

import android.app.Activity;
import android.text.format.Formatter;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.base.BaseActivity;

import java.io.File;
import java.text.NumberFormat;

/**
 * 封装的用于下载文件的回调
 */
public abstract class DownloadCallback extends FileCallback {
    private Activity activity;
    private NumberFormat numberFormat;
    private String loadtip = "加载中...";
    private boolean isShowProgressbar = true;

    public DownloadCallback(Activity activity, String destDir, String fileName) {
        super(destDir, fileName);
        this.activity = activity;
        // Percent format with at least two decimals, so a fraction of 0.4567 is shown as 45.67%.
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
        super.onStart(request);
        boolean b = NetState.isNetworkAvailable(activity);
        if (b) {//如果网络通畅
            if (isShowProgressbar) {//如果显示进度条
                ((BaseActivity) activity).progressDialogShow(loadtip);
            }
        } else {//如果网络异常，请检查网络连接是否正常
            MyToast.showError("网络异常，请检查网络连接是否正常");
        }
    }


    @Override
    public void onFinish() {
        MyLog.d("onFinish");
        ((BaseActivity) activity).progressDialogDismiss();
    }

    @Override
    public void onSuccess(Response<File> response) {
        File body = response.body();
    }

    @Override
    public void downloadProgress(Progress progress) {//更新进度条数据
        // progress.speed is bytes per second. formatFileSize turns it into a readable size, and /s
        // is appended on a second line after the percentage.
        String downloadLength = Formatter.formatFileSize(activity.getApplicationContext(), progress.speed);//下载速度
        ((BaseActivity) activity).setCustomDialogContent(numberFormat.format(progress.fraction) + "\n 下载速度：" + String.format("%s/s", downloadLength));
    }

}
