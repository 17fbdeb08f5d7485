/*
 * Parses JSON into the given type with a new Gson on each call, turning any parse error into null.
 */
package com.galretra.technologyart.Utils.xui;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {
    /** 解析失败返回 null */
    public static <T> T fromJson(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
