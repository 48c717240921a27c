/*
 * Shows one studio's reviews: a row of filter labels with counts, a paged comment list with
 * pull-to-refresh and load-more, and the rating text. onInitView reads "org_id", builds the list,
 * then requests the label counts and the first page. The shared page and type fields decide what
 * each list request sends. Refresh, load-more, label taps and deletes each set page before calling
 * onInitData, whose reply either replaces or extends the adapter's list. Rows open a comment's
 * detail, toggle its like, or, on a long press of the user's own comment, delete it after a
 * prompt.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.home.activity.SchoolCommentDetailActivity;
import com.fenriza.meishudou.ui.home.adapter.StudioEevaluateFragmentAdapter;
import com.fenriza.meishudou.ui.home.bean.StudioEvaluateFragmentTabBean;
import com.fenriza.meishudou.ui.home.bean.StudioHomePageCommentBean;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 工作室：评价
 */

public class StudioEvaluateFragment extends LazyBaseFragments {
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.rlv_pingjia_list)
    RecyclerView rlvPingjiaList;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.tv_haopinlv)
    TextView tvHaopinlv;

    /**
     * Page number sent as "page": it starts at 1, is set back to 1 by refresh, label taps and
     * deletes, and rises by one for each load-more.
     */
    private int page = 1;
    /**
     * Sent as "limit" with every list request and never changed in this class.
     */
    private int page_size = 20;
    private StudioEevaluateFragmentAdapter eevaluateFragmentAdapter;
    /**
     * Read once in onInitView and reused by the label, list and reload requests.
     */
    private String org_id;
    private String haoping;
    /**
     * Filter sent as "type" with each list request; it starts as "1" and is replaced when a label
     * is tapped.
     */
    private String type = "1";
    /**
     * Chosen per tap in setCoomentLike from the row's current like state.
     */
    private int commnet_type;

    /**
     * The returned fragment's argument bundle starts empty, while initView and onInitView read
     * "haoping" and "org_id" from it, so those keys have to be put into getArguments() before the
     * view is set up.
     */
    public static StudioEvaluateFragment newInstance(String typeId, String lable) {
        StudioEvaluateFragment fragment = new StudioEvaluateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent and kept in mRootView, which this method also returns.
        mRootView = inflater.inflate(R.layout.fragment_studio_evaluate, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The rating text comes from this fragment's "haoping" argument, else from the host
        // activity's intent extra of that name.
        haoping = getArguments().getString("haoping", mContext.getIntent().getStringExtra("haoping"));

    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        rlvPingjiaList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must be attached before onInitData runs, because the reply writes straight
        // into it.
        eevaluateFragmentAdapter = new StudioEevaluateFragmentAdapter(mContext);
        rlvPingjiaList.setAdapter(eevaluateFragmentAdapter);
        // A missing "org_id" key gives null, which is then sent as the org_id parameter.
        org_id = getArguments().getString("org_id");
        initLabels(org_id);
        onInitData(org_id);
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads from the first page with the current type filter.
                page = 1;
                onInitData(org_id);
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the reply sees page > 1 and takes the
                // append branch.
                page++;
                onInitData(org_id);
            }
        });
        // haoping was set earlier in initView; with string concatenation a null value would show
        // as "null".
        tvHaopinlv.setText("好评率" + haoping);
    }

    private void onInitData(String org_id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INSTITUTIONAL_REVIEW_LIST)
                .addParam("page", page)
                .addParam("limit", page_size)
                .addParam("org_id", org_id)
                .addParam("type", type)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                Log.e("打印数据:", data);
                // A reply that cannot be parsed gives null, and then nothing in the list changes.
                StudioHomePageCommentBean pageCommentBean = JSONUtils.jsonString2Bean(data, StudioHomePageCommentBean.class);
                if (pageCommentBean != null) {
                    // Page 1 replaces the whole list. A later page appends when it has rows; an
                    // empty later page, such as page 3 returning 0 rows, marks the list as having
                    // no more data.
                    if (page == 1) {
                        srfLayout.finishRefresh();
                        eevaluateFragmentAdapter.refreshList(pageCommentBean.getData());
                    } else if (pageCommentBean.getData().size() > 0) {
                        eevaluateFragmentAdapter.appendToList(pageCommentBean.getData());
                        srfLayout.finishLoadMore();
                    } else {
                        srfLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The listener is registered again after each successful reply, replacing the
                    // previous one on the adapter.
                    eevaluateFragmentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomePageCommentBean.DataBean>() {
                        @Override
                        public void onItemClick(View view, int position, StudioHomePageCommentBean.DataBean data) {
                            switch (view.getId()) {
                                // Tapping the row's root view opens the detail screen, with the
                                // comment id passed as the string extra "id".
                                case R.id.ll_rooot_view:
                                    startActivity(new Intent(mContext, SchoolCommentDetailActivity.class)
                                            .putExtra("id", data.getId() + ""));
                                    break;
                                case R.id.iv_like:
                                    setCoomentLike(data, position);
                                    break;
                            }


                        }

                        @Override
                        public void onItemLongClick(View view, int position, StudioHomePageCommentBean.DataBean model) {
                            // The stored user id is compared, as a string, with the comment
                            // author's id, so only the user's own comments offer deletion.
                            if (MyApplication.mPreferenceProvider.getUId().equals(model.getUser().getId() + "")) {
                                new PromptPop(mContext, new PromptPop.OnWornCallback() {
                                    @Override
                                    public void next() {
                                        deleteComment(model.getId());
                                    }
                                }).setType(6).showAtLocation(llParent, Gravity.CENTER, 0, 0);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Both indicators are finished because the failed request may have come from
                // either a refresh or a load-more.
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
            }
        });
    }

    //删除评论
    private void deleteComment(int id) {
        // Deletes a comment by id, with "org" sent as its type.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", id)
                .addParam("type", "org")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                toast(message);
                // Reloads from page 1 using the current type filter.
                page = 1;
                onInitData(org_id);
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
            }
        });
    }

    //设置点赞
    private void setCoomentLike(StudioHomePageCommentBean.DataBean data, int position) {
        // A liked row (is_like 1) sends type 2, and any other value sends type 1; a row with
        // is_like 0 therefore sends 1.
        if (data.getIs_like() == 1) {
            commnet_type = 2;
        } else {
            commnet_type = 1;
        }
        final int likeType = commnet_type;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIKE_SETE_SCHOOL)
                .addParam("comment", 1)
                .addParam("type", commnet_type)
                .addParam("comment_id", data.getId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The callback uses a local copy, so it sends the type chosen for this tap, together
                // with the row's position.
                eevaluateFragmentAdapter.setItemChange(likeType, position);
            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void initData() {
    }

    private void initLabels(String org_id) {
        // Fetches the label list for this studio, each label with a value, an id and a count.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMMNET_TAB_NUM)
                .addParam("org_id", org_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                Log.e("测试的数据", data);
                StudioEvaluateFragmentTabBean studioEvaluateFragmentTabBean = JSONUtils.jsonString2Bean(data, StudioEvaluateFragmentTabBean.class);
                if (studioEvaluateFragmentTabBean != null) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < studioEvaluateFragmentTabBean.getLabel().size(); i++) {
                        list.add(studioEvaluateFragmentTabBean.getLabel().get(i).getValue() + "　" + studioEvaluateFragmentTabBean.getLabel().get(i).getNum());
                    }
                    labels.setLabels(list);
                    labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            // The first three labels filter by their id and later labels by their
                            // value, so tapping position 4 sends that label's value as "type".
                            if (position < 3) {
                                type = studioEvaluateFragmentTabBean.getLabel().get(position).getId() + "";
                            } else {
                                type = studioEvaluateFragmentTabBean.getLabel().get(position).getValue() + "";
                            }
                            // A new filter always starts again at the first page.
                            page = 1;
                            onInitData(org_id);
                        }
                    });
                }


            }

            @Override
            public void onError(int errorCode, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("~连接服务器失败~");
            }
        });
    }
}
