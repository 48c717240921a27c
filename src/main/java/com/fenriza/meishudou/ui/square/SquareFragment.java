/*
 * Shows a feed of posts in three tabs (recommend, real-time, mark). Each tab has its own adapter
 * and page counter, and pages load through getComList. The selected tab is held twice: in the type
 * field (0 recommend, 1 real-time, 2 mark) and in which indicator image is visible. Refresh,
 * load-more and the result handler route by the visible indicator, so type and the indicators must
 * change together. Clicks on any post pass through one shared adapter listener, which stores the
 * post in currentData; the more and report popups then act on that post to chat, mark, report or
 * delete. A failed page load rolls the page counter back.
 */
package com.fenriza.meishudou.ui.square;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.previewlibrary.GPreviewBuilder;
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
import com.fenriza.meishudou.pop.ReportPopup;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.pop.SquareMorePopop;
import com.fenriza.meishudou.ui.adapter.SquareAdapter;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.utils.ConvertUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SquareFragment extends LazyBaseFragments {
    private static final String TAG = "DiscountFragment";
    @BindView(R.id.rec_square)
    RecyclerView recSquare;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.v_recommend)
    ImageView imgRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.v_mark)
    ImageView imgMark;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.tv_real_time)
    TextView tvRealTime;
    @BindView(R.id.v_real_time)
    ImageView imgRealTime;
    @BindView(R.id.ll_real_time)
    LinearLayout llRealTime;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Next page to request for each tab, starting at 1. Page 1 replaces the list instead of
     * appending to it. Refresh and tab switches set a counter back to 1, load-more adds one, and
     * rollbackPage undoes a failed step.
     */
    private int pageRecommendIndex = 1;
    private int pageMarkIndex = 1;
    private int pageRealTimeIndex = 1;
    /**
     * Selected tab code, sent as the request type: 0 recommend, 1 real-time, 2 mark. getComList
     * drops a response whose type no longer matches it, and onViewClicked uses it to ignore a
     * click on the tab that is already selected.
     */
    private int type = 1;
    private SquareAdapter mRecommendAdapter;
    private SquareAdapter mMarkAdapter;
    private SquareAdapter mRealTimeAdapter;
    /**
     * Post most recently clicked in any adapter. It is null until the first post click, and the
     * popup callbacks and report read it later.
     */
    private ActivityListBean.DataBean currentData;
    /**
     * Built lazily on the first more-button click in showMorePupo and reused after that.
     */
    private SquareMorePopop mMorePopop;
    private ReportPopup reportPopup;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Kept in mRootView as well as returned; inflated without a parent view.
        mRootView = inflater.inflate(R.layout.frag_square, null);
        return mRootView;
    }

    @Override
    public boolean isPrepared() {
        return true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void refrasehDataToTop() {
        // Scrolls first so the list is at the top when the refresh header shows. autoRefresh then
        // fires the onRefresh listener set in initView, which resets the visible tab to page 1.
        recSquare.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        // Each tab keeps its own adapter; switching to a tab reloads its first page.
        // Real-time is attached first to match the tab that initData selects.
        recSquare.setLayoutManager(new LinearLayoutManager(mContext));
        // Each adapter gets a different second constructor argument. All three share
        // onClickListener, so clicks from every tab reach the same handler.
        mRecommendAdapter = new SquareAdapter(getActivity(), 0);
        mRecommendAdapter.setOnClickListener(onClickListener);
        mMarkAdapter = new SquareAdapter(mContext, 1);
        mMarkAdapter.setOnClickListener(onClickListener);
        mRealTimeAdapter = new SquareAdapter(mContext, 3);
        mRealTimeAdapter.setOnClickListener(onClickListener);
        recSquare.setAdapter(mRealTimeAdapter);

        // Built once; its callbacks act on currentData, so a post must have been clicked before
        // this popup is shown.
        reportPopup = new ReportPopup(mContext);
        reportPopup.setOnClickListener(new ReportPopup.onClickListener() {
            @Override
            public void onClickChat() {
                // Stores the remark as the chat name and the avatar under the IM id, then opens
                // chat directly; unlike toChatActivity, this path does not ask the server first.
                MyApplication.mPreferenceProvider.setOthersUserName(currentData.getIm_id(), currentData.getRemark());
                MyApplication.mPreferenceProvider.setOthersHeader(currentData.getIm_id(), currentData.getHead_img());
                Intent intent = new Intent(getActivity(), HXChatActivity.class);
                intent.putExtra("userId", currentData.getIm_id());
                intent.putExtra("role", 0);
                startActivity(intent);
            }

            @Override
            public void onClickMark() {
                markPerson(currentData.getUser_id() + "");
            }

            @Override
            public void onClickReport(String str) {
                report(str);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The visible indicator, not the type field, picks the tab to reload. The codes
                // passed here (2 mark, 0 recommend, 1 real-time) must match the ones onViewClicked
                // stores in type, or getComList drops the response.
                if (imgMark.getVisibility() == View.VISIBLE) {
                    pageMarkIndex = 1;
                    getComList(2);
                } else if (imgRecommend.getVisibility() == View.VISIBLE) {
                    pageRecommendIndex = 1;
                    getComList(0);
                } else if (imgRealTime.getVisibility() == View.VISIBLE) {
                    pageRealTimeIndex = 1;
                    getComList(1);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. If the request fails, rollbackPage takes
                // it back; for example, a failed page 3 returns the counter to 2, so the next
                // load-more asks for 3 again.
                if (imgMark.getVisibility() == View.VISIBLE) {
                    pageMarkIndex++;
                    getComList(2);
                } else if (imgRecommend.getVisibility() == View.VISIBLE) {
                    pageRecommendIndex++;
                    getComList(0);
                } else if (imgRealTime.getVisibility() == View.VISIBLE) {
                    pageRealTimeIndex++;
                    getComList(1);
                }
            }
        });
    }

    /**
     * Shared by all three adapters. Each post click first records its post in currentData, which
     * later popup actions depend on.
     */
    SquareAdapter.onClickListener onClickListener = new SquareAdapter.onClickListener() {
        // Reused across header clicks and cleared each time, so no extra from an earlier click
        // carries over.
        Bundle bundle = null;

        @Override
        public void onClike(View view, ActivityListBean.DataBean dataBean, int pos) {
            currentData = dataBean;
            switch (view.getId()) {
                case R.id.img_header:
                    //查看个人主页
                    if (dataBean.getIs_anonymity() == 1) {
                        return;
                    }
                    if (bundle == null) {
                        bundle = new Bundle();
                    } else {
                        bundle.clear();
                    }
                    bundle.putInt("user_id", dataBean.getUser_id());
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    break;
                case R.id.tv_chat:
                    //去聊天
                    if (StringUtils.isEmpty(dataBean.getRemark())) {
                        MyApplication.mPreferenceProvider.setRemrkName(dataBean.getIm_id(), dataBean.getUser_name());
                    } else {
                        MyApplication.mPreferenceProvider.setRemrkName(dataBean.getIm_id(), dataBean.getRemark());
                    }
                    toChatActivity(dataBean);
                    break;
                case R.id.tv_share:
                    // Title name is the remark if present, else the user name. Anonymous posts
                    // always use the fixed anonymous label; the int flag is compared as text,
                    // which is the same as checking for 1.
                    String name = "";
                    if (StringUtils.isEmpty(dataBean.getRemark())) {
                        name = dataBean.getUser_name();
                    } else {
                        name = dataBean.getRemark();
                    }
                    if ("1".equals(dataBean.getIs_anonymity() + "")) {
                        name = "匿名用户";
                    }
                    // Built fresh on each click and shown at the bottom of the activity's window,
                    // with the post's share URL and content.
                    new SharePopop(mContext).initView(dataBean.getShare_url())
                            .initTitle(name + "的动态")
                            .initDescription(dataBean.getContent())
                            .showAtLocations(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    break;
                case R.id.tv_sdudio:
                    Bundle studioBundle = new Bundle();
                    // The studio screen receives the org id as a string.
                    studioBundle.putString("org_id", dataBean.getOrg_id() + "");
                    MyApplication.openActivity(mContext, StudioHomeHageNewActivity.class, studioBundle);
                    break;
                case R.id.img_video:
                    //查看视频
                    startActivity(new Intent(mContext, VideoDetailActivity.class).putExtra("id", dataBean.getId() + ""));
                    break;
                case R.id.tv_taecher:
                    //查看老师详情
                    Bundle teacherBundle = new Bundle();
                    teacherBundle.putString("user_id", dataBean.getTeacher_id() + "");
                    MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, teacherBundle);
                    break;
                case R.id.ll_more:
                    showMorePupo(view, dataBean, pos);
                    break;
            }
        }

        @Override
        public void onClike(View view, RemindBean remindBean, int pos) {
            // The remind id arrives as a string; Integer.parseInt throws NumberFormatException if
            // it is not a whole number.
            SquareFragment.this.startActivity(new Intent(mContext, UserInfoHomePageActivity.class).putExtra("user_id", Integer.parseInt(remindBean.getId())));
        }

        @Override
        public void onImageClike(int pos, List<String> data, List<View> transferViews) {
            showImags(pos, data, transferViews);
        }

        @Override
        public void onClickDetail(String id) {
            //查看详情页
            startActivity(new Intent(mContext, SquareDetailActivity.class).putExtra("id", id));
        }

        @Override
        public void onClickType(String typeName, int id) {
            // Opens topic search with the topic name as the query, its id as a string and an empty
            // subheading.
            Intent intent = new Intent(mContext, SearchTalkActivity.class);
            intent.putExtra("search", typeName);
            intent.putExtra("topicId", id + "");
            intent.putExtra("subheading", "");
            startActivity(intent);
        }
    };

    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event == null) return;
        // Only events of type 531 are handled; they reload the visible tab from page 1 through the
        // refresh listener.
        if (event.getType() == 531) {
            refreshLayout.autoRefresh();
        }
    }

    private void toChatActivity(ActivityListBean.DataBean dataBean) {
        // Asks the server about the target user before opening chat. The response's num field
        // decides: -1 shows the server message, and any other value stores the name and avatar for
        // the IM id and opens the chat screen.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.PANDUAN_SHIFOUSANGE)
                .addParam("user_id",dataBean.getUser_id())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e("测试的数据:",result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    int num=jsonObject.getInt("num");
                    // num is turned into text and read back as an int, with 0 passed as the
                    // default; only a result of exactly -1 blocks the chat.
                    int empty=ConvertUtil.convertToInt(JSONUtils.toJsonString(num),0);
                    if (empty!=-1){
                        MyApplication.mPreferenceProvider.setOthersUserName(dataBean.getIm_id(), dataBean.getRemark());
                        MyApplication.mPreferenceProvider.setOthersHeader(dataBean.getIm_id(), dataBean.getHead_img());
                        Intent intent = new Intent(getActivity(), HXChatActivity.class);
                        intent.putExtra("userId", dataBean.getIm_id());
                        intent.putExtra("role", 0);
                        startActivity(intent);
                    }else{
                        toast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                LogUtils.e("devlog_*********", "markPerson code = " + code + " msg = " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("devlog_*********", "markPerson 连接服务器失败");
            }
        });
    }

    private void showImags(int index, List<String> imgList, List<View> transferViews) {
        //点击的九宫格图片，实现大图加载效果   需要gpreview第三方库
        List<UserViewInfo> datas = new ArrayList<>();
        // Each URL takes its on-screen bounds from the matching thumbnail view, so the preview can
        // open from that spot. URLs past the end of the view list keep an empty Rect; for example,
        // 5 URLs with 3 views leave indexes 3 and 4 with zero bounds.
        for (int i = 0; i < imgList.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo userViewInfo = new UserViewInfo(imgList.get(i));
            if (i < transferViews.size()) {
                // Fills bounds with the view's visible area in screen-wide coordinates.
                transferViews.get(i).getGlobalVisibleRect(bounds);
            }
            userViewInfo.setBounds(bounds);
            datas.add(userViewInfo);
        }
        GPreviewBuilder.from(mContext)
                .setData(datas)
                .setCurrentIndex(index)
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setDrag(true)//图片拖拽返回
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .start();//启动预览图片
    }

    private void showMorePupo(View view, ActivityListBean.DataBean dataBean, int pos) {
        // The popup and its listener are created once and reused. The mark, chat, report and
        // delete callbacks read currentData, so they act on the most recently clicked post.
        if (mMorePopop == null) {
            mMorePopop = new SquareMorePopop(mContext);
            mMorePopop.setOnClickListener(new SquareMorePopop.onClickListener() {
                @Override
                public void onClickMark() {
                    markPerson(currentData.getUser_id() + "");
                }

                @Override
                public void onClickChat() {
                    toChatActivity(currentData);
                }

                @Override
                public void onClickReport() {
                    reportPopup.setUserId(currentData.getUser_id() + "");
                    reportPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                }

                @Override
                public void onClicke(View view) {
                    deleteDaynamic(currentData.getId(), pos);
                }
            });
        }
        // Popup state is refreshed from currentData on every show; the click handler set
        // currentData to this post just before. is_follow is converted with 0 as the fallback.
        mMorePopop.setUserId(currentData.getUser_id() + "")
                .setIsAnonymousUser(currentData.getIs_anonymity())
                .setIsFollow(ConvertUtil.convertToInt(currentData.getIs_follow(), 0));
        mMorePopop.showAsDropDown(view);
    }

    private void deleteDaynamic(int id, int index) {
        // Posts the post id for deletion. The list is then rebuilt from the server instead of
        // being edited in place.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("devlog_TAG********", "deleteDiary result = " + result + " msg = " + msg);
                toast(msg);
                // The visible tab reloads from page 1 without the deleted post.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(mContext.getPackageName() + "TAG", "成功删除动态" + e.getMessage());
                // After a connection failure, the current tab is requested again at its current
                // page counter.
                getComList(type);
            }
        });
    }

    @Override
    public void initData() {
        // Selects real-time as the starting tab, matching the adapter attached in initView. The
        // page counter keeps its current value here.
        type = 1;
        defaultAll();
        tvRealTime.setTextSize(16);
        tvRealTime.setTextColor(getResources().getColor(R.color.text_black_383053));
        imgRealTime.setVisibility(View.VISIBLE);
        recSquare.setAdapter(mRealTimeAdapter);
        getComList(1);
    }

    /**
     * Each tab sets type, restyles itself at 16sp, swaps in its own adapter and reloads from
     * page 1, resetting that tab's page counter. Clicking the tab that is already
     * selected returns early, so the list is not reloaded. Search receives the selected type.
     */
    @OnClick({R.id.ll_recommend, R.id.ll_mark, R.id.ll_real_time, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_recommend:
                if (type == 0) return;
                type = 0;
                defaultAll();
                tvRecommend.setTextSize(16);
                tvRecommend.setTextColor(getResources().getColor(R.color.text_black_383053));
                imgRecommend.setVisibility(View.VISIBLE);
                recSquare.setAdapter(mRecommendAdapter);
                pageRecommendIndex = 1;
                getComList(0);
                break;
            case R.id.ll_mark:
                if (type == 2) return;
                type = 2;
                defaultAll();
                tvMark.setTextSize(16);
                tvMark.setTextColor(getResources().getColor(R.color.text_black_383053));
                imgMark.setVisibility(View.VISIBLE);
                recSquare.setAdapter(mMarkAdapter);
                pageMarkIndex = 1;
                getComList(2);
                break;
            case R.id.ll_real_time:
                if (type == 1) return;
                type = 1;
                defaultAll();
                tvRealTime.setTextSize(16);
                tvRealTime.setTextColor(getResources().getColor(R.color.text_black_383053));
                imgRealTime.setVisibility(View.VISIBLE);
                recSquare.setAdapter(mRealTimeAdapter);
                pageRealTimeIndex = 1;
                getComList(1);
                break;
            case R.id.ll_search:
                startActivity(new Intent(mContext, SquareSearchActivity.class).putExtra("type", type));
                break;
        }
    }

    /**
     * The parameter shadows the type field: the request is built from this value, and the
     * callbacks compare it with the field when the response arrives. The loading dialog shown here
     * is dismissed in all three callbacks.
     */
    private void getComList(int type) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ACTIVITY_LIST)
                .addParam("type", type);
        // Any code other than 0 or 1 uses the mark counter.
        if (type == 0) {
            builder.addParam("page", pageRecommendIndex);
        } else if (type == 1) {
            builder.addParam("page", pageRealTimeIndex);
        } else {
            builder.addParam("page", pageMarkIndex);
        }
        builder.post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Both finish calls run on every outcome, so whichever gesture started the load
                // stops its animation.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A page for a tab that is no longer selected is dropped.
                if (type != SquareFragment.this.type) {
                    return;
                }
                LogUtils.e("devlog_TAG********", "getComList result = " + result + " msg = " + msg);
                ActivityListBean bean = JSONUtils.jsonString2Bean(result, ActivityListBean.class);
                // A body that does not parse leaves the list unchanged, and the page counter is
                // not rolled back in this case.
                if (bean == null) {
                    return;
                }
                // The result goes to the tab whose indicator is visible, which is the tab that
                // sent the request. The checks run mark, then recommend, then real-time.
                if (imgMark.getVisibility() == View.VISIBLE) {
                    // Page 1 replaces the list. An empty, non-null list shows the no-data view and
                    // hides the list instead. A null list takes the else branch and is passed to
                    // the adapter as it is.
                    if (pageMarkIndex == 1) {
                        if (bean.getData() != null && bean.getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            recSquare.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            recSquare.setVisibility(View.VISIBLE);
                            mMarkAdapter.setBeanList(bean.getData());
                        }
                    } else {
                        // Later pages append to the adapter's current list and set it back, so
                        // rows from earlier pages keep their order above the new ones.
                        List<ActivityListBean.DataBean> data = mMarkAdapter.getBeanList();
                        data.addAll(bean.getData());
                        mMarkAdapter.setBeanList(data);
                    }
                } else if (imgRecommend.getVisibility() == View.VISIBLE) {
                    if (pageRecommendIndex == 1) {
                        if (bean.getData() != null && bean.getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            recSquare.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            recSquare.setVisibility(View.VISIBLE);
                            mRecommendAdapter.setBeanList(bean.getData());
                        }
                    } else {
                        List<ActivityListBean.DataBean> data = mRecommendAdapter.getBeanList();
                        data.addAll(bean.getData());
                        mRecommendAdapter.setBeanList(data);
                    }
                } else if (imgRealTime.getVisibility() == View.VISIBLE) {
                    if (pageRealTimeIndex == 1) {
                        if (bean.getData() != null && bean.getData().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            recSquare.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            recSquare.setVisibility(View.VISIBLE);
                            mRealTimeAdapter.setBeanList(bean.getData());
                        }
                    } else {
                        List<ActivityListBean.DataBean> data = mRealTimeAdapter.getBeanList();
                        data.addAll(bean.getData());
                        mRealTimeAdapter.setBeanList(data);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                LogUtils.e("devlog_*********", "getComList code = " + code + " msg = " + msg);
                // Undoes the page step made by load-more, so a retry asks for the same page.
                rollbackPage(type);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                LogUtils.e("devlog_*********", "getComList 连接服务器失败");
                rollbackPage(type);

            }
        });
    }

    /**
     * Steps the given tab's counter back by one but never below 1. For example, a failed refresh
     * at page 1 stays at 1, and a failed load of page 4 returns to 3. Codes other than 0 and 1
     * adjust the mark counter.
     */
    private void rollbackPage(int type) {
        if (type == 0) {
            if (pageRecommendIndex > 1) pageRecommendIndex--;
        } else if (type == 1) {
            if (pageRealTimeIndex > 1) pageRealTimeIndex--;
        } else if (pageMarkIndex > 1) {
            pageMarkIndex--;
        }
    }

    private void markPerson(String id) {
        // Marks the user by id. Every outcome dismisses the loading dialog, but only success and
        // server errors show a message.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MARK_PERSON)
                .addParam("user_id", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("devlog_TAG********", "markPerson result = " + result + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("devlog_*********", "markPerson code = " + code + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("devlog_*********", "markPerson 连接服务器失败");
            }
        });
    }

    private void report(String str) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Reports currentData's post with the chosen reason text, so a post must have been clicked
        // before the report popup is used.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REPORT_ACTIVITY)
                .addParam("dynamic_id", currentData.getId())
                .addParam("report", str)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("devlog_TAG********", "report result = " + result + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("devlog_*********", "report code = " + code + " msg = " + msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("devlog_*********", "report 连接服务器失败");
            }
        });
    }

    private void defaultAll() {
        // Resets all three tabs to 14sp gray and hides their indicators; callers then highlight
        // one tab at 16sp. INVISIBLE keeps each indicator's space, so the tab row does not shift.
        // Because refresh and result routing read these indicators, exactly one must be made
        // VISIBLE afterwards.
        tvMark.setTextSize(14);
        tvMark.setTextColor(getResources().getColor(R.color.gray_999999));
        imgMark.setVisibility(View.INVISIBLE);

        tvRecommend.setTextSize(14);
        tvRecommend.setTextColor(getResources().getColor(R.color.gray_999999));
        imgRecommend.setVisibility(View.INVISIBLE);

        tvRealTime.setTextSize(14);
        tvRealTime.setTextColor(getResources().getColor(R.color.gray_999999));
        imgRealTime.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }
}
