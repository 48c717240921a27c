/*
 * Lets the user pick a city and returns it to the caller as a "city" extra with RESULT_OK. Along
 * the way it records the matching province in MyApplication.mPreferenceProvider and pushes the
 * city onto a persisted recent-city list. initData reads a province/city tree from the
 * province.json asset and prepends two name-only entries. It then wires three TextCityAdapter
 * lists: the province column, the recent-city flow and the per-province city flow in recAll. A
 * province with one city returns at once, while a province with several swaps the scroll view for
 * recAll. The hot-city labels finish through a sticky EventBus message instead of an activity
 * result.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.ACache;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.CityJsonBean;
import com.fenriza.meishudou.ui.adapter.TextCityAdapter;
import com.fenriza.meishudou.widget.FlowLayoutManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * @ 首页地区选择
 */
public class HomeSeletCityActivity extends BaseActivity {
    @BindView(R.id.iv_select_city_back)
    ImageView ivSelectCityBack;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.rlv_left_select)
    RecyclerView rlvLeftSelect;
    @BindView(R.id.rec_recently)
    RecyclerView recRecently;
    @BindView(R.id.sv_view)
    ScrollView svView;
    @BindView(R.id.rec_all)
    RecyclerView recAll;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.labels_jingxuan_city)
    LabelsView labelsJingxuanCity;

    /**
     * Drives the left province column, including the two name-only entries added in initData.
     */
    private TextCityAdapter adapterLeft;
    /**
     * Fills recAll with the cities of whichever province was last tapped.
     */
    private TextCityAdapter adapterAll;
    private TextCityAdapter adapterRecent;
    /**
     * The parsed provinces from province.json, with the two name-only entries inserted at indices
     * 0 and 1.
     */
    private List<CityJsonBean> cityBean;
    private ACache mACache;
    /**
     * Stays "" unless a location was known when initData ran; the location click in onViewClicked
     * sends it as the province.
     */
    private String locProvince = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_selet_city;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        // Without a stored location, tvLocation keeps its layout text and locProvince stays "".
        if (MyApplication.getStrLocation()!=null) {
            this.locProvince = "" + MyApplication.getStrLocation().getProvince();
            this.tvLocation.setText("" + MyApplication.getStrLocation().getCity());
        }

        // cityBean.add is called on this list below, so the parsed list must accept insertions.
        cityBean = JSONUtils.jsonString2Beans(getJson("province.json", mContext), CityJsonBean.class);

        rlvLeftSelect.setLayoutManager(new LinearLayoutManager(mContext));
        adapterLeft = new TextCityAdapter(mContext);
        adapterLeft.setOnClickProvinceListener(new TextCityAdapter.onClickProvinceListener(){

            /**省市选择点击事件处理*/
            @Override
            public void onClick(CityJsonBean bean) {
                // The two name-only entries have no city list, so they are matched by name before
                // getCity() is touched.
                if ("推荐".equals(bean.getName())){
                    // The "推荐" entry brings back the scroll view holding the recent and hot-city
                    // sections and hides recAll.
                    svView.setVisibility(View.VISIBLE);
                    recAll.setVisibility(View.GONE);
                }else if ("全部城市".equals(bean.getName())) {

                    // The "全部城市" entry clears the province to "" and returns the literal label as
                    // the city, without adding it to the recent list.
                    Intent intent = new Intent();
                    intent.putExtra("city","全部城市");
                    MyApplication.mPreferenceProvider.setProvince("");
                    setResult(RESULT_OK,intent);
                    finish();
                }
                else {
                    // A province whose list holds exactly one city skips the second column and
                    // returns that city directly.
                    if (bean.getCity().size() == 1){
                        saveCity(bean.getCity().get(0).getName());
                        Intent intent = new Intent();
                        MyApplication.mPreferenceProvider.setProvince(bean.getName());
                        intent.putExtra("city",bean.getCity().get(0).getName());
                        setResult(RESULT_OK,intent);
                        finish();
                    }else {
                        svView.setVisibility(View.GONE);
                        recAll.setVisibility(View.VISIBLE);
                        // Otherwise the province and its cities are handed to adapterAll, whose
                        // city click below does the return.
                        adapterAll.setListCity(bean,bean.getCity());
                    }

                }
            }
        });

        CityJsonBean cityJsonBean = new CityJsonBean();
        cityJsonBean.setName("推荐");
        // Marks the "推荐" entry as chosen, since the scroll view it controls is the initial
        // content.
        cityJsonBean.setChosed(true);
        cityBean.add(0,cityJsonBean);
        CityJsonBean fullCityJsonBean = new CityJsonBean();
        fullCityJsonBean.setName("全部城市");
        cityBean.add(1,fullCityJsonBean);

        adapterLeft.setListProvince(cityBean);
        rlvLeftSelect.setAdapter(adapterLeft);

        recRecently.setLayoutManager(new FlowLayoutManager());
        adapterRecent = new TextCityAdapter(mContext);
        // Recent entries store only city names, so the province is found again by a name lookup
        // before the city is moved to the front.
        adapterRecent.setOnClickRecentListener(new TextCityAdapter.onClickRecentListener() {
            @Override
            public void onClick(String city) {
                selectProvince(city);
                saveCity(city);

                Intent intent = new Intent();
                intent.putExtra("city",city);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        recRecently.setAdapter(adapterRecent);

        recAll.setLayoutManager(new FlowLayoutManager());
        adapterAll = new TextCityAdapter(mContext);
        adapterAll.setOnClickCityListener(new TextCityAdapter.onClickCityListener() {
            @Override
            public void onClick(CityJsonBean bean, CityJsonBean.CityBean cityBean) {
                // bean is the province that filled adapterAll, so its name becomes the stored
                // province.
                saveCity(cityBean.getName());
                Intent intent = new Intent();
                intent.putExtra("city",cityBean.getName());
                MyApplication.mPreferenceProvider.setProvince(bean.getName());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        recAll.setAdapter(adapterAll);

        initRecentCity();
        initHotSearchTab();
    }

    /**
     * Scans provinces in order and stores the first province whose city list contains this exact
     * name. With no match, the stored province is left as it was. The null check skips the two
     * name-only entries.
     */
    private void selectProvince(String city) {
        for (int i = 0; i < cityBean.size(); i++) {
            List<CityJsonBean.CityBean> listCity = cityBean.get(i).getCity();
            if (listCity != null && listCity.size() > 0) {
                for (int j = 0; j < listCity.size(); j++) {
                    if (city.equals(listCity.get(j).getName())) {
                        MyApplication.mPreferenceProvider.setProvince(cityBean.get(i).getName());
                        return;
                    }
                }
            }
        }
    }

    private void initRecentCity() {
        // 近期城市
        LogUtils.e("zhefu_gson_city*****",MyApplication.mPreferenceProvider.getRecentCity());
        // The recent list is kept as a JSON array of city names; a null or empty result leaves the
        // adapter without recent items.
        List<String> listRecent = JSONUtils.jsonString2Beans(MyApplication.mPreferenceProvider.getRecentCity(),String.class);
        if (listRecent!=null && listRecent.size()>0){
            adapterRecent.setListRecent(listRecent);
        }
    }

    /**初始化热门搜索标签*/
    private void initHotSearchTab() {
        ArrayList<String> list = new ArrayList<>();
        list.add("北京");
        list.add("南京");
        list.add("上海");
        list.add("广州");
        list.add("深圳");
        list.add("成都");
        labelsJingxuanCity.setLabels(list);
        labelsJingxuanCity.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String city = (String)data;
                switch (city){
                    case "北京":
                        MyApplication.mPreferenceProvider.setProvince("北京");
                        break;
                    case "南京":
                        MyApplication.mPreferenceProvider.setProvince("江苏");
                        break;
                    case "上海":
                        MyApplication.mPreferenceProvider.setProvince("上海");
                        break;
                    case "广州":
                        MyApplication.mPreferenceProvider.setProvince("广东");
                        break;
                    case "深圳":
                        MyApplication.mPreferenceProvider.setProvince("广东");
                        break;
                    case "成都":
                        MyApplication.mPreferenceProvider.setProvince("四川");
                        break;
                }
                saveCity(city);
                // The hot-city path gives the caller no setResult; the city travels as a sticky
                // event of type 0x129 instead.
                EventBusUtils.postSticky(new EventMessage<>(0x129,city));
                finish();
            }
        });
    }

    /**
     * Moves the city to the front of the stored recent list and keeps at most ten entries.
     * Example: stored [A,B,C] and save B gives [A,C] after removal, then [B,A,C]. With ten
     * distinct entries and a new city, index 9 is dropped before the insert, so the size stays
     * ten.
     */
    private void saveCity(String city) {
        List<String> listRecent = JSONUtils.jsonString2Beans(MyApplication.mPreferenceProvider.getRecentCity(),String.class);

        if (listRecent == null){
            listRecent = new ArrayList<>();
        }
        for (int i = 0; i < listRecent.size(); i++) {
            if (listRecent.get(i).equals(city)){
                listRecent.remove(i);
            }
        }
        // Trims only when exactly ten remain after removing any existing copy, so re-saving a
        // listed city never drops another one.
        if (listRecent.size() == 10){
            listRecent.remove(9);
        }
        listRecent.add(0,city);
        LogUtils.e("zhefu_gson_city*****", new Gson().toJson(listRecent));
        // Writes the whole list back as one JSON string, replacing the previous value.
        MyApplication.mPreferenceProvider.setRecentCity(new Gson().toJson(listRecent));

    }


    @OnClick({R.id.iv_select_city_back,R.id.et_search,R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_city_back://返回按钮
                finish();
                break;
            case R.id.et_search://搜索城市
                // Opens the search screen without finishing this one; it is closed later by the
                // 0x200 event in onReceiveEvent.
                startActivity(new Intent(mContext, SearchCityActivity.class));
                break;
            case R.id.tv_location://定位更新
                Intent intent = new Intent();
                // Returns whatever tvLocation shows, which is the layout text when no location was
                // available.
                intent.putExtra("city",tvLocation.getText().toString());
                MyApplication.mPreferenceProvider.setProvince(StringUtils.isEmpty(locProvince)?"":locProvince);
                setResult(RESULT_OK,intent);
                finish();
                break;

        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Other event types get only the base-class handling.
        if (event.getType() == 0x200){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Reads an asset file as text, joining lines without separators, which still parses as JSON.
     * On IOException the trace is printed and whatever was read, possibly "", is returned.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this activity into event-bus delivery, which onReceiveEvent relies
        // on.
        return true;
    }
}
