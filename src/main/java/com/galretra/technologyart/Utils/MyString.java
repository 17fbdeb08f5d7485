/*
 * Cleans comma- or semicolon-joined text: "a,null,;b;" becomes "a,,;b;", then "a,b;", then "a,b".
 */
package com.galretra.technologyart.Utils;

public class MyString {
    /** 去掉用 "," 或 ";" 拼接的字符串中的 "null"、空项及多余的分隔符 */
    public static String removeDou(String s) {
        if (s == null) return "";
        return s.replace("null", "").replaceAll("([,;])[,;]+", "$1").replaceAll("^[,;]+|[,;]+$", "");
    }
}
