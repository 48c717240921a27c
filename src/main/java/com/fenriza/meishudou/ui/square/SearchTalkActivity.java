/*
 * Searches square posts in one of two modes, chosen by the boolean "isContent" intent extra. In
 * content mode, setTab builds a two-page pager holding a post fragment and a user fragment, and
 * the keyboard search key passes the query to whichever fragment homeListFragment points at.
 * Otherwise the activity shows a "#topic" header and its own RecyclerView, loading pages through
 * getSearchResult; refresh, load-more and the error callbacks all share the indexPage counter. Row
 * taps from SquareAdapter open detail, chat, video, profile or image-preview screens, and the
 * more-menu popup can mark a user or delete a post, removing it from the adapter by position.
 */
package com.fenriza.meishudou.ui.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.bean.RemindBean;
import com.fenriza.meishudou.bean.response.ActivityListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ReportPopup;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.pop.SquareMorePopop;
import com.fenriza.meishudou.ui.adapter.SquareAdapter;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.adapter.ViewPageAdapter;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchTalkActivity extends BaseActivity {

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    @BindView(R.id.rec_square)
    RecyclerView recSquare;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.rel_search_content)
    RelativeLayout relSearchContent;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tby_course)
    TabLayout tbyCourse;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rel_title_top)
    ConstraintLayout relTitle;
    @BindView(R.id.et_search)
    TextView etSearch;
    //更多弹窗
    private SquareMorePopop mMorePopop;
    private SquareAdapter mAdapter;
    private ReportPopup reportPopup;
    /**
     * Filled from the "type" extra in topic mode only, defaulting to -1 when the extra is absent.
     */
    private int type = -1;
    /**
     * 1-based page number sent as "page": refresh and a new keyboard search set it to 1, load-more
     * increments it before requesting, and a failed request for a page above 1 steps it back.
     */
    private int indexPage = 1;
    private String title;
    /**
     * Query sent as "search". Topic mode never copies the intent's "search" extra here, so the
     * first topic request sends an empty query filtered only by topic id.
     */
    private String search = "";
    /**
     * User id and post id of the row whose more-menu was opened last; report reads clickItemId as
     * the post to report.
     */
    private String clickID = "";
    private String clickItemId = "";
    /**
     * Index of the tab selected most recently, written by the first tab listener in setTab.
     */
    private int position1;
    /**
     * Order matches the tabs: index 0 is the post fragment and index 1 the user fragment, and
     * onPageSelected looks pages up by that index.
     */
    private List<LazyBaseFragments> fragments = new ArrayList<>();
    private DynamicOrshowFragment dynamicOrshowFragment;
    /**
     * Fragment that receives keyboard searches in content mode. It is null until setTab runs, then
     * starts as the post fragment and follows the visible page.
     */
    private LazyBaseFragments homeListFragment;
    private UserListFragment userListFragment;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Mode flag read once in initData; it picks which views are shown and whether getSearchResult
     * adds the topic filter.
     */
    private boolean isContent=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_talk;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(SearchTalkActivity.this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Empty unless a non-empty "topicId" extra arrives; sent as "to_pic_id" only in topic mode.
     */
    private String topicId = "";

    @Override
    protected void initData() {
        // The empty-state image and text are set before the mode branch, so both modes share the
        // same "nothing found" placeholder.
        ivEmpty.setImageResource(R.mipmap.ic_searche_null);
        tvEmpty.setText("没有找到你要的内容");
        // Both the search box and the title come from the "search" extra; in topic mode the title
        // is shown as "#" plus this value, e.g. "#sketch".
        isContent= getIntent().getBooleanExtra("isContent", false);
        etSearchContent.setText( getIntent().getStringExtra("search"));
        etSearch.setHint(getIntent().getStringExtra("subheading"));
        title =  getIntent().getStringExtra("search");
        if (isContent) {
            // Runs before any listener can fire, because the search handlers below call
            // homeListFragment, which only setTab assigns.
            setTab();
            search = getIntent().getStringExtra("search");
            relSearchContent.setVisibility(View.VISIBLE);
             llSearch.setVisibility(View.GONE);
            relTitle.setVisibility(View.GONE);
            // Results in this mode live inside the pager fragments, so the activity's own list and
            // its refresh wrapper stay hidden.
            refreshLayout.setVisibility(View.GONE);
            etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard's search key. Returning false leaves the default handling of
                    // the action in place.
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                        InputMethodManager imm = (InputMethodManager) etSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SearchTalkActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        search = etSearchContent.getText().toString();
                        homeListFragment.aoutoRafrashe(search);
                    }
                    return false;
                }
            });
            // Hides the keyboard, resets the page, and hands the typed text to the fragment on the
            // visible page through aoutoRafrashe; the activity's own list is not used in this
            // mode.
            etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                        InputMethodManager imm = (InputMethodManager) etSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SearchTalkActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        indexPage = 1;
                        search = etSearchContent.getText().toString();
                        homeListFragment.aoutoRafrashe(search);
                    }
                    return false;
                }
            });
        } else {
            // Topic mode hides the pager, the tabs and the hint field, leaving the header and the
            // refreshable list.
            viewPager.setVisibility(View.GONE);
            tbyCourse.setVisibility(View.GONE);
            etSearch.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("topicId"))) {
                topicId = getIntent().getStringExtra("topicId");
            }

            etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A new query from the keyboard restarts at page 1, so getSearchResult
                    // replaces the list instead of appending to it.
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                        InputMethodManager imm = (InputMethodManager) etSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(SearchTalkActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        indexPage = 1;
                        search = etSearchContent.getText().toString();
                        getSearchResult();
                    }
                    return false;
                }
            });
            // The topic header, e.g. a "search" extra of "sketch" shows "#sketch".
            tvTitle.setText("#" + title);
            type = getIntent().getIntExtra("type", -1);
            //初始化列表
            recSquare.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new SquareAdapter(mContext, 2);
            // SquareAdapter reports taps through this listener; each branch below turns one kind
            // of tap into a navigation or a popup.
            mAdapter.setOnClickListener(new SquareAdapter.onClickListener() {
                @Override
                public void onClickType(String type, int typeId) {
                    Intent intent = new Intent(mContext, SearchTalkActivity.class);
                    intent.putExtra("search", type);
                    intent.putExtra("topicId", "" + typeId);
                    intent.putExtra("subheading", "");
                    startActivity(intent);
                }

                @Override
                public void onImageClike(int position, List<String> images, List<View> views) {
                    // Forwards the tapped index and the image views so the preview can start from
                    // their on-screen positions.
                    showImags(position, images, views);
                }

                @Override
                public void onClickDetail(String id) {
                    Intent intent = new Intent(mContext, SquareDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }

                @Override
                public void onClike(View v, ActivityListBean.DataBean module, int position) {
                    switch (v.getId()) {
                        case R.id.tv_share:
                            // Falls back from nickname to user name; an anonymity flag of 1
                            // overrides both with a fixed anonymous label, so the share title
                            // never reveals the author.
                            String nickName = !StringUtils.isEmpty(module.getUser_nickname()) ? module.getUser_nickname() : module.getUser_name();
                            if (module.getIs_anonymity() == 1) {
                                nickName = "匿名用户";
                            }
                            SharePopop sharePopop = new SharePopop(mContext);
                            // The share popup carries the post's share URL, "<name>的动态" as its
                            // title, and the post text as its description, and is anchored to the
                            // bottom of the window.
                            sharePopop.initView(module.getShare_url())
                                    .initTitle(nickName + "的动态").initDescription(module.getContent())
                                    .showAtLocations(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            break;
                        case R.id.ll_more:
                            showMorePupo(module, v, position);
                            break;
                        case R.id.tv_sdudio:
                            TextView tvStudio = (TextView) v;
                            // Only shows the text of the tapped studio label as a toast; no screen
                            // is opened.
                            toast(tvStudio.getText().toString());
                            break;
                        case R.id.tv_chat:
                            // The chat id is the IM id prefixed with "msd". The same prefixed id
                            // is the key under which the name and avatar are saved to preferences
                            // before the chat opens.
                            Intent intent = new Intent(mContext, HXChatActivity.class);
                            intent.putExtra("userId", "msd" + module.getIm_id());
                            MyApplication.mPreferenceProvider.setOthersUserName("msd" + module.getIm_id(), module.getRemark());
                            MyApplication.mPreferenceProvider.setOthersHeader("msd" + module.getIm_id(), module.getHead_img());
                            startActivity(intent);
                            break;
                        case R.id.img_video:
                            // The post id is passed to the video screen as a string extra.
                            startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("id", module.getId() + ""));
                            break;
                        case R.id.tv_taecher:
                            TextView tvTeacher = (TextView) v;
                            // Like the studio label, the teacher label only echoes its text as a
                            // toast.
                            toast(tvTeacher.getText().toString());
                            break;
                        case R.id.img_header:
                            // The profile screen gets the numeric user id through a Bundle handed
                            // to MyApplication.openActivity.
                            Bundle bundle = new Bundle();
                            bundle.putInt("user_id", module.getUser_id());
                            MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                            break;
                    }
                }

                @Override
                public void onClike(View v, RemindBean module, int position) {
                    // The reminder's id is a string parsed to int here; a non-numeric id throws
                    // NumberFormatException.
                    startActivity(new Intent(mContext, UserInfoHomePageActivity.class).putExtra("user_id", Integer.parseInt(module.getId())));
                }
            });
            recSquare.setAdapter(mAdapter);
            //下拉刷新和上拉加载更多
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull-to-refresh always reloads from page 1, which makes getSearchResult
                    // replace the adapter's list.
                    indexPage = 1;
                    getSearchResult();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Incremented before the request; if the request fails, getSearchResult's
                    // error paths undo this so the next load-more asks for the same page again.
                    indexPage++;
                    getSearchResult();
                }
            });
            getSearchResult();
        }
    }

    public void setTab() {
        // Starts from an empty tab strip before adding the two tabs.
        tbyCourse.removeAllTabs();
        List<String> tabNames = new ArrayList<>();
        tabNames.add("动态");
        tabNames.add("用户");

        for (int i = 0; i < tabNames.size(); i++) {
            TabLayout.Tab tab = tbyCourse.newTab();
            // Each tab uses a custom view whose indicator image and label are restyled by hand on
            // every selection change.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            tab.setCustomView(view);
            tbyCourse.addTab(tab);
            TextView textView = view.findViewById(R.id.tv_tab_name);
            textView.setText(tabNames.get(i));
            // TabLayout selects the first tab as it is added, before any listener exists, so the
            // selected style (visible indicator, bold 16sp, dark color) is applied here directly;
            // other tabs get the plain 14sp grey style.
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
        // Restyles the tab whose state changed, stores the new index in position1, and moves the
        // pager to match.
        tbyCourse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                final View view = tab.getCustomView();
                ;
                view.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                position1 = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int p = tab.getPosition();
            }

        });
        // Registered as a second listener, so both listeners run on each change; this one restyles
        // the tab and moves the pager without touching position1.
        tbyCourse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
               final View view = tab.getCustomView();;
                view.findViewById(R.id.iv_tab_name).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                viewPager.setCurrentItem(p);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.findViewById(R.id.iv_tab_name).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int p = tab.getPosition();
            }

        });
        for (int i = 0; i < tabNames.size(); i++) {
            if (i == 0) {
                // Both fragments receive the activity's intent extras as arguments, so they start
                // with the same search text and flags.
                dynamicOrshowFragment = (DynamicOrshowFragment) Fragment.instantiate(mContext, DynamicOrshowFragment.class.getName(), getIntent().getExtras());
                // Keyboard searches go to the post fragment until the user changes page.
                homeListFragment = dynamicOrshowFragment;

                fragments.add(dynamicOrshowFragment);
            } else if (i == 1) {
                userListFragment = (UserListFragment) Fragment.instantiate(mContext, UserListFragment.class.getName(), getIntent().getExtras());
                fragments.add(userListFragment);
            }
        }

        // The adapter takes the fragment list in tab order, so page index and tab index refer to
        // the same fragment.
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates the search target to the visible fragment and selects the
                // matching tab. When the change came from a tab tap, that tab is already selected,
                // so select() fires only onTabReselected and the tab listeners do not run again.
                homeListFragment = fragments.get(position);
                tbyCourse.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Shows the post page at start, matching the first tab's hand-applied selected style.
        viewPager.setCurrentItem(0);
    }

    /**
     * Pairs each image URL with the on-screen rectangle of its thumbnail for the preview's opening
     * animation.
     */
    private void showImags(int position, List<String> images, List<View> views) {
        List urls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo info = new UserViewInfo(images.get(i));
            // Images without a matching view keep an empty Rect, e.g. 3 URLs and 2 views give the
            // third image bounds (0,0,0,0).
            if (i < views.size()) {
                views.get(i).getGlobalVisibleRect(bounds);
            }
            info.setBounds(bounds);
            urls.add(info);
        }
        // Opens the gallery at the tapped index with a numeric "n/total" indicator, drag-to-close,
        // and single-fling paging.
        GPreviewBuilder.from(mContext)

                .setData(urls)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    //展示更多弹窗
    private void showMorePupo(final ActivityListBean.DataBean dataBean, View view, final int position) {
        // Records the row's user and post ids in fields so later actions such as report can read
        // them after the popup closes.
        clickID = dataBean.getUser_id() + "";
        clickItemId = dataBean.getId() + "";
        if (mMorePopop == null) {
            mMorePopop = new SquareMorePopop(mContext);
            mMorePopop.setUserId(clickID);
        }
        // The listener is replaced on every open, so its callbacks use the data and position of
        // the row just tapped rather than the row that first created the popup.
        mMorePopop.setOnClickListener(new SquareMorePopop.onClickListener() {
                @Override
                public void onClickReport() {
                }

                @Override
                public void onClickMark() {
                    markPerson(dataBean.getUser_id() + "");
                }

                @Override
                public void onClicke(View mTextView) {
                    // Deletes by the post's numeric id and passes on the row index it was opened
                    // from.
                    deleteDaynamic(dataBean.getId(), position);

                }

                @Override
                public void onClickChat() {
                    Intent intent = new Intent(mContext, HXChatActivity.class);
                    intent.putExtra("userId", "msd" + dataBean.getIm_id());
                    MyApplication.mPreferenceProvider.setOthersUserName("msd" + dataBean.getIm_id(), dataBean.getRemark());
                    MyApplication.mPreferenceProvider.setOthersHeader("msd" + dataBean.getIm_id(), dataBean.getHead_img());
                    startActivity(intent);
                }
            });
        // Set again on every open, because the reused popup would otherwise keep the user id of
        // the first row it was built for.
        mMorePopop.setUserId(clickID);
        mMorePopop.showAsDropDown(view);
    }

    //删除动态
    private void deleteDaynamic(int id, final int position) {
        // Posts the post id to the delete endpoint; the list changes only in onSuccess.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "成功删除动态" + e.getMessage());
                    }

                    @Override
                    public void onError(int error_code, String error_msg) {
                        toast(error_msg);

                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e("tester_TAG********", "deleteDiary result = " + data + " msg = " + msg);
                        toast(msg);
                        // Removes the row at the index captured when the more-menu opened, then
                        // redraws the whole list.
                        mAdapter.getBeanList().remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * One handler covers the back button of the topic header and the one in the content search
     * bar; both close the activity.
     */
    @OnClick({R.id.img_back, R.id.img_back_content})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_back_content:
                finish();
                break;
        }
    }


    //搜索获取动态
    private void getSearchResult() {
        // Shows a blocking loading dialog; each of the three callbacks below dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ACTIVITY_LIST);
        // Sends the shared page number and query, so callers set indexPage and search before
        // calling.
        builder.addParam("page", indexPage)
                .addParam("search", search);
        // The topic filter is added only in topic mode, so a content-mode call would search across
        // all topics.
        if (!isContent){
            builder.addParam("to_pic_id", topicId);
        }
        builder.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        // Both refresh and load-more animations are stopped whichever one started
                        // the request, because the callback cannot tell them apart.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_TAG********", "getSearchResult result = " + result + " msg = " + msg);
                        ActivityListBean activityListBean = JSONUtils.jsonString2Bean(result, ActivityListBean.class);
                        // A result that does not parse shows the empty placeholder and hides the
                        // whole refresh area.
                        if (activityListBean == null) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            return;
                        }
                        refreshLayout.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list; an empty data array swaps the list for the
                        // placeholder, so a search with no hits shows the empty message.
                        if (indexPage == 1) {
                            if (activityListBean.getData() != null && activityListBean.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                recSquare.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                recSquare.setVisibility(View.VISIBLE);
                                mAdapter.setBeanList(activityListBean.getData());
                            }
                        } else {
                            // Later pages append to the adapter's current list and hand it back,
                            // so page 2's rows follow page 1's.
                            List<ActivityListBean.DataBean> beanList = mAdapter.getBeanList();
                            beanList.addAll(activityListBean.getData());
                            mAdapter.setBeanList(beanList);
                        }

                    }

                    @Override
                    public void onError(int error_code, String error_msg) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_*********", "getSearchResult code = " + error_code + " msg = " + error_msg);
                        // Steps the page back after a failed load-more, e.g. a failed request for
                        // page 3 leaves indexPage at 2 so the next load-more asks for page 3
                        // again. Page 1 is never lowered.
                        if (indexPage > 1) {
                            indexPage--;
                        }
                        toast(error_msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_*********", "getSearchResult 连接服务器失败");
                        // A connection failure steps the page back the same way as a server error,
                        // but shows no toast.
                        if (indexPage > 1) {
                            indexPage--;
                        }
                    }
                });
    }

    //标记人物
    private void markPerson(String userId) {
        // Posts the user id to the mark endpoint and shows the server's message on success or
        // error.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", userId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_TAG********", "markPerson result = " + result + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onError(int error_code, String error_msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_*********", "markPerson code = " + error_code + " msg = " + error_msg);
                        toast(error_msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    //举报动态
    private void report(String reportTypeId) {
        // Reports the post whose more-menu was opened last, read from clickItemId, with the given
        // report type id.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REPORT_ACTIVITY)
                .addParam("dynamic_id", clickItemId)
                .addParam("report", reportTypeId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_TAG********", "report result = " + result + " msg = " + msg);
                        // Only the server's message is shown; the list is left unchanged after a
                        // report.
                        toast(msg);
                    }

                    @Override
                    public void onError(int error_code, String error_msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_*********", "report code = " + error_code + " msg = " + error_msg);
                        toast(error_msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("tester_*********", "report 连接服务器失败");
                    }
                });
    }
}
