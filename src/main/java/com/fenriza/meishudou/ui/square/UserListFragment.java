/*
 * Shows a paged list of users matching a search string, with pull-to-refresh, load-more and a
 * follow toggle on each row. page is shared state: refresh resets it to 1, load-more raises it
 * before setUser posts it with search to the user list endpoint, and finishFailedLoad lowers it
 * again when a later page fails. A page-1 response replaces the adapter data and shows or hides
 * the empty view, while later pages append or end paging. aoutoRafrashe lets a host swap the
 * search text and rerun the whole flow through the refresh listener.
 */
package com.fenriza.meishudou.ui.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.UserListBeanAdapter;
import com.fenriza.meishudou.ui.home.bean.UserListBean;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import java.io.IOException;

import okhttp3.Call;

/**
 * 用户
 */
public class UserListFragment extends LazyBaseFragments {
    @BindView(R.id.rec_square)
    RecyclerView recSquare;

    /**
     * Search text sent with every request; first read from the fragment arguments, later replaced
     * by aoutoRafrashe.
     */
    private String search;
    /**
     * One-based number of the page most recently requested.
     */
    private int page = 1;
    private UserListBeanAdapter recommentChatAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_user_list, null);
    }

    @Override
    public void initView() {
        // The fragment must have arguments set; a missing "search" key leaves search null.
        search = getArguments().getString("search");
    }

    @Override
    public void initData() {
        recommentChatAdapter = new UserListBeanAdapter();
        recSquare.setLayoutManager(new LinearLayoutManager(mContext));
        recSquare.setAdapter(recommentChatAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                setUser();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the next page is fetched; finishFailedLoad undoes
                // it on failure.
                page++;
                setUser();
            }
        });
        // The first load requests page 1 directly, without the refresh animation.
        setUser();
    }

    @Override
    public void aoutoRafrashe(String search) {
        this.search = search;
        // autoRefresh fires the refresh listener above, which resets page and calls setUser with
        // the new text.
        refreshLayout.autoRefresh();
    }

    /**
     * 用户 列表
     */
    private void setUser() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_LIST)
                .addParam("page", page)
                .addParam("search", search)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                UserListBean userListBean = JSONUtils.jsonString2Bean(result, UserListBean.class);
                if (userListBean != null) {
                    if (page == 1) {
                        // Page one decides the empty view: no rows shows llytNoData, any rows hide
                        // it.
                        if (userListBean.getData().size() > 0) {
                            llytNoData.setVisibility(View.GONE);
                        } else
                            llytNoData.setVisibility(View.VISIBLE);
                        recommentChatAdapter.setNewInstance(userListBean.getData());
                        refreshLayout.finishRefresh();
                    } else {
                        // An empty later page ends paging and page keeps its raised value, e.g. an
                        // empty page 3 leaves page at 3.
                        if (userListBean.getData().size() < 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            recommentChatAdapter.addData(userListBean.getData());
                            refreshLayout.finishLoadMore();
                        }
                    }
                    // Set again on each successful response; it reads the tapped row from the
                    // adapter's current data.
                    recommentChatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            UserListBean.DataBean dataBean = (UserListBean.DataBean) adapter.getData().get(position);
                            switch (view.getId()) {
                                case R.id.tv_foufouse:
                                    // Passes the row object and its position so the follow
                                    // callback can flip that row's state in place.
                                    setFollow(dataBean.getId(), dataBean, position);

                                    break;
                                case R.id.rl_chat_layout:
                                    // Tapping the row body opens the user's profile, passing the
                                    // id under "user_id".
                                    Bundle mBundle = new Bundle();
                                    mBundle.putInt("user_id", dataBean.getId());
                                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, mBundle);
                                    break;
                            }
                        }
                    });

                } else {
                    // A response that cannot be parsed is handled like a failed request.
                    finishFailedLoad();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("dev_*********", "markPerson code = " + code + " msg = " + msg);
                finishFailedLoad();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("dev_*********", "markPerson 连接服务器失败");
                finishFailedLoad();
            }
        });
    }

    /**
     * Ends the running refresh or load-more after a page request that produced no list. A
     * load-more steps the page back so the same page is requested again next time.
     */
    private void finishFailedLoad() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 关注
     */
    private void setFollow(int user_id, UserListBean.DataBean dataBean, int pot) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", user_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Once the server accepts, the flag is flipped locally: 1 becomes 0 and any other
                // value becomes 1.
                if (dataBean.getIs_follow() == 1) {
                    dataBean.setIs_follow(0);
                } else
                    dataBean.setIs_follow(1);
                // Redraws only the row at pot, the position captured when it was tapped.
                recommentChatAdapter.notifyItemChanged(pot);
            }

            @Override
            public void onError(int code, String msg) {
                // On error or connection failure the follow state is left unchanged and only a log
                // line is written.
                LogUtils.e("dev_*********", "markPerson code = " + code + " msg = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("dev_*********", "markPerson 连接服务器失败");
            }
        });
    }

}
