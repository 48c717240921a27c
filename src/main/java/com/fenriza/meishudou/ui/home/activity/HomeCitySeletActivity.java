/*
 * Lets the user pick a city and hands the choice back through a sticky event with code 297
 * carrying the city name, then closes. The left list is built from province.json in assets, with
 * two fixed entries, 推荐 and 全部城市, put in front. A hot-city label row and up to two recently picked
 * cities are offered as well. Every pick, from the list or the labels, goes into cityLeftBeans,
 * which is saved as JSON in shared preferences. intRecentCyty reloads it on the next visit, so the
 * recent row reflects earlier picks.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.ACache;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.ui.home.adapter.HomeCitySeletLeftAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeCityLeftBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class HomeCitySeletActivity extends BaseActivity {
    @BindView(R.id.iv_select_city_back)
    ImageView ivSelectCityBack;
    @BindView(R.id.rlv_left_select)
    RecyclerView rlvLeftSelect;
    @BindView(R.id.labels_jingxuan_city)
    LabelsView labelsJingxuanCity;
    /**
     * Holds the recent picks, at most two. It is filled from preferences in intRecentCyty and
     * written back after each pick.
     */
    private List<HomeCityLeftBean> cityLeftBeans = new ArrayList<>();
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_recent_01)
    TextView tvRecent01;
    @BindView(R.id.tv_recent_02)
    TextView tvRecent02;
    @BindView(R.id.ll_recent_city)
    LinearLayout llRecentCity;
    private HomeCitySeletLeftAdapter seletLeftAdapter;
    private ACache mACache;
    /**
     * The saved list as read on entry. The recent-city click handlers index into it, so they send
     * the names loaded at entry even after new picks change cityLeftBeans.
     */
    private List<HomeCityLeftBean> namelist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_city_selet;
    }

    /**
     * Joins the asset's lines without their line breaks, which JSON tolerates. On a read error it
     * logs and returns whatever was read so far.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    protected void initData() {
        String model = getJson("province.json", mContext);
        rlvLeftSelect.setLayoutManager(new LinearLayoutManager(mContext));
        seletLeftAdapter = new HomeCitySeletLeftAdapter();
        rlvLeftSelect.setAdapter(seletLeftAdapter);
        // The two fixed entries are inserted at indexes 0 and 1, pushing every province from the
        // file down by two.
        List<HomeCityLeftBean> lists = JSONUtils.jsonString2Beans(model, HomeCityLeftBean.class);
        HomeCityLeftBean recommend = new HomeCityLeftBean();
        recommend.setName("推荐");
        lists.add(0, recommend);
        HomeCityLeftBean allCities = new HomeCityLeftBean();
        allCities.setName("全部城市");
        lists.add(1, allCities);
        // Only index 0 is marked checked, so 推荐 starts selected.
        for (int i = 0; i < lists.size(); i++) {
            if (i == 0) {
                lists.get(i).setChecked(true);
            }
        }
        seletLeftAdapter.setNewInstance(lists);
        seletLeftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the fixed entries take the same path as provinces, saving and sending
                // their label.
                HomeCityLeftBean leftBean = (HomeCityLeftBean) adapter.getData().get(position);
                if (view.getId() == R.id.rl_layout) {
                    // Keeps the list at two entries. With [A, B] saved, picking C drops B and
                    // gives [A, C], so the first entry stays and only the second is replaced.
                    if (cityLeftBeans.size() == 2) {
                        cityLeftBeans.remove(cityLeftBeans.size() - 1);
                    }
                    cityLeftBeans.add(leftBean);

                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("SP_NewUserModel_List", Context.MODE_PRIVATE);
                    // cityLeftBeans is loaded from the saved list on each visit, so earlier picks
                    // are kept alongside this city.
                    String strJson = new Gson().toJson(cityLeftBeans);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("KEY_NewUserModel_LIST_DATA", strJson);
                    // commit writes synchronously, so the saved list is stored before finish
                    // closes the screen.
                    editor.commit();

                    EventBusUtils.postSticky(new EventMessage<>(297, leftBean.getName()));
                    finish();
                }
            }
        });
        mACache = ACache.get(mContext);

        initHotSearchTab();
        // intRecentCyty seeds cityLeftBeans from preferences here, before any pick can happen, so
        // the pick handlers extend the saved list rather than start a new one.
        intRecentCyty();
        ivSelectCityBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void intRecentCyty() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("SP_NewUserModel_List", Context.MODE_PRIVATE);
        String strJson = sharedPreferences.getString("KEY_NewUserModel_LIST_DATA", "");
        if (strJson != "") {
            Gson gson = new Gson();
            // Gson needs the TypeToken to rebuild a List of HomeCityLeftBean instead of a list of
            // generic maps.
            namelist = gson.fromJson(strJson, new TypeToken<List<HomeCityLeftBean>>() {
            }.getType());
            if (namelist != null) {
                cityLeftBeans.addAll(namelist);
            }
        }
        // With nothing saved, the method returns before any click handlers are attached, so the
        // recent row keeps its layout defaults.
        if (namelist == null) {
            return;
        } else if (namelist.size() == 0) {
            llRecentCity.setVisibility(View.GONE);
        } else if (namelist.size() == 1) {
            llRecentCity.setVisibility(View.VISIBLE);
            tvRecent01.setText(namelist.get(0).getName());
            tvRecent02.setVisibility(View.GONE);
        } else {
            llRecentCity.setVisibility(View.VISIBLE);
            tvRecent01.setText(namelist.get(0).getName());
            tvRecent02.setText(namelist.get(1).getName());
            tvRecent02.setVisibility(View.VISIBLE);
        }
        // Each recent label re-sends its saved name without adding it to the saved list again.
        tvRecent01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtils.postSticky(new EventMessage<>(297, namelist.get(0).getName()));
                finish();
            }
        });
        tvRecent02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtils.postSticky(new EventMessage<>(297, namelist.get(1).getName()));
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    private void initHotSearchTab() {
        // Six fixed city names; each label's data is the name string itself, cast back in the
        // click handler.
        List<String> mHotData = new ArrayList<>();
        mHotData.add("北京");
        mHotData.add("南京");
        mHotData.add("上海");
        mHotData.add("广州");
        mHotData.add("深圳");
        mHotData.add("成都");
        labelsJingxuanCity.setLabels(mHotData);
        labelsJingxuanCity.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                HomeCityLeftBean leftBean = new HomeCityLeftBean();
                String text = (String) data;
                leftBean.setName(text);
                // The same two-entry cap as the province list.
                if (cityLeftBeans.size() == 2) {
                    cityLeftBeans.remove(cityLeftBeans.size() - 1);
                }
                cityLeftBeans.add(leftBean);
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("SP_NewUserModel_List", Context.MODE_PRIVATE);
                String strJson = new Gson().toJson(cityLeftBeans);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("KEY_NewUserModel_LIST_DATA", strJson);
                editor.commit();

                EventBusUtils.postSticky(new EventMessage<>(297, text));
                finish();
            }
        });
    }
}
