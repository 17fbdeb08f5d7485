// 替身（stand-in）：百度地图 SDK 的圆形覆盖物选项
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    int fillColor;
    LatLng center;
    Stroke stroke;
    int radius;

    public CircleOptions fillColor(int color) { fillColor = color; return this; }

    public CircleOptions center(LatLng center) { this.center = center; return this; }

    public CircleOptions stroke(Stroke stroke) { this.stroke = stroke; return this; }

    public CircleOptions radius(int radius) { this.radius = radius; return this; }
}
