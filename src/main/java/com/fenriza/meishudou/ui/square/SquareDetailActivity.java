/*
 * Shows the detail screen of one square post. initData sets up the topic list, the comment list
 * and the send action of the inline comment field, then getDetail fetches the post named by the
 * "id" intent extra and fills every view. getDetail also sets the shared fields: userId,
 * is_anonymity, orgId, isThurm, isAttention and the counts. The click handlers and popup callbacks
 * then start the like, follow, report, delete, share and chat requests, which read those fields,
 * so they only act on real data after a detail response has arrived. Posting a comment uses
 * replyType and comment_id, which are set by tapping a comment (reply to it) or the input field
 * (reply to the post), and a successful comment or comment deletion reloads the whole screen
 * through getDetail.
 */
package com.fenriza.meishudou.ui.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.SoftInputUtils;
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
import com.fenriza.meishudou.bean.response.ActivityDetailBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.InputTextMsgDialog;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.pop.ReportPopup;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.pop.SquareMorePopop;
import com.fenriza.meishudou.ui.adapter.SquareTextAdapter;
import com.fenriza.meishudou.ui.adapter.TalkListAdapter;
import com.fenriza.meishudou.ui.chat.activity.HXChatActivity;
import com.fenriza.meishudou.ui.home.activity.StudioHomeHageNewActivity;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.mine.adapter.ABatchOfFrendAdpter;
import com.fenriza.meishudou.ui.square.bean.DaynamicBean;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.utils.PictureZoomUtilesTest;
import com.fenriza.meishudou.widget.FlowLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态详情
 */
public class SquareDetailActivity extends BaseActivity implements InputTextMsgDialog.OnTextSendListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_friend)
    RecyclerView tvFriend;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rec_square_type)
    RecyclerView recSquareType;
    @BindView(R.id.tv_taecher)
    TextView tvTaecher;
    @BindView(R.id.tv_sdudio)
    TextView tvSdudio;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rec_detail_chat)
    RecyclerView recDetailChat;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.et_add_talk)
    EditText etAddTalk;
    @BindView(R.id.cl_parent)
    ConstraintLayout clPrent;
    @BindView(R.id.llyt_image)
    LinearLayout mLlytIamge;
    @BindView(R.id.card_video)
    CardView cardView;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Converts dp to pixels and gives the screen width; setImageList uses it to size and space the
     * image views.
     */
    DensityUtils utils;
    //底部回复删除体验弹框
    private InputTextMsgDialog mInputTextMsgDialog;

    /**
     * Shows the post's comments; getDetail replaces its list on every load, and it reports taps,
     * like taps and long presses back through listener.
     */
    private TalkListAdapter mTalkListAdapter;
    /**
     * Shows the topic names; its item positions match the indexes of topicBeans.
     */
    private SquareTextAdapter mTextAdapter;
    private SquareMorePopop mMorePopop;
    private ReportPopup reportPopup;
    /**
     * Topics from the last detail response, kept so a tap position in the topic list can be mapped
     * back to a topic's id and name.
     */
    private List<TopicBean> topicBeans;
    /**
     * Null until the first getDetail success; showPop, the share case and the comment callbacks
     * read the author and anonymity from it.
     */
    private DaynamicBean daynamicBean;//动态的实体类

    //1.回复动态 2.回复评论
    private int replyType = 1;
    /**
     * Set to true only in getDetail when "is_video" is "1"; it chooses between showing the video
     * cover and building the image list.
     */
    private boolean isVideo = false;

    /**
     * Local copy of the follow state from "is_follow"; attention() flips it after each successful
     * request instead of reading the state again from the server.
     */
    private boolean isAttention = false;

    /**
     * Post author's id, taken from the response's "user" object; it stays empty until the detail
     * loads, so the more-menu and follow taps return early before that.
     */
    private String userId = "";
    private String userName = "";
    /**
     * Author's nickname, or user_name when the nickname is empty; it stays null until a detail
     * response arrives, and onClickChat returns early while it is null.
     */
    private String strRemark;
    /**
     * Author's avatar path from the detail response; onClickChat also returns early while this is
     * null.
     */
    private String head_img;
    private String im_id;
    /**
     * Whether the current user has liked the post; thumb() sends type "2" when true and "1" when
     * false, then flips it on success.
     */
    private boolean isThurm = false;

    /**
     * Read from the "is_to_user" extra, defaulting to true; when false, tapping the avatar or a
     * mentioned user's name opens no profile.
     */
    private boolean isToUser = true;

    /**
     * Like count, parsed from "praise_num" and then changed by plus or minus one locally after
     * each successful like toggle.
     */
    private int thumbCount;
    private int commentCount;
    /**
     * Target of a type-2 reply; it is sent only when commentOne gets type 2, and it is reset to
     * userId after a successful send or a tap on the input field.
     */
    private String comment_id="";
    private String json = "";
    /**
     * Holds "teacher_id" from the last detail response.
     */
    private String teacherId = "";

    //是否匿名
    private String is_anonymity = "1";
    /**
     * Studio id from "org_id"; the studio tap does nothing while it is empty.
     */
    private String orgId="";
    /**
     * Receives comment-row events from TalkListAdapter: a tap switches the next send to a reply,
     * the like icon toggles a comment like, and a long press may delete the comment.
     */
    private TalkListAdapter.CommentClickListener listener = new TalkListAdapter.CommentClickListener() {
        @Override
        public void clickComment(CommentBean bean) {
            // Stores the tapped comment's id and switches to reply mode 2, so the next send
            // through onTextSend goes to commentOne as a reply to this comment.
            comment_id=bean.getId();
            replyType=2;
            String name = "";
            if (bean != null && bean.getUser() != null) {
                // The hint shows the commenter's nickname, or user_name when the nickname is
                // empty.
                if (!TextUtils.isEmpty(bean.getUser().getUser_nickname())) {
                    name = bean.getUser().getUser_nickname();
                } else {
                    name = bean.getUser().getUser_name();
                }

                // When the commenter is the post's author and the post is anonymous, the hint uses
                // the anonymous label. For example, on an anonymous post by user 42, a comment by
                // user 42 shows the anonymous label instead of the real name.
                if (bean.getUser().getId().equals(String.valueOf(daynamicBean.getUser().getId())) && daynamicBean.getIs_anonymity() == 1) {
                    name = "匿名用户";
                }


                etAddTalk.setHint("回复" + name);
            }
            // Raises the keyboard on the inline field; the reply itself is sent by that field's
            // send action in initData.
            SoftInputUtils.showSystemKeyBord(mContext, etAddTalk);
        }

        @Override
        public void thumbComment(CommentBean bean) {
            //评论点赞
            thumbReply(bean);
        }

        @Override
        public void onLongClick(View v, final CommentBean commentBean, final int pos) {
            //删除评论
            String userId=MyApplication.mPreferenceProvider.getUId();
            // Deletion is offered only to the comment's writer or the post's owner; for anyone
            // else the long press does nothing.
            if (MyApplication.mPreferenceProvider.getUId().equals(""+commentBean.getUser_id())
                    || userId.equals(String.valueOf(daynamicBean.getUser().getId()))) {
                // Nothing is deleted until the user confirms; deleteComment runs only from the
                // popup's next() callback.
                PromptPop pop = new PromptPop(mContext, new PromptPop.OnWornCallback() {
                    @Override
                    public void next() {
                        //确定删除
                        deleteComment(commentBean.getId());
                    }
                });
                //删除评论
                pop.setType(6);
                pop.showAtLocation(clPrent, Gravity.CENTER, 0, 0);
            }
        }
    };

    /**
     * Index of the tapped image, written by the click handler of whichever image view was tapped
     * and then passed to the zoom viewer.
     */
    int postion = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_detail;
    }

    @Override
    protected void initData() {
        // Read before anything else, because the avatar and mention handlers check it later.
        isToUser = getIntent().getBooleanExtra("is_to_user", true);

        //工具
        utils = new DensityUtils(mContext);
        recDetailChat.setNestedScrollingEnabled(false);
        //动态话题
        recSquareType.setLayoutManager(new FlowLayoutManager());
        // Topic adapter whose tap callback below opens a topic search.
        mTextAdapter = new SquareTextAdapter(mContext, 2);
        //动态话题点击回调
        mTextAdapter.setOnItemClickes(new SquareTextAdapter.OnItemClickes() {
            @Override
            //View position Type
            public void onClike(View v, int pos, int type) {
                switch (v.getId()) {
                    case R.id.tv_kind:
                        // topicBeans is null before the first detail load, and pos may be outside
                        // its range, so the tap is ignored in those cases.
                        if (topicBeans == null || pos >= topicBeans.size())
                            return;
                        TopicBean bean = topicBeans.get(pos);

                        //搜索界面
                        Intent intent = new Intent(mContext, SearchTalkActivity.class);
                        intent.putExtra("search", bean.getTopic_name());
                        intent.putExtra("topicId", bean.getId() + "");
                        intent.putExtra("subheading","");
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
        recSquareType.setAdapter(mTextAdapter);
        recDetailChat.setLayoutManager(new LinearLayoutManager(mContext));

        mTalkListAdapter = new TalkListAdapter(mContext, listener);
        recDetailChat.setAdapter(mTalkListAdapter);

        //输入框
        mInputTextMsgDialog = new InputTextMsgDialog(this);
        mInputTextMsgDialog.onCreateView();
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setHint("回复:" + userName);
        etAddTalk.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Logged-out users get the login dialog, and the editor action is not consumed.
                if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return false;
                }

                // Only the IME send action is handled; the keyboard is hidden first, using the
                // window token of the currently focused view.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    ((InputMethodManager) etAddTalk.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text is ignored and no request is sent.
                    if (TextUtils.isEmpty(etAddTalk.getText().toString())){
                        return false;
                    }

                    // Sends with the current replyType and comment_id, then clears focus from the
                    // input.
                    onTextSend(etAddTalk.getText().toString());
                    clearFocus();

                }
                // Returns false on every path, so the event is never reported as consumed.
                return false;
            }
        });

        // Every other request on this screen reuses this same "id" extra as the post id.
        getDetail(getIntent().getStringExtra("id"));
    }

    /**
     * 删除评论
     * @param commentId
     */
    private void deleteComment(String commentId) {

        // Posts the comment id with type "dynamic". On success it scrolls to the top and reloads
        // the whole detail instead of removing the row locally; errors show a toast, and
        // connection failures are only logged.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", commentId)
                .addParam("type", "dynamic")
                .post()
                .build()
                .enqueue(mContext,new BaseCallBack<String>(){
                    @Override
                    public void onSuccess(String result, String msg) {
                        toast(msg);
                        recDetailChat.scrollToPosition(0);
                        getDetail(getIntent().getStringExtra("id"));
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
     * ButterKnife routes these view clicks here; the more-menu and follow buttons do nothing until
     * getDetail has filled userId.
     */
    @OnClick({R.id.img_header, R.id.img_back, R.id.img_more, R.id.tv_mark, R.id.tv_like, R.id.tv_share, R.id.card_video, R.id.et_add_talk,
            R.id.tv_sdudio, R.id.tv_taecher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                if (StringUtils.isEmpty(userId)) {
                    return;
                }
                showPop(view);
                break;
            case R.id.tv_like:
                //点赞
                thumb();
                break;
            case R.id.et_add_talk:

                // Tapping the input returns to replying to the post itself: replyType 1,
                // comment_id set to the author id, and the generic hint.
                replyType=1;
                comment_id=userId;
                etAddTalk.setHint("说点什么...");
                break;
            case R.id.tv_share:
                //分享
                if (daynamicBean == null) {
                    return;
                }

                String name = "";
                if (!StringUtils.isEmpty(daynamicBean.getUser().getUser_nickname())) {
                    name = daynamicBean.getUser().getUser_nickname();
                } else {
                    name = daynamicBean.getUser().getUser_name();
                }
                // For an anonymous post the share title becomes the anonymous label followed by
                // the suffix, so the author's name is not shared.
                if ("1".equals(is_anonymity + "")) {
                    name = "匿名用户";
                }

                // The share popup gets the post's share URL, a title of name plus "的动态", and the
                // post content as the description.
                new SharePopop(mContext).initView(daynamicBean.getShare_url()).initTitle(name + "的动态").initDescription(daynamicBean.getContent())
                        .showAtLocations(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_mark:
                if (StringUtils.isEmpty(userId)) {
                    return;
                }
                //关注
                attention();
                break;
            case R.id.tv_sdudio:
                if (StringUtils.isEmpty(orgId)) {
                    return;
                }
                // Opens the studio home page and passes orgId under "org_id".
                Bundle bundle = new Bundle();
                bundle.putString("org_id", ""+orgId);
                MyApplication.openActivity(mContext, StudioHomeHageNewActivity.class, bundle);
                break;
            case R.id.img_header:
                //用戶
                if ("1".equals(is_anonymity)) {
                    return;
                }
                if (isToUser) {
                    Bundle bundle1 = new Bundle();
                    // The author id is parsed to an int because the profile page reads "user_id"
                    // as an int from the bundle.
                    bundle1.putInt("user_id", Integer.valueOf(userId));
                    MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle1);
                }
                break;
            case R.id.card_video:
                // The video card opens the video detail screen with the same post id.
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the more-menu popup once and reuses it. Its user id and anonymity are set only when
     * it is created, from the values present at that moment, so showPop must not run before
     * daynamicBean is loaded.
     */
    private void showPop(View view) {
        if (mMorePopop == null) {
            mMorePopop = new SquareMorePopop(mContext);
            mMorePopop.setUserId(userId);
            mMorePopop.setIsAnonymousUser(daynamicBean.getIs_anonymity());

            // Anonymity here is read from the label on screen: getDetail writes the anonymous
            // label into tvName for anonymous posts.
            if ("匿名用户".equals(tvName.getText().toString())) {
                mMorePopop.setIsAnonymity(true);
            }
            mMorePopop.setOnClickListener(new SquareMorePopop.onClickListener() {
                @Override
                public void onClickMark() {
                    attention();
                }

                @Override
                public void onClickChat() {
                    // Chat starts only after getDetail has filled strRemark and head_img.
                    if (strRemark == null) {
                        return;
                    }
                    if (head_img == null) {
                        return;
                    }

                    toChatActivity(daynamicBean);

                }

                @Override
                public void onClickReport() {
                    //举报
                    if (reportPopup == null) {
                        reportPopup = new ReportPopup(mContext);
                        reportPopup.setUserId(userId);
                        reportPopup.setOnClickListener(new ReportPopup.onClickListener() {
                            @Override
                            public void onClickMark() {

                            }

                            @Override
                            public void onClickReport(String message) {
                                // The text the user picks in the report popup becomes the "report"
                                // parameter of report().
                                report(message);
                            }

                            @Override
                            public void onClickChat() {

                            }
                        });
                    }
                    reportPopup.setUserId(userId);
                    reportPopup.showAtLocation(clPrent, Gravity.BOTTOM, 0, 0);
                }

                @Override
                public void onClicke(View v) {

                    // The popup's generic click callback deletes the post.
                    deleteDaynamic();

                }
            });
        }
        // Checked again on every show, because the popup may have been built before the label was
        // set; this only ever turns anonymity on.
        if ("匿名用户".equals(tvName.getText().toString())) {
            mMorePopop.setIsAnonymity(true);
        }
        mMorePopop.showAsDropDown(view);
    }

    /**
     * Asks the server about the author's user id before opening chat. A "num" of -1 shows the
     * server message and no chat opens; any other value stores the author's display names under
     * their IM id and opens the chat screen with that id and role 0.
     */
    private void toChatActivity(DaynamicBean bean) {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PANDUAN_SHIFOUSANGE)
                .addParam("user_id", bean.getUser().getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("测试的数据:",result);
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.getInt("num") != -1) {
                                //对方用户信息
                                MyApplication.mPreferenceProvider.setOthersUserName(bean.getUser().getIm_id(), bean.getRemark());
                                if (!StringUtils.isEmpty(bean.getUser().getUser_nickname())) {
                                    MyApplication.mPreferenceProvider.setOthersHeader(bean.getUser().getIm_id(), bean.getUser().getUser_nickname());
                                } else {
                                    MyApplication.mPreferenceProvider.setOthersHeader(bean.getUser().getIm_id(), bean.getUser().getUser_name());
                                }

                                Intent intent = new Intent(mContext, HXChatActivity.class);
                                intent.putExtra("userId", bean.getUser().getIm_id());
                                intent.putExtra("role", 0);
                                startActivity(intent);
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            // A response without a parsable "num" is only printed, and no chat
                            // opens.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("devlog_*********", "markPerson code = " + code + " msg = " + msg);
                    }


                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("devlog_*********", "markPerson 连接服务器失败");
                    }
                });

    }

    /**
     * 删除动态
     */
    private void deleteDaynamic() {
        // Deletes the post by its id. All three callbacks close the screen and post the same
        // EventMessage, so other screens are notified whether the request succeeded, failed on the
        // server, or never reached it.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_DELETION)
                .addParam("id", getIntent().getStringExtra("id"))
                .post()
                .build()
                .enqueue(mContext,new BaseCallBack<String>(){
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(mContext.getPackageName() + "TAG", "成功删除动态" + e.getMessage());
                        finish();
                        EventBusUtils.post(new EventMessage<>(531));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        finish();
                        EventBusUtils.post(new EventMessage<>(531));
                    }

                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("devlog_TAG********", "deleteDiary result = " + result + " msg = " + msg);
                        toast(msg);
                        finish();
                        EventBusUtils.post(new EventMessage<>(531));
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        // White status bar with the light-status-bar flag enabled.
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 关注
     */
    private void attention() {
        // Sends only the author id, so the same request both follows and unfollows. After success
        // the local state flips: with isAttention false, a success sets it true and the label
        // reads "已关注".
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ATTENTION_PERSON)
                .addParam("user_id", userId)
                .post()
                .build()
                .enqueue(mContext,new BaseCallBack<String>(){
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

    /**
     * 点赞
     */
    private void thumb() {

        // Toggles the like on the post: type "2" when already liked, "1" otherwise. For example,
        // with count 5 and not liked, type "1" is sent, and a success makes the count 6 with the
        // red icon.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_THUMB_CANCEL)
                .addParam("type", isThurm ? "2" : "1")
                .addParam("id", getIntent().getStringExtra("id"))
                .post()
                .build()
                .enqueue(mContext,new BaseCallBack<String>(){
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);

                        if (!isThurm) {
                            isThurm = true;
                            thumbCount = thumbCount + 1;
                            tvLike.setText(thumbCount + "");
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
                        } else {
                            isThurm = false;
                            thumbCount = thumbCount - 1;
                            tvLike.setText(thumbCount + "");
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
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
     * 举报
     */
    private void report(String message) {
        // Sends the post id and the chosen report text; the result is only shown as a toast.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REPORT_ACTIVITY)
                .addParam("dynamic_id", getIntent().getStringExtra("id"))
                .addParam("report", message)
                .post()
                .build()
                .enqueue(mContext,new BaseCallBack<String>(){
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        toast(msg);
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
     * 动态详情
     *
     * @param id
     */
    private void getDetail(String id) {
        // Loads the post and rebuilds the screen from it. Most values are read one key at a time
        // from the raw JSON string, and the nested "user", "teacher" and "org" objects are read as
        // strings first and then searched again.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_DETAIL)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext,new BaseCallBack<String>(){
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();


                        // The bean is parsed from the same result before the per-key reads below.
                        daynamicBean = JSONUtils.jsonString2Bean(result, DaynamicBean.class);
                        daynamicBean.getUser().setIdentyImg(ivIdentity);
                        teacherId = JSONUtils.getNoteJson(result, "teacher_id");
                        // Overwrites the field's default with the server value; share and the
                        // avatar tap compare it to "1".
                        is_anonymity = JSONUtils.getNoteJson(result, "is_anonymity");
                        orgId=JSONUtils.getNoteJson(result,"org_id");
                        im_id=JSONUtils.getNoteJson(result,"im_id");
                        LogUtils.e("devlog_TAG********", "getDetail result = " + result + " msg = " + msg);

                        String user = JSONUtils.getNoteJson(result, "user");
                        String isAnonymity = JSONUtils.getNoteJson(result, "is_anonymity");

                        String name = JSONUtils.getNoteJson(user, "user_name");
                        strRemark = JSONUtils.getNoteJson(user, "user_nickname");
                        // A missing or empty nickname falls back to user_name.
                        if (StringUtils.isEmpty(strRemark)) {
                            strRemark = JSONUtils.getNoteJson(user, "user_name");
                        }
                        userId = JSONUtils.getNoteJson(user, "id");
                        // The more button is shown only when the author is not the current user
                        // and the post is not anonymous; it is not hidden again here.
                        if (!MyApplication.mPreferenceProvider.getUId().equals(userId) && !"1".equals(isAnonymity)) {
                            imgMore.setVisibility(View.VISIBLE);
                        }

                        // When the bound views are gone, the method stops before any view work,
                        // although the fields above have already been updated.
                        if (tvName == null)
                            return;
                        tvName.setText(strRemark);
                        head_img = JSONUtils.getNoteJson(user, "head_img");

                        // userName follows strRemark, or the raw user_name when strRemark is
                        // empty; later reply hints use it.
                        if (!StringUtils.isEmpty(strRemark)) {
                            userName = strRemark;
                        } else {
                            userName = name;
                        }

                        // Anonymous posts replace the name and avatar with the anonymous label and
                        // a fixed icon, and the comment adapter is told about the flag as well.
                        mTalkListAdapter.setIsAnonymous(isAnonymity);
                        if ("1".equals(isAnonymity)) {
                            tvName.setText("匿名用户");
                            userName = "匿名用户";
                            imgHeader.setImageResource(R.mipmap.icon_niming);
                        } else {
                            ImageUtils.getPic(JSONUtils.getNoteJson(user, "head_img"), imgHeader, mContext);
                        }
                        // Each reload resets the hint to the default reply-to-post text.
                        etAddTalk.setHint("说点什么...");
                        tvContent.setText(JSONUtils.getNoteJson(result, "content"));

                        if ("1".equals(JSONUtils.getNoteJson(result, "is_video"))) {
                            isVideo = true;
                        }
                        // Media paths, used only when the post is not a video.
                        List<String> list = JSONUtils.parserArray(result, "path", String.class);

                        // A video post hides the image container and loads the cover into the
                        // card. Otherwise the old image views are removed first, so a reload after
                        // commenting does not add the images twice, and the video card is hidden.
                        if (isVideo) {
                            mLlytIamge.setVisibility(View.GONE);
                            ImageUtils.getPic(JSONUtils.getNoteJson(result, "video_cover"), imgVideo, mContext, R.mipmap.ic_defalt_pic);
                        } else {
                            //图片显示
                            mLlytIamge.removeAllViews();
                            cardView.setVisibility(View.GONE);
                            setImageList(list);
                        }

                        //提到的人
                        List<RemindBean> remindBeans = JSONUtils.parserArray(result, "remind_user", RemindBean.class);
                        if (remindBeans != null && remindBeans.size() > 0) {
                            tvFriend.setLayoutManager(new FlowLayoutManager());
                            ABatchOfFrendAdpter frendAdpter = new ABatchOfFrendAdpter();
                            frendAdpter.setRemindBeans(remindBeans);
                            tvFriend.setAdapter(frendAdpter);
                            frendAdpter.setOnClickeListerner(new ABatchOfFrendAdpter.onClickeListerner() {
                                @Override
                                public void onClicke(View v, RemindBean bean, int pos) {
                                    switch (v.getId()) {
                                        case R.id.tv_name:
                                            if (isToUser) {
                                                startActivity(new Intent(mContext, UserInfoHomePageActivity.class).putExtra("user_id", Integer.parseInt(bean.getId())));
                                            }
                                            break;
                                    }
                                }

                                @Override
                                public void onLongClicke(View v, RemindBean bean, int pos) {

                                }
                            });
                        } else {
                            tvFriend.setVisibility(View.GONE);
                        }

                        // The teacher row appears only when the nested "teacher" object has a
                        // non-empty user_name.
                        String teacher = JSONUtils.getNoteJson(result, "teacher");
                        if (!TextUtils.isEmpty(JSONUtils.getNoteJson(teacher, "user_name"))) {
                            tvTaecher.setVisibility(View.VISIBLE);
                            tvTaecher.setText(JSONUtils.getNoteJson(teacher, "user_name"));
                        } else {
                            tvTaecher.setVisibility(View.GONE);
                        }

                        // The studio row appears only when "org" has a name, shown after the "画室 ·
                        // " prefix.
                        String org = JSONUtils.getNoteJson(result, "org");
                        if (!TextUtils.isEmpty(JSONUtils.getNoteJson(org, "name"))) {
                            tvSdudio.setVisibility(View.VISIBLE);
                            tvSdudio.setText("画室 · " + JSONUtils.getNoteJson(org, "name"));
                        } else {
                            tvSdudio.setVisibility(View.GONE);
                        }

                        // The location row appears only when "address" is non-empty.
                        if (!TextUtils.isEmpty(JSONUtils.getNoteJson(result, "address"))) {
                            tvLocation.setVisibility(View.VISIBLE);
                            tvLocation.setText(JSONUtils.getNoteJson(result, "address"));
                        } else {
                            tvLocation.setVisibility(View.GONE);
                        }

                        String lat = JSONUtils.getNoteJson(result, "lat");
                        String lng = JSONUtils.getNoteJson(result, "lng");

                        String thumb = JSONUtils.getNoteJson(result, "praise_num");
                        String time = JSONUtils.getNoteJson(result, "create_time");

                        // create_time is parsed as a long and formatted by
                        // DateUtils.getShortTimeNew; an empty value leaves the time text
                        // unchanged.
                        if (!StringUtils.isEmpty(time))
                            tvTime.setText(DateUtils.getShortTimeNew(Long.parseLong(time)));

                        // An empty praise_num leaves the previous count and text in place.
                        if (!TextUtils.isEmpty(thumb)) {
                            thumbCount = Integer.valueOf(thumb);
                            tvLike.setText(thumbCount + "");
                        }

                        //评论的个数
                        String cut = JSONUtils.getNoteJson(result, "comment_num");
                        if (!TextUtils.isEmpty(cut)) {
                            commentCount = Integer.valueOf(cut);
                            tvMsg.setText(commentCount + "");
                        }

                        // Only the string "1" counts as liked; any other value, or a missing one,
                        // means not liked, and that picks the gray icon.
                        String is_like = JSONUtils.getNoteJson(result, "is_like");
                        if (!TextUtils.isEmpty(is_like) && is_like.equals("1")) {
                            isThurm = true;
                        } else {
                            isThurm = false;
                        }

                        if (isThurm) {
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
                        } else {
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
                        }

                        // The follow button is shown only for a non-anonymous post by another
                        // user.
                        if (!MyApplication.mPreferenceProvider.getUId().equals(userId) && !"1".equals(isAnonymity)) {
                            tvMark.setVisibility(View.VISIBLE);
                        } else {
                            tvMark.setVisibility(View.GONE);
                        }

                        // Only "1" in "is_follow" counts as followed, and the label is set to
                        // match.
                        String is_follow = JSONUtils.getNoteJson(result, "is_follow");
                        if (!TextUtils.isEmpty(is_follow) && "1".equals(is_follow)) {
                            isAttention = true;
                        } else {
                            isAttention = false;
                        }

                        if (isAttention) {
                            tvMark.setText("已关注");
                        } else {
                            tvMark.setText("关注");
                        }


                        // The adapter receives the author id and then the new comment list,
                        // replacing the previous list.
                        List<CommentBean> commentBeans = JSONUtils.parserArray(result, "comment", CommentBean.class);
                        mTalkListAdapter.setOwnerId(userId);
                        if (commentBeans != null && commentBeans.size() >= 0) {
                            mTalkListAdapter.setList(commentBeans);
                        }

                        //添加话题
                        topicBeans = JSONUtils.parserArray(result, "topic", TopicBean.class);

                        if (topicBeans != null && topicBeans.size() >= 0) {
                            List<String> list1 = new ArrayList<>();
                            for (TopicBean bean1 : topicBeans) {
                                list1.add(bean1.getTopic_name());
                            }
                            mTextAdapter.setmList(list1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devlog_*********", "getDetail code = " + code + " msg = " + msg);

                        toast(msg);

                        finish();
                    }


                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("devlog_*********", "getDetail 连接服务器失败");
                    }
                });


    }

    /**
     * 重绘TextView
     *
     * @param resId
     * @return
     */
    private Drawable changeBtnTop(int resId) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size; without bounds the like icon would not show.
        Drawable img = getResources().getDrawable(resId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        return img;
    }

    /**
     * 添加图片
     *
     * @param list
     */
    private void setImageList(List<String> list) {
        // Builds one rounded image view per path inside the container. An empty list hides the
        // container instead.
        if (list.size() > 0) {
            List<ImageView> imageViewList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                RoundedImageView imageView = new RoundedImageView(mContext);
                // The view id is the index (0, 1, 2...), which the click handler compares to find
                // which image was tapped.
                imageView.setId(i);
                imageView.setCornerRadius(utils.dip2px(4));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each image fills the screen width minus 32 dp, with 16 dp side margins and a 12
                // dp top margin. If dip2px(32) gives 96 on a 1080-px-wide screen, each image is
                // 984 px wide.
                int imgWidth = utils.getScreenWidth() - utils.dip2px(32);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(utils.dip2px(16), utils.dip2px(12), utils.dip2px(16), 0);
                imageView.setLayoutParams(lp);


                ImageUtils.getPics(list.get(i), imageView, mContext,R.mipmap.ic_defalt_pic);

                mLlytIamge.addView(imageView);
                final Rect rect = new Rect();
                imageView.getGlobalVisibleRect(rect);

                imageViewList.add(imageView);

                // Finds the tapped view's index by matching its id, stores it in postion, and
                // opens the zoom viewer on the full path list at that index.
                imageView.setOnClickListener(v -> {
                    for (int j = 0; j < imageViewList.size(); j++) {
                        if (v.getId() == imageViewList.get(j).getId()) {
                            postion = j;
                        }
                    }

                    //大图显示
                    PictureZoomUtilesTest.getInstance(this).isShowOictureZoom(list, imageViewList, postion);
                });

            }
        } else {
            mLlytIamge.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the reply dialog as cancelable, with the keyboard forced visible when its window
     * opens.
     */
    private void showInputMsgDialog() {

        mInputTextMsgDialog.setCancelable(true);

        Window dialogWindow = mInputTextMsgDialog.getWindow();

        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        mInputTextMsgDialog.show();

    }

    //输入文字回调
    @Override
    public void onTextSend(String msg) {
        // replyType 1 sends a comment on the post; any other value sends a reply to comment_id.
        if (replyType == 1) {
            commentOne(1, msg);
        } else if (replyType == 2) {
            commentOne(2, msg);
        } else {
            commentOne(2,  msg);
        }
    }

    /**
     * 回复
     *
     * @param type 1 评论 2 回复评论
     * @param msg
     */
    private void commentOne(int type, String msg) {
        // Posts the post id, the text and the type; comment_id is added only for type 2, so a
        // reply to the post does not carry it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder= BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_REPLY_COMMENT);

        builder.addParam("id", getIntent().getStringExtra("id"))
                .addParam("content", msg)
                .addParam("type", type + "");
        if (type==2){
            builder.addParam("comment_id",comment_id);
        }
        builder.post().build().enqueue(mContext,new BaseCallBack<String>(){

            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                // After success the reply target returns to the post and the keyboard is hidden on
                // the UI thread. The field is then cleared and the detail reloaded, so the new
                // comment and count appear.
                replyType=1;
                comment_id=userId;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SoftInputUtils.hideSoftInput(mContext);
                    }
                });

                etAddTalk.setHint("回复" + userName);
                etAddTalk.setText("");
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
                // A connection failure also reloads the detail.
                getDetail(getIntent().getStringExtra("id"));
            }
        });

    }

    //回复点赞
    private void thumbReply(CommentBean item) {
        // Toggles the like on one comment: type "2" when its is_like is "1", otherwise "1". On
        // success the adapter marks it with the new state; for example, a comment with is_like "1"
        // is sent type "2" and then set to not liked.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder= BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.THUMB_DYNAMIC_COMMENT);
        builder.addParam("dynamic_id", item.getDynamic_id()).addParam("comment_id", item.getId()).addParam("type",item.getIs_like().equals("1")?"2":"1");
        builder.post().build().enqueue(mContext,new BaseCallBack<String>(){
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                //闪烁
                if (item.getIs_like().equals("1")) {
                    mTalkListAdapter.setItemChange(item, false);

                } else {
                    mTalkListAdapter.setItemChange(item, true);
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

    private void initView(ActivityDetailBean result) {
    }
}
