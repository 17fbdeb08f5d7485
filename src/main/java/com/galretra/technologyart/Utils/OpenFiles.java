/*
 * Downloads a file from a URL into the app's download folder with OkGo, then opens it with an
 * ACTION_VIEW intent. A non-empty file already stored under the same name is opened without
 * downloading. The request is tagged with the activity, and the MIME type comes from the file
 * extension.
 */
package com.galretra.technologyart.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.galretra.technologyart.constants.PathConstants;
import com.galretra.technologyart.network.DownloadCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * 下载附件（已下载过则直接使用）并用系统中的应用打开
 */
public class OpenFiles {

    /** context 须为页面（Activity） */
    public static void downLoadFile(String url, Context context) {
        final Activity activity = (Activity) context;
        // The name is the last path segment with any query cut off, so …/a/report.pdf?v=2 gives
        // report.pdf. An empty name falls back to the current time in milliseconds.
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.contains("?")) name = name.substring(0, name.indexOf('?'));
        if (name.isEmpty()) name = String.valueOf(System.currentTimeMillis());
        String dir = PathConstants.getApppath() + "/download";
        File file = new File(dir, name);
        if (file.exists() && file.length() > 0) {
            openFile(activity, file);
            return;
        }
        // DownloadCallback saves the file to dir/name, and on success the saved file is opened.
        OkGo.<File>get(url).tag(activity).execute(new DownloadCallback(activity, dir, name) {
            @Override
            public void onSuccess(Response<File> response) {
                openFile(activity, response.body());
            }
        });
    }

    private static void openFile(Activity activity, File file) {
        String name = file.getName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // From API 24 the file is shared as a content URI from the <package>.fileprovider
            // authority. Older versions use a plain file URI.
            Uri uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file);
            intent.setDataAndType(uri, type == null ? "*/*" : type);
            activity.startActivity(intent);
        } catch (Exception e) {
            MyToast.showNormal("未找到可打开该文件的应用");
        }
    }
}
