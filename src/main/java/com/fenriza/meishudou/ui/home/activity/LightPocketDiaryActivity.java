/*
 * Shows a screen of tabbed lists. On start it posts a request for the top categories, then builds
 * one custom tab and one HomeListFragment per category and pages them in a ViewPager that stays in
 * step with the TabLayout both ways. homeListFragment follows the page on screen so the go-to-top
 * button can scroll it, and currentPosition tells the "all" filter and back handling which page to
 * act on. Tapping tv_all_sort hides the top bar and refilters the current list to "all". Back
 * first restores the bar and that page's own filter, and only finishes the activity when the bar
 * is already showing.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.HomeListFragment;
import com.fenriza.meishudou.ui.home.adapter.LightPocketDiaryAdapter;
import com.fenriza.meishudou.ui.home.adapter.ViewPageAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeTopBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LightPocketDiaryActivity extends BaseActivity {

    @BindView(R.id.rl_top_tab)
    RelativeLayout rlTopTab;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tby_home)
    TabLayout tbyHome;
    @BindView(R.id.tv_all_sort)
    TextView tvAllSort;
    private List<String> strings = new ArrayList<>();
    private List<String> strings01 = new ArrayList<>();
    /**
     * Filter value handed to the current page when "all" mode is entered.
     */
    private String typeid;
    /**
     * Holds whichever fragment the build loop created last, so after loading it is the final page,
     * not the first.
     */
    private HomeListFragment homerecommendfragment;
    /**
     * Pages in tab order, so an index here is both a tab position and a pager position. It stays
     * empty until the tab request succeeds and nothing removes from it afterwards.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    /**
     * The page currently shown. It is null until the tabs load, is set to page 0 when the pages
     * are built, and is replaced on every page change.
     */
    private HomeListFragment homeListFragment;
    /**
     * Index of the selected tab, starting at 0. Only the first tab listener updates it.
     */
    private int currentPosition;
    /**
     * Parsed categories, aligned index for index with tabs and pages. It is null until a response
     * parses.
     */
    private List<HomeTopBean> homeTopBeans;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    private LightPocketDiaryAdapter diaryAdapter;
    @BindView(R.id.img_go_top)
    ImageView imgGoTop;
    @BindView(R.id.right_title)
    TextView rightTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_pocket_diary;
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
        initTitle("轻兜日记");
        diaryAdapter = new LightPocketDiaryAdapter(mContext);
        // The request is asynchronous, so the pager has no pages and the tab row no tabs until the
        // response arrives.
        onIntData();
        imgGoTop.setOnClickListener(view -> {
            // the list fragments exist only after the tabs have loaded
            if (homeListFragment != null) {
                homeListFragment.scrollToTop();
            }
        });

    }

    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();

        if (isFirst) {
            isFirst = false;
        }
    }

    /**
     * Posts a JSON request for the tab categories. On success it rebuilds tabs and pages on the UI
     * thread. On error it only toasts the message and leaves the screen as it was.
     */
    private void onIntData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_HOME_TOP_TAB)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String pagination) {
                        // Parsing and every view change run inside runOnUiThread, so the tab and
                        // pager updates happen on the main thread.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                homeTopBeans = JSONUtils.jsonString2Beans(result, HomeTopBean.class);

                                // If parsing yields null, no tabs or pages are built. fragments
                                // then stays empty, so tv_all_sort taps are ignored.
                                if (homeTopBeans == null) {
                                    return;
                                }
                                // Starting from an empty tab row keeps tab positions equal to
                                // indices of homeTopBeans.
                                tbyHome.removeAllTabs();

                                // Each category gets an inflated custom tab view holding its name.
                                // Tab 0 gets the selected look: marker visible, bold, size 16.
                                // Every other tab gets the unselected look: marker invisible,
                                // normal, size 14. This matches page 0, which is shown first.
                                for (int i = 0; i < homeTopBeans.size(); i++) {
                                    TabLayout.Tab tab = tbyHome.newTab();
                                    View view = LayoutInflater.from(mContext).inflate(com.fenriza.meishudou.R.layout.item_home_tab, null);
                                    tab.setCustomView(view);
                                    tbyHome.addTab(tab);
                                    ((TextView) view.findViewById(R.id.tv_tab_name)).setText(homeTopBeans.get(i).getType_name());
                                    if (i == 0) {
                                        view.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                                        ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                        ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                                    } else {
                                        view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                                        ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                        ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
                                    }
                                }

                                // On selection the tab gets the selected look, its index is
                                // recorded in currentPosition, and the pager moves to it. The tab
                                // left behind gets the unselected look. For example, tapping tab 2
                                // while on tab 0 restyles tab 0 as unselected and tab 2 as
                                // selected, sets currentPosition to 2, and moves the pager to page
                                // 2.
                                tbyHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        tab.getPosition();
                                        View customView = tab.getCustomView();
                                        customView.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                                        currentPosition = tab.getPosition();

                                        vpPager.setCurrentItem(tab.getPosition());
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                        View customView = tab.getCustomView();
                                        customView.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {
                                        tab.getPosition();
                                    }

                                });


                                // Registered alongside the first listener, so both run on each
                                // selection. This one repeats the styling and paging but leaves
                                // currentPosition untouched.
                                tbyHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        tab.getPosition();
                                        View customView = tab.getCustomView();
                                        customView.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));

                                        vpPager.setCurrentItem(tab.getPosition());
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                        View customView = tab.getCustomView();
                                        customView.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                                        ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {
                                        tab.getPosition();
                                    }

                                });

                                // One fragment per category, in the same order. Page 0 is built
                                // with focus "hot" and is_show true and becomes homeListFragment.
                                // Each later page gets its category id and is_show false. For
                                // categories [A, B, C], the pages get "hot", B's id and C's id.
                                for (int i = 0; i < homeTopBeans.size(); i++) {
                                    if (i == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("foucus", "hot");
                                        bundle.putBoolean("is_show", true);
                                        homerecommendfragment = (HomeListFragment) Fragment.instantiate(mContext, HomeListFragment.class.getName(), bundle);
                                        homeListFragment = homerecommendfragment;
                                        fragments.add(homerecommendfragment);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("foucus", homeTopBeans.get(i).getId());
                                        bundle.putBoolean("is_show", false);
                                        homerecommendfragment = (HomeListFragment) Fragment.instantiate(mContext, HomeListFragment.class.getName(), bundle);
                                        fragments.add(homerecommendfragment);
                                    }
                                }
                                // The adapter is set only after the fragments list is complete, so
                                // it sees every page.
                                vpPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments));
                                vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // A swipe keeps homeListFragment on the visible page.
                                        // Selecting the matching tab then fires the tab listeners,
                                        // which restyle the tabs and update currentPosition.
                                        homeListFragment = (HomeListFragment) fragments.get(position);
                                        tbyHome.getTabAt(position).select();
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }
                                });
                                // Shows page 0 and then posts event 304 on the event bus, after
                                // the pager is fully set up.
                                vpPager.setCurrentItem(0);
                                EventBusUtils.post(new EventMessage(304));
                            }
                        });
                    }

                    // A server-side error only shows its message. No tabs or pages are built.
                    @Override
                    public void onError(int errorCode, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Back from the top bar, or leaving "all" mode. tv_all_sort hides the top bar and refilters
     * the current page to "all". Until the tabs have loaded, fragments is empty and this tap does
     * nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_all_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishActivity();
                break;
            case R.id.tv_all_sort:
                if (fragments.isEmpty()) {
                    break;
                }
                // A hidden top bar is the flag finishActivity checks to know that "all" mode is
                // on.
                rlTopTab.setVisibility(View.GONE);
                typeid = "all";
                ((HomeListFragment) fragments.get(currentPosition)).setFoucus(typeid, 0);
                break;
        }
    }


    /**
     * System back takes the same path as img_back, so the first press leaves "all" mode instead of
     * closing the screen.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * A GONE top bar means "all" mode. The bar is restored, and the current page gets a fixed
     * filter: "hot" at position 0, "like" at position 1, otherwise the category id at that index.
     * For example, with currentPosition 3 the page receives homeTopBeans.get(3).getId(). The bar
     * only goes GONE once fragments is non-empty, so the get calls fall within the loaded pages.
     * With the bar visible, the activity finishes.
     */
    private void finishActivity() {
        if (rlTopTab.getVisibility() == View.GONE) {
            rlTopTab.setVisibility(View.VISIBLE);
            if (currentPosition == 0) {
                ((HomeListFragment) fragments.get(currentPosition)).setFoucus("hot", 0);
            } else if (currentPosition == 1) {
                ((HomeListFragment) fragments.get(currentPosition)).setFoucus("like", 0);
            } else {
                ((HomeListFragment) fragments.get(currentPosition)).setFoucus(homeTopBeans.get(currentPosition).getId(), 0);
            }
        } else {
            finish();
        }
    }
}
