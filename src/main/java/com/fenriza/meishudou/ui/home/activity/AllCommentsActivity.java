/*
 * Shows a paged, label-filtered list of comments for the item whose id arrives in the intent.
 * initData reads the extras, prepares the refresh layout and adapter, and loads page 1 behind a
 * loading dialog. getComments posts the item id, page, page size and filter type; on success it
 * builds the labels once, fills the header when pageType is 1, then replaces or extends the list
 * and advances mPage. mPage always holds the next page to fetch, so every fresh load (label click,
 * delete, refresh) resets it to 1 first. A long press on the user's own comment offers deletion,
 * which reloads from page 1.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.AllCommentBean;
import com.fenriza.meishudou.bean.LabelValueBean;
import com.fenriza.meishudou.bean.MessageEvent;
import com.fenriza.meishudou.config.Constants;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.adapter.AllCommentAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AllCommentsActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.rlv_pingjia_list)
    RecyclerView rlvPingjiaList;
    @BindView(R.id.tv_empty)
    TextView mTvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout mLlytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_good_present)
    TextView tvGoodPresent;

    private List<String> pingjiaStrings = new ArrayList<>();

    /**
     * Sent as goods_id on every list request; replaced by the intent's "id" extra in initData.
     */
    private String id = "";
    /**
     * Page number the next request asks for: starts at 1 and is incremented after each successful
     * parse.
     */
    private int mPage = 1;
    /**
     * Filter sent as "type"; the default "1" matches the first label, which initLabels selects.
     */
    private String type = "1";
    private AllCommentAdapter commentAdapter;
    /**
     * Guards initLabels so labels come only from the first successful response; later filtered
     * responses keep the first label texts.
     */
    private boolean isLabelData = false;
    /**
     * Read from the intent: 1 shows the count and praise-rate header, 1 or 2 switch the adapter to
     * its page type 1, and 2 disables long-press deletion.
     */
    private int pageType = -1;
    private String deleteType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_comments;
    }

    @Override
    protected void initData() {

        initTitle("评价");

        ivEmpty.setImageResource(R.mipmap.ic_conment_null);

        mTvNoData.setText("暂无评论哦");

        id = getIntent().getStringExtra("id");

        // An absent extra yields 0, which hides the header and leaves the adapter in its default
        // mode.
        pageType = getIntent().getIntExtra("pageType", 0);
        if (pageType == 1) {
            deleteType = "goods";
            llTitle.setVisibility(View.VISIBLE);
        } else {
            llTitle.setVisibility(View.GONE);
        }

        initRefreshLayout();

        initCommentList();

        // Shows the dialog but does not finish refresh or load-more, since neither gesture started
        // this load.
        getComments(true, false);
    }

    /**
     * 初始化评论列别
     */
    private void initCommentList() {
        rlvPingjiaList.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new AllCommentAdapter(mContext);
        if (pageType == 1 || pageType == 2) {
            commentAdapter.setPageType(1);
        }
        rlvPingjiaList.setAdapter(commentAdapter);
        commentAdapter.setOnClickListener(new AllCommentAdapter.onClickListener() {
            @Override
            public void onClickDetail(AllCommentBean item) {
                // Posts a MessageEvent with Constants.isAllCommentPrise on the default EventBus
                // for whichever subscriber handles it.
                EventBus.getDefault().post(new MessageEvent(Constants.isAllCommentPrise));
            }
        });
        commentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AllCommentBean>() {
            @Override
            public void onItemClick(View view, int position, AllCommentBean item) {

            }

            @Override
            public void onItemLongClick(final View view, final int position, final AllCommentBean item) {
                // Only a long press reported for the row's root view id can lead to deletion.
                if (view.getId() == R.id.ll_rooot_view) {
                    if (pageType == 2) {
                        return;
                    }
                    // user_id is turned into a string before comparing, so a numeric id 42 matches
                    // a stored uid "42"; other users' comments get no dialog.
                    if (MyApplication.mPreferenceProvider.getUId().equals(String.valueOf(item.getUser_id()))) {
                        MessageDialog.show(AllCommentsActivity.this, "温馨提示", "确定要删除评论吗？", "确定", "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        deleteComment(item.getId(), position);
                                        return false;
                                    }
                                }).show();
                    }
                }
            }
        });
    }


    /**
     * Posts the comment id with type "goods". On success it shows the server message and reloads
     * page 1 with the dialog, so the removed row disappears and paging restarts; an error only
     * shows its message and a connection failure is only logged.
     */
    private void deleteComment(String id, final int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", id)
                .addParam("type", "goods")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        toast(msg);
                        mPage = 1;
                        getComments(true, false);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {

        // Pull-down refresh is switched off here; load-more stays active and fetches without the
        // dialog.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getComments(false, true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage already points past the last loaded page, because each success increments
                // it.
                getComments(false, true);
            }
        });

    }


    /**
     * 加载dialog
     */
    private void setDialogShow(boolean isDialogShow) {
        // Only shows; the matching dismiss is done by setDialogDismiss with the same flag.
        if (isDialogShow) {
            StyledDialogUtils.getInstance().loading(mContext);
        }
    }

    /**
     * 停止刷新
     *
     * @param isDialogShow 是否显示dialog
     * @param isRefresh    是否刷新
     * @param showEmpty    是否显示空布局
     */
    private void setDialogDismiss(boolean isDialogShow, boolean isRefresh, boolean showEmpty) {
        // Any exception is printed and swallowed, so a failed UI update does not propagate out of
        // the network callback.
        try {
            if (isDialogShow) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
            if (isRefresh) {
                // Refresh is finished only on page 1, while a running load-more is finished on any
                // page.
                if (mPage == 1) {
                    mRefreshLayout.finishRefresh();
                }
                mRefreshLayout.finishLoadMore();
            }
            // The empty layout is forced visible only for page 1, so a failed later page keeps the
            // rows already shown.
            if (showEmpty && mPage == 1) {
                if (mLlytNoData == null) return;
                mLlytNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after every successful response, so a page 1 result with zero items shows the empty
     * layout and any item hides it.
     */
    private void setDataChange() {
        if (commentAdapter.getList().size() > 0) {
            mLlytNoData.setVisibility(View.GONE);
        } else {
            mLlytNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取评论
     */
    private void getComments(final boolean isDialogShow, final boolean isRefresh) {
        setDialogShow(isDialogShow);

        // The page size of 10 is also the threshold used below to decide that no further pages
        // exist.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CLASS_COMMENT_LIST)
                .addParam("goods_id", id)
                .addParam("page", mPage + "")
                .addParam("page_size", "10");
        // An empty type leaves the filter out of the request.
        if (!TextUtils.isEmpty(type)) {
            builder.addParam("type", type);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                if (!isLabelData) {
                    isLabelData = true;
                    initLabels(s);
                }

                // Only pageType 1 has a visible header; for example, total 25 is shown as "(25)",
                // a missing total as "(0)", and unparsable JSON leaves both texts unchanged.
                if (pageType == 1) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        tvGoodPresent.setText(jsonObject.optString("praise_rate", ""));
                        tvCount.setText("(" + jsonObject.optString("total", "0") + ")");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // When this yields null, neither the list nor mPage changes, but the empty-layout
                // check below still runs.
                List<AllCommentBean> comments = JSONUtils.parserArray(s, "list", AllCommentBean.class);
                // Runs while mPage still holds the page just loaded, so it ends refresh on page 1
                // and any running load-more.
                setDialogDismiss(isDialogShow, isRefresh, false);

                if (comments != null) {
                    // For example, page 1 with 10 items clears the no-more-data flag left over
                    // from an earlier filter, and a following page 2 with 4 items marks the end so
                    // load-more stops.
                    if (comments.size() < 10) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else if (mPage == 1) {
                        mRefreshLayout.setNoMoreData(false);
                    }
                }

                if (comments != null) {
                    if (comments.size() >= 0) {
                        // Page 1 replaces the whole list, so switching labels or deleting does not
                        // mix old rows with new ones; later pages append.
                        if (mPage == 1) {
                            commentAdapter.refreshList(comments);
                        } else {
                            commentAdapter.appendToList(comments);
                        }
                        // mPage advances even for an empty page; after page 1 loads it becomes 2,
                        // which the next load-more requests.
                        mPage++;
                    }
                }

                setDataChange();
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.show(mContext, s);
                // Errors show the server message, and on page 1 the empty layout as well.
                setDialogDismiss(isDialogShow, isRefresh, true);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures show no message, only the empty layout when on page 1.
                setDialogDismiss(isDialogShow, isRefresh, true);
            }
        });
    }

    private void initLabels(String s) {
        // If the "label" array cannot be parsed, no labels or click listener are set, and since
        // isLabelData is already true they are never retried.
        List<LabelValueBean> list = JSONUtils.parserArray(s, "label", LabelValueBean.class);

        if (list != null) {
            List<String> datas = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each label reads value, a space, then num; for example value "Good" and num 12
                // give "Good 12".
                datas.add(list.get(i).getValue() + " " + list.get(i).getNum());
            }
            labelsView.setLabels(datas);
            labelsView.setSelects(0);
            labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Label position p maps to type p+1, so the third label sends "3"; paging
                    // restarts at 1 and the list scrolls to the top before the filtered load.
                    type = (position + 1) + "";
                    mPage = 1;
                    rlvPingjiaList.scrollToPosition(0);
                    getComments(true, false);
                }
            });
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, then the activity registers for EventBus events
        // until onDestroy unregisters it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getStatusBarColor() {
        // A white status bar paired with dark status-bar text, so the icons stay visible.
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
    }
}
