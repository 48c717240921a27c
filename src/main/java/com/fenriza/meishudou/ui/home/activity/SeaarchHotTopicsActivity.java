/*
 * Shows one topic's detail page: a banner image, a title, a subheading and counts, above a
 * two-column staggered list of diary entries that loads page by page from the server. initData
 * reads the topic id from the launching Intent, wires up the adapter, pull-to-refresh and
 * load-more, and then fetches page 1. Every fetch goes through getDiaryTopicDetail, whose callback
 * either replaces or extends the list and then ends the running refresh or load-more animation.
 * The shared page counter ties these steps together: refresh sets it to 1, load-more raises it,
 * and a failed later page lowers it again. The last parsed response is kept so the share button
 * can reuse its link and texts.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.home.adapter.SearchHotTopicsAdapter;
import com.fenriza.meishudou.ui.home.bean.DiaryTopicBean;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SeaarchHotTopicsActivity extends BaseActivity {
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rlv_hot_topics)
    RecyclerView rlvHotTopics;
    @BindView(R.id.tv_tiopic_title)
    TextView tvTiopicTitle;
    @BindView(R.id.tv_topic_introduce)
    TextView tvTopicIntroduce;
    @BindView(R.id.tv_topic_diary)
    TextView tvTopicDiary;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    /**
     * Page number sent with the next request. A value of 1 means a fresh load that replaces the
     * list; higher values append to it.
     */
    private int page = 1;
    /**
     * Most recent successfully parsed response. It stays null until the first reply arrives, and
     * while it is null the share button does nothing.
     */
    private DiaryTopicBean diaryTopicBean;
    private SearchHotTopicsAdapter hotTopicsAdapter;
    /**
     * Topic id taken from the Intent and sent as "id" with every page request.
     */
    private int topick_id;
    /**
     * Built on the first share tap and reused after that.
     */
    private SharePopop sharePopop;
    private List<DiaryTopicBean.DiaryBean.DataBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seaarch_hot_topics;
    }


    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(this, R.color.toolbar00000000);
        // Bundle.getInt returns 0 when the extra is missing, and the requests then go out with id
        // 0.
        topick_id = getIntent().getExtras().getInt("topick_id");
        rlvHotTopics.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        hotTopicsAdapter = new SearchHotTopicsAdapter();
        rlvHotTopics.setAdapter(hotTopicsAdapter);
        hotTopicsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are looked up in the adapter's current data, so the position refers to
                // what the adapter is showing at that moment.
                DiaryTopicBean.DiaryBean.DataBean dataBean = (DiaryTopicBean.DiaryBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Only the item's root view opens the detail screen. The item id is passed
                    // under the same "topick_id" key that this screen reads.
                    case R.id.ll_rooot_view:
                        Bundle bundle = new Bundle();
                        bundle.putInt("topick_id", dataBean.getId());
                        MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                        break;
                }
            }
        });
        srlRefreshe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, which makes onSuccess replace the
                // list instead of appending.
                page = 1;
                getDiaryTopicDetail();
            }
        });
        srlRefreshe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request. If this page fails, finishAfterError
                // lowers it again, so the next load-more asks for the same page.
                page++;
                getDiaryTopicDetail();
            }
        });
        getDiaryTopicDetail();
    }

    /**
     * Posts the topic id and the current page. The callback reads page to decide whether to reset
     * or append, so page must be set before this is called. Example: after two load-mores page is
     * 3, and a non-empty reply is appended and ends the load-more.
     */
    private void getDiaryTopicDetail() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_TOPICK_DETAIL)
                .addParam("id", topick_id)
                .addParam("page", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String message) {
                        Log.e("测试的数据:", s);
                        diaryTopicBean = JSONUtils.jsonString2Bean(s, DiaryTopicBean.class);
                        // A reply that cannot be parsed only stops the running animation. The list
                        // and the page counter stay as they are.
                        if (diaryTopicBean==null){
                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                srlRefreshe.finishLoadMore();
                            }
                            return;
                        }
                        if (diaryTopicBean == null) {
                            if (page == 1) {
                                srlRefreshe.finishRefresh();
                            } else {
                                srlRefreshe.finishLoadMore();
                            }
                            return;
                        }
                        // The banner is updated from every successful page, not only from the
                        // first one.
                        setBg(diaryTopicBean);
                        if (page == 1) {
                            // A missing diary block or item list counts as an empty first page, so
                            // the list is cleared rather than left showing old entries.
                            List<DiaryTopicBean.DiaryBean.DataBean> firstPage = diaryTopicBean.getDiary() == null || diaryTopicBean.getDiary().getData() == null
                                    ? new ArrayList<DiaryTopicBean.DiaryBean.DataBean>() : diaryTopicBean.getDiary().getData();
                            data.clear();
                            data.addAll(firstPage);
                            hotTopicsAdapter.setNewInstance(firstPage);
                            tvTiopicTitle.setText(diaryTopicBean.getTopic_name());
                            tvTopicIntroduce.setText(diaryTopicBean.getSubheading());
                            // The header line joins the diary count and the discussion count taken
                            // from the same reply.
                            tvTopicDiary.setText(diaryTopicBean.getDiary_num() + "篇日记　" + diaryTopicBean.getDiscussion_num() + "讨论");
                            hotTopicsAdapter.setNewInstance(firstPage);
                            srlRefreshe.finishRefresh();
                        } else if (diaryTopicBean.getDiary() == null || diaryTopicBean.getDiary().getData() == null
                                || diaryTopicBean.getDiary().getData().size() <= 0) {
                            srlRefreshe.finishLoadMoreWithNoMoreData();
                        } else {
                            data.addAll(diaryTopicBean.getDiary().getData());
                            hotTopicsAdapter.addData(diaryTopicBean.getDiary().getData());
                            srlRefreshe.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        // A server-reported error shows its message and then rolls back in the
                        // same way as a network failure.
                        finishAfterError();
                    }

                    @Override
                    public void onFailure(Call call, IOException failure) {
                        finishAfterError();
                    }
                });
    }

    /**
     * Ends whichever animation the current page started. For pages above 1 the counter steps back
     * so the failed page is asked for again. Example: page 3 fails, page becomes 2, and the next
     * load-more requests page 3 once more.
     */
    private void finishAfterError() {
        if (page == 1) {
            srlRefreshe.finishRefresh();
        } else {
            page--;
            srlRefreshe.finishLoadMore();
        }
    }

    /**
     * Only a non-empty banner URL changes the image; otherwise the current picture stays. The
     * mipmap is the default image passed to the loader.
     */
    private void setBg(DiaryTopicBean bean) {
        if (!StringUtils.isEmpty(bean.getBanner())) {
            ImageUtils.getLocalPic(bean.getBanner(), ivPicture, mContext, R.mipmap.ic_default_wide);
        }
    }

    /**
     * Downloads the image at url and decodes it fully to read its size, returning {width, height}.
     * The bitmap is recycled before returning, and the finally block closes the stream and the
     * connection even when decoding throws. URL and network errors pass up to the caller.
     */
    public static int[] getImgWH(String url) throws Exception {
        URL u = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) u.openConnection();
        conn.setDoInput(true);
        conn.connect();
        InputStream is = conn.getInputStream();
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            int imgWidth = bitmap.getWidth();
            int imgHeight = bitmap.getHeight();
            bitmap.recycle();
            return new int[]{imgWidth, imgHeight};
        } finally {
            is.close();
            conn.disconnect();
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                finish();
                break;
            case R.id.iv_share://分享
                // Sharing needs a loaded response for its link and texts, so taps made before the
                // first successful reply are ignored.
                if (diaryTopicBean == null) {
                    return;
                } else {
                    // The popup is filled from the response available on the first tap. Later
                    // refreshes do not change it because it is never rebuilt.
                    if (sharePopop == null) {
                        sharePopop = new SharePopop(mContext)
                                .initView(diaryTopicBean.getShare_url())
                                .initTitle(diaryTopicBean.getTopic_name())
                                .initDescription(diaryTopicBean.getSubheading());
                    }
                    // Anchored to the bottom of the window's decor view.
                    sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

}
