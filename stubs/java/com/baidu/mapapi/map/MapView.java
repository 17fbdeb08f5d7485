// 替身（stand-in）：百度地图 SDK 的地图控件。只是一个普通 FrameLayout，不画地图；
// 信息窗（InfoWindow）的 View 居中显示在其中，其余地图状态记在 BaiduMap 里。
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, as are the lifecycle calls below; the SDK shows or hides its zoom buttons and
     * runs the map through them.
     */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
