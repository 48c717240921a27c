// Stand-in for the Baidu location SDK (com.baidu.location, not served; native): the location comes
// from Android's LocationManager, the address from Android's Geocoder.
package com.baidu.location;

public class BDLocation {
    double latitude, longitude;
    String province, city, addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
