/*
 * Shows a nationwide list of organisations, filtered by a category list that is fetched when the
 * screen starts. iniCatogry loads the categories into rlvCity and then triggers getSchools, which
 * pages the main list in rlvStudio; initTop separately fills the three-column grid in rlvShcool.
 * Choosing a category changes yuanArea and recomend, resets mPage to 1 and reloads both lists.
 * mCategorySeq is shared between the click handler and getSchools' callbacks, so that list
 * responses for an earlier category are dropped.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.NationStudioSumAdapter;
import com.fenriza.meishudou.ui.home.adapter.StudioSumCatogeryAdapter;
import com.fenriza.meishudou.ui.home.adapter.StudioSumCityAdapter;
import com.fenriza.meishudou.ui.home.bean.NationStudioBean;
import com.fenriza.meishudou.ui.home.bean.NationaStudioSortBean;
import com.fenriza.meishudou.ui.home.bean.UsersityCenterCityBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 *  全国机构列表
 * */
public class NationaStudioSummaryActivity extends BaseActivity {


    /**
     * Spacer whose height initData sets to the status bar height.
     */
    @BindView(R.id.view_height)
    View viewHeight;
    /**
     * Placeholder shown when the main list is empty or its first page fails.
     */
    @BindView(R.id.llyt_no_data)
    LinearLayout mLlytNoData;

    @BindView(R.id.tv_empty)
    TextView mTvNoData;

    @BindView(R.id.rlv_city)
    RecyclerView rlvCity;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rlv_shcool)
    RecyclerView rlvShcool;

    @BindView(R.id.rlv_studio)
    RecyclerView rlvStudio;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Drives the category column in rlvCity; it is created only after the category request
     * succeeds.
     */
    private StudioSumCityAdapter cityAdapter;
    /**
     * Adapter of the paged main list in rlvStudio; created in initData before any request, so the
     * list callbacks can use it.
     */
    private StudioSumCatogeryAdapter catogeryAdapter;
    /**
     * Adapter of the top grid; created on the first successful initTop response and reused
     * afterwards.
     */
    private NationStudioSumAdapter studioSumAdapter;
    /**
     * Page number the next list request asks for; reset to 1 on category change and incremented
     * only after a response parses.
     */
    private int mPage = 1;
    /**
     * Shortname of the selected category, sent as the province parameter and compared on each tap
     * to ignore re-selecting the same one.
     */
    private String yuanArea = "推荐";
    private List<String> summStrings =new ArrayList<>();

    private List<UsersityCenterCityBean> centerCityBeans = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    private String searchValue = "";

    /**
     * "1" while the 推荐 category is selected, "0" for any other; sent as is_recommend.
     */
    private String recomend = "1";

    private String keywords = "";

    /**
     * Incremented on each category change; getSchools captures it per request so a response can
     * tell whether it is still current.
     */
    private int mCategorySeq = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nationa_studio_summary;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The main list and its click handler are set up before any request is sent, since the
        // list callbacks use catogeryAdapter.
        rlvStudio.setLayoutManager(new LinearLayoutManager(mContext));
        catogeryAdapter = new StudioSumCatogeryAdapter(mContext);
        rlvStudio.setAdapter(catogeryAdapter);
        catogeryAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<NationStudioBean.OrgListBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, NationStudioBean.OrgListBean.DataBean data) {
                // The organisation id is passed as a string under org_id to the detail screen.
                Bundle mBundle = new Bundle();
                mBundle.putString("org_id", data.getId() + "");
                MyApplication.openActivity(mContext, StudioHomeHageNewActivity.class, mBundle);
            }

            @Override
            public void onItemLongClick(View view, int position, NationStudioBean.OrgListBean.DataBean data) {

            }
        });
        initRefreshLayout();
        // Sizes the spacer to the status bar so the title sits below it.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // The top grid is requested with the initial 推荐 selection while the category list is still
        // loading.
        initTop();
        iniCatogry();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is opened with an empty provence extra.
                Bundle  mBunlde = new Bundle();
                mBunlde.putString("provence","");
                MyApplication.openActivity(mContext,HomeDiaryHotSearchActivity.class,mBunlde);
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is disabled, so the refresh listener only resets mPage; load-more
        // requests the next page without a dialog and ends the load-more animation.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPage = 1);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getSchools(false, true));
    }

    private void setDialogShow(boolean isDialogShow) {
        if (isDialogShow) {
            StyledDialogUtils.getInstance().loading(mContext);
        }
    }

    /**
     * Stops the refresh animation for page 1 and any running load-more. The no-data
     * placeholder is forced visible only when page 1 fails.
     */
    private void setDialogDismiss(boolean isDialogShow, boolean isEndRefresh, boolean isShowNoData) {
        // mPage is read here before getSchools increments it, so on success and on failure it
        // still names the page that was requested.
        try {
            if (isDialogShow) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
            if (isEndRefresh) {
                if (mPage == 1) {
                    mRefreshLayout.finishRefresh();
                }
                mRefreshLayout.finishLoadMore();
            }
            if (isShowNoData&&mPage==1) {
                // Returns early if the placeholder is not bound; any exception from the dialog or
                // refresh calls is printed and swallowed so a callback cannot crash the screen.
                if (mLlytNoData == null) {
                    return;
                }
                mLlytNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setDataChange() {
        // Runs after every accepted list response, even when parsing gives null, so the
        // placeholder tracks what the adapter currently holds.
        if (catogeryAdapter.getList().size() > 0) {
            mLlytNoData.setVisibility(View.GONE);
        } else {
            mLlytNoData.setVisibility(View.VISIBLE);
        }
    }

    private void iniCatogry() {
        // The category request is posted as JSON with no parameters.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.STUDIO_CLASSIFICATION)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String desc) {
                                List<NationaStudioSortBean> nationaStudioSortBeans = JSONUtils.jsonString2Beans(json, NationaStudioSortBean.class);
                                // Only index 0 is marked checked, so the first category starts
                                // selected; an empty response leaves none checked.
                                for (int i = 0; i < nationaStudioSortBeans.size(); i++) {
                                    if (i == 0) {
                                        nationaStudioSortBeans.get(i).setChecked(true);
                                    }
                                }
                                rlvCity.setLayoutManager(new LinearLayoutManager(mContext));
                                // A new adapter is created each time this succeeds, replacing any
                                // earlier one in rlvCity.
                                cityAdapter = new StudioSumCityAdapter(mContext);
                                rlvCity.setAdapter(cityAdapter);
                                cityAdapter.refreshList(nationaStudioSortBeans);
                                cityAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<NationaStudioSortBean>() {
                                    @Override
                                    public void onItemClick(View view, int positon, NationaStudioSortBean data) {
                                        // Tapping the category that is already selected does
                                        // nothing; with the initial yuanArea of 推荐, tapping a 推荐
                                        // item first is ignored.
                                        if(cityAdapter.getList().get(positon).getShortname().equals(yuanArea)){
                                            return;
                                        }
                                        yuanArea =  cityAdapter.getList().get(positon).getShortname();
                                        // Every flag in the fetched list is cleared before the
                                        // tapped item's flag is flipped.
                                        for (int i = 0; i < nationaStudioSortBeans.size(); i++) {
                                            nationaStudioSortBeans.get(i).setChecked(false);
                                        }
                                        if (data.isChecked()) {
                                            data.setChecked(false);
                                        } else {
                                            data.setChecked(true);
                                        }
                                        if(data.getShortname().equals("推荐")){
                                            recomend = "1";
                                        }
                                        else{
                                            recomend = "0";
                                        }
                                        cityAdapter.notifyDataSetChanged();
                                        // Order matters: mPage restarts at 1, mCategorySeq moves
                                        // on so in-flight list responses for the old category are
                                        // dropped, and load-more is re-enabled after an earlier
                                        // no-more-data state, before both lists are reloaded.
                                        mPage = 1;
                                        mCategorySeq++;
                                        mRefreshLayout.setNoMoreData(false);
                                        initTop();
                                        getSchools(true, false);
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int posotion, NationaStudioSortBean data) {

                                    }
                                });
                                // The first list load waits for the categories, so it runs with
                                // the defaults 推荐 and recomend "1".
                                getSchools(true, false);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the list is still loaded with the default category;
                        // onError above only shows a toast.
                        getSchools(true, false);
                    }
                });
    }


    //获取机构
    private void getSchools(boolean isDialogShow, boolean isEndRefresh) {
        if (isDialogShow) {
            StyledDialogUtils.getInstance().loading(mContext);
        }
        // Captured when the request is sent and compared in onSuccess with the live counter.
        final int categorySeq = mCategorySeq;

            // Requests page mPage with size 50 for the current category; search is always sent
            // empty.
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.NATION_STUDIO_LIST)
                    .addParam("search", "")
                    .addParam("page", mPage)
                    .addParam("is_recommend", recomend)
                    .addParam("province", yuanArea)
                    .addParam("size", "50")
                    .post()
                    .build()
                    .enqueue(mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String json, String desc) {
                            Log.e("测试的数据:",json);
                            // A response for an earlier category only ends its load-more animation
                            // and returns, leaving the list and mPage untouched.
                            if (categorySeq != mCategorySeq) {
                                if (isEndRefresh) {
                                    mRefreshLayout.finishLoadMore();
                                }
                                return;
                            }
                            setDialogDismiss(isDialogShow, isEndRefresh, false);
                            NationStudioBean nationStudioBean = JSONUtils.jsonString2Bean(json, NationStudioBean.class);
                            if (nationStudioBean != null) {
                                // A page with fewer than 10 items, for example 7, switches
                                // load-more to its no-more-data state.
                                if (nationStudioBean.getOrg_list().getData().size() < 10) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                // Page 1 replaces the list and later pages append; mPage is then
                                // incremented, so after the first load (page 1) it is 2 and the
                                // next load-more asks for page 2.
                                if (mPage == 1) {
                                    catogeryAdapter.refreshList(nationStudioBean.getOrg_list().getData());
                                } else {
                                    catogeryAdapter.appendToList(nationStudioBean.getOrg_list().getData());
                                }
                                mPage++;
                            }
                            setDataChange();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // The failure paths pass true for isShowNoData, so the placeholder
                            // appears only if page 1 failed; mPage is not changed, so a retry asks
                            // for the same page.
                            toast(errorMsg);
                            setDialogDismiss(isDialogShow, isEndRefresh, true);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            setDialogDismiss(isDialogShow, isEndRefresh, true);
                        }
                    });

    }


    private void initTop() {
        // Builds a separate request for the top grid, which uses neither mPage nor mCategorySeq,
        // so its responses are applied whenever they arrive.
        BaseOkHttpClient.Builder builders = BaseOkHttpClient.newBuilder();
        builders.url(NetUrlUtils.NATION_STUDIO_LIST)
                .addParam("search", "")
                .addParam("page", 1)
                .addParam("is_recommend", 1)
                .addParam("province", "推荐")
                .addParam("size", "3");
        // For the 推荐 category or an empty area the province value added here is empty, otherwise
        // it is the selected area.
        if (!StringUtils.isEmpty(yuanArea) && !"推荐".equals(yuanArea)) {
            builders.addParam("province", yuanArea);
        } else {
            builders.addParam("province", "");
        }
        builders.post()
                .addParam("size", "50")
                .addParam("top", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String desc) {
                        Log.e("测试的数据:",json);
                        NationStudioBean nationStudioBean = JSONUtils.jsonString2Bean(json, NationStudioBean.class);
                        if (nationStudioBean != null) {
                            // The grid layout and adapter are created only on the first success;
                            // later calls reuse them.
                            if (studioSumAdapter == null) {
                                rlvShcool.setLayoutManager(new GridLayoutManager(mContext, 3));
                                studioSumAdapter = new NationStudioSumAdapter(mContext);
                                rlvShcool.setAdapter(studioSumAdapter);
                            }
                            studioSumAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<NationStudioBean.OrgListBean.DataBean>() {

                                @Override
                                public void onItemClick(View view, int position, NationStudioBean.OrgListBean.DataBean data) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("org_id", data.getId() + "");
                                    MyApplication.openActivity(mContext, StudioHomeHageNewActivity.class, mBundle);
                                }

                                @Override
                                public void onItemLongClick(View view, int position, NationStudioBean.OrgListBean.DataBean data) {

                                }
                            });
                            // Each successful response replaces the grid's contents with the
                            // returned organisations.
                            studioSumAdapter.refreshList(nationStudioBean.getOrg_list().getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }

                    // A network failure leaves the grid as it was, with no message.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }



}
