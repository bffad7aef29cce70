// Stand-in for the Baidu Map SDK's point-of-interest type (com.baidu.mapapi.search.core.PoiInfo), which no registry
// serves here. The app only names it as the element type of LocationHelper.LocationCallback.onPoiList(List<PoiInfo>).
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
}
