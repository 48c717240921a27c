// Stand-in for the Baidu location SDK (com.baidu.location, not served; native): the location comes
// from Android's LocationManager, the address from Android's Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands registered listeners a location from Android's LocationManager, with an address from
 * Android's Geocoder when the option asks for one; start gives the newest last-known fix at once,
 * or else requests a single fresh update.
 */
public class LocationClient {
    private final Context mContext;
    private final LocationManager mManager;
    private LocationClientOption mOption = new LocationClientOption();
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final LocationListener mUpdates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
        mManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    /** The newest last-known fix at once, else one fresh fix on the main thread; nothing without permission. */
    public void start() {
        // Without permission or provider, listeners get no call at all in this stub, whereas the
        // Baidu SDK reports a failed location to the listener.
        try {
            List<String> providers = mManager.getProviders(true);
            Location last = null;
            for (String provider : providers) {
                Location l = mManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                deliver(last);
            } else {
                mManager.requestSingleUpdate(providers.contains(LocationManager.NETWORK_PROVIDER)
                        ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER, mUpdates, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission, or no such provider on this device
        }
    }

    private void deliver(Location location) {
        BDLocation bd = new BDLocation();
        bd.latitude = location.getLatitude();
        bd.longitude = location.getLongitude();
        if (mOption.needAddress) {
            try {
                List<Address> list = new Geocoder(mContext).getFromLocation(bd.latitude, bd.longitude, 1);
                if (!list.isEmpty()) {
                    bd.province = list.get(0).getAdminArea();
                    bd.city = list.get(0).getLocality();
                    bd.addrStr = list.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                // no geocoder service: a location without address
            }
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(bd);
        }
    }
}
