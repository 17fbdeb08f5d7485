// Stand-in for the XUI library (com.xuexiang.xui): resource helper.
package com.xuexiang.xui.utils;

import android.support.annotation.ArrayRes;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return XUI.getContext().getResources().getStringArray(id);
    }
}
