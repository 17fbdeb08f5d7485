// 替身（stand-in）：百度定位 SDK 的定位参数。只保存坐标类型，其余参数平台定位用不到，只接收不处理。
package com.baidu.location;

public class LocationClientOption {
    /**
     * Only the high-accuracy mode exists here; the SDK enum also has battery-saving and
     * device-sensor modes.
     */
    public enum LocationMode { Hight_Accuracy }

    String coorType = "gcj02";

    public void setLocationMode(LocationMode mode) { }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public void setIsNeedAddress(boolean need) { }

    public void setIsNeedLocationDescribe(boolean need) { }

    public void setNeedDeviceDirect(boolean need) { }

    public void setLocationNotify(boolean notify) { }

    public void setIgnoreKillProcess(boolean ignore) { }

    public void setIsNeedLocationPoiList(boolean need) { }

    public void SetIgnoreCacheException(boolean ignore) { }

    public void setOpenGps(boolean open) { }

    public void setIsNeedAltitude(boolean need) { }

    public void setOpenAutoNotifyMode() { }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) { }
}
