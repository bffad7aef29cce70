/*
 * Mutable location with public fields; the no-argument form leaves both names null and both
 * coordinates at 0.0.
 */
package com.seldelin.cdccic.mvp.bean;

// 定位结果: 省份和城市名
public class LocationPoint {
    public String province;
    public String city;
    public double latitude;
    public double longitude;

    public LocationPoint() {
    }

    public LocationPoint(String province, String city, double latitude, double longitude) {
        this.province = province;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
