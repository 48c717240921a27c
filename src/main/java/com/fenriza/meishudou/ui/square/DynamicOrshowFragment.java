/*
 * Shows a paged, pull-to-refresh list of square posts fetched from the activity-list endpoint for
 * a search term, and handles taps on each row. initData wires the adapter and the refresh and
 * load-more listeners, and all three paths end in getSearchResult. That method uses the shared
 * page field to decide what to do with the result: page 1 replaces the list and later pages append
 * to it. Row taps come back through onClickListener, which either opens other screens or shows a
 * popup whose actions mark a user, open chat or delete the post through deleteDaynamic.
 * aoutoRafrashe lets outside code swap the search term and reload from page 1.
 */
package com.fenriza.meishudou.ui.square;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.fenriza.meishudou.bean.RemindBean;
import com.fenriza.meishudou.bean.response.ActivityListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.pop.SquareMorePopop;
import com.fenriza.meishudou.ui.adapter.SquareAdapter;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 动态或者秀秀
 */
public class DynamicOrshowFragment extends LazyBaseFragments {
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_square)
    RecyclerView recSquare;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent to the server. Refresh resets it to 1, load-more raises it before the
     * request, and a failed load-more steps it back so the same page is asked for again.
     */
    private int page = 1;
    private SquareAdapter mAdapter;
    /**
     * Search term sent with every list request; set from the fragment arguments in initView and
     * replaced by aoutoRafrashe.
     */
    private String search;
    private SquareMorePopop mMorePopop;
    /**
     * clickID holds the user id and clickItemId the post id of the row whose more popup was opened
     * last; report sends clickItemId as dynamic_id.
     */
    private String clickID;
    private String clickItemId;
    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_dynamic_orshow, null);
    }

    @Override
    public void initView() {
        // Reads the search term from the fragment arguments; getSearchResult sends whatever value
        // this field holds when it runs.
        search=getArguments().getString("search");
    }

    @Override
    public void initData() {
        mAdapter = new SquareAdapter(mContext,2);
        // The click listener is registered before the adapter is attached, so taps on every row
        // reach onClickListener.
        mAdapter.setOnClickListener(onClickListener);
        recSquare.setLayoutManager(new LinearLayoutManager(mContext));
        recSquare.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down always restarts at page 1, so the response replaces the list instead
                // of being appended to it.
                page = 1;
                getSearchResult();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment comes first because getSearchResult reads page to choose between
                // append and replace; onError and onFailure undo it.
                page = page + 1;
                getSearchResult();
            }
        });
        // The first load uses page 1 from the field initializer.
        getSearchResult();
    }

    @Override
    public void aoutoRafrashe(String search) {
       // The new term is stored before autoRefresh, because autoRefresh fires the refresh listener
       // set in initData, which resets page to 1 and calls getSearchResult with this term.
       this.search=search;
        refreshLayout.autoRefresh();
    }

    private void getSearchResult() {
        // Shows a loading dialog that each of the three callbacks dismisses.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder build = BaseOkHttpClient.newBuilder();
        build.url(NetUrlUtils.GET_ACTIVITY_LIST);
        build.addParam("page", page)
                .addParam("search", search);
        build.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Both finish calls run whichever gesture started the request, so the active
                // indicator always stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_TAG********", "getSearchResult result = " + result + " msg = " + msg );
                ActivityListBean activityListBean = JSONUtils.jsonString2Bean(result,ActivityListBean.class);
                // An unparseable body shows the empty view but leaves the adapter's current rows
                // in place.
                if (activityListBean==null){
                    llytNoData.setVisibility(View.VISIBLE);
                    return;
                }
                // On page 1 the server list replaces the adapter contents. A null or empty list
                // shows the empty view and keeps the old rows.
                if (page == 1) {
                    if (activityListBean.getData()==null||activityListBean.getData().size() == 0) {
                        llytNoData.setVisibility(View.VISIBLE);
                    } else {
                        llytNoData.setVisibility(View.GONE);
                        mAdapter.setBeanList(activityListBean.getData());
                    }
                } else {
                    // Later pages append to the adapter's own list and pass it back. A null data
                    // list changes nothing: page 3 with no data keeps the rows from pages 1 and 2.
                    List<ActivityListBean.DataBean> beanList = mAdapter.getBeanList();
                    if (activityListBean.getData() != null) {
                        beanList.addAll(activityListBean.getData());
                    }
                    mAdapter.setBeanList(beanList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "getSearchResult code = " + code + " msg = " + msg);
                // Rolls back the load-more increment. A failed page 3 sets page to 2, so the next
                // load-more asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "getSearchResult 连接服务器失败");
                // Same rollback as onError, but a network failure shows no toast.
                if (page > 1) {
                    page = page - 1;
                }
            }
        });
    }


    /**
     * 删除动态
     */
    private void deleteDaynamic(int id, final int postion) {
        // Posts the post id for deletion. Only onSuccess touches the list, removing the row at
        // postion; onError only toasts and onFailure only logs.
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id", id)
                .post().
                build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(mContext.getPackageName() + "TAG", "成功删除动态" + e.getMessage());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("zhefu_TAG********", "deleteDiary result = " + result + " msg = " + msg);
                List<ActivityListBean.DataBean> beanList = mAdapter.getBeanList();
                // Removal is by index, so postion must still point at the tapped row when the
                // response arrives.
                beanList.remove(postion);
                mAdapter.setBeanList(beanList);
                toast(msg);
            }
        });
    }


    /**
     * The popup is built once and reused. Its listener is replaced on every call so the callbacks
     * capture the current bean and postion, and the user id is set again before it is shown below
     * the tapped view.
     */
    private void showMorePupo(ActivityListBean.DataBean bean, View view, int postion) {
        clickID = bean.getUser_id() + "";
        clickItemId =""+bean.getId();
        if (mMorePopop == null) {
            mMorePopop = new SquareMorePopop(mContext);
            mMorePopop.setUserId(clickID);
        }
        mMorePopop.setOnClickListener(new SquareMorePopop.onClickListener() {
                @Override
                public void onClickMark() {
                    markPerson(bean.getUser_id() + "");
                }

                @Override
                public void onClickChat() {
                    // The chat id is "msd" followed by im_id. The remark and head image are stored
                    // under that same id before the chat screen starts.
                    Intent intent = new Intent(mContext, HXChatActivity.class);
                    intent.putExtra("userId", "msd" + bean.getIm_id());
                    MyApplication.mPreferenceProvider.setOthersUserName("msd" + bean.getIm_id(), bean.getRemark());
                    MyApplication.mPreferenceProvider.setOthersHeader("msd" + bean.getIm_id(), bean.getHead_img());
                    startActivity(intent);
                }

                @Override
                public void onClickReport() {
                }

                @Override
                public void onClicke(View view) {
                    deleteDaynamic(bean.getId(), postion);
                }
            });
        mMorePopop.setUserId(clickID);
        mMorePopop.showAsDropDown(view);
    }
    /**
     * Posts user_id to the mark endpoint. Every outcome dismisses the loading dialog; success and
     * server errors also toast the server message.
     */
    private void markPerson(String userId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.MARK_PERSON).addParam("user_id", userId).
                post().
                build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_TAG********", "markPerson result = " + result + " msg = " + msg);
                toast(msg);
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
    /**
     * 举报
     *
     * @param reason 举报内容
     */
    private void report(String reason) {
        // Sends reason against clickItemId, so it depends on showMorePupo having set that field
        // for the intended post.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.REPORT_ACTIVITY).
                addParam("dynamic_id", clickItemId).
                addParam("report", reason).
                post().
                build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_TAG********", "report result = " + result + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "report code = " + code + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "report 连接服务器失败");
            }
        });
    }
    /**
     * Receives all row taps from SquareAdapter and routes them by callback and, in the first
     * onClike, by the id of the tapped view.
     */
    SquareAdapter.onClickListener onClickListener=new SquareAdapter.onClickListener() {

        @Override
        public void onImageClike(int index, List<String> imgList, List<View> viewList) {

        }

        @Override
        public void onClickType(String content, int id) {
            // Opens the topic search screen with the tapped text as the search, the topic id as a
            // string and an empty subheading.
            Intent intent = new Intent(mContext, SearchTalkActivity.class);
            intent.putExtra("search", content);
            intent.putExtra("topicId", id + "");
            intent.putExtra("subheading", "");
            startActivity(intent);
        }

        @Override
        public void onClike(View view, ActivityListBean.DataBean bean, int position) {
            Bundle bundle;
            switch (view.getId()) {
                case R.id.img_header:
                    bundle = new Bundle();
                    bundle.putInt("user_id", bean.getUser_id());
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    break;
                case R.id.tv_taecher: {
                    // The teacher and studio labels only toast their own text.
                    TextView tv_text = (TextView) view;
                    toast(tv_text.getText().toString());
                    break;
                }
                case R.id.tv_sdudio: {
                    TextView tv_text = (TextView) view;
                    toast(tv_text.getText().toString());
                    break;
                }
                case R.id.tv_chat: {
                    // Same chat launch as the popup's onClickChat: "msd" plus im_id is both the
                    // extra and the key for the stored name and header.
                    Intent intent = new Intent(mContext, HXChatActivity.class);
                    intent.putExtra("userId", "msd" + bean.getIm_id());
                    MyApplication.mPreferenceProvider.setOthersUserName("msd" + bean.getIm_id(), bean.getRemark());
                    MyApplication.mPreferenceProvider.setOthersHeader("msd" + bean.getIm_id(), bean.getHead_img());
                    startActivity(intent);
                }
                break;
                case R.id.img_video:
                    startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("id", "" + bean.getId()));
                    break;
                case R.id.tv_share:
                    String name;
                    // Picks the share title name. Nickname wins if non-empty, otherwise user_name;
                    // is_anonymity 1 overrides both. For example, an empty nickname, user_name
                    // "abc" and is_anonymity 0 give the title "abc的动态".
                    if (!StringUtils.isEmpty(bean.getUser_nickname())) {
                        name = bean.getUser_nickname();
                    } else {
                        name = bean.getUser_name();
                    }
                    if (bean.getIs_anonymity() == 1) {
                        name = "匿名用户";
                    }
                    SharePopop mPopShare = new SharePopop(mContext);
                    mPopShare.initView(bean.getShare_url())
                            .initTitle(name + "的动态").
                            initDescription(bean.getContent()).
                            showAtLocations(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    break;
                case R.id.ll_more:
                    // Passes the row position on so a delete from the popup can remove that row.
                    showMorePupo(bean, view, position);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onClickDetail(String topicId) {
            // Opens the post detail screen; topicId arrives as a string and is passed through
            // unchanged.
            startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", topicId));
        }

        @Override
        public void onClike(View view, RemindBean bean, int position) {
            Intent intent = new Intent(mContext, UserInfoHomePageActivity.class);
            // bean.getId() is a string and is parsed here; a non-numeric id throws
            // NumberFormatException.
            intent.putExtra("user_id", Integer.parseInt(bean.getId()));
            startActivity(intent);
        }
    };
}
