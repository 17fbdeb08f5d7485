// 替身（stand-in）：百度地图 SDK 的图标工厂
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    /**
     * Only keeps the id; the SDK decodes the bitmap at this point.
     */
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
