// Stand-in for the Baidu map/search SDK (com.baidu.lbsyun, not served; native): reverse geocoding
// through Android's Geocoder.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
