/*
 * Popup for picking a location: it lists places near the user from a Baidu reverse geocode and, as
 * text is typed, replaces them with AMap keyword search results around the same point. The tapped
 * PoiInfo is handed to an outside listener. Both SDK listeners are field initializers, so they
 * exist before the constructor body uses them. Each list it builds starts with a placeholder
 * entry, and the reverse-geocode list also keeps the stored current location second. The field
 * list keeps the reverse-geocode result, so clearing the search text restores it.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.NearbyAdapter;

import java.util.ArrayList;
import java.util.List;

public class NearbyPop extends BasePopup {
    /**
     * Filled from the app's stored location in the constructor; with no stored location its name
     * stays empty and it is left out of the list.
     */
    private PoiInfo currentLoc = new PoiInfo();
    @BindView(R.id.edt_friends)
    EditText edtFriends;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rec_nearby)
    RecyclerView recNearby;
    private Activity activity;
    private NearbyAdapter adapter;
    private GeoCoder mCoder; // 逆地理编码实例

    /**
     * Nearby list from the reverse geocode; null until that result arrives, and search results
     * never overwrite it.
     */
    private List<PoiInfo> list;

    private onClickListener onClickListener;
    private PoiSearch poiSearch;

    public NearbyPop(Activity activity) {
        super(activity, 1);
        this.activity = activity;
        LatLng location = new LatLng(0, 0);
        // The bound views are used right after super(...), so they must be bound by then.
        recNearby.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NearbyAdapter(activity);
        LatLng latlng;
        if(MyApplication.getStrLocation() != null) {
            latlng = new LatLng(MyApplication.getStrLocation().getLatitude(),
                    MyApplication.getStrLocation().getLongitude());
            currentLoc.setLocation(latlng);
            currentLoc.setName(MyApplication.getStrLocation().getCity());
            currentLoc.setAddress(MyApplication.getStrLocation().getAddrStr());
            adapter.setHasLocation(true);
        } else {
            // Without a stored location, reverse geocoding uses this fixed coordinate and the
            // adapter is not told that a location exists.
            latlng = new LatLng(39.915446, 116.403869);
        }
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setOnClickListener(new NearbyAdapter.onClickListener() {
            @Override
            public void onClick(PoiInfo info) {
                // Taps go from the adapter to the listener set by setOnClickListener; with none
                // set they are dropped.
                if (onClickListener != null) onClickListener.onClick(info);
            }
        });
        recNearby.setAdapter(adapter);
        edtFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text starts a search only when a stored location exists; otherwise
                // nothing changes. Emptied text restores the reverse-geocode list, which may still
                // be null.
                if (!StringUtils.isEmpty(s.toString())) {
                    if(MyApplication.getStrLocation() != null) {
                        PoiSearch.Query query = new PoiSearch.Query(s.toString(), "",
                                MyApplication.getStrLocation().getCity());
                        //keyWord表示搜索字符串，
                        //第二个参数表示POI搜索类型，二者选填其一，
                        query.setPageSize(20);// 设置每页最多返回多少条poiitem
                        query.setPageNum(1);//设置查询页码
                        poiSearch = new PoiSearch(activity, query);
                        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
                        // Limits the search to 1500 m around the stored location, on the first
                        // page of at most 20 items.
                        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(MyApplication.getStrLocation().getLatitude(),
                                MyApplication.getStrLocation().getLongitude()), 1500));
                        //设置以自己为中心点
                        poiSearch.searchPOIAsyn();//异步搜索

                    }
                } else {
                    adapter.setList(list);
                }
            }
        });


        // 初始化搜索模块，注册事件监听
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(geoListener);
        mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latlng).newVersion(1)
                .radius(500));
    }

    PoiSearch.OnPoiSearchListener onPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            // A failed code or a missing query drops the result and leaves the shown list
            // unchanged.
            if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getQuery() == null) return;
            // Results for a query that no longer matches the text box are ignored.
            if (!edtFriends.getText().toString().equals(poiResult.getQuery().getQueryString())) return;

            // This local list shadows the field, so search results never replace the
            // reverse-geocode list.
            List<PoiInfo> list = new ArrayList<>();
            PoiInfo info = new PoiInfo();
            info.setName("不显示位置");
            info.setAddress("");
            // Index 0 is always the placeholder entry; the current location is not added to search
            // results.
            list.add(0, info);
            if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                for (int a = 0; a < poiResult.getPois().size(); a++) {
                    PoiInfo info1 = new PoiInfo();
                    info1.setName(poiResult.getPois().get(a).getTitle());
                    info1.setAddress(poiResult.getPois().get(a).getSnippet());
                    // Each POI's title, snippet and coordinates become the name, address and
                    // location.
                    info1.setLocation(new LatLng(poiResult.getPois().get(a).getLatLonPoint().getLatitude(),
                            poiResult.getPois().get(a).getLatLonPoint().getLongitude()));
                    list.add(info1);
                }
            }
            adapter.setList(list);
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };

    OnGetGeoCoderResultListener geoListener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // On failure, list stays as it was.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址没有检索到
                ToastUtils.show(activity, "没有找到检索结果");
            } else {//检索到地址信息
                // The SDK's list is kept and modified in place; a null one becomes an empty list.
                list = result.getPoiList();
                if (list == null) {
                    LogUtils.e("zhefu_location_result", "onGetPoiResult = null");
                    list = new ArrayList<>();
                } else {
                    LogUtils.e("zhefu_location_result", "onGetPoiResult != null");
                }
                PoiInfo info = new PoiInfo();
                info.setName("不显示位置");
                info.setAddress("");
                list.add(0, info);
                // Example: with a stored location and three results, the list reads placeholder,
                // current location, then the three POIs; without a stored location it reads
                // placeholder, then the three.
                if (currentLoc != null && !StringUtils.isEmpty(currentLoc.getName())) {
                    list.add(1, currentLoc);
                }
                adapter.setList(list);
            }
            // The coder is destroyed after either outcome, so the reverse geocode runs once per
            // popup.
            mCoder.destroy();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.pop_nearby;
    }

    public void setOnClickListener(NearbyPop.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(PoiInfo info);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
    }
}
