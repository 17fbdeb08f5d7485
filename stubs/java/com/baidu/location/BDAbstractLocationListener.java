// 替身（stand-in）：百度定位 SDK 的定位监听
package com.baidu.location;

/**
 * Only the location callback exists here; the SDK's extra diagnostic callbacks are never
 * delivered.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
