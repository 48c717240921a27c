/*
 * Lists blacklisted users in pages and lets each row's delete button remove that user. initData
 * binds the adapter, then hooks pull to refresh, which goes back to page 1, and load more, which
 * goes to the next page, then fetches page 1. remoteBackList posts the shared page counter. Page 1
 * replaces the rows, and later pages are appended until one comes back empty. removeBlackFreids
 * posts a user id to the removal endpoint; on success it reloads from page 1 and also removes the
 * user from the chat client's blacklist.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.chat.EMClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.BackListAdapter;
import com.fenriza.meishudou.ui.mine.bean.BackeListBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 黑名单列表页面
 */
public class BackListActivity extends BaseActivity {
   @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlyt_mine_back)
    RecyclerView rlytMineBack;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.img_back_breack)
    ImageView imgBackBreack;
    @BindView(R.id.textView99)
    TextView textView99;
    /**
     * A 1-based page counter shared by refresh, load more, the request and the error rollback;
     * each request reads it when the request is built.
     */
    private int page = 1;
    /**
     * Holds the same rows as the adapter in the same order, so a clicked row's position can index
     * it to find the user id.
     */
    private List<BackeListBean.DataBean> mBackeListBeanDatas = new ArrayList<>();
    private BackListAdapter mBackListAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_list;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.wite;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {

        mBackListAdapter = new BackListAdapter();
        // The adapter starts on this list, so before the first reply both refer to the same empty
        // list.
        mBackListAdapter.setNewInstance(mBackeListBeanDatas);
        rlytMineBack.setLayoutManager(new LinearLayoutManager(mContext));
        rlytMineBack.setAdapter(mBackListAdapter);
        mBackListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the row's delete button reacts; other child clicks are ignored.
                if(view.getId()==R.id.btn_delete){
                    removeBlackFreids(mBackeListBeanDatas.get(position).getUser_id());
                }
            }
        });

        //添加刷新和加载功能
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                // Resetting the page to 1 makes the reply replace the rows instead of appending to
                // them.
                remoteBackList();
                // Closes the refresh indicator right after sending, without waiting for the reply;
                // onSuccess also closes it for page 1.
                srlRefreshe.finishRefresh();
            }
        });
        //加载
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back on error, so the next load
                // more asks for the failed page again.
                page++;
                remoteBackList();
                srlRefreshe.finishLoadMore();
            }
        });
        remoteBackList();
    }

    @OnClick(R.id.img_back_breack)
    public void onViewClicked() {
        finish();
    }

    private void remoteBackList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REMOTE_BACKE_LISTE)
                .addParam("page", page)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e("测试数据", data);
                BackeListBean backeListBean = JSONUtils.jsonString2Bean(data, BackeListBean.class);
                // A reply that does not parse is dropped without touching the rows, the page
                // counter or the load more state.
                if (null == backeListBean) return;

                // Example: refresh sets page to 1, so the reply replaces the adapter data. A later
                // load more on page 3 that returns zero rows marks no more data and leaves page at
                // 3.
                if (page == 1) {
                    // Cleared here and refilled by the addAll below, so after page 1 it holds
                    // exactly that page's rows.
                    mBackeListBeanDatas.clear();
                    mBackListAdapter.setNewInstance(backeListBean.getData());
                    srlRefreshe.finishRefresh();
                    mBackListAdapter.notifyDataSetChanged();
                } else {
                    if (backeListBean.getData().size() == 0) {
                        srlRefreshe.finishLoadMoreWithNoMoreData();
                    } else {
                        mBackListAdapter.addData(backeListBean.getData());
                        srlRefreshe.finishLoadMore();
                    }
                    mBackListAdapter.notifyDataSetChanged();
                }
                // Runs for every page, keeping this list in step with the adapter's rows.
                mBackeListBeanDatas.addAll(backeListBean.getData());
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls back the load more increment; page 1 is never lowered, so a failed refresh
                // stays on page 1.
                if (page > 1) page--;
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (page > 1) page--;
                Log.e("TAG", "~连接服务器失败~");
            }
        });
    }
    /**
     * Example: user_id 42 is removed on the server, and then the chat account "meishudou42" is
     * taken off the chat client's blacklist.
     */
    private  void removeBlackFreids(int user_id){
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_FRIENDS)
                .addParam("user_id",user_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                page = 1;
                // Reloads from page 1 so the removed user disappears and row positions line up
                // with the server's list again.
                remoteBackList();
                // Any exception from the chat client is ignored, so the toast and reload above are
                // not affected.
                try {
                    EMClient.getInstance().contactManager().removeUserFromBlackList("meishudou" + user_id);
                } catch (Exception e) {
                }
            }

            // Server errors and network failures are only logged here; the row stays and no toast
            // is shown.
            @Override
            public void onError(int code, String msg) {
                LogUtils.e("dev_*********","markPerson code = " + code +" msg = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("dev_*********","markPerson 连接服务器失败");
            }
        });

    }
}
