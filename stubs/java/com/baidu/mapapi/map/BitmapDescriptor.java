// 替身（stand-in）：百度地图 SDK 的图标描述（只记资源 id）
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
