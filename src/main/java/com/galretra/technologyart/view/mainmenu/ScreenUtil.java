/*
 * Reads the display size and density from the system-wide resources, so these calls need no
 * Context; only the status bar height looks up the platform dimension through a given Context.
 */
package com.galretra.technologyart.view.mainmenu;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸工具（不需要Context的方法取系统显示参数）
 */
public class ScreenUtil {

    public static int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 44 dp at density 2.75 gives
        // 121.0 + 0.5, which truncates to 121.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the platform resources have no such dimension, so the height falls back
        // to 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
