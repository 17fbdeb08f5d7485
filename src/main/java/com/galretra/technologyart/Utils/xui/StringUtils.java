/*
 * Null-tolerant emptiness checks on text; isEmptyStr builds on isEmptyTrim and also treats the
 * literal text null as empty.
 */
package com.galretra.technologyart.Utils.xui;

import android.widget.TextView;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** 空、空白或 "null" 都算空 */
    public static boolean isEmptyStr(String s) {
        // Example: " NULL " trims to "NULL" and matches ignoring case, so the result is true; null
        // input returns at isEmptyTrim before trim is reached.
        return isEmptyTrim(s) || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isEmptyTrim(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static String strTrim(TextView textView) {
        return textView.getText().toString().trim();
    }
}
