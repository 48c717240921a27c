// Stand-in for the Baidu map/search SDK (com.baidu.lbsyun, not served; native): reverse geocoding
// through Android's Geocoder.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
