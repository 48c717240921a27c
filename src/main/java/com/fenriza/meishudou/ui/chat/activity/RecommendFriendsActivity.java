/*
 * Lists users from the user-list endpoint in pages, with pull-to-refresh, load-more and a search
 * filter, and lets a row open the user's home page or toggle following them. The search key stores
 * the filter and starts a refresh. Refresh resets the page to 1 and load-more moves to the next
 * page, and both go through setUser. The page counter and filter are shared by these listeners and
 * the request callbacks, and a failed page request steps the counter back through
 * finishFailedLoad. Following posts the user id to the mark endpoint and flips the row's follow
 * flag only when the request succeeds.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.chat.bean.NewsChatBean;
import com.fenriza.meishudou.ui.chat.bean.RecommendFriendsBean;
import com.fenriza.meishudou.ui.home.adapter.UserListBeanAdapter;
import com.fenriza.meishudou.ui.home.bean.UserListBean;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RecommendFriendsActivity extends BaseActivity {
    @BindView(R.id.img_back_content)
    ImageView                       imgBackContent;
    @BindView(R.id.et_search_content)
    EditText                        etSearchContent;
    @BindView(R.id.img_search)
    ImageView                       imgSearch;
    @BindView(R.id.rel_search_content)
    RelativeLayout                  relSearchContent;
    @BindView(R.id.tv_cancel)
    TextView                        tvCancel;
    @BindView(R.id.ll_search_content)
    LinearLayout                    llSearchContent;
    @BindView(R.id.rlv_recommet)
    RecyclerView                    rlvRecommet;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout              refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout                    llytNoData;
    /**
     * Adapter for the user list. Its contents are replaced on page 1 and appended to on later
     * pages.
     */
    private UserListBeanAdapter recommentChatAdapter;
    private List<NewsChatBean> newsChatBeans = new ArrayList<>();
    /**
     * Current page number, which is 1 after any refresh. Load-more increments it before the
     * request, and a failed load-more decrements it again.
     */
    private int                     page;
    /**
     * Filter sent with every page request. It changes only on the search key, which then refreshes
     * from page 1.
     */
    private String                  search   = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_friends;
    }

    @Override
    protected void initData() {
        rlvRecommet.setLayoutManager(new LinearLayoutManager(mContext));
        recommentChatAdapter = new UserListBeanAdapter();
        rlvRecommet.setAdapter(recommentChatAdapter);
        onInitTitle();
        // Back arrow in the search bar closes the screen.
        imgBackContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike the fans screen, an empty box is accepted and clears the filter.
                // Returning false lets the editor's default handling still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(RecommendFriendsActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search = etSearchContent.getText().toString();
                    refreshLayout.autoRefresh();
                }
                return false;
            }
        });
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(RecommendFriendsActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search = etSearchContent.getText().toString();
                    refreshLayout.autoRefresh();
                }
                return false;
            }
        });
        // autoRefresh from the search key also ends up here, so a new filter always starts over at
        // page 1 rather than appending to old results.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page-1 branch of the response replaces the list instead of appending to it.
                page = 1;
                setUser();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, for example from 2 to 3. If page 3
                // fails, finishFailedLoad puts it back to 2, so the next load-more asks for 3
                // again.
                page++;
                setUser();
            }
        });
    }

    /**
     * Fetches one page for the current page and filter. On page 1 it replaces the list and shows
     * the empty view when there are no rows. On later pages it appends, or, if the page is empty,
     * ends load-more with no more data and leaves page at that number. A null bean, an error or a
     * failed connection all go to finishFailedLoad.
     */
    private void setUser() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_LIST)

                .addParam("page", page)
                .addParam("search", search)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String body, String respose) {
                UserListBean beans = JSONUtils.jsonString2Bean(body, UserListBean.class);
                if (beans != null) {
                    if (page == 1) {
                        // The empty view is toggled only on page 1, the one response that holds
                        // the whole visible list.
                        if (beans.getData().size() > 0) {
                            llytNoData.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.VISIBLE);
                        }
                        recommentChatAdapter.setNewInstance(beans.getData());
                        refreshLayout.finishRefresh();
                    } else {
                        if (beans.getData().size() < 1) {
                            // An empty later page tells the refresh layout there is nothing more
                            // to load, so it stops offering load-more.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            recommentChatAdapter.addData(beans.getData());
                            refreshLayout.finishLoadMore();
                        }
                    }
                    // The click handler is set again after each page and replaces the previous
                    // one. Rows are read back by position from the adapter's current data.
                    recommentChatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            UserListBean.DataBean dataBean = (UserListBean.DataBean) adapter.getData().get(position);
                            switch (view.getId()) {
                                case R.id.rl_chat_layout:
                                    //去个人
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("user_id", dataBean.getId());
                                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                                    break;
                                // The follow button sends a follow request for that user, and the
                                // row changes only after a successful response.
                                case R.id.tv_foufouse:
                                    //关注用户
                                    setFollow(dataBean.getId(), dataBean, position);
                                    break;
                            }
                        }
                    });
                } else {
                    finishFailedLoad();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                finishFailedLoad();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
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
     * Shows a loading dialog and posts a follow request for the given user. On success the text
     * view is labelled as followed and then hidden. On error the message is toasted. Each path
     * dismisses the dialog first.
     */
    private void setFoucus(TextView textView, RecommendFriendsBean beans) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON).addParam("user_id", beans.getId()).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String body, String respose) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        textView.setText("已关注");
                        textView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    private void onInitData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECOMMEND_FRIENDS)
                .addParam("type", 1)
                .addParam("search", search)
                .addParam("identity", 1)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String body, String respose) {
                        JSONUtils.jsonString2Beans(body, RecommendFriendsBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    /**
     * Sends the same request whatever the current flag is. On success it flips the row's
     * is_follow: 1 becomes 0 and any other value becomes 1. It then rebinds only the row at
     * position. An error or a failed connection only logs and leaves the flag unchanged.
     */
    private void setFollow(int user_id, UserListBean.DataBean dataBean, int position) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON).addParam("user_id", user_id).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String body, String respose) {
                        if (dataBean.getIs_follow() == 1) {
                            dataBean.setIs_follow(0);
                        } else {
                            dataBean.setIs_follow(1);
                        }
                        recommentChatAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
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

    private void onInitTitle() {
    }
}
