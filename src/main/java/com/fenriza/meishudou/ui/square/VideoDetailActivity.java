/*
 * Shows one posted video entry with its author, text, location, counters, topic tags and comments,
 * and plays the entry's first video. initData wires the views, the comment input dialog and the
 * player, then getDetail posts the id from the intent. getDetail's success callback fills the
 * views and stores the ids, counts and flags that the later like, follow, comment and share
 * actions read and flip. A comment is sent through onTextSend with the reply type chosen last, and
 * a successful send reloads the detail. Playback state is kept in mVideoPlay, mVideoPause and
 * mAutoPause, which the click handlers, onPause and the play-event listener share.
 */
package com.fenriza.meishudou.ui.square;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.CommentBean;
import com.fenriza.meishudou.bean.RemindBean;
import com.fenriza.meishudou.bean.TopicBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.InputTextMsgDialog;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.pop.TalkListPopup;
import com.fenriza.meishudou.ui.adapter.SquareTextAdapter;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.square.bean.VideoDetailsBean;
import com.fenriza.meishudou.utils.ConvertUtil;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.widget.ExpandTextView;
import com.fenriza.meishudou.widget.FlowLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the text-send listener of the comment input dialog and as the play listener of the
 * player, so both report straight back into this activity's fields.
 */
public class VideoDetailActivity extends BaseActivity implements InputTextMsgDialog.OnTextSendListener, ITXVodPlayListener {

    DensityUtils utils;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.img_header)
    ImageView imgHeader;

    @BindView(R.id.iv_identity)
    ImageView ivIdentity;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_mark)
    TextView tvMark;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * The label's own text, 展开 or 收起, is the state that the rl_show_all click reads to decide
     * which way to toggle, so the two labels must stay exactly as written.
     */
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;

    @BindView(R.id.rl_show_all)
    RelativeLayout rlShowAll;

    @BindView(R.id.ll_like)
    LinearLayout llLike;

    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;

    @BindView(R.id.ll_talk)
    LinearLayout llTalk;

    @BindView(R.id.tv_talk_count)
    TextView tvTalkCount;

    @BindView(R.id.tv_add_talk)
    TextView tvAddTalk;

    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @BindView(R.id.tv_share_count)
    TextView tvShareCount;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Receives the post's content text on each detail load.
     */
    @BindView(R.id.expand_content)
    ExpandTextView expandTextView;

    @BindView(R.id.img_video_like)
    ImageView imgVideoLike;
    /**
     * Cover image, hidden once the video view takes its place for playback.
     */
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Play overlay. The video view's tap handler treats its visibility as the current
     * paused-or-playing state.
     */
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    /**
     * Mirrors the server's is_follow on each load, and is flipped locally after each successful
     * follow request.
     */
    private boolean isAttention = false;
    /**
     * Author id kept as a string from user.id. It is compared with the logged-in uid to hide the
     * follow button and is converted to an int, with 0 as default, when opening the profile.
     */
    private String userId = "";
    private String userName = "";
    /**
     * Current like state. It picks the request type in thumb(): "2" when already liked and "1"
     * otherwise.
     */
    private boolean isThurm = false;
    /**
     * Id of the comment picked in the popup. It is sent only with reply type 2.
     */
    private String comment_id = "";

    /**
     * Post text, handed to TalkListPopup when that popup is created.
     */
    private String content = "";

    /**
     * "1" marks an anonymous post, which hides the name, avatar and follow button and blocks
     * opening the profile. Because it starts as "1", a tap on the avatar does nothing until a load
     * says otherwise.
     */
    private String is_anonymity =  "1";
    /**
     * 1 replies to the post itself, 2 replies to the comment in comment_id. The popup callbacks
     * set it before opening the input dialog.
     */
    private int replyType = 1;
    /**
     * Parsed from praise_num and comment_num. thumbCount is also moved by one after each like
     * toggle, for example 12 becomes 13 on like and goes back to 12 on cancel, without a reload.
     */
    private int thumbCount,commentCount;



    /**
     * Created once in initData and reused for every reply. Its hint is reset before each show.
     */
    private InputTextMsgDialog mInputTextMsgDialog;
    /**
     * Built on the first tap of the talk area and reused afterwards. thumbReply relies on it
     * existing, which holds because only its own callback calls thumbReply.
     */
    private TalkListPopup mTalkListPopup;
    /**
     * Comments from the last detail load, cleared and refilled on each load and handed to the
     * popup every time it is shown.
     */
    private List<CommentBean> list = new ArrayList<>();


    @BindView(R.id.v_top)
    View vTop;


    /**
     * Bean parsed from the last detail response. Share taps return early while it is still null.
     */
    private VideoDetailsBean videoDetailsBean;

    ///视频
    @BindView(R.id.rec_video_type)
    RecyclerView recVideoType;
    /**
     * Holds the topic names of the entry, replaced on each load.
     */
    private SquareTextAdapter mTextAdapter;

    //////////////////////////////////////////////////////视频////////////////////////
    @BindView(R.id.video_view)
    TCVideoView mTXCloudVideoView = null;
    private TXVodPlayer mTXVodPlayer = null;
    private TXVodPlayConfig mTXPlayConfig = null;
    /**
     * True once startPlay succeeds and false again after stopPlay. The tap handlers use it to
     * choose between resuming and starting.
     */
    private boolean mVideoPlay = false;
    private boolean mVideoPause = false;
    /**
     * Set when this activity paused the player, by a tap or by onPause, so that a later tap
     * resumes only a player it paused itself.
     */
    private boolean mAutoPause = false;
    private boolean isToUser = true;//是否跳转用户中心 true:跳转，else:不跳转
    private String mPhoto = "",mVideoUrl = "";//视频封面，视频地址
    private String share_url = "";

    /**
     * Reports the outcome of a share with a toast for success, error and cancel. The start
     * callback does nothing.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA media) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            toast("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initData() {

        // The extra defaults to true. Passing false keeps the avatar from opening the user's home
        // page.
        isToUser = getIntent().getBooleanExtra("is_to_user",true);

        // Topic tags flow across lines. The adapter takes the context and the value 4.
        recVideoType.setLayoutManager(new FlowLayoutManager());
        mTextAdapter = new SquareTextAdapter(mContext, 4);
        recVideoType.setAdapter(mTextAdapter);

        // Sizes the spacer to the status bar height so the content starts below the now
        // transparent status bar.
        vTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        StatusBarUtils.setTransparentForWindow(mContext);

        // The hint set here uses userName before any load. The popup callbacks set it again before
        // each show.
        mInputTextMsgDialog = new InputTextMsgDialog(this);
        mInputTextMsgDialog.onCreateView();
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setHint("回复:" + userName);
        ///////////////////////////////////////////////////////////////////////////////////////
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXPlayConfig = new TXVodPlayConfig();
        mTXCloudVideoView.disableLog(true);
        // A tap toggles playback. If the overlay is showing, it hides the overlay and resumes the
        // player, but only if this code paused it. Otherwise it shows the overlay and pauses the
        // view, and it pauses a playing player that was not paused by other means, marking
        // mAutoPause so the next tap resumes it.
        mTXCloudVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivPlay.getVisibility() == View.VISIBLE){
                    ivPlay.setVisibility(View.GONE);
                    mTXCloudVideoView.onResume();
                    if (mVideoPlay && mAutoPause) {
                        mTXVodPlayer.resume();
                        mAutoPause = false;
                    }
                }else{
                    ivPlay.setVisibility(View.VISIBLE);
                    mTXCloudVideoView.onPause();
                    if (mVideoPlay && !mVideoPause) {
                        mTXVodPlayer.pause();
                        mAutoPause = true;
                    }
                }
            }
        });
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mPhoto), ivImg, mContext, R.mipmap.ic_default_wide);
        // If playback already started, this only resumes from the overlay. If not, for example
        // because startPlay returned non-zero after the load, it swaps the cover for the video
        // view and tries playback again with the known URL.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlay){
                    if (ivPlay.getVisibility() == View.VISIBLE){
                        ivPlay.setVisibility(View.GONE);
                        mTXCloudVideoView.onResume();
                        if (mVideoPlay && mAutoPause) {
                            mTXVodPlayer.resume();
                            mAutoPause = false;
                        }
                    }
                }else if (!StringUtils.isEmpty(mVideoUrl)){
                    ivImg.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    mTXCloudVideoView.setVisibility(View.VISIBLE);
                    startPlay(mVideoUrl);
                }
            }
        });
        ///////////////////////////////////////////////////////////////////////////////////////

        getDetail(getIntent().getStringExtra("id"));
    }


    @OnClick({R.id.ll_share, R.id.tv_mark, R.id.img_back, R.id.tv_add_talk, R.id.rl_show_all, R.id.ll_like, R.id.ll_talk,R.id.img_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_header:
                // Opens the author's page only for a post that is not anonymous, and only when the
                // intent allowed it.
                if (!"1".equals(is_anonymity) && isToUser){
                    Bundle data = new Bundle();
                    data.putInt("user_id", ConvertUtil.convertToInt(userId, 0));
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, data);
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_mark:
                attention();
                break;
            case R.id.rl_show_all:
                // Expands to 100 lines or collapses back to 3, depending on the current label, and
                // swaps the label.
                if ("展开".equals(tvShowAll.getText().toString().trim())) {
                    tvContent.setMaxLines(100);
                    tvShowAll.setText("收起");
                } else {
                    tvContent.setMaxLines(3);
                    tvShowAll.setText("展开");
                }


                break;
            case R.id.ll_like:
                thumb();
                break;
            case R.id.ll_talk:
            case R.id.tv_add_talk:
                // The callbacks set replyType, comment_id and the hint before opening the input
                // dialog. That is how onTextSend knows whether the text answers the post or a
                // comment.
                if (mTalkListPopup == null){
                    mTalkListPopup = new TalkListPopup(mContext, userName, content, new TalkListPopup.onClickListener() {
                        @Override
                        public void onComment(CommentBean bean) {

                            comment_id = bean.getId();
                            replyType = 2;
                            mInputTextMsgDialog.setHint("回复:" + bean.getUser().getUser_name());
                            showInputMsgDialog();
                        }

                        @Override
                        public void onClickThumb(CommentBean bean) {
                            thumbReply(bean);
                        }

                        @Override
                        public void onClickComment() {
                            replyType = 1;
                            mInputTextMsgDialog.setHint("回复:" + userName);
                            showInputMsgDialog();
                        }
                    });
                }
                // Fed the latest list on every show, so comments loaded since the last show
                // appear.
                mTalkListPopup.setDataList(list);
                mTalkListPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_share:
                // Ignored until the first detail load has produced a bean.
                if (videoDetailsBean == null){
                    return;
                }
                // Built once from the bean loaded at that time. Anonymous posts use a fixed name
                // in the title, and later reloads do not change the popup.
                if (sharePopop == null){
                    String user_nickname = videoDetailsBean.getUser_nickname();
                    if (videoDetailsBean.getIs_anonymity() == 1){
                        user_nickname = "匿名用户";
                    }
                    sharePopop = new SharePopop(mContext)
                            .initView(videoDetailsBean.getShare_url())
                            .initTitle(user_nickname + "的动态")
                            .initDescription(videoDetailsBean.getContent());
                }
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }


    SharePopop sharePopop;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the share SDK so it can finish a share that returned through
        // another app.
        super.onActivityResult(requestCode, resultCode, data);
        //    调起回调接口
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 回复动态或评论
     */
    private void commentOne(int type, String inputStr) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.DYNAMIC_REPLY_COMMENT);
        builder.addParam("id", getIntent().getStringExtra("id"))
                .addParam("content", inputStr)
                .addParam("type", "" + type);
        if (type == 2) {
            builder.addParam("comment_id", comment_id);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                getDetail(getIntent().getStringExtra("id"));
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * Loads the entry and fills the screen. On error or connection failure it only dismisses the
     * dialog and logs, so the views keep any earlier values.
     */
    private void getDetail(String id) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACTIVITY_DETAIL)
                .addParam("id", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The bean is used for the identity badge and for sharing. The remaining fields
                // are read straight from the raw JSON string.
                videoDetailsBean = JSONUtils.jsonString2Bean(result, VideoDetailsBean.class);
                videoDetailsBean.getUser().setIdentyImg(ivIdentity);

                LogUtils.e("zhefu_TAG********", "getDetail result = " + result + " msg = " + msg);


                String user = JSONUtils.getNoteJson(result, "user");
                // Replaced by the server's value, which then drives the anonymous checks below.
                is_anonymity = JSONUtils.getNoteJson(result, "is_anonymity");

                userName = JSONUtils.getNoteJson(user, "user_name");
                userId = JSONUtils.getNoteJson(user, "id");
                tvName.setText(JSONUtils.getNoteJson(user, "user_name"));
                ImageUtils.getPic(JSONUtils.getNoteJson(user, "head_img"), imgHeader, mContext);

                // Runs after the real name and avatar were set, so anonymous posts overwrite both.
                if (is_anonymity.equals("1")) {
                    tvName.setText("匿名用户");
                    imgHeader.setImageResource(R.mipmap.icon_niming);
                }

                expandTextView.setText(JSONUtils.getNoteJson(result, "content"));
                content = JSONUtils.getNoteJson(result, "content");

                JSONUtils.parserArray(result, "remind_user", RemindBean.class);

                // The location row is shown only when the address is not empty.
                if (!TextUtils.isEmpty(JSONUtils.getNoteJson(result, "address"))) {
                    tvLocation.setVisibility(View.VISIBLE);
                    tvLocation.setText(JSONUtils.getNoteJson(result, "address"));
                } else {
                    tvLocation.setVisibility(View.GONE);
                }

                JSONUtils.getNoteJson(result, "lat");
                JSONUtils.getNoteJson(result, "lng");
                share_url = JSONUtils.getNoteJson(result, "share_url");
                String praiseNum = JSONUtils.getNoteJson(result, "praise_num");
                // Counts change only when the field is present, so a missing field keeps the
                // previous value. Integer.valueOf throws if the text is not a number.
                if (!TextUtils.isEmpty(praiseNum)){
                    thumbCount = Integer.valueOf(praiseNum);
                    tvLikeCount.setText(""+thumbCount);
                }
                String comment_num = JSONUtils.getNoteJson(result, "comment_num");
                if (!TextUtils.isEmpty(comment_num)){
                   commentCount = Integer.valueOf(comment_num);
                   tvTalkCount.setText(""+commentCount);
                }
              // Only the first path is played, turned into a full URL by createVideoUrl. With no
              // paths, mVideoUrl keeps its earlier value.
              List<String> videoPaths = JSONUtils.parserArray(result,"path",String.class);
              mPhoto = JSONUtils.getNoteJson(result,"video_cover");
                ImageUtils.getPic(mPhoto,ivImg,mContext,R.mipmap.ic_defalt_pic);
                if (videoPaths.size() > 0){
                    mVideoUrl = NetUrlUtils.createVideoUrl(videoPaths.get(0));
                }
                // Playback starts on the first successful load that has a video path. Later
                // reloads, such as after posting a comment, leave the player as it is.
                VideoDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run(){
                        if (mVideoPlay || StringUtils.isEmpty(mVideoUrl)) {
                            return;
                        }
                        ivImg.setVisibility(View.GONE);
                        ivPlay.setVisibility(View.GONE);
                        mTXCloudVideoView.setVisibility(View.VISIBLE);
                        Log.e("视频地址",mVideoUrl);
                        startPlay(mVideoUrl);
                    }
                } );
                // Only the exact string "1" counts as liked. Empty or any other value means not
                // liked.
                String is_like = JSONUtils.getNoteJson(result, "is_like");
                if (!TextUtils.isEmpty(is_like) && is_like.equals("1")){
                    isThurm = true;
                }else{
                    isThurm = false;
                }
                if (isThurm){
                    imgVideoLike.setImageResource(R.mipmap.ic_like_video);
                }else{
                    imgVideoLike.setImageResource(R.mipmap.ic_like_no_wait);
                }
                // The follow button is hidden on the user's own post and on anonymous posts.
                if (userId.equals(MyApplication.mPreferenceProvider.getUId()) || is_anonymity.equals("1")){
                    tvMark.setVisibility(View.GONE);
                }else{
                    tvMark.setVisibility(View.VISIBLE);
                }

                String is_follow = JSONUtils.getNoteJson(result, "is_follow");

                if (!TextUtils.isEmpty(is_follow) && "1".equals(is_follow)) {
                    isAttention = true;
                } else {
                    isAttention = false;
                }
                if (isAttention) {
                    tvMark.setText("已关注");
                }  else {
                    tvMark.setText("关注");
                }

                // Replaces the stored comments. An open popup is refreshed at once, and a closed
                // one gets the list on its next show.
                List<CommentBean> bean = JSONUtils.parserArray(result, "comment", CommentBean.class);
                if (bean != null && bean.size() >= 0){
                    list.clear();
                    list.addAll(bean);
                    if (mTalkListPopup != null && mTalkListPopup.isShowing()) {
                        mTalkListPopup.setDataList(bean);
                    }
                }

                // Collects each topic's name and hands the list to the tag adapter.
                List<TopicBean> topicBeans = JSONUtils.parserArray(result, "topic", TopicBean.class);

                if (topicBeans != null && topicBeans.size() >=0) {
                    List<String> tabList = new ArrayList<>();
                    for (TopicBean bean1 : topicBeans) {
                        tabList.add(bean1.getTopic_name());
                    }
                    mTextAdapter.setmList(tabList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "getDetail code = " + code + " msg = " + msg);
                VideoDetailActivity.this.toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_*********", "getDetail 连接服务器失败");
            }
        });
    }


    /**
     * Loads a drawable and sets its bounds to its minimum size. Compound drawables need these
     * bounds before they are drawn.
     */
    private Drawable changeBtnTop(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * The same request is sent for follow and unfollow. Success flips isAttention and the label
     * locally without a reload, while errors leave both as they were.
     */
    private void attention() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ATTENTION_PERSON).addParam("user_id", userId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if (!isAttention) {
                    isAttention = true;
                    tvMark.setText("已关注");
                } else {
                    isAttention = false;
                    tvMark.setText("关注");
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    private void thumb() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Type "2" cancels an existing like and "1" adds one. On success the state, icon and count
        // flip locally, one step per request.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DYNAMIC_THUMB_CANCEL)
                .addParam("type", isThurm ? "2" : "1")
                .addParam("id", getIntent().getStringExtra("id"))
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if (!isThurm) {
                    isThurm = true;
                    thumbCount ++;
                    tvLikeCount.setText(""+thumbCount);
                    imgVideoLike.setImageResource(R.mipmap.ic_like_video);
                } else {
                    isThurm = false;
                    thumbCount --;
                    tvLikeCount.setText(""+thumbCount);
                    imgVideoLike.setImageResource(R.mipmap.ic_like_no_wait);

                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * The type comes from the comment's own is_like: "1" sends "2" to cancel, anything else sends
     * "1". On success the popup is told the new state through setChange.
     */
    private void thumbReply(CommentBean item) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.THUMB_DYNAMIC_COMMENT);
        builder.addParam("dynamic_id", getIntent().getStringExtra("id"));
        builder.addParam("comment_id", item.getComment_id())
                .addParam("type", item.getIs_like().equals("1") ? "2" : "1");
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if (item.getIs_like().equals("1")){
                    mTalkListPopup.setChange(item, false);
                }else{
                    mTalkListPopup.setChange(item, true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * Asks for the soft keyboard to be visible as soon as the dialog shows.
     */
    private void showInputMsgDialog() {
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String content) {
        // Reply types 1 and 2 are passed through unchanged. Any other value is sent as a reply to
        // a comment.
        if (replyType == 1) {
            commentOne(replyType, content);
        }else if (replyType == 2) {
            commentOne(replyType, content);
        } else {
            commentOne(2, content);
        }

    }


    //////////////////////////////////////////////////////视频////////////////////////
    /**
     * 开始播放
     */
    private boolean startPlay(String videoPath) {
        // The view, listener, decoding, rotation, render mode and config are all set before
        // startPlay. A non-zero return leaves mVideoPlay false, so the overlay tap can try again.
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);

        //硬解开关，必须在startPlay之前设置才能生效
        mTXVodPlayer.enableHardwareDecode(false);

        // 设置 渲染方向
        mTXVodPlayer.setRenderRotation(0);
        // 设置 渲染模式
        mTXVodPlayer.setRenderMode(1);
        // 设置 播放配置
        mTXVodPlayer.setConfig(mTXPlayConfig);

        if (mTXVodPlayer.startPlay(videoPath) != 0) {
            return false;
        }

        mVideoPlay = true;
        return true;
    }

    /**
     * Playback is not resumed here. That is left to the overlay or video view tap, which checks
     * mAutoPause.
     */
    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
        // Pauses only a player that is playing and not already paused. It shows the overlay and
        // sets mAutoPause so the user's next tap resumes it.
        mTXCloudVideoView.onPause();
        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause();
            ivPlay.setVisibility(View.VISIBLE);
            mAutoPause = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed first. stopPlay then detaches the listener and stops the player,
        // and the fields are cleared last so stopPlay still finds the player.
        if(mTXCloudVideoView != null){
            mTXCloudVideoView.onDestroy();
        }

        stopPlay(true);

        mTXVodPlayer = null;
        mTXPlayConfig = null;
        mTXCloudVideoView = null;
    }

    /**
     * Does nothing when the player is gone. Otherwise it removes the listener so no more events
     * arrive, stops the player and resets mVideoPlay.
     */
    protected void stopPlay(boolean clearLastState) {
        if (mTXVodPlayer != null){
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastState);
            mVideoPlay = false;
        }
    }
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if(mTXCloudVideoView != null){
            // Passes every event and its bundle to the video view's log display.
            mTXCloudVideoView.setLogText(null, param, event);
        }

        // 2006：播放结束，继续播放
        if (event != 2005 && event != -2301 && event == 2006){
            // Only event 2006 reaches this resume, since the other two checks are implied by it.
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }
}
