// 替身（stand-in）：百度地图 SDK 初始化。地图替身不需要初始化，这里什么也不做。
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    /**
     * No API-key check is made, so the SDK's key-error broadcast is never sent.
     */
    public static void initialize(Context context) {
    }
}
