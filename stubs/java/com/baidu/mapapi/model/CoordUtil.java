// 替身（stand-in）：百度地图 SDK 的坐标工具：经纬度转球面墨卡托平面坐标，平面距离（米）
package com.baidu.mapapi.model;

import com.baidu.mapapi.model.inner.Point;

public class CoordUtil {
    private static final double R = 6378137;

    /**
     * Projects onto a sphere of radius 6378137 m (spherical Mercator), so latitude 0 and longitude
     * 1 give x ≈ 111319.5 and y = 0. The Baidu SDK instead converts to Baidu's own Mercator
     * coordinates, so x and y here will not equal the SDK's values for the same LatLng.
     */
    public static Point ll2point(LatLng ll) {
        double lat = Math.toRadians(ll.latitude);
        return new Point(R * Math.toRadians(ll.longitude), R * Math.log(Math.tan(Math.PI / 4 + lat / 2)));
    }

    public static double getDistance(Point p1, Point p2) {
        return Math.hypot(p1.x - p2.x, p1.y - p2.y);
    }
}
