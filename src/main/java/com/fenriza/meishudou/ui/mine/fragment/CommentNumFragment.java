/*
 * Lists the user's own comments for one area, chosen by the "type" argument (0 to 5) and mapped to
 * a server category string. Pages of 20 are fetched into a vertical list. A tap opens the detail
 * screen of what the comment belongs to. A long-press on one of the user's own comments shows a
 * popup that deletes it. Only the first load is started here, from `initData`, and each successful
 * fetch advances `mPage`.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.GoodsDetailActivity;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageDetailActivity;
import com.fenriza.meishudou.ui.home.adapter.CommentNumAdapter;
import com.fenriza.meishudou.ui.mine.bean.CommentNumBean;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;

import java.io.IOException;

import okhttp3.Call;

public class CommentNumFragment extends LazyBaseFragments {


    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private CommentNumAdapter commentNumAdapter;

    /**
     * Next page to request. It advances only after a fetch succeeds with data, so a failed fetch
     * retries the same page.
     */
    private int mPage = 1;
    /**
     * 评论区类型
     * 0日记 1动态 2商品评论 3课程  4工作室 5老师
     */
    private String classs = "";
    /**
     * Read once in `initView`. It decides the server category, the delete setting on the adapter,
     * and the detail screen that a tap opens.
     */
    private int type;
    /**
     * Reused for each launch without clearing. `type` is fixed for the fragment, so each tap
     * writes the same key again.
     */
    private Bundle bundle = new Bundle();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_comment_num, null);
    }

    @Override
    public void initView() {
        rlvHomeList.setLayoutManager(new LinearLayoutManager(mContext));
        // Needs an argument bundle set on the fragment. A missing "type" falls back to 1.
        type = getArguments().getInt("type", 1);
        commentNumAdapter = new CommentNumAdapter(mContext, type);
        rlvHomeList.setAdapter(commentNumAdapter);
        commentNumAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CommentNumBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, CommentNumBean.DataBean model) {
                // The avatar, the root view and the row parent all open the detail screen. Other
                // views do nothing.
                switch (view.getId()) {
                    case R.id.riv_header:
                    case R.id.ll_rooot_view:
                    case R.id.rl_parent:
                        toActivity(model);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, final int position, final CommentNumBean.DataBean model) {
                // Compares the stored user id with the comment's user id as a string, for example
                // 42 becomes "42". Only the user's own comments get the popup.
                if (MyApplication.mPreferenceProvider.getUId().equals(model.getUser_id() + "")) {
                    new PromptPop(mContext, new PromptPop.OnWornCallback() {
                        @Override
                        public void next() {
                            // Passes the comment id and the adapter position captured at the time
                            // of the long-press.
                            deleteComment(model.getId() + "", position);
                        }
                    }).setType(6)
                            .showAtLocation(flParent, Gravity.CENTER, 0, 0);
                }
            }
        });
        // Delete is turned on for types 0, 3, 4 and 5. A type outside 0 to 5 leaves the category
        // as an empty string.
        switch (type) {
            case 0:
                classs = "diary";
                commentNumAdapter.setDelete(true);
                break;
            case 1:
                classs = "dynamic";
                break;
            case 2:
                classs = "goods";
                break;
            case 3:
                classs = "course";
                commentNumAdapter.setDelete(true);
                break;
            case 4:
                classs = "org";
                commentNumAdapter.setDelete(true);
                break;
            case 5:
                classs = "teacher";
                commentNumAdapter.setDelete(true);
                break;
        }
    }

    /**
     * Posts the comment id together with the current category. On success it removes the row at
     * the given position locally and does not fetch the list again.
     */
    private void deleteComment(String id, final int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", id)
                .addParam("type", classs)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {

                        toast(msg);
                        commentNumAdapter.removeItem(position);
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


    //根据类型去相应的界面

    private void toActivity(CommentNumBean.DataBean model) {
        // Each type reads a different id field and passes it under a different key. Types 0 and 1
        // both use the diary id, and type 3 sends the goods id as "course_id".
        switch (type) {
            case 0:
                bundle.putInt("topick_id", model.getDiary_id());
                MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                break;
            case 1:
                // The dynamic detail screen is opened with a plain Intent whose "id" is the diary
                // id as a string.
                startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", model.getDiary_id() + ""));
                break;
            case 2:
                //商品
                bundle.putString("goodsID", model.getGoods_id() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
            case 3:
                //课程详情
                bundle.putString("course_id", model.getGoods_id() + "");
                MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                break;
            case 4:
                bundle.putString("org_id", model.getOrg_id() + "");
                MyApplication.openActivity(mContext, StudioHomeHageDetailActivity.class, bundle);
                break;
            case 5:
                bundle.putString("user_id", model.getTeacher_id() + "");
                MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void initData() {
        // Loads the first page once. Nothing in this class requests further pages.
        getCommentList();
    }


    /**
     * Posts the category, a page size of 20 and the current page.
     */
    private void getCommentList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_COMMENT)
                .addParam("type", classs)
                .addParam("size", 20)
                .addParam("page", mPage)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {

                        CommentNumBean bean = JSONUtils.jsonString2Bean(result, CommentNumBean.class);
                        // An unparsable reply leaves the list, the empty view and the page counter
                        // unchanged.
                        if (bean == null) {

                            return;
                        }
                        // Load-more ends only when fewer than 10 rows come back, even though 20
                        // are requested. For example, 15 rows leave paging open and 9 rows close
                        // it.
                        if (bean.getData() != null && bean.getData().size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // Whenever data is present, page 1 replaces the list, scrolls to the top
                        // and shows the empty view if there are no rows. Later pages are added to
                        // the end.
                        if (bean != null && bean.getData() != null && bean.getData().size() >= 0) {
                            if (mPage == 1) {
                                if (bean.getData().size() <= 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                }
                                rlvHomeList.scrollToPosition(0);
                                commentNumAdapter.refreshList(bean.getData());

                            } else {
                                commentNumAdapter.appendToList(bean.getData());

                            }
                            mPage++;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server message. The page counter is not advanced, so the same
                        // page is requested again.
                        toast(msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
