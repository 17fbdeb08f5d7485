/*
 * Wraps android.util.Log behind one static DEBUG switch, and every logging method does nothing
 * while it is false. The single-argument methods log under LOG_TAG. d(String) passes the text to
 * logAllDebug, which splits long text across several entries.
 */
package com.galretra.technologyart.Utils;

import android.util.Log;

public class MyLog {

    // 打开/关闭 日志 开关
    public static boolean DEBUG = true;
    public static final String LOG_TAG = "zjf";

    public static final void d(String text) {
        if (DEBUG) {
            logAllDebug(text);
        }
    }

    public static final void d(String tag, String text) {
        if (DEBUG) {
            Log.d(tag, text);
        }
    }

    public static final void e(String text) {
        if (DEBUG) {
            // Appending "" turns a null text into the string "null" before it is logged.
            Log.e(LOG_TAG, text + "");
        }
    }

    public static final void e(String tag, String text) {
        if (DEBUG) {
            Log.e(tag, text + "");
        }
    }

    public static final void i(String text) {
        if (DEBUG) {
            Log.i(LOG_TAG, text);
        }
    }

    public static final void i(String tag, String text) {
        if (DEBUG) {
            Log.i(tag, text);
        }
    }

    public static final void v(String text) {
        if (DEBUG) {
            Log.v(LOG_TAG, text);
        }
    }

    public static final void v(String tag, String text) {
        if (DEBUG) {
            Log.v(tag, text);
        }
    }

    public static final void w(String text) {
        if (DEBUG) {
            Log.w(LOG_TAG, text);
        }
    }

    public static final void w(String tag, String text) {
        if (DEBUG) {
            Log.w(tag, text);
        }
    }

    /**
     * Writes the message in 1998-character chunks; for example, 5000 characters become entries of
     * 1998, 1998 and 1004. When called directly it ignores DEBUG.
     */
    public static void logAllDebug(String message) {
        final int MAX_SHOW_LENGTH = 1998;
        String data = message;
        while (data.length() > MAX_SHOW_LENGTH) {
            Log.d(LOG_TAG, data.substring(0, MAX_SHOW_LENGTH));
            data = data.substring(MAX_SHOW_LENGTH);
        }
        Log.d(LOG_TAG, data);
    }
}
