/*
 * Shows short XToast messages in five styles. Each one is built on the application context from
 * MyApplication.getInstance(), so callers such as text watchers and dialogs need no Activity of
 * their own.
 */
package com.galretra.technologyart.Utils;

import android.widget.Toast;

import com.galretra.technologyart.manager.MyApplication;
import com.xuexiang.xui.widget.toast.XToast;

public class MyToast {
    public static void showNormal(String content) {
        XToast.normal(MyApplication.getInstance(),content, Toast.LENGTH_SHORT).show();
    }

    public static void showError(String content) {
        XToast.error(MyApplication.getInstance(),content, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(String content) {
        XToast.success(MyApplication.getInstance(),content, Toast.LENGTH_SHORT).show();
    }

    public static void showWarning(String content) {
        XToast.warning(MyApplication.getInstance(),content, Toast.LENGTH_SHORT).show();
    }

    public static void showInfo(String content) {
        XToast.info(MyApplication.getInstance(),content, Toast.LENGTH_SHORT).show();
    }
}
