// Stand-in for the XUI library (com.xuexiang.xui): keeps the application context for ResUtils.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    /** 在 Application.onCreate 中调用 */
    public static void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("请先调用 XUI.init(Application)");
        }
        return sContext;
    }
}
