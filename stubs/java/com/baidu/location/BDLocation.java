// 替身（stand-in）：百度定位 SDK 的定位结果，由平台 Location 填充（不做逆地理编码，地址类字段为 null）
package com.baidu.location;

/**
 * Only LocationClient fills these fields; the SDK's getters for speed, time or province are
 * absent.
 */
public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    float direction;
    int locType = 62;//62：没有可用的定位结果
    String coorType;
    String addrStr;
    String city;
    String locationDescribe;

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public float getRadius() { return radius; }

    public float getDirection() { return direction; }

    public int getLocType() { return locType; }

    public String getCoorType() { return coorType; }

    public String getAddrStr() { return addrStr; }

    public String getCity() { return city; }

    public String getLocationDescribe() { return locationDescribe; }
}
