/*
 * Shows one evaluation with its author, image banner, text and comment list. A logged-in user can
 * post a comment, reply to a comment, like or unlike it, and delete their own. initData prepares
 * the input dialog, reads the evaluation id from the intent and calls initComment, which posts
 * that id and fills the views and adapter from the parsed response. The shared field comment_id
 * chooses between a new top-level comment (0) and a reply, and commentOne reads it when the dialog
 * sends text. A successful send or like toggle reloads the whole page through initComment, while a
 * deletion only removes the row locally.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.InputTextMsgDialog;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.ui.home.adapter.StudioDetailCommentAdapter;
import com.fenriza.meishudou.ui.home.bean.StudioCommentDetailBean;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.utils.UserUtils;
import com.fenriza.meishudou.widget.GlideImageLoaderHome;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @description 名师评论详情
 */

public class StudioCommentDetailActivity extends BaseActivity implements InputTextMsgDialog.OnTextSendListener {


    /**
     * Filled by StudioCommentDetailActivity_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.llview)
    LinearLayout llview;
    @BindView(R.id.view_city)
    View viewCity;
    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;


    private StudioDetailCommentAdapter commentAdapter;
    private List<String> strings = new ArrayList<>();
    private List<String> bannerStrings = new ArrayList<>();
    /**
     * Evaluation id from the intent's "id" extra; sent with the detail request and with every
     * comment post.
     */
    private String id = "";
    private String userName = "";
    /**
     * One dialog is reused for every comment and reply; only its hint changes before each show.
     */
    private InputTextMsgDialog mInputTextMsgDialog;

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studio_comment_detail;
    }

    @Override
    protected void initData() {
        mInputTextMsgDialog = new InputTextMsgDialog(this);
        mInputTextMsgDialog.onCreateView();
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setHint("回复:" + userName);
        // Read before initComment, because that request posts this id.
        id = getIntent().getStringExtra("id");
        rlvComment.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new StudioDetailCommentAdapter(mContext);
        rlvComment.setAdapter(commentAdapter);
        initComment();

    }

    /**
     * 0 means the next send is a top-level comment; any other value is the id of the comment being
     * replied to. Tapping a comment with id 42 sets it to 42, so commentOne sends type 2 with
     * comment_id 42; tapping the bottom bar afterwards resets it to 0, so type 1 is sent.
     */
    private int comment_id;

    /**
     * Called at start and after each successful send or like, so each reload refreshes the header,
     * banner and list from the server. A response that parses to null leaves the screen unchanged.
     */
    private void initComment() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TEACHER_EVALUATE_DETAIL)
                .addParam("id", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StudioCommentDetailBean bean = JSONUtils.jsonString2Bean(data, StudioCommentDetailBean.class);
                if (bean != null) {
                    if (bean.getUser() != null) {
                        // The identity badge, avatar and name are set only when a user object is
                        // present.
                        bean.getUser().setIdentyImg(ivIdentity);
                        ImageUtils.getPic(bean.getUser().getHead_img(), rivHeader, mContext, R.mipmap.ic_default_header);
                        tvNickname.setText(bean.getUser().getUser_name());
                    }
                    initTopData(bean.getImages());
                    tvTitle.setText(bean.getContent());
                    tvIntroduce.setText(bean.getLabel());
                    tvTime.setText(bean.getCreate_time());
                    tvNumber.setText("评价(" + bean.getComment_total() + ")");
                    // An empty list returns here, so the adapter's current rows and listener stay
                    // as they were.
                    if (bean.getComment().size() <= 0) {
                        return;
                    }
                    commentAdapter.refreshList(bean.getComment());
                    // Set again on every reload, replacing the previous listener.
                    commentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioCommentDetailBean.CommentBean>() {
                        @Override
                        public void onItemClick(View view, int position, StudioCommentDetailBean.CommentBean model) {
                            switch (view.getId()) {
                                case R.id.content:
                                    // Records which comment the next send replies to, and names
                                    // its author in the hint.
                                    comment_id = model.getId();
                                    mInputTextMsgDialog.setHint("回复:" + model.getUser().getUser_name());
                                    showInputMsgDialog();
                                    break;
                                case R.id.tv_like:
                                    // An is_like of 1 sends type 2, and any other value sends type
                                    // 1; the new state shows only after the reload in setLike.
                                    if (model.getIs_like() == 1) {
                                        setLike(2, model.getComment_id());
                                    } else {
                                        setLike(1, model.getComment_id());
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onItemLongClick(View view, int position, StudioCommentDetailBean.CommentBean model) {
                            switch (view.getId()) {
                                case R.id.rl_item:
                                    // The user id string is compared with the author's id turned
                                    // into a string, so uid "15" matches author id 15. The delete
                                    // prompt appears only for the user's own comments.
                                    if (MyApplication.mPreferenceProvider.getUId().equals(model.getUser().getId()+"")) {
                                        new PromptPop(mContext, new PromptPop.OnWornCallback() {
                                            @Override
                                            public void next() {
                                                // Deletion runs only after the user confirms in the
                                                // prompt, using the position captured at the long
                                                // press.
                                                deleteComment(model.getId(), position);
                                            }
                                        }).setType(6).showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                    }
                                    break;
                            }
                        }
                    });
                }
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
     * Sends the comment id with type "teacher". On success it removes the row at the position
     * captured earlier and redraws the list, without reloading from the server.
     */
    private void deleteComment(int id, int position) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", id)
                .addParam("type", "teacher")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                commentAdapter.getList().remove(position);
                commentAdapter.notifyDataSetChanged();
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

    private void initTopData(final List<String> stringList) {
        // Hides the banner when there are no images, including a list holding one empty string,
        // and returns before any banner setup.
        if (stringList == null || stringList.size() == 0 || (stringList.size() == 1 && "".equals(stringList.get(0)))) {
            bannerGoods.setVisibility(View.GONE);
            return;
        }
        // One blank title per image keeps the title list the same size as the image list: 3 images
        // give 3 titles.
        List<String> bannerTtiles = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            bannerTtiles.add(" ");
        }
        //设置banner样式
        bannerGoods.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        bannerGoods.setImageLoader(new GlideImageLoaderHome());
        //设置图片集合
        bannerGoods.setImages(stringList);
        //设置banner动画效果
        bannerGoods.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        bannerGoods.setBannerTitles(bannerTtiles);
        //设置自动轮播
        bannerGoods.isAutoPlay(true);
        //设置轮播时间
        bannerGoods.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerGoods.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        bannerGoods.start();
    }

    private void showInputMsgDialog() {
        mInputTextMsgDialog.setCancelable(true);
        // The keyboard is requested visible so it opens together with the dialog.
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * Sends comment=1, the caller's type and the comment id. On success it reloads through
     * initComment to show the new like state.
     */
    private void setLike(int type, int comment_id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIKE_SETE)
                .addParam("comment", 1)
                .addParam("type", type)
                .addParam("comment_id", comment_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        initComment();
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

    @OnClick({R.id.iv_close, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_comment:
                // Returns before comment_id is touched, so an earlier reply target is kept when
                // login is required.
                if (!UserUtils.isLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return;
                }
                // Reset so this send is a top-level comment even after an earlier reply.
                comment_id = 0;
                mInputTextMsgDialog.setHint("回复:" + userName);
                showInputMsgDialog();
                break;

        }
    }

    @Override
    public void onTextSend(String msg) {
        commentOne(msg);
    }

    private void commentOne(final String content) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.REPLAY_COMMENT)
                .addParam("id", id);
        // Type 1 for a top-level comment and 2 for a reply; comment_id is sent in both cases, as 0
        // for a top-level comment.
        if (comment_id == 0) {
            builder.addParam("type", 1);
        } else {
            builder.addParam("type", 2);
        }
        builder.addParam("content", content)
                .addParam("comment_id", comment_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Reloads so the new comment and count appear.
                        initComment();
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

}
