/*
 * Shows one institution's details by posting the school id from the launching intent, plus a
 * comment page number, to a single detail endpoint. The page-1 response fills a header: name,
 * collapsible introduction, square cover image, photo banner, major list and a fixed four-cell
 * strength grid. Every response then fills a paged comment list. mPage is the shared cursor: each
 * request sends it, a parsed comment array advances it, and a comment event resets it to 1 for a
 * full reload. The dialog and refresh layout are closed through setDialogDismiss on success,
 * server error and network failure alike.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.BannerBean;
import com.fenriza.meishudou.bean.MajorBean;
import com.fenriza.meishudou.bean.MessageEvent;
import com.fenriza.meishudou.bean.SchoolCommentBean;
import com.fenriza.meishudou.bean.response.StrengthBean;
import com.fenriza.meishudou.config.Constants;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.BannerAdapter;
import com.fenriza.meishudou.ui.home.adapter.InstitutionCommnetAdapter;
import com.fenriza.meishudou.ui.home.adapter.InstitutionMajorAdapter;
import com.fenriza.meishudou.ui.home.adapter.InstitutionSchollAdapter;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.PictureZoomUtiles;
import com.fenriza.meishudou.utils.UserUtis;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InstitutionDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView banner;
    @BindView(R.id.detail_banner)
    XBanner bannerPhoto;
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
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.rlv_major)
    RecyclerView rlvMajor;
    @BindView(R.id.rlv_school_strength)
    RecyclerView rlvSchoolStrength;
    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private InstitutionMajorAdapter majorAdapter;
    private InstitutionSchollAdapter schollAdapter;
    private InstitutionCommnetAdapter commnetAdapter;
    private List<String> majors = new ArrayList<>();
    private List<String> shcoolStrings = new ArrayList<>();
    private List<String> commnetStrings = new ArrayList<>();
    /**
     * Raw photo URLs from the last page-1 response, kept beside bannerDataList because the zoom
     * viewer takes this URL list while the banner takes BannerBean items; null until the first
     * page-1 success.
     */
    private List<String> homeBannerBean;
    private List<BannerBean> bannerDataList = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    /**
     * Empty until a page-1 response arrives, and the cover click ignores taps while it is empty.
     */
    private String image;//院校详情的图片
    private String introduce;
    /**
     * Replaced in initData by the intent's "id" extra, which is sent as the id parameter of every
     * request.
     */
    private String schoolId = "";

    /**
     * Next comment page to request; starts at 1 and is advanced only in onSuccess when the comment
     * array parses.
     */
    private int mPage = 1;

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_institution_details;
    }


    @Override
    protected void initData() {
        initTitle("院校详情");
        schoolId = getIntent().getStringExtra("id");
        // The three adapters are created before getDetail below, because onSuccess writes straight
        // into them.
        initMajor();
        inirtShcollShili();
        initComment();

        DensityUtils dp = new DensityUtils(mContext);
        // The cover is made square at screen width and the photo banner half as tall, e.g. a 1080
        // px wide screen gives 1080×1080 and 1080×540.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = dp.getScreenWidth();
        params.height = dp.getScreenWidth();
        banner.setLayoutParams(params);
        ViewGroup.LayoutParams photoParams = bannerPhoto.getLayoutParams();
        photoParams.width = dp.getScreenWidth();
        photoParams.height = dp.getScreenWidth() / 2;
        bannerPhoto.setLayoutParams(photoParams);
        bannerPhoto.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Before the first page-1 success there is no URL list to zoom, so taps are
                // ignored.
                if (homeBannerBean != null)
                    PictureZoomUtiles.getInstance(InstitutionDetailsActivity.this).isShowOictureZoom(homeBannerBean, view, position);
            }
        });
        banner.setOnClickListener((v) -> {
            if (!StringUtils.isEmpty(image))
                PictureZoomUtiles.getInstance(InstitutionDetailsActivity.this).isShowOictureZoom(image, banner, 0);
        });
        initRefreshLayout();

        // The first load shows the blocking dialog; isRefresh false means setDialogDismiss leaves
        // the refresh layout alone.
        getDetail(true, false);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is turned off, so in practice only the load-more listener fires; both
        // request the page held in mPage without resetting it.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getDetail(false, true);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getDetail(false, true);
        });
    }

    /**
     * Only requests made with isFlag true show the dialog: the initial load and the reload after a
     * comment event.
     */
    private void setDialogShow(boolean isFlag) {
        if (isFlag)
            StyledDialogUtils.getInstance().loading(mContext);
    }

    /**
     * mPage is read before onSuccess increments it, so a page-1 response ends a refresh, and
     * every response ends a running load-more.
     */
    private void setDialogDismiss(boolean isFlag, boolean isRefresh, boolean isOnError) {
        // Any exception from the dialog or layout calls is printed and swallowed, so the caller's
        // callback goes on to parse the response.
        try {
            if (isFlag)
                StyledDialogUtils.getInstance().dismissLoading();
            if (isRefresh) {
                if (mPage == 1)
                    mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isFlag governs the loading dialog; isRefresh marks a load-more request whose spinner must be
     * finished when the response arrives.
     */
    private void getDetail(boolean isFlag, boolean isRefresh) {
        setDialogShow(isFlag);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UNIVERSITY_DETAIL)
                .addParam("id", schoolId)
                .addParam("page", mPage + "")
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        // On success the dialog is dismissed whatever isFlag was, before any
                        // parsing.
                        setDialogDismiss(true, isRefresh, false);
                        // Header data is taken only from page 1; later pages contribute comments
                        // only.
                        if (mPage == 1) {
                            tvSchoolName.setText(JSONUtils.getNoteJson(result, "title"));
                            introduce = JSONUtils.getNoteJson(result, "introduce");
                            UserUtis.toggleEllipsize(mContext, tvIntroduce, 3, introduce, "展开", R.color.color_3394F8, isExpandDescripe);
                            image = JSONUtils.getNoteJson(result, "image");
                            ImageUtils.getPic(JSONUtils.getNoteJson(result, "image"), banner, mContext, R.mipmap.ic_defalt_pic);
                            // Majors replace the adapter's list only when the array is non-empty;
                            // otherwise the previous rows stay.
                            List<MajorBean> major = JSONUtils.parserArray(result, "major", MajorBean.class);
                            if (major != null && major.size() > 0)
                                majorAdapter.refreshList(major);
                            String doubleOne = JSONUtils.getNoteJson(result, "double_one");
                            String emphasis = JSONUtils.getNoteJson(result, "emphasis");
                            String feature = JSONUtils.getNoteJson(result, "feature");
                            String a_plus = JSONUtils.getNoteJson(result, "a_plus");
                            // Builds exactly four cells in fixed order (double_one, emphasis,
                            // feature, a_plus), which fill the four-column grid from
                            // inirtShcollShili as a single row; each level is the raw string from
                            // the response.
                            List<StrengthBean> shoolLists = new ArrayList<>();
                            for (int i = 0; i < 4; i++) {
                                StrengthBean schoolStructureBean = new StrengthBean();
                                if (i == 0) {
                                    schoolStructureBean.setStrengthName("双一流");
                                    schoolStructureBean.setLevel(doubleOne);
                                } else if (i == 1) {
                                    schoolStructureBean.setStrengthName("国家重点");
                                    schoolStructureBean.setLevel(emphasis);
                                } else if (i == 2) {
                                    schoolStructureBean.setStrengthName("国家特色");
                                    schoolStructureBean.setLevel(feature);
                                } else if (i == 3) {
                                    schoolStructureBean.setStrengthName("A类");
                                    schoolStructureBean.setLevel(a_plus);
                                }
                                shoolLists.add(schoolStructureBean);
                            }
                            schollAdapter.refreshList(shoolLists);
                            // Each photo URL becomes a BannerBean; when the array does not parse,
                            // bannerDataList keeps its previous entries.
                            homeBannerBean = JSONUtils.parserArray(result, "photos", String.class);
                            if (homeBannerBean != null && homeBannerBean.size() >= 0) {
                                bannerDataList.clear();
                                for (int i = 0; i < homeBannerBean.size(); i++) {
                                    BannerBean bannerBean = new BannerBean();
                                    bannerBean.setImage(homeBannerBean.get(i));
                                    bannerDataList.add(bannerBean);
                                }
                            }
                            // A new adapter is attached and the data set on every page-1 response,
                            // so a reload after a comment event rebuilds the banner.
                            bannerAdapter = new BannerAdapter(mContext);
                            bannerPhoto.loadImage(bannerAdapter);
                            bannerPhoto.setBannerData(R.layout.item_home_page_banner, bannerDataList);
                        }
                        // Comments sit under comment.data, and a page shorter than 10 is taken as
                        // the last: 10 items leave load-more open, 3 items mark no more data.
                        List<SchoolCommentBean> comments = JSONUtils.parserArray(JSONUtils.getNoteJson(result, "comment"), "data", SchoolCommentBean.class);
                        if (comments != null && comments.size() < 10) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                        // Page 1 replaces the list and later pages append. A null parse skips the
                        // increment, so the same page is requested again. Example: page 1 with 10
                        // comments sets mPage to 2, and the next load-more sends page=2.
                        if (comments != null && comments.size() >= 0) {
                            if (mPage == 1)
                                commnetAdapter.refreshList(comments);
                            else
                                commnetAdapter.appendToList(comments);
                            mPage++;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors show their message; network failures below close the
                        // dialog and spinner without a toast.
                        ToastUtils.show(mContext, msg);
                        setDialogDismiss(isFlag, isRefresh, true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        setDialogDismiss(isFlag, isRefresh, true);
                    }
                });
    }

    private void initComment() {
        rlvComment.setLayoutManager(new LinearLayoutManager(mContext));
        commnetAdapter = new InstitutionCommnetAdapter(mContext);
        rlvComment.setAdapter(commnetAdapter);
    }

    private void inirtShcollShili() {
        rlvSchoolStrength.setLayoutManager(new GridLayoutManager(mContext, 4));
        schollAdapter = new InstitutionSchollAdapter(mContext);
        rlvSchoolStrength.setAdapter(schollAdapter);
    }

    private void initMajor() {
        rlvMajor.setLayoutManager(new LinearLayoutManager(mContext));
        majorAdapter = new InstitutionMajorAdapter(mContext);
        rlvMajor.setAdapter(majorAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // InstitutionDetailsActivity_ViewBinding; the EventBus registration here is paired with
        // the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Whether the introduction is shown in full; flipped on each tap of tv_introduce and passed to
     * every toggleEllipsize call.
     */
    boolean isExpandDescripe = false;

    @OnClick({R.id.tv_comment, R.id.img_back, R.id.tv_introduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                // The review screen gets the same school id this screen was opened with.
                startActivity(new Intent(mContext, WriteReviewsActivity.class).putExtra("id", schoolId));
                break;
            case R.id.tv_introduce:
                // Taps before the first page-1 response have no text to expand.
                if (introduce == null)
                    return;
                // Collapsed shows three lines; expanded uses Integer.MAX_VALUE as an unlimited
                // line count.
                int tv_lines = 3;
                if (isExpandDescripe) {
                    isExpandDescripe = false;
                    tv_lines = 3;
                } else {
                    isExpandDescripe = true;
                    tv_lines = Integer.MAX_VALUE;
                }
                UserUtis.toggleEllipsize(mContext, tvIntroduce, tv_lines, introduce, "展开", R.color.color_3394F8, isExpandDescripe);
                break;
            case R.id.img_back:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Paging restarts at 1 so the reload replaces the comment list instead of appending to it,
        // and the dialog is shown again.
        if (event.type == Constants.isSchoolComment) {
            mPage = 1;
            getDetail(true, false);
        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return true;
    }

    @Override
    protected boolean isPictureZoom() {
        return true;
    }
}
