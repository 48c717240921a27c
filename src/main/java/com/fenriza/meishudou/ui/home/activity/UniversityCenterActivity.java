/*
 * Lets the user pick a category and browse a paged list of schools for it, opening a school's
 * details on tap. getTypes loads the categories, checks the first one and requests page 1 of its
 * schools. Tapping another category resets paging and requests again, and load-more requests the
 * next page for the current category. yuanId holds the current category id and mPage the next page
 * to request; both are read when each school response arrives to decide whether to discard,
 * replace or append the results.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.SchoolType;
import com.fenriza.meishudou.bean.response.SchoolBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.UniVersityCenterCityAdapter;
import com.fenriza.meishudou.ui.home.adapter.UniVersityCenterSchollyAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class UniversityCenterActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rlv_city)
    RecyclerView rlvCity;
    @BindView(R.id.rlv_shcoll)
    RecyclerView rlvShcoll;
    @BindView(R.id.llyt_no_data)
    LinearLayout mLlytNoData;
    @BindView(R.id.tv_empty)
    TextView mTvNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private UniVersityCenterCityAdapter centerCityAdapter;
    private UniVersityCenterSchollyAdapter centerSchollyAdapter;
    /**
     * Next page to request: reset to 1 on a category change, and incremented only after a non-null
     * page arrives.
     */
    private int mPage = 1;
    /**
     * Id of the selected category; empty until getTypes succeeds. Load-more requests and the
     * stale-response check both read it.
     */
    private String yuanId = "";

    @Override
    protected void initData() {
        rlvCity.setLayoutManager(new LinearLayoutManager(mContext));
        centerCityAdapter = new UniVersityCenterCityAdapter(mContext);
        rlvCity.setAdapter(centerCityAdapter);

        rlvShcoll.setLayoutManager(new LinearLayoutManager(mContext));
        centerSchollyAdapter = new UniVersityCenterSchollyAdapter(mContext);
        rlvShcoll.setAdapter(centerSchollyAdapter);

        initRefreshLayout();
        getTypes();
        centerCityAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SchoolType>() {
            @Override
            public void onItemClick(View view, int position, SchoolType schoolType) {
                // Tapping the category that is already selected does nothing, so the list is not
                // reloaded.
                if (centerCityAdapter.getList().get(position).getId().equals(yuanId)) {
                    return;
                }
                yuanId = centerCityAdapter.getList().get(position).getId();
                // Single selection: every item is unchecked first. If schoolType is the item at
                // position, it is unchecked here too, so the branch below then checks it.
                for (int i = 0; i < centerCityAdapter.getList().size(); i++) {
                    centerCityAdapter.getList().get(i).setChecked(false);
                }
                if (schoolType.isChecked()) {
                    schoolType.setChecked(false);
                } else {
                    schoolType.setChecked(true);
                }
                centerCityAdapter.notifyDataSetChanged();
                mPage = 1;
                // A previous category may have reached its last page, so load-more is re-enabled
                // before this one's page 1 loads.
                mRefreshLayout.setNoMoreData(false);
                getSchools(schoolType.getId(), true, false);
            }

            @Override
            public void onItemLongClick(View view, int position, SchoolType schoolType) {

            }
        });

        centerSchollyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SchoolBean>() {
            @Override
            public void onItemClick(View view, int position, SchoolBean schoolBean) {
                // Passes the tapped school's id as the extra "id" to the details screen.
                startActivity(new Intent(mContext, InstitutionDetailsActivity.class).putExtra("id", centerSchollyAdapter.getItem(position).getId()));
            }

            @Override
            public void onItemLongClick(View view, int position, SchoolBean schoolBean) {

            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is disabled, so only load-more triggers requests. These run with no
        // loading dialog and with isRefresh true, so the load-more animation is ended when the
        // response arrives.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPage = 1);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getSchools(yuanId, false, true));
    }

    private void setDialogShow(boolean isDialogShow) {
        if (isDialogShow) {
            StyledDialogUtils.getInstance().loading(mContext);
        }
    }

    /**
     * show closes the loading dialog. isRefresh ends the refresh animation on page 1 and any
     * running load-more animation. isEmpty shows the empty view only on page 1.
     */
    private void setDialogDismiss(boolean show, boolean isRefresh, boolean isEmpty) {
        // Errors from closing the dialog or finishing animations are printed instead of
        // propagating into the network callback.
        try {
            if (show) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
            if (isRefresh) {
                if (mPage == 1) {
                    mRefreshLayout.finishRefresh();
                }
                mRefreshLayout.finishLoadMore();
            }
            if (isEmpty) {
                if (mPage == 1) {
                    if (mLlytNoData == null) {
                        return;
                    }
                    mLlytNoData.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDataChange() {
        // The empty view follows the adapter's total item count, not just the latest page, so an
        // empty page 3 leaves earlier schools visible.
        if (centerSchollyAdapter.getList().size() > 0) {
            mLlytNoData.setVisibility(View.GONE);
        } else {
            mLlytNoData.setVisibility(View.VISIBLE);
        }
    }

    private void getTypes() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UNIVERSITY_CLASSIFICATION)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<SchoolType> schoolTypes = JSONUtils.jsonString2Beans(result, SchoolType.class);
                        // With a null or empty category list, nothing is selected and no schools
                        // are requested.
                        if (schoolTypes != null && schoolTypes.size() > 0) {
                            schoolTypes.get(0).setChecked(true);
                            centerCityAdapter.refreshList(schoolTypes);
                            yuanId = schoolTypes.get(0).getId();
                            // yuanId is set before this request so that its response passes the
                            // stale check in getSchools.
                            getSchools(schoolTypes.get(0).getId(), true, false);
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * The yuanId parameter is the category this request was made for; it shadows the field, which
     * holds the current selection.
     */
    private void getSchools(String yuanId, boolean isDialogShow, boolean isRefresh) {
        if (isDialogShow) {
            StyledDialogUtils.getInstance().loading(mContext);
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UNIVERSITY_SCHOOL_LIST)
                .addParam("area", yuanId)
                .addParam("page", "" + mPage)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Stale response: for example, page 2 of category A was pending when B was
                        // tapped, so A's result is dropped. Only the dialog and the load-more
                        // animation are closed, and this response leaves mPage alone.
                        if (!yuanId.equals(UniversityCenterActivity.this.yuanId)) {
                            setDialogDismiss(isDialogShow, false, false);
                            if (isRefresh) {
                                // setDialogDismiss was told isRefresh is false above, so the
                                // load-more animation is ended here instead.
                                mRefreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        List<SchoolBean> schoolBeanList = JSONUtils.parserArray(result, "data", SchoolBean.class);
                        setDialogDismiss(isDialogShow, isRefresh, false);
                        // Fewer than 10 items is taken as the last page; e.g. 7 items on page 3
                        // stops load-more until a category change re-enables it.
                        if (schoolBeanList != null && schoolBeanList.size() < 10) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Any non-null list, even an empty one, is applied: page 1 replaces the
                        // adapter contents, later pages append, and mPage advances. So 10 items on
                        // page 1 make the next load-more ask for page 2.
                        if (schoolBeanList != null && schoolBeanList.size() >= 0) {
                            if (mPage == 1) {
                                centerSchollyAdapter.refreshList(schoolBeanList);
                            } else {
                                centerSchollyAdapter.appendToList(schoolBeanList);
                            }
                            mPage++;
                        }
                        // Runs even when parsing returned null, so an empty adapter then shows the
                        // empty view.
                        setDataChange();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        ToastUtils.show(mContext, msg);
                        // isEmpty true shows the empty view only if the failed request was for
                        // page 1; mPage is not advanced, so the next load-more retries the same
                        // page.
                        setDialogDismiss(isDialogShow, isRefresh, true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same as onError, but with no message to show.
                        setDialogDismiss(isDialogShow, isRefresh, true);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_center;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        // Close finishes the screen; search opens HomeDiaryHotSearchActivity through
        // MyApplication.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_search:
                MyApplication.openActivity(mContext, HomeDiaryHotSearchActivity.class);
                break;
        }
    }
}
