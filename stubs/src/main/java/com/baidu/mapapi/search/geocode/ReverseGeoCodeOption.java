// Stand-in for the Baidu map/search SDK (com.baidu.lbsyun, not served; native): reverse geocoding
// through Android's Geocoder.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** Android's Geocoder has one answer format: the version is not used. */
    public ReverseGeoCodeOption newVersion(int version) {
        return this;
    }

    /** Geocoder answers for the point itself: no radius. */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
