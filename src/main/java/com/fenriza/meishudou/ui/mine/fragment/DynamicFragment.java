/*
 * Loads a paged list of posts from the MY_ACTIVITY endpoint into a refreshable RecyclerView and
 * routes taps on those posts to other screens or popups. initView attaches a SquareAdapter wired
 * to the shared onClickListener, then initData calls getData. getData posts the current page
 * number and either replaces the list (page 1) or appends to it. The data field keeps every loaded
 * item so that later pages can be added before the whole list goes back to the adapter. Deleting a
 * post runs from the more-menu popup through deleteDiary, which reloads with getData on success.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.bean.RemindBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.DeletePupo;
import com.fenriza.meishudou.pop.ReportPopup;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.adapter.SquareAdapter;
import com.fenriza.meishudou.ui.mine.bean.DynamicBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.ui.square.SearchTalkActivity;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;
import com.fenriza.meishudou.ui.square.VideoDetailActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的动态
 */
public class DynamicFragment extends LazyBaseFragments {

    @BindView(R.id.rec_square)
    RecyclerView recSquare;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;


    /**
     * Empty-state view, shown when page 1 returns no items or when the response or its data list
     * is null.
     */
    @BindView(R.id.include_null)
    LinearLayout include_null;
    private SquareAdapter mRecommendAdapter;

    /**
     * Page number sent with each request; 1 means the result replaces the list, and any other
     * value means it is appended.
     */
    private int page = 1;
    /**
     * Holds every item loaded so far: page 1 clears and refills it, and later pages add to it
     * before it is handed to the adapter.
     */
    private List<DynamicBean.DataBean> data = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static DynamicFragment newInstance() {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    private ReportPopup reportPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_dynamic, null);
    }

    @Override
    public void initView() {
        recSquare.setLayoutManager(new LinearLayoutManager(mContext));
        mRecommendAdapter = new SquareAdapter(mContext, 0);
        // Every tap inside a row comes back through onClickListener, defined below.
        mRecommendAdapter.setOnClickListener(onClickListener);
        recSquare.setAdapter(mRecommendAdapter);

    }

    @Override
    public boolean isPrepared() {
        return true;
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Posts the current page to MY_ACTIVITY. Server errors are toasted, and connection failures
     * are only logged.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MY_ACTIVITY)
                .addParam("page", page)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "我的动态：" + response);
                        DynamicBean bean = JSONUtils.jsonString2Bean(response, DynamicBean.class);
                        // If the parsed bean or its data list is null, the else branch below shows
                        // the empty view instead.
                        if (bean != null && bean.getData() != null) {
                            // On page 1 the result replaces everything. For example, 0 items shows
                            // the empty view, while 5 items hides it and leaves the list holding
                            // exactly those 5.
                            if (page == 1) {
                                if (bean.getData().size() <= 0) {
                                    include_null.setVisibility(View.VISIBLE);
                                } else {
                                    include_null.setVisibility(View.GONE);
                                }
                                data.clear();
                                data.addAll(bean.getData());
                                // The adapter gets the response's own list here, while data keeps
                                // the same items so that later pages can be appended.
                                mRecommendAdapter.setBeanList(bean.getData());
                                refreshLayout.finishRefresh();

                            } else {
                                // On later pages an empty result tells the refresh layout that no
                                // more data exists, which stops further load-more. Otherwise the
                                // items are appended, so 10 already loaded plus 10 new gives the
                                // adapter 20.
                                if (bean.getData().size() <= 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();

                                } else {
                                    data.addAll(bean.getData());
                                    mRecommendAdapter.setBeanList(data);
                                    refreshLayout.finishLoadMore();

                                }
                            }

                        } else {
                            // The empty view is shown whatever the page, then the spinner that
                            // matches the current page is stopped.
                            include_null.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }

                        }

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
     * Receives every tap the adapter reports: topic tags, @-mentions, views inside a row, the
     * detail area, the more button and image thumbnails.
     */
    SquareAdapter.onClickListener onClickListener = new SquareAdapter.onClickListener() {
        @Override
        public void onClickType(String type, int topicId) {
            // Opens topic search with the tag text and the topic id as a string; subheading is
            // always sent empty.
            Intent intent = new Intent(mContext, SearchTalkActivity.class);
            intent.putExtra("search", type);
            intent.putExtra("topicId", "" + topicId);
            intent.putExtra("subheading", "");
            startActivity(intent);
        }


        @Override
        public void onClike(View view, RemindBean bean, int postion) {
            //@信息
            Intent intent = new Intent(mContext, UserInfoHomePageActivity.class)
                    .putExtra("user_id", Integer.parseInt(bean.getId()));
            startActivity(intent);
        }

        @Override
        public void onClike(View itemView, DynamicBean.DataBean bean, int position) {
            // The action is chosen by the id of the tapped view; ids not listed here are ignored.
            switch (itemView.getId()) {
                case R.id.img_header://头像
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", bean.getUser_id());
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    break;
                case R.id.img_video:
                    Intent intent = new Intent(mContext, VideoDetailActivity.class)
                            .putExtra("id", "" + bean.getId());
                    startActivity(intent);
                    break;
                case R.id.tv_chat://聊天
                    Intent chat = new Intent(getActivity(), HXChatActivity.class);
                    // Opens chat with the IM id read from stored preferences.
                    chat.putExtra("userId", MyApplication.mPreferenceProvider.getIMId());
                    startActivity(chat);
                    break;
                case R.id.tv_share://分享
                    // The share title is the poster's nickname followed by a fixed suffix, and the
                    // popup is centred on flParent.
                    new SharePopop(mContext)
                            .initView(bean.getShare_url())
                            .initTitle(bean.getUser_nickname() + "的动态")
                            .initDescription(bean.getContent())
                            .showAtLocations(flParent, Gravity.CENTER, 0, 0);
                    break;
                case R.id.tv_sdudio:
                    // The cast relies on these two ids belonging to TextViews; their text is only
                    // toasted.
                    TextView tv_sudio = (TextView) itemView;

                    toast(tv_sudio.getText().toString());
                    break;
                case R.id.tv_taecher:
                    TextView tv_taecher = (TextView) itemView;
                    toast(tv_taecher.getText().toString());
                    break;
            }
        }

        @Override
        public void onClickDetail(String id) {
            startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", id));
        }

        @Override
        public void onClickMore(View view, String id, String itemID, int position) {
            // A new popup is built on each tap; only its delete option acts, passing the item id
            // and row position to deleteDiary.
            DeletePupo deletePupo = new DeletePupo(mContext);
            deletePupo.setOnClickListener(new DeletePupo.onClickListener() {
                @Override
                public void onClicks(View views) {
                    switch (views.getId()) {
                        case R.id.tv_delete://删除
                            deleteDiary(itemID, position);
                            break;
                    }
                }
            });
            deletePupo.showAsDropDown(view);
        }

        @Override
        public void onPickeClicke(int position, List<String> list, List<View> itemViews) {
            //预览图片
            ArrayList<UserViewInfo> userInfos = new ArrayList<>();
            // Pairs each image URL with the view at the same index, so list and itemViews must be
            // the same length. Each view's on-screen bounds are recorded so the preview can open
            // from where the image sits.
            for (int i = 0; i < list.size(); i++) {
                Rect bounds = new Rect();
                UserViewInfo userViewInfo = new UserViewInfo(list.get(i));
                View mView = itemViews.get(i);
                mView.getGlobalVisibleRect(bounds);
                userViewInfo.setBounds(bounds);
                userInfos.add(userViewInfo);
            }
            // Opens at the tapped index with a numeric page indicator, with single-fling and drag
            // enabled.
            GPreviewBuilder.from(getActivity())
                    .setData(userInfos)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        }


    };

    /**
     * 删除动态
     */
    private void deleteDiary(String id, int postion) {
        // Sends the post id to the delete endpoint. On success it toasts the server message and
        // calls getData, so the list is reloaded from the server rather than having the row at
        // postion removed locally.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id", id)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A connection failure is only logged; the list and the popup state are
                        // left as they were.
                        LogUtils.e(mContext.getPackageName() + "TAG", "删除动态：" + e.getMessage());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "deleteDiary result = " + result
                                + " msg = " + msg);
                        toast(msg);
                        getData();
                    }
                });
    }
}
