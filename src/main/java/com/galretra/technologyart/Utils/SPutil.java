package com.galretra.technologyart.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.galretra.technologyart.manager.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 存储：登录信息（退出时清除）、用户名密码（退出时保留）、开关标记、序列化对象
 */
public class SPutil {
    private static final String LOGIN = "login_message";
    private static final String UNAME_PWD = "uname_pwd";
    private static final String SETTING = "app_setting";
    private static final String OBJECT = "object_store";

    private static SharedPreferences sp(String name) {
        return MyApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // ---------- 登录信息 ----------
    public static String getLogingMessage(String key) {
        // A missing key reads as "".
        return sp(LOGIN).getString(key, "");
    }

    public static void updateLoginMessage(String key, String value) {
        sp(LOGIN).edit().putString(key, value).commit();
    }

    public static void clearSetting() {
        // Clears only the login file. The user name/password file and the flags file are kept.
        sp(LOGIN).edit().clear().commit();
    }

    // ---------- 用户名/密码 ----------
    public static String getUnamePwd(String key) {
        return sp(UNAME_PWD).getString(key, "");
    }

    public static void setUnamePwd(String key, String value) {
        sp(UNAME_PWD).edit().putString(key, value).commit();
    }

    // ---------- 标记 ----------
    public static boolean isFirstOpen() {
        // Defaults to true until set, so a fresh install reports a first open.
        return sp(SETTING).getBoolean("first_open", true);
    }

    public static void setIsFirstOpen(boolean first) {
        sp(SETTING).edit().putBoolean("first_open", first).commit();
    }

    public static boolean isAgreePolicy() {
        // Defaults to false until the user's choice is stored.
        return sp(SETTING).getBoolean("agree_policy", false);
    }

    public static void setPolicy(boolean agree) {
        sp(SETTING).edit().putBoolean("agree_policy", agree).commit();
    }

    public static boolean getIsLogin() {
        // Defaults to false, so the app starts logged out until setLogin(true).
        return sp(SETTING).getBoolean("is_login", false);
    }

    public static void setLogin(boolean login) {
        sp(SETTING).edit().putBoolean("is_login", login).commit();
    }

    // ---------- 对象（Serializable，Base64 存储） ----------
    public static void saveObject(String key, Object obj) {
        saveObject(null, key, obj);
    }

    public static Object readObject(String key) {
        return readObject(null, key);
    }

    public static void saveObject(String file, String key, Object obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // obj and everything it references must be Serializable. Otherwise writeObject throws,
            // the error is logged and nothing is stored.
            oos.writeObject(obj);
            oos.close();
            // Base64 text lets the serialized bytes be stored as a string preference.
            sp(objFile(file)).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            MyLog.e("saveObject " + key + ": " + e);
        }
    }

    public static Object readObject(String file, String key) {
        String data = sp(objFile(file)).getString(key, null);
        // A missing key returns null without logging. A decode or class failure is logged and also
        // returns null, so callers can't tell the two cases apart.
        if (data == null) return null;
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            MyLog.e("readObject " + key + ": " + e);
            return null;
        }
    }

    public static void clearObj() {
        clearObj(null);
    }

    public static void clearObj(String file) {
        // Clears only the one object file chosen by file. clearObj() leaves the named files alone.
        sp(objFile(file)).edit().clear().commit();
    }

    private static String objFile(String file) {
        // null selects the default file, and "cart" selects object_store_cart.
        return file == null ? OBJECT : OBJECT + "_" + file;
    }
}
