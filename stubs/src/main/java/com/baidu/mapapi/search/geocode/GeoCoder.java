// Stand-in for the Baidu map/search SDK (com.baidu.lbsyun, not served; native): reverse geocoding
// through Android's Geocoder.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks the point up with Android's Geocoder on the calling thread, turns up to 20 addresses into
 * PoiInfo entries, and posts the result to the listener on the main thread.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** What Geocoder knows of the point (SDKInitializer must have run); the result reaches the listener on the main thread. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        try {
            List<Address> addresses = new Geocoder(SDKInitializer.getContext())
                    .getFromLocation(option.location.latitude, option.location.longitude, 20);
            result.poiList = new ArrayList<>();
            for (Address a : addresses) {
                PoiInfo info = new PoiInfo();
                info.setName(a.getFeatureName());
                info.setAddress(a.getAddressLine(0));
                info.setLocation(a.hasLatitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : option.location);
                result.poiList.add(info);
            }
        } catch (Exception e) {
            // When the lookup itself fails, poiList stays null.
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
