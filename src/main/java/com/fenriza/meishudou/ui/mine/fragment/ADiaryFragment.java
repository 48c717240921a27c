/*
 * Shows the signed-in user's own diaries as a paged list, with a header of up to two diary
 * collections above them. initView builds the adapter and header, wires pull-to-refresh and
 * load-more, then calls getData, which posts the current page and either replaces or appends list
 * rows and redraws the header from each response. The page field is shared by refresh, load-more
 * and error handling: refresh resets it to 1, load-more raises it before the request, and
 * endLoadOnError lowers it again when a later page fails. Row clicks open the diary or its author,
 * toggle likes, preview media or delete a diary. Header clicks open a collection or, through a
 * popup and a confirmation, delete one.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.DeletePupo;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.home.activity.DiaryCollectionActivity;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.mine.activity.MyCollectionsActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.adapter.ADiaryAdapter;
import com.fenriza.meishudou.ui.mine.bean.MyDiaryBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ADiaryFragment extends LazyBaseFragments {


    @BindView(R.id.rec_diary)
    RecyclerView recDiary;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.include_null)
    LinearLayout include_null;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    /**
     * Created in initView; row clicks reach it through onItemClickListener and successful deletes
     * remove rows from it.
     */
    private ADiaryAdapter aDiaryAdapter;
    /**
     * Last parsed response, replaced on every successful getData, including later pages. The
     * header click handlers and deleteCollector read diary_focus from it, so they act on what the
     * newest response returned.
     */
    private MyDiaryBean myDiaryBean;

    /**
     * 1-based page sent with each list request. Example: with page 2 loaded, load-more sends 3. If
     * that request fails, endLoadOnError brings it back to 2, so the next load-more asks for 3
     * again.
     */
    private int page = 1;
    /**
     * These header views come from a separately inflated layout, so initView looks them up with
     * findViewById; the ButterKnife binding covers only the four fields above.
     */
    CircleImageView ivHeader;
    TextView tvTitle;
    TextView line1;
    LinearLayout llMore;
    CircleImageView ivHeaders;
    TextView tvTitles;
    TextView tvMore;
    TextView line2;
    LinearLayout llMores;
    ConstraintLayout llCollectOne;
    ConstraintLayout clCollectorTwo;
    /**
     * Built once, on the first delete confirmation, and then reused for every later one.
     */
    private PromptPop promptPop;
    /**
     * Which header collection a delete applies to: 0 after the first "more" link, 1 after the
     * second, and -1 until either is tapped. The prompt's callback reads it when the user
     * confirms.
     */
    private int position = -1;

    /**
     * Attaches an empty argument bundle; nothing is read from it.
     */
    public static ADiaryFragment newInstance() {
        ADiaryFragment fragment = new ADiaryFragment();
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
        // Inflated without a parent; the base class is expected to attach the returned view.
        return inflater.inflate(R.layout.fragment_a_diary, null);
    }

    @Override
    public void initView() {


        recDiary.setLayoutManager(new LinearLayoutManager(mContext));
        aDiaryAdapter = new ADiaryAdapter();
        recDiary.setAdapter(aDiaryAdapter);

        // onItemClickListener is a field initialised when the fragment is constructed, so it is
        // already set when initView runs.
        aDiaryAdapter.setOnItemClickListener(onItemClickListener);


        // The header is added to the adapter before its children are looked up, so it scrolls with
        // the diary rows.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_adiary_head, null);
        aDiaryAdapter.addHeaderView(headView);
        ivHeader = headView.findViewById(R.id.iv_header);
        tvTitle = headView.findViewById(R.id.tv_title);
        line1 = headView.findViewById(R.id.line1);
        llMore = headView.findViewById(R.id.ll_more);
        ivHeaders = headView.findViewById(R.id.iv_headers);
        tvTitles = headView.findViewById(R.id.tv_titles);
        tvMore = headView.findViewById(R.id.tv_more);
        line2 = headView.findViewById(R.id.line2);
        llMores = headView.findViewById(R.id.ll_mores);
        llCollectOne = headView.findViewById(R.id.ll_collect_one);
        clCollectorTwo = headView.findViewById(R.id.cl_collector_two);

        // All five header views go through mOnViewClicked, which chooses the action by view id.
        llCollectOne.setOnClickListener(v -> mOnViewClicked(llCollectOne));
        clCollectorTwo.setOnClickListener(v -> mOnViewClicked(clCollectorTwo));
        llMore.setOnClickListener(v -> mOnViewClicked(llMore));
        llMores.setOnClickListener(v -> mOnViewClicked(llMores));
        tvMore.setOnClickListener(v -> mOnViewClicked(tvMore));


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes getData replace the list instead of appending to it.
                page = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, endLoadOnError lowers it again.
                page = page + 1;
                getData();
            }
        });
        // First load; page is still 1 here.
        getData();
    }


    /**
     * Dispatches on the id of the clicked child view inside a row; positions is forwarded to
     * deleteDiary as the row to remove.
     */
    ADiaryAdapter.OnItemClickListener onItemClickListener = new ADiaryAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int positions, MyDiaryBean.DiaryBean.DataBean contentMessage) {//适配器点击事件
            Bundle bundle = new Bundle();
            switch (itemView.getId()) {


                case R.id.cl_parent:
                    bundle.clear();
                    bundle.putInt("topick_id", contentMessage.getId());
                    MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);//跳转日记
                    break;
                case R.id.img_header:
                    bundle.clear();
                    bundle.putInt("user_id", contentMessage.getUser_id());
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);//用户主页

                    break;
                case R.id.tv_licke_num:
                    TextView textView = (TextView) itemView;
                    // Type 1 is sent when the row is already liked and type 2 when it is not. The
                    // row's like flag and count change only inside getLike's callbacks.
                    if (contentMessage.isLike()) {
                        getLike(1, contentMessage, textView);
                    } else {
                        getLike(2, contentMessage, textView);
                    }
                    break;
                case R.id.img_video:
                    // Builds a one-item preview list holding the row's thumb URL and the on-screen
                    // bounds of the tapped view, then opens it at index 0.
                    List<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
                    UserViewInfo userViewInfo = new UserViewInfo();
                    userViewInfo.setUrl(contentMessage.getThumb());//获取图片、视频地址
                    Rect bounds = new Rect();
                    itemView.getGlobalVisibleRect(bounds);
                    userViewInfo.setBounds(bounds);
                    mThumbViewInfoList.add(userViewInfo);
                    GPreviewBuilder.from(getActivity())
                            .setData(mThumbViewInfoList)//这里传入需要查看的图片、视频的数据
                            .setCurrentIndex(0)//首先显示的图片的位置
                            .setSingleFling(true)//是否在黑屏区域点击返回
                            .setDrag(true)//是否启用图片拖拽返回
                            .setType(GPreviewBuilder.IndicatorType.Number)//显示当前位置/总数（1/9）
                            .start();//启动
                    break;
                case R.id.ll_more:
                    // This ll_more is the menu inside a diary row and deletes that diary; the
                    // header's link with the same id goes through mOnViewClicked instead.
                    deleteDiary(contentMessage, positions);
                    break;


            }

        }

        @Override
        public void onItemLongClick(View view, int position, MyDiaryBean.DiaryBean.DataBean contentMessage) {

        }
    };

    /**
     * Posts the diary id. On success it removes the row at the adapter position captured at click
     * time, without reloading. An error only shows the server message, and a connection failure is
     * ignored.
     */
    private void deleteDiary(MyDiaryBean.DiaryBean.DataBean contentMessage, int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_DIARY)//写入url
                .addParam("id", contentMessage.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "删除日记：" + data);
                        toast(msg);
                        aDiaryAdapter.removeAt(position);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * The header holds at most two collections. An empty list hides both cards, the "more" link
     * and both dividers. One item hides only the second card and line1. Views hidden by one
     * response are shown again when a later response has items for them.
     */
    private void setHead(List<MyDiaryBean.DiaryFocusBean> diary_focus) {
        if (diary_focus.size() <= 0) {
            llCollectOne.setVisibility(View.GONE);
            clCollectorTwo.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

        } else {

            llCollectOne.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            ImageUtils.getLocalPic(diary_focus.get(0).getThumb(), ivHeader, mContext, R.mipmap.ic_default_wide);

            tvTitle.setText(diary_focus.get(0).getFocus_name());
            if (diary_focus.size() > 1) {
                clCollectorTwo.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                ImageUtils.getLocalPic(diary_focus.get(1).getThumb(), ivHeaders, mContext, 0);
                tvTitles.setText(diary_focus.get(1).getFocus_name());
            } else {
                clCollectorTwo.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            }

        }

    }


    /*传入page获取我的日记分页列表*/
    private void getData() {

        // A null bean or a null diary section shows the empty view and only ends the running
        // refresh or load-more, leaving page and the list untouched. Otherwise the header is
        // redrawn first, then page 1 replaces the rows and later pages append them.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_DIARY)//写入url
                .addParam("page", page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "获取日记列表：" + data);
                        // JSON is parsed into MyDiaryBean and kept in myDiaryBean, which the
                        // header clicks use afterwards.
                        myDiaryBean = JSONUtils.jsonString2Bean(data, MyDiaryBean.class);
                        if (myDiaryBean == null || myDiaryBean.getDiary() == null) {
                            include_null.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            return;
                        } else {
                            // The header is redrawn from every successful page, not only from page
                            // 1.
                            setHead(myDiaryBean.getDiary_focus());
                            if (page == 1) {
                                // On page 1 an empty list shows the empty view. A non-empty list
                                // hides it again, so a refresh clears an earlier empty state.
                                if (myDiaryBean.getDiary().getData().size() <= 0) {
                                    include_null.setVisibility(View.VISIBLE);
                                } else {
                                    include_null.setVisibility(View.GONE);
                                }
                                aDiaryAdapter.setNewInstance(myDiaryBean.getDiary().getData());
                                refreshLayout.finishRefresh();
                            } else {
                                // An empty later page stops further load-more and leaves the rows
                                // as they are. page keeps the number that came back empty.
                                if (myDiaryBean.getDiary().getData().size() <= 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    aDiaryAdapter.addData(myDiaryBean.getDiary().getData());
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // Both failure paths show the empty view, even when rows from earlier
                        // pages are still in the list.
                        include_null.setVisibility(View.VISIBLE);
                        endLoadOnError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        include_null.setVisibility(View.VISIBLE);
                        endLoadOnError();
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    /**
     * Posts the diary id and the like type. On success the server message is shown, and only the
     * message text compared below makes the row state change. That branch flips the local like
     * flag and count, swaps the heart icon and sends the request again with the type that matches
     * the new flag.
     */
    private void getLike(int type, MyDiaryBean.DiaryBean.DataBean contentMessage, TextView textView) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)//写入url
                .addParam("id", contentMessage.getId())
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "点赞：" + data);
                        toast(msg);
                        // Any other success message leaves the row's flag, count and icon as they
                        // were.
                        if ("操作失败".equals(msg)) {
                            int i = contentMessage.getPraise_num();
                            if (!contentMessage.isLike()) {
                                contentMessage.setIs_like(1);
                                i++;
                                Drawable drawables = mContext.getDrawable(R.mipmap.ic_like_video);
                                // Compound drawables set this way need bounds, so each one is
                                // sized to its own minimum width and height.
                                drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                                textView.setCompoundDrawables(drawables, null, null, null);
                                getLike(1, contentMessage, textView);
                            } else {
                                contentMessage.setIs_like(0);
                                i--;
                                // Clamps the count at zero. Example: a liked row showing 0 would
                                // reach -1 here and is kept at 0.
                                if (i <= 0) {
                                    i = 0;
                                }
                                Drawable drawables = mContext.getDrawable(R.mipmap.ic_no_like);
                                drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                                textView.setCompoundDrawables(drawables, null, null, null);
                                getLike(2, contentMessage, textView);
                            }
                            contentMessage.setPraise_num(i);
                            // The count is passed to NumberUtils.getLikeCount as a string, and its
                            // result is shown as the row's label.
                            textView.setText(NumberUtils.getLikeCount(String.valueOf(contentMessage.getPraise_num())));
                        }

                    }

                    // The same local flip also runs on any error code, without sending again.
                    @Override
                    public void onError(int code, String msg) {
                        int i = contentMessage.getPraise_num();
                        if (!contentMessage.isLike()) {
                            contentMessage.setIs_like(1);
                            i++;
                            Drawable drawables = mContext.getDrawable(R.mipmap.ic_like_video);
                            drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                            textView.setCompoundDrawables(drawables, null, null, null);
                        } else {
                            contentMessage.setIs_like(0);
                            i--;
                            if (i <= 0) {
                                i = 0;
                            }
                            Drawable drawables = mContext.getDrawable(R.mipmap.ic_no_like);
                            drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                            textView.setCompoundDrawables(drawables, null, null, null);
                        }
                        contentMessage.setPraise_num(i);
                        textView.setText(NumberUtils.getLikeCount(String.valueOf(contentMessage.getPraise_num())));
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    /**
     * Ends whichever gesture matches the current page: refresh for page 1, load-more otherwise.
     * For load-more it also undoes the page increment. Example: page 3 fails, page becomes 2 and
     * the load-more indicator stops.
     */
    private void endLoadOnError() {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page = page - 1;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }


    /**
     * Header click dispatcher. Each collection card checks that myDiaryBean holds enough
     * diary_focus entries, so a tap before the first response, or on a card with no entry behind
     * it, does nothing.
     */
    public void mOnViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cl_collector_two:
                if (myDiaryBean == null || myDiaryBean.getDiary_focus() == null || myDiaryBean.getDiary_focus().size() < 2) {
                    break;
                }
                bundle.clear();
                bundle.putInt("id", myDiaryBean.getDiary_focus().get(1).getId());
                MyApplication.openActivity(mContext, DiaryCollectionActivity.class, bundle);//跳转日记合辑
                break;
            case R.id.ll_collect_one:
                if (myDiaryBean == null || myDiaryBean.getDiary_focus() == null || myDiaryBean.getDiary_focus().isEmpty()) {
                    break;
                }
                bundle.clear();
                bundle.putInt("id", myDiaryBean.getDiary_focus().get(0).getId());
                MyApplication.openActivity(mContext, DiaryCollectionActivity.class, bundle);//跳转日记合辑
                break;
            case R.id.ll_more:
            case R.id.ll_mores:
                // Records which header collection the popup applies to before it is shown, because
                // the confirmation runs later and reads the field.
                if (view.getId() == R.id.ll_more) {
                    position = 0;

                }
                if (view.getId() == R.id.ll_mores) {
                    position = 1;
                }
                DeletePupo deletePupo = new DeletePupo(getActivity());
                deletePupo.setOnClickListener(new DeletePupo.onClickListener() {
                    @Override
                    public void onClicks(View v) {
                        if (v.getId() == R.id.tv_delete) {
                            // Because the prompt is built once, its callback must read the
                            // position field rather than capture a value; otherwise every later
                            // delete would reuse the first choice.
                            if (promptPop == null) {
                                promptPop = new PromptPop(getActivity(), new PromptPop.OnWornCallback() {
                                    @Override
                                    public void next() {
                                        deleteCollector(position);
                                    }
                                });
                            }
                            promptPop.setType(5);//设置弹窗类型
                            promptPop.showAtLocation(clParent, Gravity.CENTER, 0, 0);
                        }

                    }
                });
                // The popup drops down under the link that was tapped.
                if (view.getId() == R.id.ll_more) {
                    deletePupo.showAsDropDown(llMore);
                } else if (view.getId() == R.id.ll_mores) {
                    deletePupo.showAsDropDown(llMores);
                }

                break;
            case R.id.tv_more:
                MyApplication.openActivity(mContext, MyCollectionsActivity.class);
                break;
        }

    }

    /**
     * Deletes diary_focus[position] by id. On success getData runs again from page 1, which
     * redraws the header.
     */
    private void deleteCollector(int position) {
        // Returns without a request when there is no response yet, no collection list, or no entry
        // at position.
        if (myDiaryBean == null || myDiaryBean.getDiary_focus() == null || myDiaryBean.getDiary_focus().size() <= position) {
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_DIARY_COLLECTION)//写入url
                .addParam("id", myDiaryBean.getDiary_focus().get(position).getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "删除合辑：" + data);
                        toast(msg);
                        // Reloading from page 1 refreshes both the collection header and the diary
                        // list.
                        page = 1;
                        getData();
                    }

                    @Override
                    public void onError(int code, String msg) {

                        // An error only shows the server message; the header keeps the collection
                        // until the next load.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }
}
