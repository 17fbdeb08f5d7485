/*
 * Builds the parameter map for a signed request. The signature is taken over the plain values in
 * key order, while the returned map carries each value as ECBUtil output plus the signature entry.
 */
package com.galretra.technologyart.Utils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：参数值用 ECBUtil 加密后发送；签名 = MD5(按键排序的明文参数 "k=v&..." + "token=" + 本地token)，
 * 放在返回 map 的 "android_sign" 中（调用方取出后放到 header "sign"）。
 * TokenInterceptor 重签时把参数解密回明文再调用本方法，所以两边算出的签名一致。
 */
public class SignatureUtil {

    public static Map<String, String> getSignatureNew(Map<String, String> params) {
        TreeMap<String, String> sorted = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is signed and encrypted as an empty string. TreeMap sorts by key,
                // so equal maps always give the same string.
                sorted.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        Map<String, String> result = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            result.put(e.getKey(), ECBUtil.encrypt(e.getValue()));
        }
        // For example, {b=2, a=1} with token T gives "a=1&b=2&token=T". With no params the string
        // is just "token=T", which is what getSignatureStr signs.
        sb.append("token=").append(SPutil.getLogingMessage("token"));
        result.put("android_sign", MD5(sb.toString()));
        return result;
    }

    /** 无参数请求的签名 */
    public static String getSignatureStr() {
        return getSignatureNew(null).get("android_sign");
    }

    /** MD5，大写十六进制 */
    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // Each byte is masked to 0–255 and printed as two uppercase hex digits, giving 32
            // characters.
            for (byte b : digest) sb.append(String.format("%02X", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            // Any failure returns "" rather than throwing.
            return "";
        }
    }
}
