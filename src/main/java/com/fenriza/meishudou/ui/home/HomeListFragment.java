/*
 * Shows one tab of the home feed as a two-column staggered grid that supports pull-to-refresh and
 * load-more. The "foucus" argument picks the source: the exact value "foucus" loads the follow
 * list, and any other value is sent as type_id to the diary list. Both loaders share the state in
 * mPage. Page 1 replaces the adapter's list, any later page appends to it, and each successful
 * response advances mPage by one. setFoucus, refrasehDataToTop and event type 521 all reload
 * through autoRefresh, which runs the refresh listener and so restarts from page 1.
 */
package com.fenriza.meishudou.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hyphenate.easeui.config.EventMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.adapter.HomeListFragmentAdapter;
import com.fenriza.meishudou.ui.home.bean.HomeDiaryBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeListFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    private HomeListFragmentAdapter listFragmentAdapter;
    /**
     * This value selects the loader, and for the diary list it is also sent as type_id, so
     * setFoucus can switch between the two sources.
     */
    private String foucus="";
    /**
     * This is the next page to request. It starts at 1, a pull-down resets it to 1, and it goes up
     * only when a response carries a non-null data list.
     */
    private int mPage = 1;
    /**
     * The diary request sends this value only when it is 0. With the default of 1, no time_type is
     * sent.
     */
    private int time_type = 1;
    /**
     * This comes from the "is_show" argument and decides whether each request shows the blocking
     * loading dialog.
     */
    private boolean isShow;
    private StaggeredGridLayoutManager gridLayoutManager;
    @BindView(R.id.tv_empty)
    TextView mTvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout mLlytNoData;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private List<String> strings =new ArrayList();
    @Override
    public void initData() {

    }
    @Override
    public void refrasehDataToTop() {
        // Nothing happens until the views are bound. With a bound view, the list also jumps to the
        // top while the refresh reloads page 1.
        if (mRefreshLayout!=null){
            mRefreshLayout.autoRefresh();
            rlvHomeList.scrollToPosition(0);
        }
    }
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_home_list, null);
        return mRootView;

    }

    @Override
    public void initView() {

    }

    /**
     * The new values take effect through the refresh listener that autoRefresh triggers, which
     * also resets mPage. The refresh layout must already be bound when this is called.
     */
    public void setFoucus(String foucus,int time_type){
        this.foucus=foucus;
        this.time_type=time_type;
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage messageEvent) {
        if (messageEvent == null) return;
        // Only this event type reloads the list, and it goes through the same page-1 refresh path.
        if (messageEvent.getType() == 521) {
            mRefreshLayout.autoRefresh();
        }

    }


    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        Bundle bundle = getArguments();
        // The "foucus" argument must be present, because the load choice below calls equals on it.
        foucus = bundle.getString("foucus");
        isShow = bundle.getBoolean("is_show");
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the grid from shifting items on its own to close gaps. The
        // scroll listener below instead recomputes span assignments whenever the scroll state
        // changes.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //自适应布局 解决不齐的情况
        gridLayoutManager.setAutoMeasureEnabled(true);
        rlvHomeList.setLayoutManager(gridLayoutManager);
        listFragmentAdapter = new HomeListFragmentAdapter(mContext);
        rlvHomeList.setAdapter(listFragmentAdapter);
        rlvHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                gridLayoutManager.invalidateSpanAssignments();//防止item跳动

            }
        });
        listFragmentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeDiaryBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, HomeDiaryBean.DataBean model) {
                // Only a click on the item's root view opens the detail screen, which receives the
                // item's id under "topick_id".
                if (view.getId()==R.id.ll_rooot_view){
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("topick_id", model.getId());
                    MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, mBundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, HomeDiaryBean.DataBean model) {

            }
        });
        initRefreshLayout();
        // The first load passes isRefresh false, so setDialogDismiss leaves the refresh and
        // load-more indicators alone, since neither gesture started this request.
        if (foucus.equals("foucus")){
            //初始关注列表
            getFoucusList(isShow, false);
        }else {
            getDiaryList(isShow, false);

        }

    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Page 1 makes onSuccess replace the list instead of appending to it, and makes
            // setDialogDismiss end the refresh.
            mPage = 1;
            if (foucus.equals("foucus")){
                //关注下拉刷新
                getFoucusList(isShow, true);
            }else{
                getDiaryList(isShow,true);
            }

        });
        // mPage already points to the next page after each successful load
        mRefreshLayout.setOnLoadMoreListener(refreshLayout ->{
            if (foucus.equals("foucus")){
                getFoucusList(isShow, true);
            }else{
                getDiaryList(isShow,true);
            }
        });
    }
    private void setDialogShow(boolean isDialogShow) {
        if (isDialogShow) StyledDialogUtils.getInstance().loading(mContext);
    }
    /**
     * 隐藏对话框
     */
    private void setDialogDismiss(boolean isDialogShow, boolean isRefresh, boolean isNoData) {
        try {
            if (isDialogShow) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
            if (isRefresh) {
                if (mPage == 1) {
                    mRefreshLayout.finishRefresh();
                }
                mRefreshLayout.finishLoadMore();
            }
            if (isNoData) {
                if (mPage == 1) {
                    if (mLlytNoData==null){
                        // If the empty view is not bound, the method returns early, which skips
                        // the remaining steps.
                        return;
                    }
                    mLlytNoData.setVisibility(View.VISIBLE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  set data change
     */
    private void setDataChange() {
        // Whether the empty view shows depends on the adapter's whole list, not just the last
        // page. An empty page appended to existing items therefore keeps the empty view hidden.
        if (listFragmentAdapter.getList().size() > 0) {
            mLlytNoData.setVisibility(View.GONE);
        } else {
            mLlytNoData.setVisibility(View.VISIBLE);
        }
    }
    private void getDiaryList(boolean isDialogShow, boolean isRefresh) {
        if (isDialogShow){
            StyledDialogUtils.getInstance().loading(mContext);
        }
        // The diary request always sends the focus value as type_id, together with empty search,
        // org_id and teacher_id values and the current page.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIALORY_LIST)
                .addParam("type_id", foucus)
                .addParam("search", "");
        if (time_type==0){
            builder.addParam("time_type",time_type);
        }
        builder.addParam("org_id", "")
                .addParam("teacher_id", "")
                .addParam("page", mPage)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        HomeDiaryBean bean = JSONUtils.jsonString2Bean(data, HomeDiaryBean.class);
                        setDialogDismiss(isDialogShow,isRefresh,false);
                        // A page with fewer than 10 items is taken as the last one, so load-more
                        // is closed. For example, a response with 7 items stops further paging,
                        // while one with 10 leaves load-more open.
                        if (bean != null && bean.getData()!=null&&bean.getData().size()<10){
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (bean != null && bean.getData() != null && bean.getData().size()>=0) {
                            // On page 1 the list scrolls to the top before its contents are
                            // replaced, so the new first items are in view.
                            if (mPage==1){
                                rlvHomeList.scrollToPosition(0);
                                listFragmentAdapter.refreshList(bean.getData());
                            }else{
                                listFragmentAdapter.appendToList(bean.getData());
                            }
                            // The page number advances only here, after data has been applied. A
                            // failed request leaves mPage unchanged, so the next load-more asks
                            // for the same page again.
                            mPage++;
                        }
                        setDataChange();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // On a failure, isNoData is true, but the empty view appears only if the
                        // failed request was for page 1.
                        setDialogDismiss(isDialogShow,isRefresh,true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        setDialogDismiss(isDialogShow,isRefresh,true);
                    }
                });
    }

    /**
     * This follows the same flow as getDiaryList, with three differences: it sends the page as a
     * string, sends no type_id or time_type, and does not scroll to the top before replacing page
     * 1.
     */
    private void getFoucusList(boolean isDialogShow, boolean isRefresh) {
        if (isDialogShow) StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_FOUCUS_LIST)
                .addParam("page", mPage + "")
                .addParam("search", "")
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                            Log.e("测试的数据：",data);
                        HomeDiaryBean bean = JSONUtils.jsonString2Bean(data, HomeDiaryBean.class);
                        setDialogDismiss(isDialogShow,isRefresh,false);
                        if (bean != null && bean.getData()!=null&&bean.getData().size()<10){
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (bean != null && bean.getData() != null && bean.getData().size()>=0) {
                            if (mPage==1){
                                listFragmentAdapter.refreshList(bean.getData());
                            }else{
                                listFragmentAdapter.appendToList(bean.getData());
                            }
                            mPage++;
                        }
                        setDataChange();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        setDialogDismiss(isDialogShow,isRefresh,true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        setDialogDismiss(isDialogShow,isRefresh,true);

                    }
                });
    }

    /**
     * Unlike refrasehDataToTop, this only scrolls and starts no reload. It is safe to call before
     * the list is bound.
     */
    public void scrollToTop(){
        if (rlvHomeList!=null){
            rlvHomeList.scrollToPosition(0);
        }
    }
}
