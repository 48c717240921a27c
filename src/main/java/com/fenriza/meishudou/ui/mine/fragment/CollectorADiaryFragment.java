/*
 * Shows the user's collected diaries in a two-column grid, loaded page by page from the server,
 * where pull-to-refresh reloads page 1 and load-more asks for the next page. `getData` either
 * replaces or extends the adapter's list, and it rolls the page counter back when a later page
 * fails. Public methods let a host turn on a selection mode, select or clear every row, and delete
 * the checked rows. These methods mark each row through its bean and, where one is bound, its
 * checkbox. Outside selection mode, a tap either toggles a like or opens the diary's detail
 * screen.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.mine.activity.MyCollectionActivity;
import com.fenriza.meishudou.ui.mine.adapter.ColletorDailyUseRecyclerAdapter;
import com.fenriza.meishudou.ui.mine.bean.CoolectorADiaryBean;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Function：我的收藏
 * 日记
 */
public class CollectorADiaryFragment extends LazyBaseFragments {
    /**
     * Page to request next, starting at 1. Load-more raises it before the request, and each failed
     * or empty-result path for a later page lowers it again so that the same page is retried.
     */
    private int page = 1;

    @BindView(R.id.rec_diary)
    RecyclerView recDiary;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.include)
    ConstraintLayout include;
    /**
     * The adapter's list is the one that the selection and deletion methods walk. They do not use
     * `data`.
     */
    private ColletorDailyUseRecyclerAdapter aDiaryAdapter;

    /**
     * Set only by `shwoHideSelectorView`. While it is true, `getData` ends the refresh or load
     * spinner without changing the list.
     */
    private boolean isSelector = false;

    /**
     * Cleared when page 1 arrives and extended with the rows of each later page.
     */
    private List<CoolectorADiaryBean.DataBean> data = new ArrayList<>();

    /**
     * 选中时候的状态
     */
    private SelectorStatuse selectorStatuse;
    /**
     * Reused for each detail launch. The click handler clears it first so that no earlier extras
     * are carried along.
     */
    private Bundle bundle = new Bundle();

    /**
     * Told after each tap in selection mode whether the adapter's selected count has reached the
     * row count.
     */
    public interface SelectorStatuse {
        /**
         * SelectorStatuse
         *
         * @param isSeletorAll
         */
        void status(boolean isSeletorAll);
    }

    /**
     * Attaches an empty argument bundle, so `getArguments()` is non-null for this fragment.
     */
    public static CollectorADiaryFragment newInstance() {
        CollectorADiaryFragment fragment = new CollectorADiaryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the layout's own root is returned as the fragment view.
        return inflater.inflate(R.layout.fragment_collect_a_diary, null);
    }

    @Override
    public void initView() {
//图片加载支持
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        // Two columns that stack vertically, and each column keeps its own row heights.
        recDiary.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        aDiaryAdapter = new ColletorDailyUseRecyclerAdapter(getActivity());
        recDiary.setAdapter(aDiaryAdapter);
        // Attached once here. The adapter sends row taps to this listener, and long-presses do
        // nothing.
        aDiaryAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * In selection mode, the handler compares the adapter's selected count with the list size. For
     * example, with 5 rows, a count of 5 reports true and a count of 4 reports false. Outside
     * selection mode, it chooses an action by the id of the tapped view.
     */
    AFinalRecyclerViewAdapter.OnItemClickListener<CoolectorADiaryBean.DataBean> onItemClickListener = new AFinalRecyclerViewAdapter.OnItemClickListener<CoolectorADiaryBean.DataBean>() {
        @Override
        public void onItemClick(View view, int position, CoolectorADiaryBean.DataBean model) {
            if (model.isShow()) {
                int selectorNum = aDiaryAdapter.getSelectorNum();
                // Uses `>=`, so a count at or above the row count counts as all selected.
                if (selectorNum >= aDiaryAdapter.getList().size()) {
                    if (selectorStatuse != null) {
                        selectorStatuse.status(true);
                    }
                } else {
                    if (selectorStatuse != null) {
                        selectorStatuse.status(false);
                    }
                }
            } else {
                // The like count view toggles the like. The avatar, the image and the row parent
                // open the diary detail with the row id as "topick_id". Any other view id does
                // nothing.
                switch (view.getId()) {
                    case R.id.tv_licke_num:
                        toLike(model);
                        break;
                    case R.id.riv_home_header:
                    case R.id.riv_img:
                    case R.id.vl_item_parent:
                        bundle.clear();
                        bundle.putInt("topick_id", model.getId());
                        MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                        break;
                }
            }

        }

        @Override
        public void onItemLongClick(View view, int position, CoolectorADiaryBean.DataBean model) {

        }
    };


    /**
     * Sends type 2 to remove an existing like and type 1 to add one. The row is changed only after
     * the server replies with success.
     */
    private void toLike(CoolectorADiaryBean.DataBean model) {
        int type;
        if (model.isLike()) {
            //这个视频点过赞，需要取消点赞
            type = 2;
        } else {
            //无点过，需要点赞
            type = 1;
        }
        //点赞
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                .addParam("id", model.getId())
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "点赞：" + result);
                        toast(msg);
                        // The branch below reads the like flag as it is when the reply arrives.
                        // For example, a liked row with a count of 10 becomes unliked with a count
                        // of 9.
                        int num = model.getPraise_num();
                        if (!model.isLike()) {
                            model.setIs_like(1);
                            //这个视频没有点过赞，赞操作成功，点赞数就（+1）
                            num++;
                            Drawable nav_up = mContext.getDrawable(R.mipmap.ic_like_video);
                            // `setCompoundDrawables` draws with the drawable's own bounds, so they
                            // are set to its minimum size here or the icon would not appear.
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            // The text view is held by the bean, so it is updated directly and the
                            // adapter is never notified.
                            model.getIvHomeLike().setCompoundDrawables(nav_up, null, null, null);
                        } else {
                            model.setIs_like(0);
                            //点过赞，取消赞操作成功，点赞数就（-1）
                            num--;
                            // Keeps the count from going below zero. For example, a liked row
                            // whose count is 0 goes to -1 and is then clamped back to 0.
                            if (num < 0) {
                                num = 0;
                            }
                            Drawable nav_up = mContext.getDrawable(R.mipmap.ic_no_like);
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            model.getIvHomeLike().setCompoundDrawables(nav_up, null, null, null);
                        }
                        model.setPraise_num(num);
                        // The text is built from the stored count after the change, formatted by
                        // `NumberUtils.getLikeCount`.
                        model.getIvHomeLike().setText(NumberUtils.getLikeCount(String.valueOf(model.getPraise_num())));

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A network failure leaves the like flag, the count and the icon as they were,
                    // and shows no message.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 before the fetch, so the result replaces the list instead of
                // being added to it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If this page fails or comes back empty, `getData`
                // lowers it again.
                page++;
                getData();
            }
        });
        // First load, which runs with page still at 1.
        getData();
    }

    /**
     * Posts the current page. Each branch below splits on page 1 versus a later page, and every
     * path ends the spinner that started the request.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COLLECTOR_DIARY)
                .addParam("page", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("TAG", "我的收藏" + result);
                        CoolectorADiaryBean coolectorADiaryBean = JSONUtils.jsonString2Bean(result, CoolectorADiaryBean.class);
                        // A null bean, null data, or selection mode being on all end the spinner
                        // without touching the list. On page 1 this also shows the empty view unless
                        // kept rows are still listed; a later page is given back.
                        if (coolectorADiaryBean == null || coolectorADiaryBean.getData() == null || isSelector) {
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                                if (!isSelector || aDiaryAdapter.getList().size() <= 0) {
                                    include.setVisibility(View.VISIBLE);
                                }
                            } else {
                                page--;
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            // Hidden first, then decided again for page 1 by whether the page has
                            // any rows.
                            include.setVisibility(View.GONE);
                            if (page == 1) {
                                if (coolectorADiaryBean.getData().size() <= 0) {
                                    include.setVisibility(View.VISIBLE);
                                } else {
                                    include.setVisibility(View.GONE);
                                }
                                data.clear();
                                // Page 1 replaces the adapter's whole list, which also drops the
                                // rows of any earlier later pages.
                                aDiaryAdapter.refreshList(coolectorADiaryBean.getData());
                                refreshLayout.finishRefresh();
                            } else {
                                if (coolectorADiaryBean.getData().size() <= 0) {
                                    // An empty later page stops load-more. Here the page is not
                                    // lowered, so it stays one past the last page that had rows.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    // Later rows are added both to `data` and to the end of the
                                    // adapter's list.
                                    data.addAll(coolectorADiaryBean.getData());
                                    aDiaryAdapter.appendToList(coolectorADiaryBean.getData());
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On page 1 the empty view is shown even when rows from an earlier load
                        // are still listed. On a later page the counter is rolled back. The server
                        // message is shown in both cases.
                        if (page == 1) {
                            include.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                        } else {
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same rollback as `onError`, but no message is shown.
                        if (page == 1) {
                            include.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                        } else {
                            page--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 选中
     *
     * @param flag
     */
    public void shwoHideSelectorView(boolean flag) {
        // Saved so that `getData` stops changing the list while selection is on. Each bean's show
        // flag decides whether `onItemClick` treats a tap as selection. Rows with no bound
        // checkbox only get the flag.
        isSelector = flag;
        if (flag) {
            //显示
            for (CoolectorADiaryBean.DataBean bean : aDiaryAdapter.getList()) {
                CheckBox rbtView = bean.getRbtView();
                bean.setShow(flag);
                if (rbtView != null) {
                    rbtView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //隐藏
            for (CoolectorADiaryBean.DataBean bean : aDiaryAdapter.getList()) {
                bean.setShow(flag);
                CheckBox rbtView = bean.getRbtView();
                if (rbtView != null) {
                    rbtView.setVisibility(View.GONE);
                }
            }
        }
    }

    //清除选择状态
    public void cleanSelectorStatuse() {
        // Unchecks and unselects every row and sets the adapter count to 0. The show flags are not
        // touched, so selection mode stays on.
        for (CoolectorADiaryBean.DataBean bean : aDiaryAdapter.getList()) {
            CheckBox rbtView = bean.getRbtView();
            if (rbtView != null) {
                rbtView.setChecked(false);
            }
            bean.setSelector(false);
        }
        aDiaryAdapter.setSelectorNum(0);
    }

    /**
     * 全选
     *
     * @param flag
     */
    public void allSelector(boolean flag) {

        // Sets every row's checkbox and selector flag to `flag`. The count becomes the row count,
        // for example 8 for 8 rows, or 0 when `flag` is false.
        if (flag) {
            //全选
            for (CoolectorADiaryBean.DataBean bean : aDiaryAdapter.getList()) {
                CheckBox rbtView = bean.getRbtView();
                if (rbtView != null) {
                    rbtView.setChecked(flag);
                }
                bean.setSelector(flag);
            }
            aDiaryAdapter.setSelectorNum(aDiaryAdapter.getList().size());
        } else {
            for (CoolectorADiaryBean.DataBean bean : aDiaryAdapter.getList()) {
                CheckBox rbtView = bean.getRbtView();
                if (rbtView != null) {
                    rbtView.setChecked(flag);
                }
                bean.setSelector(flag);
            }
            aDiaryAdapter.setSelectorNum(0);

        }
    }

    /**
     * 删除选中
     */
    public void deleteColection() {
        // Gathers the ids of rows that are either checked on screen or flagged as selected, joined
        // by commas. For example, rows 3, 7 and 12 give "3,7,12".
        List<CoolectorADiaryBean.DataBean> list = aDiaryAdapter.getList();
        StringBuffer sb = new StringBuffer();
        int mCount = 0;
        for (int i = 0; i < list.size(); i++) {
            CheckBox rbtView = list.get(i).getRbtView();
            if ((rbtView != null && rbtView.isChecked()) || list.get(i).isSelector()) {
                // `mCount` only marks whether an id has already been written, so that the first id
                // gets no leading comma.
                if (mCount == 0) {
                    mCount++;
                    sb.append(list.get(i).getId());
                } else {
                    sb.append("," + list.get(i).getId());
                }
            }
        }

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANNCLE_DIARY)
                .addParam("diary_id", sb.toString())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "删除收藏：" + result);
                        ((MyCollectionActivity) getActivity()).deleteOk();
                        toast(msg);
                        // Runs the refresh listener set in `initData`, which reloads page 1.
                        refreshLayout.autoRefresh();
                    }

                    @Override

                    public void onError(int code, String msg) {
                        // Shows a fixed message instead of the server's own message.
                        toast("取消收藏失败");
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }


    /**
     * May be left null. Every call site checks it before use.
     */
    public void setSelectorStatuse(SelectorStatuse selectorStatuse) {
        this.selectorStatuse = selectorStatuse;
    }


}
