/*
 * Shows a paged, pull-to-refresh list of contacts fetched from the server: either the friend list
 * or a fans/focus list, chosen by the type argument. initData reads that argument, sets up the
 * adapter and loads page 1. Refresh, load-more and setSearch each adjust the shared page counter
 * or search text, then call onInitData, whose callback replaces the list on page 1 and appends on
 * later pages. Tapping a row's chat area opens a chat screen after storing the contact's display
 * name and avatar, and tapping the avatar opens that user's home page.
 */
package com.fenriza.meishudou.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.chat.adapter.FollowChatAdapter;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.bean.FcousInstitutionsBean;

import java.io.IOException;

import okhttp3.Call;

public class ChatfollowFragment extends LazyBaseFragments {

    @BindView(R.id.rlv_follow)
    RecyclerView rlvFollow;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.list)
    LinearLayout list;
    private FollowChatAdapter followChatAdapter;

    private static final String ARG_TYPE = "column-count";
    // 0 loads the friend list, any other value is passed as the fans/focus type
    private int type = 0;
    private int page = 1;

    private int mColumnCount = 1;
    private String search = "";
    boolean isFirst = true;

    public ChatfollowFragment() {
    }

    /**
     * The type is stored under ARG_TYPE in the arguments bundle and is read back only in initData.
     */
    public static ChatfollowFragment newInstance(int type) {
        ChatfollowFragment fragment = new ChatfollowFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_chatfollow_list, null);
    }

    @Override
    public void initView() {
        // Pull-to-refresh restarts from page 1, so the result replaces the list instead of
        // appending to it.
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onInitData();
            }
        });

        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; finishOnError steps it back if
                // the request fails.
                page++;
                onInitData();
            }
        });

    }

    @Override
    public void initData() {
        // An absent key falls back to 0, which loads the friend list.
        type = getArguments().getInt(ARG_TYPE, 0);

        followChatAdapter = new FollowChatAdapter();
        followChatAdapter.setOnItemChildClickListener(onItemChildClickListener);

        rlvFollow.setLayoutManager(new LinearLayoutManager(mContext));

        rlvFollow.setAdapter(followChatAdapter);

        onInitData();
    }

    private void onInitData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // The type parameter is sent only to the fans/focus endpoint; both requests carry page and
        // search.
        if (type == 0) {
            builder.url(NetUrlUtils.MY_FREND);
        } else {
            builder.url(NetUrlUtils.MY_FANS_FOCUS).addParam("type", type);
        }
        builder.addParam("page", page);
        builder.addParam("search", search).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                FcousInstitutionsBean bean = JSONUtils.jsonString2Bean(s, FcousInstitutionsBean.class);
                // An unparseable response still ends the active refresh or load-more so the
                // spinner stops, but it leaves the list unchanged.
                if (bean == null) {
                    if (page == 1) {
                        srlRefreshe.finishRefresh();
                    } else {
                        srlRefreshe.finishLoadMore();
                    }
                    return;
                }
                // Page 1 replaces the whole adapter data, which is how a refresh or a new search
                // discards the old rows.
                if (page == 1) {
                    followChatAdapter.setNewInstance(bean.getData());
                    srlRefreshe.finishRefresh();
                } else {
                    // An empty later page marks the list as exhausted, after which the refresh
                    // layout stops offering load-more.
                    if (bean.getData().size() <= 0) {
                        srlRefreshe.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    followChatAdapter.addData(bean.getData());
                    srlRefreshe.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                finishOnError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                finishOnError();

            }
        });
    }

    /**
     * Ends whichever spinner is active. For a failed load-more it also undoes the increment: if
     * loading page 3 fails, page returns to 2, so the next pull-up requests page 3 again instead
     * of skipping it.
     */
    private void finishOnError() {
        if (page == 1) {
            srlRefreshe.finishRefresh();
        } else {
            page--;
            srlRefreshe.finishLoadMore();
        }
    }

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
            // Items are cast to DataBean, so the adapter must hold only that type.
            FcousInstitutionsBean.DataBean dataBean = (FcousInstitutionsBean.DataBean) baseQuickAdapter.getData().get(i);
            switch (view.getId()) {
                case R.id.rl_chat_layout:
                    Intent intent = new Intent(mContext, HXChatActivity.class);
                    intent.putExtra("userId", dataBean.getIm_id());
                    // The stored display name prefers the remark, then the nickname, then the user
                    // name. It and the avatar are saved under the contact's IM id before the chat
                    // screen opens.
                    if (!StringUtils.isEmpty(dataBean.getRemark())) {
                        MyApplication.mPreferenceProvider.setOthersUserName(dataBean.getIm_id(), dataBean.getRemark());
                    } else if (!StringUtils.isEmpty(dataBean.getUser_nickname())) {
                        MyApplication.mPreferenceProvider.setOthersUserName(dataBean.getIm_id(), dataBean.getUser_nickname());
                    } else {
                        MyApplication.mPreferenceProvider.setOthersUserName(dataBean.getIm_id(), dataBean.getUser_name());
                    }
                    MyApplication.mPreferenceProvider.setOthersHeader(dataBean.getIm_id(), dataBean.getHead_img());
                    startActivity(intent);   // 启动对应的Activity

                    break;
                case R.id.riv_header:
                    Bundle bundle = new Bundle();
                    // The home page is keyed by the numeric user id, not by the IM id used for
                    // chat.
                    bundle.putInt("user_id", dataBean.getUser_id());
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    break;
            }
        }
    };


    /**
     * Resets to page 1 so the search result replaces the current list rather than being appended
     * to it.
     */
    public void setSearch(String search) {
        this.search = search;
        page = 1;
        onInitData();
    }
}
