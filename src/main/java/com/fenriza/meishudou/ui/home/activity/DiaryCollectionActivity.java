/*
 * Lists the diaries in one collection ("合辑"), fetched page by page from DIARYS_COLLECTION using
 * the id passed in the launching intent. Pull-to-refresh and load-more share the page and sort
 * fields. Each successful response fills the header, shows either the edit controls or a follow
 * button depending on whether the current user owns the collection, and then replaces or extends
 * the list rows. A failed load-more steps the page back. Row holders open the diary detail,
 * preview the picture and toggle likes. The follow button posts MARK_PERSON and then reads the
 * follow state back.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.CollectorListBeans;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.ui.square.PublishDiaryActivity;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合集下的日记
 */
public class DiaryCollectionActivity extends BaseActivity {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_publish_riji)
    TextView tvPublishRiji;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.riv_header)
    CircleImageView rivHeader;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_positive_order)
    TextView tvPositiveOrder;
    @BindView(R.id.tv_reverse_order)
    TextView tvReverseOrder;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.tv_forcous)
    TextView tvForcous;
    /**
     * Collection id read from the "id" extra (0 if absent), sent as focus_id on every list
     * request.
     */
    private int id;
    /**
     * Latest parsed response, replaced on each successful list call; the follow, follow-state and
     * edit actions read the owner and data from it.
     */
    private CollectorListBeans collectorListBean;
    private DiaryCollectionAdapter collectionAdapter;
    /**
     * 1-based page number. Refresh resets it to 1, load-more increments it before the request, and
     * finishFailedLoad undoes that increment when the request fails.
     */
    private int page = 1;
    /**
     * Order sent to the server: 1 after tapping the positive-order button, 2 after the
     * reverse-order button.
     */
    private int sort = 1;
    /**
     * Rows loaded so far, cleared on page 1 and appended on later pages in step with the adapter.
     */
    private List<CollectorListBeans.ListBean.DataBean> data = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.green_0DC2C9);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        // Reading the extras directly requires the launching intent to carry a Bundle.
        id = getIntent().getExtras().getInt("id", 0);
        // Sizes the spacer to the status bar height, so the header sits below the status bar.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        collectionAdapter = new DiaryCollectionAdapter(mContext);
        rlvList.setAdapter(collectionAdapter);
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCollectorList();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 2 a load-more requests page 3; if that fails, finishFailedLoad
                // returns page to 2, so the next attempt asks for page 3 again.
                page++;
                getCollectorList();
            }
        });
        // First load uses page 1 and sort 1 without showing the refresh animation.
        getCollectorList();
    }

    private void getCollectorList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARYS_COLLECTION)
                .addParam("focus_id", id)
                .addParam("sort", sort)
                .addParam("page", page)
                .post()
                .build()
                .enqueue(this.mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "合辑下的日记：" + result);
                        collectorListBean = JSONUtils.jsonString2Bean(result, CollectorListBeans.class);
                        // If the body or its data list is missing, only the spinner for the
                        // current mode is stopped, and the header and rows stay as they were.
                        if (collectorListBean == null || collectorListBean.getList().getData() == null) {
                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                srlRefreshe.finishLoadMore();
                            }
                            return;
                        }
                        // The header text is rewritten on every successful page, including
                        // load-more pages.
                        tvTitle.setText("合辑 · " + StringUtils.getStringDefault(collectorListBean.getFocus_name(), ""));
                        tvDescribe.setText("合辑 · " + StringUtils.getStringDefault(collectorListBean.getDescribe(), ""));
                        if (collectorListBean.getUser() != null) {
                            if (collectorListBean.getUser() != null && collectorListBean.getUser().getHead_img() != null) {
                                ImageUtils.getLocalPic(collectorListBean.getUser().getHead_img(), rivHeader, DiaryCollectionActivity.this.mContext, R.mipmap.ic_default_wide);
                            }
                            // setIdentyImg on the owner bean is handed the badge view to fill.
                            collectorListBean.getUser().setIdentyImg(ivIdentity);
                            tvName.setText(StringUtils.getStringDefault(collectorListBean.getUser().getUser_name(), ""));
                        }
                        tvNum.setText(collectorListBean.getList().getTotal() + "篇日记");
                        // Compares the stored user id string with the owner id turned into a
                        // string. When the owner is absent the else branch runs, so the edit
                        // controls show and the follow button is hidden.
                        if (collectorListBean.getUser() != null && !MyApplication.mPreferenceProvider.getUId().equals(String.valueOf(collectorListBean.getUser().getId()))) {//他人的合辑
                            rlEdit.setVisibility(View.GONE);
                            tvForcous.setVisibility(View.VISIBLE);
                        } else {
                            rlEdit.setVisibility(View.VISIBLE);
                            tvForcous.setVisibility(View.GONE);
                        }
                        // Page 1 replaces both the adapter list and the mirror list. Later pages
                        // append only when they are non-empty; an empty later page ends load-more
                        // with no-more-data, and page stays where it is.
                        if (page == 1) {
                            data.clear();
                            collectionAdapter.refreshList(collectorListBean.getList().getData());
                            data.addAll(collectorListBean.getList().getData());
                            srlRefreshe.finishRefresh();
                        } else {
                            if (collectorListBean.getList().getData().size() <= 0) {
                                srlRefreshe.finishLoadMoreWithNoMoreData();
                            } else {
                                data.addAll(collectorListBean.getList().getData());
                                collectionAdapter.appendToList(collectorListBean.getList().getData());
                                srlRefreshe.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String msg) {
                        // Server-side errors are shown to the user; network failures below only
                        // stop the spinner.
                        toast(msg);
                        finishFailedLoad();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishFailedLoad();
                    }
                });
    }

    /**
     * Stops whichever indicator is running. Only on pages after the first does it step page back,
     * so a retry requests the same page again.
     */
    private void finishFailedLoad() {
        if (page == 1) {
            srlRefreshe.finishRefresh();
        } else {
            page--;
            srlRefreshe.finishLoadMore();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event == null) return;
        // Type 321 clears the rows at once and reloads from page 1 with the current sort.
        if (event.getType() == 321) {
            collectionAdapter.clear();
            page = 1;
            getCollectorList();
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_positive_order, R.id.tv_publish_riji, R.id.tv_reverse_order, R.id.tv_forcous, R.id.tv_editor})
    public void onViewClicked(View view) {
        // One Bundle serves all branches, but only the editor branch fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_positive_order:
                // autoRefresh runs the refresh listener, which resets page to 1 and reloads with
                // the new sort. The colours mark the active order button.
                sort = 1;
                tvPositiveOrder.setTextColor(Color.parseColor("#0DD1C9"));
                tvReverseOrder.setTextColor(Color.parseColor("#999999"));
                srlRefreshe.autoRefresh();
                break;
            case R.id.tv_reverse_order:
                sort = 2;
                tvReverseOrder.setTextColor(Color.parseColor("#0DD1C9"));
                tvPositiveOrder.setTextColor(Color.parseColor("#999999"));
                srlRefreshe.autoRefresh();
                break;
            case R.id.tv_publish_riji:
                MyApplication.openActivity(mContext, PublishDiaryActivity.class);
                break;
            case R.id.tv_editor:
                bundle.clear();
                // The editor receives the whole current response as JSON under "bean".
                bundle.putString("bean", JSONUtils.toJsonString(collectorListBean));
                MyApplication.openActivity(mContext, HejiEditorActivity.class, bundle);
                break;
            case R.id.tv_forcous://关注
                // Taps on follow are ignored until the first list response has been parsed.
                if (collectorListBean == null) return;
                setFoucus();
                break;
        }
    }

    /**
     * Posts MARK_PERSON with the collection owner's id as user_id, then re-queries the follow
     * state so the button label matches the server.
     */
    private void setFoucus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", collectorListBean.getUser().getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        toast(message);
                        // The label is not flipped locally; it is set from a fresh follow-state
                        // query after the mark succeeds.
                        getForcus();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors from the mark request are only logged, so the label keeps its old
                        // value.
                        LogUtils.e("zhefu_*********", "markPerson code = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********", "markPerson 连接服务器失败");
                    }
                });
    }

    private void getForcus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.IS_FOUFOUS)
                .addParam("user_id", collectorListBean.getUser().getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // An is_follow of 1 shows "已关注" and any other number shows "关注". A
                            // missing key raises JSONException, which is printed while the label
                            // stays unchanged.
                            int is_follow = jsonObject.getInt("is_follow");
                            if (is_follow == 1) {
                                tvForcous.setText("已关注");
                            } else {
                                tvForcous.setText("关注");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDataList onError = " + code + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getDataList onFailure ");
                    }
                });
    }

    //点赞
    private void getLike(int type, CollectorListBeans.ListBean.DataBean dataBean, TextView tvLike) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                .addParam("id", dataBean.getId())
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "点赞：" + result);
                        // Starts from the bean's stored count, not from the label, whose text may
                        // be formatted.
                        int count = dataBean.getPraise_num();
                        if (!dataBean.isLike()) {
                            dataBean.setIs_like(1);
                            tvLike.setText(String.valueOf(++count));
                            Drawable drawable = mContext.getDrawable(R.mipmap.ic_like_video);
                            // setCompoundDrawables draws with the drawable's own bounds, so the
                            // bounds must be set first or the icon is not sized.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvLike.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            dataBean.setIs_like(0);
                            tvLike.setText(String.valueOf(--count));
                            Drawable drawable = mContext.getDrawable(R.mipmap.ic_no_like);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvLike.setCompoundDrawables(drawable, null, null, null);
                        }
                        // Writing the new count and state back into the bean keeps the row the
                        // same when it is bound again after scrolling.
                        dataBean.setPraise_num(count);
                        toast(message);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure neither the bean nor the label changes.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diary_collection;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Adapter over the response's DataBean rows. Every row uses the same holder type and layout.
     */
    class DiaryCollectionAdapter extends AFinalRecyclerViewAdapter<CollectorListBeans.ListBean.DataBean> {

        public DiaryCollectionAdapter(Activity context) {
            super(context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with the parent for layout params but not attached; the
            // RecyclerView attaches it.
            return new DiaryCollectionActivity.DiaryCollectionAdapter.AddressViewHolder(m_Inflater.inflate(R.layout.item_diary_collect_recv, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {
            ((DiaryCollectionActivity.DiaryCollectionAdapter.AddressViewHolder) baseViewHolder).setContent(getItem(position), position);
        }

        protected class AddressViewHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.iv_identity)
            ImageView ivIdentity;
            @BindView(R.id.iv_picture)
            ImageView ivPicture;
            @BindView(R.id.rlv_img)
            RecyclerView rlvImg;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.riv_header)
            CircleImageView rivHeader;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_like)
            TextView tvLike;
            @BindView(R.id.ll_item)
            LinearLayout llItem;

            public AddressViewHolder(View v) {
                super(v);
                // Fills the @BindView fields below from the row view through the matching
                // _ViewBinding class.
                ButterKnife.bind(this, v);
            }

            private void setContent(CollectorListBeans.ListBean.DataBean bean, int position) {
                if (bean.getUser() != null) {
                    bean.getUser().setIdentyImg(ivIdentity);
                }
                // The side length is the screen width minus dip2px(32) and is used for both width
                // and height, so the picture is square.
                int itemSize = new DensityUtils(mContext).getScreenWidth() - new DensityUtils(mContext).dip2px(32);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
                ivPicture.setLayoutParams(params);
                ImageUtils.getLocalPic(bean.getThumb(), ivPicture, mContext, R.mipmap.ic_default_wide);
                tvTitle.setText(bean.getDiary_title());
                if (bean.isLike()) {
                    Drawable drawable = mContext.getDrawable(R.mipmap.ic_like_video);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLike.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = mContext.getDrawable(R.mipmap.ic_no_like);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLike.setCompoundDrawables(drawable, null, null, null);
                }
                // Unlike getLike, the bound count goes through NumberUtils.getLikeCount for
                // display.
                tvLike.setText(NumberUtils.getLikeCount(String.valueOf(bean.getPraise_num())));
                if (bean.getUser() != null) {
                    // The avatar keeps the old row's content when the bean has no user, because
                    // this branch is skipped and nothing is reset.
                    ImageUtils.getLocalPic(bean.getUser().getHead_img(), rivHeader, mContext, 0);
                    tvName.setText(bean.getUser().getUser_name());
                }
                // Listeners are set again on every bind, so a recycled holder acts on its current
                // bean, not on the one it showed before.
                llItem.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("topick_id", bean.getId());
                    // The detail screen receives the diary id under the key "topick_id".
                    MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                });
                tvLike.setOnClickListener(view -> {//点赞
                    // Type is always 1 here; whether the tap likes or unlikes is decided in
                    // getLike from bean.isLike().
                    getLike(1, bean, tvLike);
                });
                ivPicture.setOnClickListener(view -> {//预览图片
                    // Builds a one-item preview list holding the thumbnail URL and the on-screen
                    // bounds of the picture, opened at index 0.
                    ArrayList infos = new ArrayList<>();
                    Rect bounds = new Rect();
                    UserViewInfo info = new UserViewInfo(bean.getThumb());
                    ivPicture.getGlobalVisibleRect(bounds);
                    info.setBounds(bounds);
                    infos.add(info);
                    GPreviewBuilder.from(mContext)
                            .setData(infos)
                            .setCurrentIndex(0)
                            .setSingleFling(true)//是否在黑屏区域点击返回
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                            .start();//启动
                });
            }
        }
    }
}
