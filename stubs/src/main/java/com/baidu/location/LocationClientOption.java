// Stand-in for the Baidu location SDK (com.baidu.location, not served; native): the location comes
// from Android's LocationManager, the address from Android's Geocoder.
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress, openGps;
    int scanSpan;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** ms between updates; under 1000 means one location only */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
