// 替身（stand-in）：百度地图 SDK 的覆盖物（addOverlay 的返回值）
package com.baidu.mapapi.map;

public class Overlay {
    Overlay() {
    }
}
