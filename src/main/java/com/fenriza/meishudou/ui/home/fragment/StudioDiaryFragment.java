/*
 * Shows one studio's diary posts in a two-column staggered grid with pull-to-refresh and
 * load-more, and lets the user like or unlike a post or open its detail screen. onInitView reads
 * org_id and fetches page 1, then attaches refresh and load-more listeners that reset or advance
 * page before fetching again. Each successful response replaces or appends the list and installs
 * the item click listener. A like tap goes through setLike, which flips the post's like state and
 * count locally once the server accepts it. Errors and failures go through onLoadFailed, which
 * closes both indicators and steps page back.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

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
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.adapter.StudioDiaryAdapter;
import com.fenriza.meishudou.ui.home.bean.StudioDiaryFragmentBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudioDiaryFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_home_recomment)
    RecyclerView rlvHomeRecomment;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    private StudioDiaryAdapter worksAdapter;
    /**
     * Current page; the success callback checks it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Sent as limit, the number of posts per page.
     */
    private int limit = 10;
    private List<String> strings = new ArrayList<>();

    public StudioDiaryFragment() {
    }

    /**
     * Returns a fragment with an empty arguments bundle; onInitView reads org_id from that bundle,
     * so a caller must add it before the view is created.
     */
    public static StudioDiaryFragment newInstance(String param1, String param2) {
        StudioDiaryFragment fragment = new StudioDiaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_studio_diary, null);
        return mRootView;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Both listeners capture org_id, so every reload targets the same studio.
        String org_id = getArguments().getString("org_id");
        // The request is only enqueued here; its callback uses worksAdapter, which is assigned
        // below.
        onInitData(org_id);

        rlvHomeRecomment.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        worksAdapter = new StudioDiaryAdapter(mContext);
        rlvHomeRecomment.setAdapter(worksAdapter);
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback replace the list.
                page = 1;
                onInitData(org_id);

            }
        });

        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page advances before the request; onLoadFailed steps it back if the load fails.
                page += 1;
                onInitData(org_id);
            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Closes the refresh indicator; every success and every failure calls it, whichever kind of
     * load was running.
     */
    private void setRefresh() {
        srfLayout.finishRefresh();
    }

    /**
     * The same method handles refresh and load-more failures, so it closes both indicators and
     * rolls back only a load-more page, e.g. page 3 failing leaves page at 2; page 1 is never
     * lowered.
     */
    private void onLoadFailed() {
        setRefresh();
        srfLayout.finishLoadMore();
        if (page > 1) {
            page -= 1;
        }
    }


    /**
     * Posts org_id, page and limit to the diary endpoint; page at response time picks the branch
     * taken on success.
     */
    private void onInitData(String org_id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ALL_THE_BEST_DIARY)
                .addParam("org_id", org_id)
                .addParam("page", page)
                .addParam("limit", limit)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("测试的数据:", result);
                        // The refresh indicator closes on every success, even when parsing yields
                        // null; load-more closes only in the later-page branch below.
                        setRefresh();
                        StudioDiaryFragmentBean bean = JSONUtils.jsonString2Bean(result, StudioDiaryFragmentBean.class);
                        if (bean != null) {
                            if (page == 1) {
                                worksAdapter.refreshList(bean.getData());
                            } else {
                                srfLayout.finishLoadMore();
                                worksAdapter.appendToList(bean.getData());
                            }

                            // The listener is installed again on each non-null response; it holds
                            // no per-response state, so each new one behaves the same.
                            worksAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioDiaryFragmentBean.DataBean>() {
                                @Override
                                public void onItemClick(View view, int position, StudioDiaryFragmentBean.DataBean model) {
                                    switch (view.getId()) {
                                        // The like button toggles through setLike with the tapped
                                        // item's model.
                                        case R.id.iv_home_like:
                                            setLike(model);
                                            break;
                                        case R.id.ll_rooot_view:
                                            Bundle bundle = new Bundle();
                                            // The detail screen gets the post id as an int under
                                            // topick_id.
                                            bundle.putInt("topick_id", model.getId());
                                            MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                                            break;
                                    }
                                }

                                @Override
                                public void onItemLongClick(View view, int position, StudioDiaryFragmentBean.DataBean model) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onLoadFailed();
                    }
                });
    }


    /**
     * Sends type 2 when the post is already liked and 1 otherwise, asking the server for the
     * opposite of the current state. On success the same model is flipped locally, e.g. is_like 1
     * with praise_num 8 becomes is_like 0 with 7, and the whole adapter is redrawn.
     */
    private void setLike(StudioDiaryFragmentBean.DataBean model) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", model.getIs_like() == 1 ? "2" : "1")
                .addParam("id", model.getId() + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        toast(msg);
                        // is_like is read again at response time, so the local flip matches the
                        // type sent only if the model was not changed in between.
                        if (model.getIs_like() == 1) {
                            model.setIs_like(0);
                            model.setPraise_num(model.getPraise_num() - 1);
                        } else {
                            model.setIs_like(1);
                            model.setPraise_num(model.getPraise_num() + 1);
                        }
                        worksAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A network failure leaves the like state and count unchanged and shows no
                    // message.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
