// 替身（stand-in）：百度地图 SDK 的平面坐标点（墨卡托米）
package com.baidu.mapapi.model.inner;

public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
