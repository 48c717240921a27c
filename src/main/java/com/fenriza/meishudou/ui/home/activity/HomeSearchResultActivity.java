/*
 * Shows search results for one keyword in one list, with a tab bar that switches between diaries,
 * activities, schools and users. The keyword, a province and a flag that opens the user tab come
 * from the launching Intent. The type field records which result kind is on screen. Every load
 * first calls onInitData, which resets page to 1, picks the layout manager and adapter and
 * switches paging on or off. Then a fetch method posts the request, and its callback fills the
 * shared RecyclerView and SmartRefreshLayout. Page 1 replaces the list and later pages append, so
 * all loads share the page field.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.NormalWebViewActivity;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.response.SchoolBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.HomeSearchResultAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomeSearchStoreAdapter;
import com.fenriza.meishudou.ui.home.adapter.SearcActiveAdapter;
import com.fenriza.meishudou.ui.home.adapter.SearchCoursesAdapter;
import com.fenriza.meishudou.ui.home.adapter.UniVersityCenterSchollyAdapter;
import com.fenriza.meishudou.ui.home.adapter.UserListBeanAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeDiaryBean;
import com.fenriza.meishudou.ui.home.bean.HomeSearchActiveBean;
import com.fenriza.meishudou.ui.home.bean.HomeSearchCourseBean;
import com.fenriza.meishudou.ui.home.bean.HomeSearchGoodsBean;
import com.fenriza.meishudou.ui.home.bean.HomeSearchResultBean;
import com.fenriza.meishudou.ui.home.bean.UserListBean;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.adapter.DailyUseRecyclerAdapter;
import com.fenriza.meishudou.ui.square.SearchTalkActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Supplies a layout id, status bar colour and dark status text to BaseActivity, and fills the
 * views bound by BindView in initData.
 */
public class HomeSearchResultActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_searc_value)
    EditText etSearcValue;
    @BindView(R.id.tv_cancel)
    TextView tvSeache;
    @BindView(R.id.rlv_search_list)
    RecyclerView rlvSearchList;
    @BindView(R.id.sfy_layout)
    SmartRefreshLayout sfyLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tby_search)
    TabLayout tbySearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private DailyUseRecyclerAdapter dailyUseRecyclerAdapter;
    private UniVersityCenterSchollyAdapter centerSchollyAdapter;
    private HomeSearchStoreAdapter searchStoreAdapter;
    /**
     * Attached to the list first in initData, and shown again only for type 7. onInitData swaps it
     * out before any result arrives.
     */
    private HomeSearchResultAdapter searchResultAdapter;
    private List<String> strings = new ArrayList<>();
    private List<String> tabLayoutStrings = new ArrayList<>();
    //关键词
    private String keyValue;
    /**
     * Sent only by setSelectSort, as the province parameter. It stays null when the Intent has no
     * such extra.
     */
    private String province;
    /**
     * Read from the Intent with default 0. Only the value 2 has an effect: the user tab is
     * selected and type 4 is loaded.
     */
    private int active;
    /**
     * One-based page of the current type. onInitData, a refresh and the search button set it back
     * to 1. Load-more adds one, and onLoadFailed takes one away again after a failed later page.
     */
    private int page = 1;
    /**
     * Page size sent by setGoods, setCourse and setSelectSort. getSchools does not send it, but
     * treats fewer than 10 rows as the last page.
     */
    private int size = 10;
    private SearcActiveAdapter activeAdapter;
    private UserListBeanAdapter recommentChatAdapter;
    // 话题类型 1日记 2院校 3课程 4用户 5店铺  6活动 7精选
    private int type = 1;
    private SearchCoursesAdapter coursesAdapter;

    @Override
    protected int getLayoutId() {
        // Every BindView field above must exist in this layout, or binding fails before initData
        // runs.
        return R.layout.activity_home_search_result;
    }

    @Override
    protected void initData() {
        // The same image and text serve as the empty view for every result type. Each fetch shows
        // llytNoData instead of sfyLayout when its first page is empty.
        ivEmpty.setImageResource(R.mipmap.ic_searche_null);
        tvEmpty.setText("没有找到你要的内容");
        // keyValue may be null if the extra is missing. It is shown in the field and sent as the
        // search parameter until a later search or a non-empty field replaces it.
        keyValue = getIntent().getStringExtra("keyValue");
        province = getIntent().getStringExtra("province");
        active = getIntent().getIntExtra("active", 0);
        etSearcValue.setText(keyValue);
        initAdapter();

        // This adapter shows only briefly. The onInitData call later in initData always attaches
        // the adapter for type 1 or type 4.
        rlvSearchList.setAdapter(searchResultAdapter);

        sfyLayout.setEnableLoadMore(true);
        sfyLayout.setEnableRefresh(true);
        // Activity items open whatever the bean itself decides, through startToActivity with the
        // click position and view. onInitData registers another listener on this adapter
        // afterwards.
        activeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeSearchActiveBean>() {
            @Override
            public void onItemClick(View view, int postion, HomeSearchActiveBean data) {
                data.startToActivity(mContext, postion, view);
            }

            @Override
            public void onItemLongClick(View view, int postion, HomeSearchActiveBean data) {

            }
        });
        initListner();
        initTablayout();

        // With active == 2, initTablayout has already selected the user tab and requested users.
        // This branch resets page and reattaches the user adapter.
        if (active == 2) {
            type = 4;
            onInitData();
        } else {
            type = 1;
            onInitData();
            getDiaryList();
        }

        initRefrashe();
        initEdtxte();
    }

    /**
     * Both gestures fetch the list of the type on screen. Refresh
     * restarts at page 1. Load-more adds one to page, so a second swipe from page 1 requests page
     * 2.
     */
    private void initRefrashe() {
        sfyLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadCurrentPage();
            }
        });
        sfyLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadCurrentPage();
            }
        });
    }

    /**
     * Chooses the fetch for the type on screen. onInitData turns both gestures off for types 1, 2
     * and 6, so the last branch is reached by gestures only when type is 7.
     */
    private void loadCurrentPage() {
        if (type == 3) {
            setCourse();
        } else if (type == 4) {
            setUser();
        } else if (type == 5) {
            setGoods();
        } else {
            setSelectSort();
        }
    }

    private void initEdtxte() {
        etSearcValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search hides the keyboard first, even when the field is empty. Empty
                // text returns early and keeps the previous keyValue. A non-empty search runs as a
                // tap on the search button does, for the selected type from page 1. Returning
                // false leaves the editor's default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearcValue.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(etSearcValue.getText().toString())) {
                        return false;
                    }
                    tvSeache.performClick();
                }
                return false;
            }
        });
        // Opens the institution detail page and passes the id of the school at the tapped position
        // as "id".
        centerSchollyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SchoolBean>() {
            @Override
            public void onItemClick(View view, int postion, SchoolBean data) {
                startActivity(new Intent(mContext, InstitutionDetailsActivity.class).putExtra("id", centerSchollyAdapter.getItem(postion).getId()));
            }

            @Override
            public void onItemLongClick(View view, int postion, SchoolBean data) {

            }
        });

    }

    //初始化适配器
    private void initAdapter() {
        // Each result kind gets its own adapter, and all of them live for the whole activity.
        // Switching tabs only swaps which one the RecyclerView shows, so no adapter is rebuilt.
        rlvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        coursesAdapter = new SearchCoursesAdapter(mContext);
        searchStoreAdapter = new HomeSearchStoreAdapter();
        activeAdapter = new SearcActiveAdapter(mContext);
        recommentChatAdapter = new UserListBeanAdapter();
        dailyUseRecyclerAdapter = new DailyUseRecyclerAdapter(mContext);
        searchResultAdapter = new HomeSearchResultAdapter();
        centerSchollyAdapter = new UniVersityCenterSchollyAdapter(mContext);
        // Only a tap on the cl_item_parent view does anything. It opens the diary detail page with
        // the item id under the key "topick_id", spelled that way because the receiving page reads
        // that key.
        dailyUseRecyclerAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeDiaryBean.DataBean>() {
            @Override
            public void onItemClick(View view, int postion, HomeDiaryBean.DataBean data) {
                switch (view.getId()) {
                    case R.id.cl_item_parent:
                        //详情
                        Bundle bundle = new Bundle();
                        bundle.putInt("topick_id", data.getId());
                        MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);

                        break;

                }
            }

            @Override
            public void onItemLongClick(View view, int postion, HomeDiaryBean.DataBean data) {

            }
        });
    }


    //初始化Tablayout
    private void initTablayout() {
        // The order of these labels fixes the tab positions that onTabSelected maps to types: 0 is
        // diary (1), 1 is activity (6), 2 is school (2) and 3 is user (4).
        tabLayoutStrings.add("日记");
        tabLayoutStrings.add("活动");
        tabLayoutStrings.add("院校");
        tabLayoutStrings.add("用户");
        // Clears existing tabs so that they are built only from the label list. Each tab gets its
        // own inflated item_home_tab view, which the listeners below restyle.
        tbySearch.removeAllTabs();
        for (int i = 0; i < tabLayoutStrings.size(); i++) {
            TabLayout.Tab newTab = tbySearch.newTab();
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            newTab.setCustomView(itemView);
            tbySearch.addTab(newTab);
            TextView tv = itemView.findViewById(R.id.tv_tab_name);
            tv.setText(tabLayoutStrings.get(i));
            // TabLayout selects the first tab added, but the selection listener is only attached
            // after this loop. So tab 0 gets the selected style here by hand: visible marker,
            // bold, size 16. The others get the plain style: hidden marker, normal, size 14.
            if (i == 0) {
                itemView.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) itemView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置粗体
                ((TextView) itemView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) itemView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#333333"));
            } else {
                itemView.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) itemView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) itemView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) itemView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }
        }
        // Because the listener is attached after the tabs exist, the first tab's automatic
        // selection does not trigger a load. initData fetches the diary list itself for that case.
        tbySearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected style: indicator visible, bold 16 text. It mirrors the style given to
                // tab 0 at creation.
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                customView.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置粗体
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#333333"));
                // Only four tabs are created (日记, 活动, 院校, 用户), so just positions 0 to 3 occur from
                // the tab bar. Each branch sets type, then calls onInitData, then fetches, in that order.
                if (position == 0) {
                    // 话题类型 1日记 2院校 3课程 4用户 5店铺  6活动 7精选
                    type = 1;
                    onInitData();
                    getDiaryList();
                } else if (position == 1) {
                    type = 6;
                    onInitData();
                    setActive();
                } else if (position == 2) {
                    type = 2;
                    onInitData();
                    getSchools();
                } else if (position == 3) {
                    type = 4;
                    onInitData();
                    setUser();
                } else if (position == 4) {
                    type = 5;
                    onInitData();
                    setGoods();
                } else if (position == 5) {
                    type = 6;
                    onInitData();
                    setActive();
                } else if (position == 6) {
                    type = 7;
                    onInitData();
                    setSelectSort();
                }
            }

            // Returns the tab that lost selection to the plain style: marker hidden, normal 14
            // text. Together with onTabSelected this keeps only one tab looking selected.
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
                // Tapping the tab already selected does nothing. Reloading the same type goes
                // through the search button or the refresh gesture instead.
                int position = tab.getPosition();
            }
        });
        // Type 4 is at position 3, hence index 4 - 1. Since the listener is already attached,
        // select() runs onTabSelected(3), which calls onInitData and setUser. It also runs
        // onTabUnselected on tab 0, which restyles it as plain.
        if (active == 2) {
            type = 4;
            tbySearch.getTabAt(4 - 1).select();
        }
    }

    //用户
    private void setUser() {
        // Posts page and keyword to the user list endpoint. The same callback handles the first
        // page and later pages by checking page at the time the response arrives.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_LIST)
                .addParam("page", page)
                .addParam("search", keyValue)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String extra) {
                // A null bean, from a parse failure, skips every branch, so the refresh or
                // load-more spinner is not finished on that path.
                UserListBean userListBean = JSONUtils.jsonString2Bean(result, UserListBean.class);
                if (userListBean != null) {
                    // Hides the empty view only when page 1 has results. An empty first page
                    // leaves the visibility as it was.
                    if (page == 1) {
                        if (userListBean.getData().size() > 0) {
                            llytNoData.setVisibility(View.GONE);
                            sfyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Page 1 replaces the whole user list with this response. Later pages append.
                    if (page == 1) {
                        sfyLayout.finishRefresh();
                        recommentChatAdapter.setNewInstance(userListBean.getData());
                    } else if (userListBean.getData().size() == 0) {
                        sfyLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        recommentChatAdapter.addData(userListBean.getData());
                        sfyLayout.finishLoadMore();
                    }
                    // Registered again on every successful response, after the adapter data is
                    // set. The tapped row is read from adapter.getData() at click time, so its
                    // position matches rows appended later.
                    recommentChatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            UserListBean.DataBean itemdata = (UserListBean.DataBean) adapter.getData().get(position);
                            switch (view.getId()) {
                                case R.id.rl_chat_layout:
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("user_id", itemdata.getId());
                                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                                    break;
                                case R.id.tv_foufouse:
                                    //点击关注
                                    setFollow(itemdata.getId(), position, itemdata);
                                    break;
                                default:
                            }


                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Both failure paths call onLoadFailed. This ends the spinner and, after a later
                // page, sets page back so the next swipe asks for the same page again.
                LogUtils.e("logtag_*********", "markPerson code = " + code + " msg = " + msg);
                onLoadFailed();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("logtag_*********", "markPerson 连接服务器失败");
                onLoadFailed();
            }
        });
    }

    //关注
    private void setFollow(int id, int position, UserListBean.DataBean itemdata) {
        // Posts the user id to the follow endpoint. The row changes only after the server reports
        // success.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String extra) {
                // Flips the local flag: 1 becomes 0, and any other value becomes 1. Only the
                // tapped row is redrawn, through notifyItemChanged(position), without reloading
                // the list.
                if (itemdata.getIs_follow() == 1) {
                    itemdata.setIs_follow(0);
                } else {
                    itemdata.setIs_follow(1);
                }
                recommentChatAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("logtag_*********", "markPerson code = " + code + " msg = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("logtag_*********", "markPerson 连接服务器失败");
            }
        });
    }

    //院校
    private void getSchools() {
        // Filters schools by the city stored in preferences plus the keyword. page is sent as a
        // string here, while other fetches pass the int.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UNIVERSITY_SCHOOL_LIST)
                .addParam("area", MyApplication.mPreferenceProvider.getCity())
                .addParam("page", page + "")
                .addParam("search", keyValue)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String extra) {
                List<SchoolBean> schools = JSONUtils.parserArray(result, "data", SchoolBean.class);
                // Fewer than 10 rows is taken as the last page. For example, 7 schools on page 1
                // mark the list as having no more data right away.
                if (null != schools && schools.size() < 10) {
                    sfyLayout.finishLoadMoreWithNoMoreData();
                }
                // The empty view shows only when page 1 returns zero schools. A null list or any
                // later page leaves the list visible.
                boolean empty = page == 1 && null != schools && schools.size() == 0;
                llytNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                sfyLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (null != schools && schools.size() >= 0) {
                    if (page == 1) {
                        centerSchollyAdapter.refreshList(schools);
                    } else {
                        centerSchollyAdapter.appendToList(schools);
                    }

                }

            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are shown as a toast. Connection failures are ignored, and no
                // spinner is finished on either path.
                ToastUtils.show(mContext, msg);

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    //日记
    private void getDiaryList() {
        // Requests the "hot" diary list for the keyword. The time, organisation and teacher
        // filters are sent empty.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIALORY_LIST)
                .addParam("type_id", "hot")
                .addParam("search", keyValue)
                .addParam("time_type", "")
                .addParam("org_id", "")
                .addParam("teacher_id", "")
                .addParam("page", page)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String extra) {
                HomeDiaryBean homeDiaryBean = JSONUtils.jsonString2Bean(result, HomeDiaryBean.class);
                // Parsing happens before this check, but no view is touched once the activity is
                // destroyed. This stops a late response from updating views that are gone.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    // 页面已经 Destroy，此时不应该再操作它
                    return;
                }
                if (homeDiaryBean != null) {
                    // The first page decides between the empty view and the list, and then
                    // replaces the adapter contents. For example, 0 diaries shows llytNoData and
                    // hides sfyLayout.
                    if (page == 1) {
                        if (homeDiaryBean.getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            sfyLayout.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            sfyLayout.setVisibility(View.VISIBLE);
                        }
                        dailyUseRecyclerAdapter.refreshList(homeDiaryBean.getData());
                    } else {
                        // On a later page, an empty response ends paging with no-more-data.
                        // Otherwise the rows are appended after the load-more spinner is finished.
                        if (homeDiaryBean.getData().size() <= 0) {
                            sfyLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            sfyLayout.finishLoadMore();
                            dailyUseRecyclerAdapter.appendToList(homeDiaryBean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("TAG", msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //获取活动列表
    private void setActive() {
        // Sends only the keyword, with no page parameter. Each response replaces the whole
        // activity list, which matches onInitData turning paging off for type 6.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ACTIVE_LIST)
                .addParam("search", keyValue)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String extra) {

                Log.e("测试的数据局:", result);
                List<HomeSearchActiveBean> list = JSONUtils.jsonString2Beans(result, HomeSearchActiveBean.class);
                // A null parse result returns before touching the adapter or the empty view, so
                // the previous contents stay on screen.
                if (null == list) {
                    return;
                }
                // The adapter is replaced even with an empty list. The no-data view then decides
                // what the user sees.
                activeAdapter.refreshList(list);
                if (list.size() == 0) {
                    llytNoData.setVisibility(View.VISIBLE);
                    sfyLayout.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.GONE);
                    sfyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //商品列表
    private void setGoods() {
        // A non-empty field, after trimming, becomes the new keyword, so "  oil  " is searched as
        // "oil". An empty field keeps the previous keyValue rather than searching for nothing.
        String trim = etSearcValue.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            keyValue = trim;
        }
        // Unlike the other fetches this one uses GET, with fixed sort 1, ascending order, an empty
        // category and pagesize from size.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GOODS_LIST)
                .addParam("cid", "")
                .addParam("sort", "1")
                .addParam("pagesize", size)
                .addParam("page", page)
                .addParam("order", "asc")
                .addParam("search", keyValue)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String extra) {
                HomeSearchGoodsBean goodsBean = JSONUtils.jsonString2Bean(result, HomeSearchGoodsBean.class);
                if (goodsBean != null) {
                    // Page 1 replaces the goods list through setNewInstance and toggles the empty
                    // view. Later pages append, or end paging when a page comes back empty.
                    if (page == 1) {
                        sfyLayout.finishRefresh();
                        searchStoreAdapter.setNewInstance(goodsBean.getData());
                        if (goodsBean.getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            sfyLayout.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            sfyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (goodsBean.getData().size() == 0) {
                            sfyLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            searchStoreAdapter.addData(goodsBean.getData());
                            sfyLayout.finishLoadMore();
                        }
                    }

                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //课程
    private void setCourse() {
        // The same keyword rule as setGoods: the trimmed field text wins when non-empty. Otherwise
        // the previous keyValue is sent.
        String trim = etSearcValue.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            keyValue = trim;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COURSE_LIST)
                .addParam("sort", 1)
                .addParam("order", "asc")
                .addParam("page", page)
                .addParam("page_size", size)
                .addParam("org_id", "")
                .addParam("teacher_id", "")
                .addParam("search", keyValue)

                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String extra) {
                HomeSearchCourseBean homeCourseBean = JSONUtils.jsonString2Bean(result, HomeSearchCourseBean.class);
                // Both guards run before any view is used. They return when the activity is
                // destroyed or the bound layout is null.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    // 页面已经 Destroy，此时不应该再操作它
                    return;
                }
                if (sfyLayout == null) {
                    return;
                }
                if (homeCourseBean != null) {
                    if (page == 1) {
                        sfyLayout.finishRefresh();
                        coursesAdapter.refreshList(homeCourseBean.getData());
                        if (homeCourseBean.getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            sfyLayout.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            sfyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (homeCourseBean.getData().size() == 0) {
                            sfyLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            coursesAdapter.appendToList(homeCourseBean.getData());
                            sfyLayout.finishLoadMore();
                        }
                    }

                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    //获取精选内容
    private void setSelectSort() {

        String trim = etSearcValue.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            keyValue = trim;
        }
        // Requests recommended entries (is_recommend 1) for the keyword and province. The rows
        // come from org_list.data in the response.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_HUASHI_JIGOU)
                .addParam("search", keyValue)
                .addParam("page", page)
                .addParam("is_recommend", 1)
                .addParam("province", province)
                .addParam("size", size)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String extra) {
                HomeSearchResultBean selectSortBean = JSONUtils.jsonString2Bean(result, HomeSearchResultBean.class);
                if (selectSortBean != null) {
                    if (page == 1) {
                        // Guards only the first-page branch. Later pages use sfyLayout without
                        // this check.
                        if (sfyLayout == null) {
                            return;
                        }
                        sfyLayout.finishRefresh();
                        searchResultAdapter.setNewInstance(selectSortBean.getOrg_list().getData());
                        if (selectSortBean.getOrg_list().getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            sfyLayout.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            sfyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (selectSortBean.getOrg_list().getData().size() == 0) {
                            sfyLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            searchResultAdapter.addData(selectSortBean.getOrg_list().getData());
                            sfyLayout.finishLoadMore();
                        }
                    }

                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onLoadFailed();
            }
        });
    }

    /**
     * Undoes the page step of a failed load-more, so that a failure going from page 2 to 3 leaves
     * page at 2 and the next swipe asks for 3 again. On page 1 it only ends the refresh spinner.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            sfyLayout.finishLoadMore();
        } else {
            sfyLayout.finishRefresh();
        }
    }

    /**
     * Must run before each fetch, because the fetch callbacks compare page with 1 and write into
     * the adapter attached here. Only types 3, 4, 5 and 7 allow refresh and load-more, while 1, 2
     * and 6 load a single list.
     */
    private void onInitData() {
        page = 1;
        if (type == 1) {
            rlvSearchList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            rlvSearchList.setAdapter(dailyUseRecyclerAdapter);
            sfyLayout.setEnableLoadMore(false);
            sfyLayout.setEnableRefresh(false);

        } else if (type == 2) {
            rlvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
            rlvSearchList.setAdapter(centerSchollyAdapter);
            sfyLayout.setEnableLoadMore(false);
            sfyLayout.setEnableRefresh(false);

        } else if (type == 3) {
            rlvSearchList.setLayoutManager(new GridLayoutManager(mContext, 2));
            rlvSearchList.setAdapter(coursesAdapter);
            sfyLayout.setEnableLoadMore(true);
            sfyLayout.setEnableRefresh(true);

        } else if (type == 4) {
            rlvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
            rlvSearchList.setAdapter(recommentChatAdapter);
            sfyLayout.setEnableLoadMore(true);
            sfyLayout.setEnableRefresh(true);

        } else if (type == 5) {
            rlvSearchList.setLayoutManager(new GridLayoutManager(mContext, 2));
            rlvSearchList.setAdapter(searchStoreAdapter);
            sfyLayout.setEnableLoadMore(true);
            sfyLayout.setEnableRefresh(true);

        } else if (type == 6) {
            rlvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
            rlvSearchList.setAdapter(activeAdapter);
            sfyLayout.setEnableLoadMore(false);
            sfyLayout.setEnableRefresh(false);

        } else if (type == 7) {
            rlvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
            rlvSearchList.setAdapter(searchResultAdapter);
            sfyLayout.setEnableLoadMore(true);
            sfyLayout.setEnableRefresh(true);

        }

        // Click listeners are registered again on four adapters at every call. The null checks
        // matter only if this runs before initAdapter.
        if (coursesAdapter != null) {
            coursesAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeSearchCourseBean.DataBean>() {
                @Override
                public void onItemClick(View view, int postion, HomeSearchCourseBean.DataBean data) {
                    switch (view.getId()) {
                        case R.id.ll_rooot_view:
                            startActivity(new Intent(mContext, CourseDetailsActivity.class).putExtra("course_id", data.getId() + ""));

                            break;

                    }
                }

                @Override
                public void onItemLongClick(View view, int postion, HomeSearchCourseBean.DataBean data) {

                }
            });
        }
        if (searchResultAdapter != null) {
            searchResultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row is read from the adapter's current data, so it follows rows
                    // appended by later pages.
                    HomeSearchResultBean.OrgListBean.DataBean itemdata = (HomeSearchResultBean.OrgListBean.DataBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.rl_root:
                            Bundle bundle = new Bundle();
                            // Opens the studio page with type 1, the organisation id as a string,
                            // its name and its praise rate. The intro, fan count and follow extras
                            // are sent empty.
                            bundle.putInt("type", 1);
                            bundle.putString("org_id", itemdata.getId() + "");
                            bundle.putString("jianjie", "");
                            bundle.putString("title", itemdata.getName());
                            bundle.putString("haoping", itemdata.getPraise_rate());
                            bundle.putString("fansnumber", "");
                            bundle.putString("isfolow", "");
                            MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                            break;

                    }
                }
            });

        }


        if (searchStoreAdapter != null) {
            // Any child click on a goods row opens goods detail, with the id as a string under
            // "goodsID". The clicked view's id is not checked.
            searchStoreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    HomeSearchGoodsBean.DataBean itemdata = (HomeSearchGoodsBean.DataBean) adapter.getData().get(position);
                    //进入商品详情
                    startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", itemdata.getId() + ""));


                }
            });
        }
        if (activeAdapter != null) {
            activeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeSearchActiveBean>() {
                @Override
                public void onItemClick(View view, int postion, HomeSearchActiveBean data) {

                    // skip_type picks the target. Types 1 and 2 open goods detail when goods_id is
                    // positive, type 3 opens the topic search, and any other value does nothing.
                    switch (data.getSkip_type()) {
                        case 1:
                            //外部H5
                            if (data.getGoods_id() > 0) {
                                //表示为商品
                                startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", data.getGoods_id() + ""));
                            } else {
                                // For type 1 the link is loaded as a URL (isHtmlText false) and
                                // only when it is non-empty. Otherwise the tap does nothing.
                                if (!StringUtils.isEmpty(data.getLink())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", data.getLink() + "");
                                    bundle.putString("title", data.getTitle() + "");
                                    bundle.putBoolean("isHtmlText", false);
                                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                                }
                            }
                            break;
                        case 2:

                            //H5编辑
                            if (data.getGoods_id() > 0) {
                                //表示为商品

                                //进入商品详情
                                startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", data.getGoods_id() + ""));
                            } else {
                                // For type 2 the content field is sent under "url" but marked
                                // isHtmlText true, so the web view is given HTML text rather than
                                // an address.
                                Bundle bundle = new Bundle();
                                bundle.putString("url", data.getContent() + "");
                                bundle.putString("title", data.getTitle() + "");
                                bundle.putBoolean("isHtmlText", true);
                                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                            }
                            break;
                        case 3:

                            //进入话题
                            Intent intent = new Intent(mContext, SearchTalkActivity.class);
                            // The topic page searches by the activity title and gets the id as a
                            // string, with an empty subheading.
                            intent.putExtra("search", data.getTitle());
                            intent.putExtra("topicId", data.getId() + "");
                            intent.putExtra("subheading", "");
                            startActivity(intent);
                            break;
                        default:
                    }

                }

                @Override
                public void onItemLongClick(View view, int postion, HomeSearchActiveBean data) {

                }
            });
        }

    }


    @Override
    protected int getStatusBarColor() {
        // White status bar, paired with dark status bar text below so the icons stay visible on
        // it.
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    private void initListner() {
        // Back only finishes this activity and keeps no state.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSeache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw field text becomes the keyword, untrimmed and possibly empty. setGoods,
                // setCourse and setSelectSort then replace it with the trimmed text when that is
                // non-empty.
                page = 1;
                keyValue = etSearcValue.getText().toString();
                // Each tap reloads the list of the selected type from page 1.
                if (type == 1) {
                    onInitData();
                    getDiaryList();

                } else if (type == 2) {
                    onInitData();
                    getSchools();
                } else if (type == 3) {
                    onInitData();
                    setCourse();
                } else if (type == 4) {
                    onInitData();
                    setUser();
                } else if (type == 5) {
                    onInitData();
                    setGoods();
                } else if (type == 6) {
                    onInitData();
                    setActive();
                } else if (type == 7) {
                    onInitData();
                    setSelectSort();
                }
            }
        });

    }

}
