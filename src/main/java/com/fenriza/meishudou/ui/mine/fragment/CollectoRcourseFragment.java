/*
 * Shows one kind of favourited item, chosen by type, in a paged pull-to-refresh list, and lets
 * outside callers switch the list into a selection mode for bulk removal. initData wires refresh
 * to reset page to 1 and load-more to advance it; getData then posts page and type and either
 * replaces or appends rows before ending the matching indicator. page and isShowDelet are shared
 * between the listeners and the response callbacks, and a failed load-more steps page back so the
 * next request repeats it. The public selection methods work on each row's selector flag, its
 * check box and the adapter's selected count, and SelectorStatuse reports whether every row is
 * selected.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.mine.activity.MyCollectionActivity;
import com.fenriza.meishudou.ui.mine.adapter.CollectorAdapter;
import com.fenriza.meishudou.ui.mine.bean.MyCollectionBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CollectoRcourseFragment extends LazyBaseFragments {

    @BindView(R.id.rec_diary)
    RecyclerView recDiary;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.include)
    ConstraintLayout include;
    private CollectorAdapter collectorAdapter;
    private int page = 1;
    /**
     * Replaced in onCreate by the value passed to newInstance; decides both the request parameter
     * and which detail screen a tap opens.
     */
    private int type = 1;//1:商品 2：课程


    private SelectorStatuse selectorStatuse;

    /**
     * The type travels in the fragment arguments rather than a field, so onCreate can read it back
     * whenever the fragment is created from them.
     */
    public static CollectoRcourseFragment newInstance(int type) {
        CollectoRcourseFragment fragment = new CollectoRcourseFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type keeps its default of 1.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_collect_a_diary, null);
    }

    @Override
    public void initView() {
        recDiary.setLayoutManager(new LinearLayoutManager(mContext));
        collectorAdapter = new CollectorAdapter(getActivity());
        collectorAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyCollectionBean.DataBean>() {
            @Override
            public void onItemClick(View view, int postion, MyCollectionBean.DataBean dataBean) {
                // In selection mode a tap only reports whether the adapter's selected count has
                // reached the row count, e.g. 3 of 3 reports true and 2 of 3 false; the count is
                // read here, not changed.
                if (dataBean.isShow()) {
                    if (collectorAdapter.getSelectorNum() >= collectorAdapter.getList().size()) {
                        if (selectorStatuse != null) {
                            selectorStatuse.status(true);
                        }
                    } else {
                        if (selectorStatuse != null) {
                            selectorStatuse.status(false);
                        }
                    }
                } else {
                    int id = view.getId();
                    // Only taps on the row container open a detail screen, keyed by collect_id
                    // turned into a string.
                    if (id == R.id.rl_item) {
                        if (type == 1) {//商品
                            startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goodsID", dataBean.getCollect_id() + ""));
                        } else if (type == 2) {//课程
                            Bundle bundle = new Bundle();
                            bundle.putString("course_id", dataBean.getCollect_id() + "");
                            MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int postion, MyCollectionBean.DataBean dataBean) {

            }
        });
        recDiary.setAdapter(collectorAdapter);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so the success callback replaces
                // the list instead of appending.
                page = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request; every failure path in getData steps it
                // back.
                page = page + 1;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COLLECTOR)
                .addParam("page", page)
                .addParam("type", type)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e("TAG", "我的收藏" + data);
                MyCollectionBean collectionBean = JSONUtils.jsonString2Bean(data, MyCollectionBean.class);
                // Rows are applied only while selection mode is off, so a reload with check boxes
                // shown leaves the current list untouched.
                if (collectionBean != null && collectionBean.getData() != null&&!isShowDelet) {
                    // Page 1 replaces the list and shows the empty view include only when no rows
                    // came back; later pages append, and an empty page ends paging with no more
                    // data.
                    if (page == 1) {
                        if (collectionBean.getData().size() <= 0) {
                            include.setVisibility(View.VISIBLE);
                        } else {
                            include.setVisibility(View.GONE);
                        }
                        collectorAdapter.refreshList(collectionBean.getData());
                        refreshLayout.finishRefresh();
                    } else {
                        if (collectionBean.getData().size() <= 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            collectorAdapter.appendToList(collectionBean.getData());
                            refreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    // Page 1 with no usable data shows the empty view unless skipped rows are still
                    // listed; every branch ends the running refresh or load-more so the indicator stops.
                    if (page == 1) {
                        // With selection mode off the empty view is shown unconditionally; with it
                        // on, only if the list is already empty.
                        if (!isShowDelet || collectorAdapter.getList().size() <= 0) {
                            include.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                    } else {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again.
                        page = page - 1;
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Same page-1 and rollback rule as an unusable response, followed by a toast of
                // the server message.
                if (page == 1) {
                    include.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                } else {
                    page = page - 1;
                    refreshLayout.finishLoadMore();
                }
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Same handling as onError but without a toast.
                if (page == 1) {
                    include.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                } else {
                    page = page - 1;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Read by getData's success callback to decide whether incoming rows are applied.
     */
    private boolean isShowDelet = false;//是否显示CheckBox

    //显示隐藏选择view
    public void shwoHideSelectorView(boolean isShowDelet) {
        this.isShowDelet = isShowDelet;
        // Both branches set each row's show flag, which onItemClick checks, and toggle its check
        // box; rows whose check box reference is null only get the flag.
        if (isShowDelet) {
            for (MyCollectionBean.DataBean dataBean : collectorAdapter.getList()) {
                dataBean.setShow(isShowDelet);
                CheckBox rbtView = dataBean.getRbtView();
                if (rbtView != null) {
                    rbtView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            for (MyCollectionBean.DataBean dataBean : collectorAdapter.getList()) {
                CheckBox rbtView = dataBean.getRbtView();
                dataBean.setShow(isShowDelet);
                if (rbtView != null) {
                    rbtView.setVisibility(View.GONE);
                }
            }
        }
    }

    //清除已选择的所有状态
    public void cleanSelectorStatuse() {
        for (MyCollectionBean.DataBean dataBean : collectorAdapter.getList()) {
            CheckBox rbtView = dataBean.getRbtView();
            if (rbtView != null) {
                rbtView.setChecked(false);
            }
            dataBean.setSelector(false);

        }
        // Keeps the adapter's selected count in step with the rows just cleared.
        collectorAdapter.setSelectorNum(0);
    }


    //全选和NO全选
    public void allSelector(boolean selector) {
        collectorAdapter.setSelector(selector);
        if (selector) {//全选
            for (MyCollectionBean.DataBean dataBean : collectorAdapter.getList()) {
                // Only rows not yet selected are touched, then the count is set to the list size,
                // e.g. 5 rows gives 5.
                if (!dataBean.isSelector()) {
                    CheckBox rbtView = dataBean.getRbtView();
                    if (rbtView != null) {
                        rbtView.setChecked(selector);
                    }
                    dataBean.setSelector(selector);
                }
            }
            collectorAdapter.setSelectorNum(collectorAdapter.getList().size());
        } else {
            // Deselecting clears every row and its check box, then the count drops to 0.
            for (MyCollectionBean.DataBean dataBean : collectorAdapter.getList()) {
                CheckBox rbtView = dataBean.getRbtView();
                if (rbtView != null) {
                    rbtView.setChecked(selector);
                }
                dataBean.setSelector(selector);
            }
            collectorAdapter.setSelectorNum(0);
        }
    }

    //删除收藏
    public void deleteColection() {
        List<MyCollectionBean.DataBean> list = collectorAdapter.getList();
        StringBuffer idSB = new StringBuffer();
        for (int index = 0; index < list.size(); index++) {
            CheckBox rbtView = list.get(index).getRbtView();
            // A row counts as selected when either its check box is checked or its selector flag
            // is set.
            if ((rbtView != null && rbtView.isChecked()) || list.get(index).isSelector()) {
                // A comma goes before every selected id but the first: with 3 rows, rows 0 and 2
                // selected and aids 7 and 9, the result is "7,9".
                if (idSB.length() > 0) {
                    idSB.append(",");
                }
                idSB.append(list.get(index).getAid());
            }
        }
        // All selected aids go in a single comma-joined aid parameter.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UNFAVORITE)
                .addParam("aid",idSB.toString())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                LogUtils.e(mContext.getPackageName()+"TAG", "我的奖品的礼品列表：" + data);
                // After the toast the host activity is cast to MyCollectionActivity, so this
                // fragment must live in that activity; autoRefresh then runs the refresh listener,
                // reloading page 1.
                toast(msg);
                ((MyCollectionActivity)getActivity()).deleteOk();
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure is only logged; the list and selection stay as they are.
                Log.e(mContext.getPackageName()+"TAG", "~连接服务器失败~");
            }
        });
    }


    public void setSelectorStatuse(SelectorStatuse selectorStatuse) {
        this.selectorStatuse = selectorStatuse;
    }

    /**
     * Set through setSelectorStatuse and optional: onItemClick checks for null before calling it.
     */
    public interface SelectorStatuse {
        void status(boolean status);//拿到是否全选
    }
}
