/*
 * Shows an indexed list of city names, lets the user pick one and hands the pick back to the
 * calling screen. initData first loads remembered names through SpSaveListUtils and adds the
 * current city from Const.city. setCityData then builds the entity lists, and the IndexableLayout
 * and CityAdapter are set up and fed mlist_cities. Tapping a city adds it to the remembered names,
 * saves them and finishes with the name as the result.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.CityAdapter;
import com.fenriza.meishudou.api.Const;
import com.fenriza.meishudou.api.Constant;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.CityEntity;
import com.fenriza.meishudou.utils.SpSaveListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    /**
     * Every name from R.array.city_array as one CityEntity each; this is the list passed to the
     * adapter, and both builder methods append to it without clearing.
     */
    private List<CityEntity> mlist_cities = new ArrayList<>();

    private CityAdapter adapter;
    private List<CityEntity> hotList = new ArrayList<>();
    private List<CityEntity> locationList = new ArrayList<>();

    private String city = "";
    private String areaId = "";
    private int type = -1;
    private SpSaveListUtils spSaveListUtils;
    /**
     * Remembered city names: the saved list plus the current city, extended and saved again
     * whenever a new city is picked.
     */
    private List<String> citys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_citys;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        initTitle("选择省份");

        //获取保存的市记忆
        spSaveListUtils = new SpSaveListUtils(mContext, Constant.SELECT_CITY);
        List<String> selectCity = spSaveListUtils.getDataList(Constant.SELECT_CITY_TAG);
        if (selectCity != null && selectCity.size() > 0) {
            citys.addAll(selectCity);
        }

        Log.i("SelectCityTag", Const.city);
        // Const.city is compared with every "市" removed, so "上海市" is checked and stored as "上海";
        // the contains check keeps a name from being added twice.
        if (!citys.contains(Const.city.replace("市", ""))) {
            citys.add(Const.city.replace("市", ""));
        }

        // Must run after citys is filled, because locationList is copied from it here, and before
        // setDatas below, which hands over the mlist_cities built here.
        setCityData();

        //设置recyclerview
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // The pinyin converter is set up with the city dictionary before the adapter gets any
        // data, so the index letters are worked out with city-name readings.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
        indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);
        indexableLayout.showAllLetter(false);
        adapter = new CityAdapter(this);
        indexableLayout.setAdapter(adapter);
        //覆盖显示效果
        indexableLayout.setOverlayStyle_Center();
        //Item点击事件
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                // Only a name not yet remembered is added, and then the whole list is written back
                // under SELECT_CITY_TAG, so repeat picks cause no duplicate entries and no extra
                // write.
                if (!citys.contains(entity.getName())) {
                    citys.add(entity.getName());
                    spSaveListUtils.setDataList(Constant.SELECT_CITY_TAG, citys);
                }

                // The caller reads the chosen name from the "cityName" extra, with RESULT_OK as
                // the result code.
                Intent intent = new Intent();
                intent.putExtra("cityName", entity.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Taps on the letter headers are received but do nothing.
        adapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {

            }
        });

        adapter.setDatas(mlist_cities);
    }

    private void setCityData() {
        // Each string in the resource array becomes one CityEntity in the same order; the index
        // view groups them by letter.
        List<String> city_array = Arrays.asList(getResources().getStringArray(R.array.city_array));
        CityEntity cityEntity;
        for (String s :
                city_array) {
            cityEntity = new CityEntity();
            cityEntity.setName(s);
            mlist_cities.add(cityEntity);
        }

        Log.i("SelectCitActivity", mlist_cities.size() + "");

        // Six fixed hot-city names, independent of the resource array.
        hotList.add(new CityEntity("北京"));
        hotList.add(new CityEntity("上海"));
        hotList.add(new CityEntity("广州"));
        hotList.add(new CityEntity("深圳"));
        hotList.add(new CityEntity("成都"));
        hotList.add(new CityEntity("杭州"));

        // locationList gets one entity per remembered name, in the order citys holds them.
        for (int i = 0; i < citys.size(); i++) {
            locationList.add(new CityEntity(citys.get(i)));
        }
    }

    /**
     * Adds each array entry that contains key anywhere in it, using indexOf; an empty key matches
     * every entry because indexOf("") returns 0, and the matches are added after whatever
     * mlist_cities already holds.
     */
    private void serchCityData(String key) {
        List<String> city_array = Arrays.asList(getResources().getStringArray(R.array.city_array));
        CityEntity cityEntity;
        for (String s :
                city_array) {
            int i = s.indexOf(key);
            if (i != -1) {
                cityEntity = new CityEntity();
                cityEntity.setName(s);
                mlist_cities.add(cityEntity);
            }
        }

        Log.i("SelectCitActivity", mlist_cities.size() + "");
    }
}
