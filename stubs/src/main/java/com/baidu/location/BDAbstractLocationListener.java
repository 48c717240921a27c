// Stand-in for the Baidu location SDK (com.baidu.location, not served; native): the location comes
// from Android's LocationManager, the address from Android's Geocoder.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
