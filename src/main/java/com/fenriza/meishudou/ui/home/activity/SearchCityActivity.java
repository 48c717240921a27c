/*
 * Lets the user find a city by typing part of its name, searching a province and city list read
 * from a bundled JSON asset, and reports the chosen city. initData loads the asset once into
 * cityBean, and every text change runs searchCity over it again to fill the adapter. Tapping a
 * result posts two event-bus messages carrying the city, puts the city at the front of a
 * recent-cities list stored as JSON in preferences, and closes the screen.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.SearchCityAdapter;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.CityJsonBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SearchCityActivity extends BaseActivity {
    @BindView(R.id.iv_select_city_back)
    ImageView ivSelectCityBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rec_search)
    RecyclerView recSearch;
    private SearchCityAdapter adapter;
    /**
     * Parsed provinces, each with its own cities. If this is null, searchCity returns without
     * changing the results.
     */
    private List<CityJsonBean> cityBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    protected void initData() {
        cityBean = JSONUtils.jsonString2Beans(getJson("province.json", mContext), CityJsonBean.class);
        recSearch.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchCityAdapter(mContext);
        adapter.setOnClickListener(new SearchCityAdapter.onClickListener() {
            @Override
            public void onClick(String city) {
                // The same city is posted under two event codes, and saveCity runs between the two
                // posts.
                EventBusUtils.post(new EventMessage<>(512, city));
                saveCity(city);
                //选择位置后发送消息
                EventBusUtils.post(new EventMessage<>(297, city));
                finish();
            }
        });
        recSearch.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including deletions, so the results always match the
                // whole current text.
                searchCity(s.toString());
            }
        });

    }

    /**
     * Matches the query as a substring of each city name and keeps asset order, province by
     * province. The result replaces the adapter's whole list. Example: a query that matches one
     * city in the first province and one in the second lists the first province's city first.
     */
    private void searchCity(String search) {
        if (cityBean == null) {
            return;
        }
        List<String> cityList = new ArrayList<>();
        for (int i = 0; i < cityBean.size(); i++) {
            for (int j = 0; j < cityBean.get(i).getCity().size(); j++) {
                if (cityBean.get(i).getCity().get(j).getName().contains(search)) {
                    cityList.add(cityBean.get(i).getCity().get(j).getName());
                }
            }
        }
        adapter.setList(cityList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_select_city_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_city_back:
                finish();
                break;
        }
    }

    /**
     * Keeps the most recent choice first. A stored value that is missing or cannot be parsed
     * starts a new list. Entries equal to the chosen city are removed, and a list of exactly ten
     * drops its tenth entry before the city is inserted at the front. Example: ["A","B"] with B
     * chosen becomes ["B","A"].
     */
    private void saveCity(String city) {
        //存储选中的城市
        List<String> cityList = JSONUtils.jsonString2Beans(MyApplication.mPreferenceProvider.getRecentCity(), String.class);
        if (cityList == null) {
            cityList = new ArrayList<>();
        }

        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).equals(city)) {
                cityList.remove(i);
            }
        }
        if (cityList.size() == 10) {
            cityList.remove(9);
        }
        cityList.add(0, city);
        MyApplication.mPreferenceProvider.setRecentCity(new Gson().toJson(cityList));
    }

    /**
     * Reads a text asset line by line and joins the lines without separators, which is enough for
     * JSON. On an IOException the stack trace is printed and whatever had been read is returned.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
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
    protected int getStatusBarColor() {
        return R.color.white;
    }
}
