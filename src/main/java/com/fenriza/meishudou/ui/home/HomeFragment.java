/*
 * Home screen with a city label, a search entry, a message-center badge and a ViewPager holding
 * the recommended and followed pages. The pager is kept in step with a TabLayout in both
 * directions. The fragments list holds the two pages in tab order, so tab position, pager index
 * and list index all refer to the same page. A city from either the picker result or event 297
 * goes through setCity. The unread badge is reloaded on every resume.
 */
package com.fenriza.meishudou.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.HomeDiaryHotSearchActivity;
import com.fenriza.meishudou.ui.home.activity.HomeSeletCityActivity;
import com.fenriza.meishudou.ui.home.activity.MessageCenterActivity;
import com.fenriza.meishudou.ui.home.adapter.ViewPageAdapter;
import com.fenriza.meishudou.utils.LoginCheckUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页：城市、搜索、消息中心，推荐 / 关注 两个页签
 */
public class HomeFragment extends LazyBaseFragments {

    @BindView(R.id.tv_home_location)
    TextView tvHomeLocation;
    @BindView(R.id.iv_home_news)
    ImageView ivHomeNews;
    @BindView(R.id.tby_home)
    TabLayout tbyHome;
    @BindView(R.id.tv_home_search)
    TextView tvHomeSearch;
    @BindView(R.id.tv_chat_message_num)
    TextView tvChatMessageNum;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.img_go_top)
    ImageView imgGoTop;

    private static final int REQUEST_CITY = 101;
    /**
     * Index 0 is the recommended page and index 1 the followed page, in the same order as the tabs
     * added in initView.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    private HomeRecommendFragment mRecommendFragment;
    /**
     * Followed page, kept as its concrete type so the go-top button can call scrollToTop on it.
     */
    private HomeListFragment mFoucusFragment;

    @NonNull
    @Override
    public View bindLayout(@NonNull LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_home, null);
        return mRootView;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Enabled so that event 297 reaches onReceiveEvent.
        return true;
    }

    @Override
    public void initView() {
        String city = MyApplication.mPreferenceProvider.getCity();
        // With no saved city, the label shows 全部城市, but nothing is saved.
        tvHomeLocation.setText(StringUtils.isEmpty(city) ? "全部城市" : city);
        mRecommendFragment = HomeRecommendFragment.newInstance();
        Bundle bundle = new Bundle();
        // The followed tab reuses HomeListFragment and is configured only through these two
        // arguments.
        bundle.putString("foucus", "foucus");
        bundle.putBoolean("is_show", false);
        mFoucusFragment = (HomeListFragment) Fragment.instantiate(mContext, HomeListFragment.class.getName(), bundle);
        fragments.add(mRecommendFragment);
        fragments.add(mFoucusFragment);
        vpPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), fragments));
        tbyHome.addTab(tbyHome.newTab().setText("推荐"));
        tbyHome.addTab(tbyHome.newTab().setText("关注"));
        // This listener makes swipes select the tab, and the tab listener below moves the pager on
        // taps, keeping the two in step.
        vpPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tbyHome));
        tbyHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again refreshes whichever page is showing.
                refrasehDataToTop();
            }
        });
        imgGoTop.setOnClickListener(v -> {
            // On the recommended page, go-top refreshes to the top; on the followed page it only
            // scrolls.
            if (vpPager.getCurrentItem() == 0) {
                mRecommendFragment.refrasehDataToTop();
            } else {
                mFoucusFragment.scrollToTop();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is fetched on every resume, so messages read on other screens lower the badge
        // on return.
        getMessageNum();
    }

    @Override
    public void refrasehDataToTop() {
        // Before the views are bound, vpPager is null and this does nothing.
        if (vpPager != null) {
            fragments.get(vpPager.getCurrentItem()).refrasehDataToTop();
        }
    }

    @OnClick({R.id.tv_home_location, R.id.tv_home_search, R.id.cl_home_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_location:
                startActivityForResult(new Intent(mContext, HomeSeletCityActivity.class), REQUEST_CITY);
                break;
            case R.id.tv_home_search:
                Bundle bundle = new Bundle();
                // The search screen receives the saved province under the key "provence".
                bundle.putString("provence", MyApplication.mPreferenceProvider.getProvince());
                MyApplication.openActivity(mContext, HomeDiaryHotSearchActivity.class, bundle);
                break;
            case R.id.cl_home_news:
                // A logged-out user gets the login dialog instead of the message center.
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return;
                }
                MyApplication.openActivity(mContext, MessageCenterActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city is applied only for an OK result that carries data.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            setCity(data.getStringExtra("city"));
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        //搜索城市后选中的城市
        if (event.getType() == 297) {
            setCity((String) event.getData());
        }
    }

    /**
     * 切换城市后刷新首页各列表（521）
     */
    private void setCity(String city) {
        // The city is saved before 521 is posted, so lists that reload on that event can read the
        // new city from preferences.
        MyApplication.mPreferenceProvider.setCity(city);
        tvHomeLocation.setText(city);
        EventBusUtils.post(new EventMessage<>(521));
    }

    /**
     * 消息中心未读数量
     */
    private void getMessageNum() {
        // A logged-out user sees no badge, and no request is made.
        if (!LoginCheckUtils.checkUserIsLogin()) {
            tvChatMessageNum.setVisibility(View.GONE);
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_CENTER_NUM).json().post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        try {
                            JSONObject jo = new JSONObject(result);
                            // Missing keys count as 0. For example, 60 + 30 + 15 = 105, which
                            // shows "99+", and a total of 0 hides the badge.
                            int num = jo.optInt("sys_num") + jo.optInt("all_me") + jo.optInt("comment_num");
                            tvChatMessageNum.setText(num > 99 ? "99+" : String.valueOf(num));
                            tvChatMessageNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }
}
