// Stand-in for the Baidu location SDK (com.baidu.location, not served; native): the location comes
// from Android's LocationManager, the address from Android's Geocoder.
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
