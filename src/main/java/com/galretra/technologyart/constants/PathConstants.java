/*
 * Resolves the directory for app files, preferring app-specific external storage and falling back
 * to internal storage.
 */
package com.galretra.technologyart.constants;

import android.content.Context;

import com.galretra.technologyart.manager.MyApplication;

import java.io.File;

public class PathConstants {
    /** 应用的文件目录（拍照、裁剪、下载的附件），已创建 */
    public static String getApppath() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable.
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
