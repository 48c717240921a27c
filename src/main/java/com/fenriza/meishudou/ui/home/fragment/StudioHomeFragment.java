/*
 * Shows a studio's home page: a banner, a teacher team, essence diaries, recent sign-ups, hot
 * courses and a filterable, likeable comment list, all keyed by the org_id from the fragment
 * arguments. onInitView reads org_id and fires three independent POST requests, for the label
 * tabs, the first comment page and the home data. Each callback parses the JSON into a bean and
 * feeds the matching view or RecyclerView adapter. The fields page, type and org_id are shared
 * state that initComment reads on every call, so label taps, deletions and event 310 change them
 * or simply call it again to reload. Header links pass a numeric code to an outer onClickListener,
 * and event 311 reloads the home sections.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.hyphenate.easeui.config.EventMessage;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.stx.xhb.androidx.XBanner;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.bean.BannerBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.adapter.BannerAdapter;
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.activity.NationalFamousTeachersDetailActivity;
import com.fenriza.meishudou.ui.home.activity.SchoolCommentDetailActivity;
import com.fenriza.meishudou.ui.home.adapter.HomePageEssenceDiaryAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomePageFacultyTeamAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomePagePingJiaAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomePageRecentBayAdapter;
import com.fenriza.meishudou.ui.home.adapter.StudioHomeHageAdapter;
import com.fenriza.meishudou.ui.home.bean.StudioEvaluateFragmentTabBean;
import com.fenriza.meishudou.ui.home.bean.StudioHomeHageBean;
import com.fenriza.meishudou.ui.home.bean.StudioHomePageCommentBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.PictureZoomUtiles;
import com.fenriza.meishudou.widget.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * initView wires the views and the comment list's listeners, and onInitView starts the loads; the
 * four home-section adapters are created only once the home data arrives.
 */
public class StudioHomeFragment extends LazyBaseFragments {
    @BindView(R.id.tv_mingshi_num)
    TextView tvMingshiNum;
    @BindView(R.id.tv_haopinlv)
    TextView tvHaopinlv;
    @BindView(R.id.tv_all_dy)
    TextView tvAllDy;
    @BindView(R.id.rlv_team_faculty)
    RecyclerView rlvTeamCaculty;
    @BindView(R.id.rlv_hot_course)
    RecyclerView rlvHotCourse;
    @BindView(R.id.tv_all_diary)
    TextView tvAllDiary;
    @BindView(R.id.rlv_essence_diary)
    RecyclerView rlvEssenceDiary;
    @BindView(R.id.rlv_recent_bay)
    RecyclerView rlvRecentBay;
    @BindView(R.id.tv_all_baoming)
    TextView tvAllBaoming;
    @BindView(R.id.rlv_pingjia_list)
    RecyclerView rlvPingjiaList;
    @BindView(R.id.banner)
    XBanner bannerPhoto;
    /**
     * Replaced with a new instance each time initHotCourse runs, like the other section adapters
     * below.
     */
    private StudioHomeHageAdapter homeHageAdapter;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.cl_parent)
    LinearLayout clParent;
    private BannerAdapter bannerAdapter;
    /**
     * Null until the first home-data response parses; the banner click reads its thumb list, the
     * same list initBanner builds the banner from.
     */
    private StudioHomeHageBean studioHomeHageBean;
    private HomePagePingJiaAdapter pagePingJiaAdapter;
    private HomePageFacultyTeamAdapter facultyTeamAdapter;
    private HomePageEssenceDiaryAdapter diaryAdapter;
    private HomePageRecentBayAdapter recentBayAdapter;
    /**
     * Empty until onInitView copies it from the arguments; every request in this fragment sends
     * it.
     */
    private String org_id = "";
    private List<BannerBean> bannerDataList = new ArrayList<>();
    /**
     * page decides between refresh and append in initComment; page_size goes out as limit, 20 rows
     * per request; commnet_type holds the last like code chosen in setCoomentLike.
     */
    private int page = 1, page_size = 20, commnet_type;
    /**
     * Comment filter sent with each comment request: "1" until a label is tapped, then that
     * label's id as a string.
     */
    private String type = "1";

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout_ attributes in the XML are not
        // resolved against a container.
        mRootView = inflater.inflate(R.layout.fragment_studio_home, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Registers an ImageLoader with the preview library's ZoomMediaLoader before any preview
        // can open from this page.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        DensityUtils densityUtils = new DensityUtils(mContext);
        int screenWidth = densityUtils.getScreenWidth();
        // Sizes the banner as a 2:1 box: a 1080 px wide screen gives 1080 by 540; integer division
        // drops the half pixel on odd widths, so 1081 also gives 540.
        ViewGroup.LayoutParams layoutParams = bannerPhoto.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth / 2;
        bannerPhoto.setLayoutParams(layoutParams);
        bannerPhoto.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The banner position matches the thumb index because initBanner adds one banner
                // entry per thumb, in order.
                PictureZoomUtiles.getInstance(mContext).isShowOictureZoom(
                        studioHomeHageBean.getThumb(), view, position);
            }
        });
        // The comment adapter is the only one created once, here, and kept for every later reload.
        rlvPingjiaList.setLayoutManager(new LinearLayoutManager(mContext));
        pagePingJiaAdapter = new HomePagePingJiaAdapter(mContext);
        pagePingJiaAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomePageCommentBean.DataBean>() {
            @Override
            public void onItemClick(View view, int position, StudioHomePageCommentBean.DataBean model) {
                // The adapter reports the tapped child view: the row root opens the comment detail
                // with the id as a string, and the like icon toggles the like for that row.
                switch (view.getId()) {
                    case R.id.ll_rooot_view: // 详情
                        startActivity(new Intent(mContext, SchoolCommentDetailActivity.class)
                                .putExtra("id", model.getId() + ""));
                        break;
                    case R.id.iv_like: // 点赞
                        setCoomentLike(model, position);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioHomePageCommentBean.DataBean model) {
                // Only the comment's author gets the delete prompt: the stored user id is compared
                // as a string with user_id turned into text by concatenation, so user 42 matches
                // "42"; long presses by anyone else do nothing.
                if (MyApplication.mPreferenceProvider.getUId().equals(model.getUser_id() + "")) {
                    PromptPop promptPop = new PromptPop(mContext,
                            new PromptPop.OnWornCallback() {
                                @Override
                                public void next() {
                                    deleteComment(model.getId());
                                }
                            });
                    // The pop-up is centered on the root layout, and deletion runs only when the
                    // pop-up calls next().
                    promptPop.setType(6).showAtLocation(clParent, Gravity.CENTER, 0, 0);
                }
            }
        });
        rlvPingjiaList.setAdapter(pagePingJiaAdapter);
        // Stops these lists from taking focus in touch mode.
        rlvHotCourse.setFocusableInTouchMode(false);
        rlvEssenceDiary.setFocusableInTouchMode(false);
        rlvPingjiaList.setFocusableInTouchMode(false);
        rlvRecentBay.setFocusableInTouchMode(false);
        pagePingJiaAdapter.setPhotoAndVideoOnClicke(new HomePagePingJiaAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(StudioHomePageCommentBean.DataBean dataBean, int position, List<View> mImageViews) {
                // Each image gets a UserViewInfo that carries its on-screen rectangle from
                // getGlobalVisibleRect, so the preview knows where each thumbnail sits;
                // mImageViews must hold a view at every image index.
                ArrayList<UserViewInfo> urlspic = new ArrayList<>();
                for (int i = 0; i < dataBean.getImages().size(); i++) {
                    Rect bounds = new Rect();
                    UserViewInfo viewInfo = new UserViewInfo(dataBean.getImages().get(i));
                    View mImageView = mImageViews.get(i);
                    mImageView.getGlobalVisibleRect(bounds);
                    viewInfo.setBounds(bounds);
                    urlspic.add(viewInfo);
                }
                // Opens the preview at the tapped image with a numeric page indicator and the
                // fling and drag flags set below.
                GPreviewBuilder.from(mContext)
                        .setData(urlspic)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public void videoOnClicke(StudioHomePageCommentBean.DataBean dataBean) {

            }
        });
    }

    /**
     * Deletes a comment by id with type "org". On success it toasts the server message and re-runs
     * initComment with the current page and filter so the removed row drops out; server errors
     * only toast, and connection failures only log.
     */
    private void deleteComment(int id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", id)
                .addParam("type", "org")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast(message);
                        initComment();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName() + "TAG", "~连接服务器失败~");
                    }
                });
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // org_id has to be set before the three loads below because each of them sends it;
        // getArguments() must be non-null, so the fragment has to be created with arguments
        // holding "org_id".
        org_id = getArguments().getString("org_id");
        // The three requests are queued independently and can complete in any order; each one
        // fills only its own views.
        initLabels();
        initComment();
        onInitData(org_id);
    }

    /**
     * Left empty; loading starts from onInitView instead.
     */
    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_mingshi_num, R.id.tv_haopinlv, R.id.tv_all_dy,
            R.id.tv_all_diary, R.id.tv_all_baoming})
    public void onViewClicked(View view) {
        // Maps each header link to a code for the outer listener: teachers 2, praise rate 5,
        // tv_all_dy 1, all diaries 3, all sign-ups 4. With no listener set, the tap is ignored.
        switch (view.getId()) {
            case R.id.tv_mingshi_num: // 查看名师
                if (onClickListener != null)
                    onClickListener.onClick(2);
                break;
            case R.id.tv_haopinlv: // 评价
                if (onClickListener != null)
                    onClickListener.onClick(5);
                break;
            case R.id.tv_all_dy:
                if (onClickListener != null)
                    onClickListener.onClick(1);
                break;
            case R.id.tv_all_diary:
                if (onClickListener != null)
                    onClickListener.onClick(3);
                break;
            case R.id.tv_all_baoming:
                if (onClickListener != null)
                    onClickListener.onClick(4);
                break;
        }
    }

    /**
     * Receives the codes from onViewClicked and may stay null.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(StudioHomeFragment.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Loads the home data for one org. On success every section is rebuilt from the parsed bean, a
     * server error is toasted, and a connection failure is ignored.
     */
    private void onInitData(String org_id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.STUDIOHOMEHAGE)
                .addParam("org_id", org_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        Log.e("打印数据:", data);
                        studioHomeHageBean = JSONUtils.jsonString2Bean(data, StudioHomeHageBean.class);
                        if (studioHomeHageBean != null) {
                            initBanner(studioHomeHageBean.getThumb()); // banner
                            if (studioHomeHageBean.getTeacher_team() != null) {
                                // Counts the teacher team list, so three teachers show "共3个名师"; a
                                // missing list shows 0.
                                tvMingshiNum.setText("共" + studioHomeHageBean.getTeacher_team().size() + "个名师"); // 名师的个数
                            } else {
                                tvMingshiNum.setText("共0个名师"); // 名师的个数
                            }
                            // StringUtils.getStringDefault is given "100%" as the default rate
                            // text.
                            tvHaopinlv.setText("好评率" + StringUtils.getStringDefault(studioHomeHageBean.getPraise_rate(), "100%")); // 好评率
                            // Each section builder makes a fresh layout manager and adapter, so a
                            // reload through event 311 replaces the sections instead of stacking
                            // data.
                            initFacultyTeam(studioHomeHageBean.getTeacher_team());//  师资团队
                            initEssenceDiary(studioHomeHageBean.getEssence_diary());// 精华日记
                            initRecentBay(studioHomeHageBean.getRecent_application()); // 近期报名
                            initHotCourse(studioHomeHageBean.getHot_course());  // 热门课程
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Fetches the comment filter tabs with their counts and shows them as labels; tapping one
     * switches the filter and reloads from page 1.
     */
    private void initLabels() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COMMNET_TAB_NUM)
                .addParam("org_id", org_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        Log.e("测试的数据", data);
                        StudioEvaluateFragmentTabBean studioEvaluateFragmentTabBean =
                                JSONUtils.jsonString2Bean(data, StudioEvaluateFragmentTabBean.class);
                        if (studioEvaluateFragmentTabBean != null) {
                            ArrayList<String> stringLabelsBean = new ArrayList<>();
                            for (int i = 0; i < studioEvaluateFragmentTabBean.getLabel().size(); i++) {
                                stringLabelsBean.add(studioEvaluateFragmentTabBean.getLabel()
                                        .get(i).getValue() + "　" + studioEvaluateFragmentTabBean.getLabel().get(i).getNum());
                            }
                            labels.setLabels(stringLabelsBean);
                            labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                                @Override
                                public void onLabelClick(TextView label, Object data, int position) {
                                    // The label position indexes getLabel() directly, which lines
                                    // up because the labels were added in that list's order; page
                                    // is reset so the new filter starts at its first page.
                                    type = studioEvaluateFragmentTabBean.getLabel().get(position).getId() + "";
                                    page = 1;
                                    initComment();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("~连接服务器失败~");
                    }
                });
    }

    /**
     * Requests one page of comments using the shared page, page_size, org_id and type. Page 1
     * replaces the list, later pages append, and an empty later page leaves the list as it is.
     */
    private void initComment() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INSTITUTIONAL_REVIEW_LIST)
                .addParam("page", page)
                .addParam("limit", page_size)
                .addParam("org_id", org_id)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        Log.e("打印数据:", data);
                        StudioHomePageCommentBean studioHomePageCommentBean =
                                JSONUtils.jsonString2Bean(data, StudioHomePageCommentBean.class);
                        if (studioHomePageCommentBean != null) {
                            // page is read when the response arrives, not when the request was
                            // sent.
                            if (page == 1) {
                                pagePingJiaAdapter.refreshList(studioHomePageCommentBean.getData());
                            } else {
                                if (studioHomePageCommentBean.getData().size() > 0) {
                                    pagePingJiaAdapter.appendToList(studioHomePageCommentBean.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 轮播
     */
    private void initBanner(List<String> datas) {
        // size() >= 0 holds for any list, so only null is filtered out; a null list leaves
        // bannerDataList holding its previous images.
        if (datas != null && datas.size() >= 0) {
            // Cleared first so that a reload does not repeat images.
            bannerDataList.clear();
            for (int i = 0; i < datas.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImage(
                        datas.get(i));
                bannerDataList.add(bannerBean);
            }
        }
        // A new adapter is attached on every call, then the list is handed to the banner with the
        // item layout.
        bannerAdapter = new BannerAdapter(mContext);
        bannerPhoto.loadImage(bannerAdapter);
        bannerPhoto.setBannerData(R.layout.item_home_page_banner, bannerDataList);
    }

    /**
     * 师资团队
     */
    private void initFacultyTeam(List<StudioHomeHageBean.TeacherTeamBean> teacherTeamBean) {
        // Horizontal strip; only a tap on the avatar opens the teacher detail, passing the teacher
        // id as "user_id".
        rlvTeamCaculty.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        facultyTeamAdapter = new HomePageFacultyTeamAdapter(mContext);
        rlvTeamCaculty.setAdapter(facultyTeamAdapter);
        facultyTeamAdapter.refreshList(teacherTeamBean);
        facultyTeamAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomeHageBean.TeacherTeamBean>() {
            @Override
            public void onItemClick(View view, int position, StudioHomeHageBean.TeacherTeamBean model) {
                switch (view.getId()) {
                    case R.id.riv_header:
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", model.getId() + "");
                        MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioHomeHageBean.TeacherTeamBean model) {

            }
        });
    }

    /**
     * 热门课程
     */
    private void initHotCourse(List<StudioHomeHageBean.HotCourseBean> datas) {
        // Vertical list; a tap on the card root opens the course detail with "course_id" as a
        // string.
        rlvHotCourse.setLayoutManager(new LinearLayoutManager(mContext));
        homeHageAdapter = new StudioHomeHageAdapter(mContext);
        rlvHotCourse.setAdapter(homeHageAdapter);
        homeHageAdapter.refreshList(datas);
        homeHageAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomeHageBean.HotCourseBean>() {
            @Override
            public void onItemClick(View view, int position, StudioHomeHageBean.HotCourseBean model) {
                switch (view.getId()) {
                    case R.id.cl_item:
                        Bundle bundle = new Bundle();
                        bundle.putString("course_id", model.getId() + "");
                        MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioHomeHageBean.HotCourseBean model) {

            }
        });
    }

    /**
     * 精华日记
     */
    private void initEssenceDiary(List<StudioHomeHageBean.EssenceDiaryBean> datas) {
        // Two-column staggered grid; the listener is attached before the data is set.
        rlvEssenceDiary.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        diaryAdapter = new HomePageEssenceDiaryAdapter(mContext);
        rlvEssenceDiary.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioHomeHageBean.EssenceDiaryBean>() {
            @Override
            public void onItemClick(View view, int position, StudioHomeHageBean.EssenceDiaryBean model) {
                switch (view.getId()) {
                    case R.id.ll_rooot_view:
                        Bundle bundle = new Bundle();
                        // Unlike the other sections, the id goes in as an int, under "topick_id".
                        bundle.putInt("topick_id", model.getId());
                        MyApplication.openActivity(mContext, HomeRecomentDeatilActivity.class, bundle);
                        break;
                    case R.id.iv_home_like: // 点赞
                        setLike(model);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioHomeHageBean.EssenceDiaryBean model) {

            }
        });
        diaryAdapter.refreshList(datas);
    }

    /**
     * 近期报名
     */
    private void initRecentBay(List<StudioHomeHageBean.RecentApplicationBean> datas) {
        // Display-only list with no click listener.
        rlvRecentBay.setLayoutManager(new LinearLayoutManager(mContext));
        recentBayAdapter = new HomePageRecentBayAdapter(mContext);
        rlvRecentBay.setAdapter(recentBayAdapter);
        recentBayAdapter.refreshList(datas);
    }


    /**
     * 评论点赞
     */
    private void setCoomentLike(StudioHomePageCommentBean.DataBean model, int position) {
        // onSuccess passes the type captured for this request, not a later tap's. An item
        // already liked (is_like 1) sends 2 to unlike; any other value sends 1 to like.
        if (model.getIs_like() == 1) { // 已点赞则取消
            commnet_type = 2;
        } else {
            commnet_type = 1;
        }
        final int requestType = commnet_type;
        // Sends comment=1 with the chosen type and the comment id. The row changes only on
        // success, at the position captured at tap time, so a failure leaves it as shown.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIKE_SETE_SCHOOL)
                .addParam("comment", 1)
                .addParam("type", commnet_type)
                .addParam("comment_id", model.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        pagePingJiaAdapter.setItemChange(requestType, position);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    /**
     * 日记点赞
     */
    private void setLike(StudioHomeHageBean.EssenceDiaryBean model) {
        // "2" unlikes a diary that is already liked and "1" likes it, the same coding that comment
        // likes use.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", model.getIs_like()==1?"2":"1")
                .addParam("id", model.getId() + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast(message);
                        // Flips the like locally instead of reloading: a liked diary with 10 likes
                        // becomes unliked with 9, and an unliked one with 10 becomes liked with
                        // 11. The branch reads is_like when the response arrives.
                        if (model.getIs_like() == 1) {
                            model.setIs_like(0);
                            model.setPraise_num(model.getPraise_num() - 1);
                        } else {
                            model.setIs_like(1);
                            model.setPraise_num(model.getPraise_num() + 1);
                        }
                        // Redraws the whole grid because the row position is not passed in here.
                        diaryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Set through setOnClickListener; it receives the codes sent by onViewClicked.
     */
    public interface onClickListener {
        //2：查看名师  3：全部日记 4：全部报名 5：评价
        void onClick(int type);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // Base handling runs first. Then type 310 resets paging and reloads the comments, 311
        // reloads the home sections for the same org, and any other type is ignored.
        super.onReceiveEvent(message);
        switch (message.getType()) {

            case 310:// 刷新评论
                page = 1;
                initComment();
                break;
            case 311:// 初始化
                onInitData(org_id);
                break;
        }
    }
}
