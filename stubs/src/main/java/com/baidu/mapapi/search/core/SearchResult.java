// Stand-in for the Baidu map/search SDK (com.baidu.lbsyun, not served; native): reverse geocoding
// through Android's Geocoder.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, NETWORK_ERROR }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
