/*
 * Shows one diary post in full and lets the viewer act on it. The diary id comes from the intent,
 * and initTopData posts it to the detail endpoint. Each successful response is parsed into
 * diaryDetailBean and drawn into the header, image banner, topic tags and comment list. Comments,
 * replies, comment likes, deletes, follows and collects all reload through initTopData once they
 * succeed. Liking the diary itself instead updates praise_num and isThurm locally. replyType and
 * comment_id carry the reply target from a tapped comment row to the next send, whether it comes
 * from the inline input or from the popup dialog.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.SoftInputUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MainActivity;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.InputTextMsgDialog;
import com.fenriza.meishudou.pop.LookMoreAddPop;
import com.fenriza.meishudou.pop.PromptPop;
import com.fenriza.meishudou.pop.ReportPicPopup;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.home.adapter.DiaryAdapter;
import com.fenriza.meishudou.ui.home.adapter.HomeDetailCommentAdapter;
import com.fenriza.meishudou.ui.home.bean.DiaryDetailBean;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.ui.square.PublishDiaryActivity;
import com.fenriza.meishudou.utils.LoginCheckUtils;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.utils.PictureZoomUtiles;
import com.fenriza.meishudou.widget.FlowLayoutManager;
import com.fenriza.meishudou.widget.GlideImageLoaderHome;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页详情
 */

public class HomeRecomentDeatilActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_forcous)
    TextView tvForcous;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_look_more)
    ImageView ivLookMore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_nianji)
    TextView tvNianji;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_huashi)
    TextView tvHuashi;
    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    @BindView(R.id.rlv_tabs)
    RecyclerView rlvTabs;
    @BindView(R.id.rl_heji)
    RelativeLayout rlHeji;
    @BindView(R.id.view_city)
    View viewCity;
    @BindView(R.id.riv_commnet)
    RoundedImageView rivCommnet;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    /**
     * Inline comment input, an EditText. Its hint switches between naming the diary author, naming
     * a commenter being replied to, and a generic prompt.
     */
    @BindView(R.id.tv_comment)
    EditText tvComment;
    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    @BindView(R.id.tv_count_all)
    TextView tvCountAll;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.iv_enter_more)
    ImageView ivEnterMore;
    @BindView(R.id.tv_heji_name)
    TextView tvHejiName;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;
    @BindView(R.id.llview)
    LinearLayout llview;
    /**
     * Page counter over the banner. It is rewritten on each page change and hidden when a load
     * returns no images.
     */
    @BindView(R.id.tv_current_page)
    TextView tvCurrentPage;
    /**
     * A value of 1 posts a top-level comment on the diary; any other value posts a reply to
     * comment_id. A tapped comment row sets it to 2, and a successful send or a tap on the input,
     * name or blank area sets it back to 1.
     */
    private int replyType = 1;
    /**
     * Id of the comment being replied to, taken from a tapped row as a string. It is sent only
     * with type 2 requests.
     */
    private String comment_id = "";
    private HomeDetailCommentAdapter commentAdapter;
    private DiaryAdapter diaryAdapter;
    private List<String> strings = new ArrayList<>();
    private List<String> bannerStrings = new ArrayList<>();
    private List<String> tabDetails = new ArrayList<>();
    /**
     * Share popup used by the more-menu. It is built once from the detail loaded at that moment
     * and then reused, so it keeps the first share url, title and content.
     */
    private SharePopop sharePopop;
    /**
     * Author display name used in the reply hint. It takes the nickname if that is non-empty, else
     * the user name, and keeps its previous value when both are empty.
     */
    private String strUserName = "";
    /**评论输入弹窗*/
    private InputTextMsgDialog mInputTextMsgDialog;

    /**
     * Diary id read from the intent. It is the id sent with detail, comment and comment-like
     * requests.
     */
    private int topick_id;
    /**
     * When this equals "home", closing the page starts MainActivity instead of finishing.
     */
    private String from_page = "";
    /**
     * True when the current user has liked the diary. It decides whether thumb sends type 2
     * (unlike) or 1 (like), and a successful thumb flips it locally.
     */
    private boolean isThurm = false;
    /**
     * Like count shown on tvLike. Every detail load resets it from the server, and between loads
     * thumb adds or removes one locally.
     */
    private int praise_num;
    /**
     * When false, tapping the author avatar does nothing. It defaults to true if the intent has no
     * is_to_user extra.
     */
    private boolean isToUser = true;

    /**
     * Most recent parsed detail, null until the first successful load. Several click handlers
     * return early while it is null.
     */
    private DiaryDetailBean diaryDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_recoment_deatil;
    }

    @Override
    protected void initData() {
        // getExtras() is dereferenced directly, so this screen must be started with a bundle. A
        // missing topick_id reads as 0, and a missing from_page as null, which finishPage's equals
        // check tolerates.
        topick_id = getIntent().getExtras().getInt("topick_id");
        from_page = getIntent().getExtras().getString("from_page");
        isToUser = getIntent().getExtras().getBoolean("is_to_user",true);

        // First detail fetch. onResume skips its first call, so the detail is not requested twice
        // on start.
        initTopData();
        // Sets up the shared more-menu popup and its callbacks; the menu itself is shown later
        // from iv_look_more.
        showShareDialog();
        tvComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A user who is not logged in gets the login dialog, and nothing is sent.
                if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return false;
                }
                // Only the IME send action posts. Other actions fall through to return false, so
                // default key handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) tvComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the empty check, so it closes even when
                    // nothing is sent.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(tvComment.getText().toString())){
                        return false;
                    }
                    // Goes through sendComment so the current replyType picks comment or reply.
                    sendComment(tvComment.getText().toString());
                }
                return false;
            }
        });

        //评论输入框
        mInputTextMsgDialog = new InputTextMsgDialog(this);
        // Prepares the popup comment dialog. Its send callback, onTextSendListener, uses the same
        // replyType rules as the inline input.
        mInputTextMsgDialog.onCreateView();
        mInputTextMsgDialog.setmOnTextSendListener(onTextSendListener);
        mInputTextMsgDialog.setHint("评论");

    }

    /**
     * Skips only the first onResume, which directly follows the load in initData. Each later
     * resume reloads the detail, for example after returning from editing the diary or from a
     * profile.
     */
    boolean isFirst = true;
    @Override
    protected void onResume() {
        super.onResume();

        if (isFirst){
            isFirst = false;
        }else {
            initTopData();
        }

    }

    /**
     * Maps replyType to the request type: 1 posts a diary comment, and 2 or any other value posts
     * a reply. Example: after tapping a comment row, replyType is 2, so commentOne(2, text) goes
     * out with that row's comment_id.
     */
    private void sendComment(String comment) {
        if (replyType==1){
            commentOne(1,comment);
        }else if (replyType==2){
            commentOne(2,comment);
        }else {
            commentOne(2,comment);
        }
    }

    /**
     * Posts a comment or reply with a loading dialog that each callback dismisses. On success it
     * sets replyType back to 1 so the next send is a plain comment, clears the input, restores the
     * author hint and reloads the detail.
     */
    private void commentOne(int type ,String comment){
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_COMMENT);
        builder.addParam("id",topick_id)
                .addParam("content",comment)
                .addParam("type",""+type);
        // comment_id is attached only for replies. A type 1 post never carries it, even if an
        // older id is still stored.
        if (type ==2){
            builder.addParam("comment_id",comment_id);
        }
        builder.post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        replyType = 1;
                        // runOnUiThread runs the hide at once when already on the UI thread and
                        // posts it otherwise.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SoftInputUtils.hideSoftInput(mContext);
                            }
                        });

                        tvComment.setText("");
                        tvComment.setHint("回复" + strUserName);
                        toast(msg);
                        // The new comment appears through a full reload of the detail, not by
                        // inserting it into the adapter.
                        initTopData();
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
     * Runs on every successful detail load. The adapter is created once and reused, while the
     * layout manager, owner id, list data and all three listeners are set again each time,
     * replacing the previous ones.
     */
    private void initComment(DiaryDetailBean diaryDetailBean) {
        rlvComment.setLayoutManager(new LinearLayoutManager(mContext));
        if (commentAdapter == null) {
            commentAdapter = new HomeDetailCommentAdapter(mContext);
            rlvComment.setAdapter(commentAdapter);

        }


        // The diary author's id is passed to the adapter as a string.
        commentAdapter.setOwnerId("" + diaryDetailBean.getUser_id());
        commentAdapter.refreshList(diaryDetailBean.getComment());


        // An avatar tap opens that commenter's profile. A tap on the row body arms a reply: it
        // stores the comment id, sets replyType to 2, puts the commenter's name in the hint and
        // raises the keyboard.
        commentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<DiaryDetailBean.CommentBean>() {
            @Override
            public void onItemClick(View v, int position, DiaryDetailBean.CommentBean model) {
                switch (v.getId()) {

                    case R.id.riv_header:
                        Bundle bundle = new Bundle();
                        bundle.putInt("user_id", Integer.valueOf(model.getUser_id()));
                        MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                        break;


                    case R.id.rl_parent:

                        comment_id = "" + model.getId();
                        replyType = 2;

                        // The name falls back from nickname to user name. A comment with no user
                        // object leaves the hint as the reply prefix alone.
                        String nickname = "";
                        if (model.getUser()!=null){
                            if (!TextUtils.isEmpty(model.getUser().getUser_nickname())) {
                                nickname = model.getUser().getUser_nickname();
                            }else {
                                nickname = model.getUser().getUser_name();
                            }
                        }
                        tvComment.setHint("回复" + nickname);
                        SoftInputUtils.showSystemKeyBord(mContext,tvComment);

                        break;

                }
            }

            @Override
            public void onItemLongClick(View v, int position, DiaryDetailBean.CommentBean model) {
                // The ids are compared as strings against the logged-in uid. The diaryDetailBean
                // seen here is this method's parameter, which is the latest load because the
                // listener is replaced on each load.
                String user_id = MyApplication.mPreferenceProvider.getUId();
                //删除评论,评论的所有者都可以删除或者楼的所有者也可以删除
                if (user_id.equals(""+model.getUser_id()) ||
                        user_id.equals(""+diaryDetailBean.getUser_id())){

                    // A type 6 PromptPop asks for confirmation over llLayoutView. Only its next()
                    // callback sends the delete.
                    new PromptPop(mContext,new PromptPop.OnWornCallback() {
                        @Override
                        public void next() {
                            deleteComment(model.getId());
                        }
                    })
                            .setType(6)
                            .showAtLocation(llLayoutView, Gravity.CENTER,0,0);
                }

            }
        });

        commentAdapter.setmOnCliekLicke(new HomeDetailCommentAdapter.MyOnCliekLicke() {
            @Override
            public void onClik(ImageView likeImg, TextView likeCount, DiaryDetailBean.CommentBean commentBean, int position) {
                // toLike updates the row by reloading the whole detail.
                toLike(likeImg,likeCount,commentBean,position);
            }
        });
    }

    /**
     * Deletes the comment with type "diary" and reloads on success, so the list and count drop it.
     * No loading dialog is shown for this request.
     */
    private void deleteComment(int commentId){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id",commentId)
                .addParam("type","diary")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        toast(msg);
                        initTopData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(mContext.getPackageName()+"TAG","~连接服务器失败~");
                    }
                });
    }

    /**
     * Toggles a comment like: type 1 adds a like, and type 2 removes one when is_like is 1.
     * Example: a comment with is_like 1 sends type 2. The request carries the diary id and the
     * comment's getComment_id(), whereas delete and reply use getId().
     */
    private void toLike(ImageView likeImg, TextView likeCount, DiaryDetailBean.CommentBean commentBean, int position){
        int type = 1;
        if (commentBean.getIs_like() == 1){
            type = 2;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIKE_DIARY_CONNTE)
                .addParam("diary_id",topick_id)
                .addParam("comment_id",commentBean.getComment_id())
                .addParam("type",type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        toast(msg);
                        initTopData();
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
     * 获取详情
     */
    private void initTopData(){
        // Central refresh, called by initData, by each later onResume, and after successful
        // comment, delete, comment-like, follow and collect requests. Every section of the screen
        // is redrawn from the response.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_DETAIL)
                .addParam("id",topick_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                         // The parse result goes straight into the field. If it is null, the field
                         // becomes null too: the old views stay on screen, but click handlers that
                         // check the field stop acting.
                         diaryDetailBean = JSONUtils.jsonString2Bean(result, DiaryDetailBean.class);

                        if (diaryDetailBean==null){
                            return;
                        }
                        // A null bound view means the views are not available, so the whole
                        // response is dropped.
                        if (tvCountAll==null) {
                            return;
                        }
                        // The count label shows the size of the returned comment list, or 0 when
                        // the list is null. Example: 4 comments show 4 in the label.
                        if (diaryDetailBean.getComment() != null) {
                            tvCountAll.setText("评价（" + diaryDetailBean.getComment().size() + "）");
                        } else {
                            tvCountAll.setText("评价（" + 0 + "）");
                        }

                        // The avatar next to the comment input shows the diary author's head
                        // image, falling back to the default header.
                        ImageUtils.getPic(diaryDetailBean.getUser().getHead_img(),
                                rivCommnet, mContext, R.mipmap.ic_default_header);

                        // Order: banner, then text details, then topic tags, then comments. Each
                        // reads only the bean, but initDetail also sets strUserName, which later
                        // reply hints use.
                        initBanner(diaryDetailBean);
                        initDetail(diaryDetailBean);
                        initTopic(diaryDetailBean);
                        initComment(diaryDetailBean);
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
     * Rebuilds the topic tags each load with a new DiaryAdapter in a FlowLayoutManager. Tapping a
     * tag's ll_parent opens the topic search screen with that topic's id.
     */
    private void initTopic(DiaryDetailBean diaryDetailBean) {
        rlvTabs.setLayoutManager(new FlowLayoutManager());
        diaryAdapter = new DiaryAdapter();
        diaryAdapter.setNewInstance(diaryDetailBean.getTopic());
        rlvTabs.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                if (view.getId() == R.id.ll_parent) {
                    Bundle bundle = new Bundle();
                    DiaryDetailBean.TopicBean topicBean = (DiaryDetailBean.TopicBean) adapter.getData().get(position);
                    // This local shadows the field, so the field keeps the diary id.
                    int topick_id = topicBean.getId();
                    bundle.putInt("topick_id", topick_id);
                    MyApplication.openActivity(mContext, SeaarchHotTopicsActivity.class, bundle);

                }
            }
        });
    }

    private void initDetail(DiaryDetailBean diaryDetailBean) {
        if (diaryDetailBean.getUser()!=null) {
            // Same nickname-then-user-name fallback as the reply hint uses.
            if (!StringUtils.isEmpty(diaryDetailBean.getUser().getUser_nickname())) {
                strUserName = diaryDetailBean.getUser().getUser_nickname();
            } else if (!StringUtils.isEmpty(diaryDetailBean.getUser().getUser_name())) {
                strUserName = diaryDetailBean.getUser().getUser_name();
            }
            ImageUtils.getPic(diaryDetailBean.getUser().getHead_img(),
                    rivHeader, mContext, R.mipmap.ic_default_header);

            if (diaryDetailBean.getUser()!=null) {
                diaryDetailBean.getUser().setIdentyImg(ivIdentity);
            }

            tvNickname.setText(strUserName);


            // The grade label is shown only when is_show_grade is 1, as the user's class grade
            // followed by the grade suffix.
            if (diaryDetailBean.getIs_show_grade() == 1){
                tvNianji.setVisibility(View.VISIBLE);
                tvNianji.setText(diaryDetailBean.getUser().getClass_grade()+"年级");
            }else {
                tvNianji.setVisibility(View.GONE);
            }
        }

        /**点赞和关注*/
        if (diaryDetailBean.getIs_like()==1){
            // Only the icon chosen here lasts; the count text is overwritten just below with the
            // formatted server count.
            tvLike.setText(""+praise_num);
            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red),null,null,null);
        }else {
            tvLike.setText(""+praise_num);
            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray),null,null,null);
        }

        // praise_num is reset from the server on every load, so any local counting from thumb is
        // replaced by the server's value.
        praise_num = diaryDetailBean.getPraise_num();
        tvLike.setText(NumberUtils.getLikeCount(String.valueOf(diaryDetailBean.getPraise_num())));

        if (diaryDetailBean.getIs_like()==1){
            isThurm = true;
        }else {
            isThurm = false;
        }

        // The follow button is hidden when the author is the logged-in user, comparing the uid
        // with getUser().getId() as strings. Otherwise its label follows is_follow, where 1 means
        // already followed.
        if (MyApplication.mPreferenceProvider.getUId().equals(String.valueOf(diaryDetailBean.getUser().getId()))) {
            tvForcous.setVisibility(View.GONE);

        } else {
            if (diaryDetailBean.getIs_follow()==1){
                tvForcous.setText("已关注");
            }else {
                tvForcous.setText("关注");
            }
        }

        tvTitle.setText(diaryDetailBean.getDiary_title());
        tvIntroduce.setText(diaryDetailBean.getDiary_content());
        // Each optional block (studio, teacher, collection) is shown only when its object is
        // present and set to GONE otherwise, so values from an earlier load do not stay visible.
        if (diaryDetailBean.getOrg() != null) {
            tvHuashi.setVisibility(View.VISIBLE);
            tvHuashi.setText("" + diaryDetailBean.getOrg().getName());
        } else {
            tvHuashi.setVisibility(View.GONE);
        }

        if (diaryDetailBean.getTeacher() != null) {
            tvTeacher.setVisibility(View.VISIBLE);
            tvTeacher.setText("" + diaryDetailBean.getTeacher().getUser_name());
        } else {
            tvTeacher.setVisibility(View.GONE);
        }

        if (diaryDetailBean.getDiary_focus() != null) {
            rlHeji.setVisibility(View.VISIBLE);
            tvHejiName.setText("合集" + " · " + diaryDetailBean.getDiary_focus().getFocus_name());
        } else {
            rlHeji.setVisibility(View.GONE);
        }
        tvTime.setText(DateUtils.getShortTimeNew(diaryDetailBean.getUpdate_time()));
    }

    /**
     * Reconfigures and restarts the banner on every load with the detail's image list. getImages()
     * is dereferenced directly, so the response must carry a list, even an empty one.
     */
    private void initBanner(DiaryDetailBean diaryDetailBean) {

        List<String> titles = new ArrayList<>();
        // One blank title for each entry in bannerStrings, passed to setBannerTitles.
        for (int i = 0; i < bannerStrings.size(); i++) {
            titles.add(" ");
        }
        int imgCount = diaryDetailBean.getImages().size();
        // An empty image list hides the page counter.
        if (imgCount==0){
            tvCurrentPage.setVisibility(View.GONE);
        }
        // If the banner is unbound, setup stops here; the counter visibility above has already
        // been applied.
        if (bannerGoods==null){
            return;
        }
        bannerGoods.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        bannerGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tvCurrentPage!=null) {
                    // onPageSelected reports a 0-based position, so 1 is added: with 3 images,
                    // position 0 shows 1/3. imgCount is fixed at the value from this load.
                    if (imgCount > 0) {
                        tvCurrentPage.setText(position + 1 + "/" + imgCount);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        bannerGoods.setImageLoader(new GlideImageLoaderHome());
        bannerGoods.setImages(diaryDetailBean.getImages());
        bannerGoods.setBannerAnimation(Transformer.DepthPage);
        bannerGoods.setBannerTitles(titles);
        // Auto-play is turned off, so pages change only by swiping; the 5000 ms delay is set
        // anyway.
        bannerGoods.isAutoPlay(false);
        bannerGoods.setDelayTime(5000);
        bannerGoods.setIndicatorGravity(BannerConfig.CENTER);
        // start() comes after all the setters so the new images, titles, animation and indicator
        // take effect.
        bannerGoods.start();

        bannerGoods.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap opens the zoom viewer on all the diary's images, starting at the tapped
                // position.
                PictureZoomUtiles.getInstance(HomeRecomentDeatilActivity.this).isShowOictureZoom(diaryDetailBean.getImages(),bannerGoods,position);
            }
        });
    }


    /**
     * Applies the same replyType mapping as sendComment to text sent from the popup dialog.
     */
    InputTextMsgDialog.OnTextSendListener onTextSendListener = new InputTextMsgDialog.OnTextSendListener() {
        @Override
        public void onTextSend(String msg) {
            if (replyType==1){
                commentOne(1,msg);
            }else if (replyType==2){
                commentOne(2,msg);
            }else {
                commentOne(2,msg);
            }
        }
    };


    /**
     * Toggles the diary like: isThurm picks type 2 (unlike) or 1 (like). Success updates the count
     * and icon locally without a reload. Example: with praise_num 10 and isThurm false, success
     * sets isThurm true and shows the formatted 11, and a second success brings it back to 10.
     */
    private void thumb() {
        // Ignored until a detail has loaded, because the request needs the diary's own id.
        if (diaryDetailBean==null)
            return;
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", isThurm ? "2" : "1")
                .addParam("id", diaryDetailBean.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        if (!isThurm) {
                            isThurm = true;
                            tvLike.setText(NumberUtils.getLikeCount(String.valueOf(++praise_num)));
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red),null,null,null);
                        } else {
                            isThurm = false;
                            tvLike.setText(NumberUtils.getLikeCount(String.valueOf(--praise_num)));
                            tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray),null,null,null);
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

    private Drawable changeBtnTop(int ico){
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the
        // bounds are set to its minimum size before it is returned.
        Drawable drawable= getResources().getDrawable(ico);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
        return drawable;
    }

    @OnClick({R.id.iv_close, R.id.tv_forcous, R.id.tv_share, R.id.iv_look_more, R.id.tv_comment,
            R.id.tv_like, R.id.tv_comment_name,R.id.tv_teacher,R.id.tv_huashi,
            R.id.iv_enter_more,R.id.rl_heji,R.id.riv_header,R.id.llview})
    public void onViewClicked(View view) {
        // Single ButterKnife click handler for all the listed ids, dispatched on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.riv_header:
                Bundle authorBundle= new Bundle();
                // Opens the author's profile only when the detail and its user are loaded and
                // isToUser is true.
                if (diaryDetailBean==null||diaryDetailBean.getUser()==null){
                    break;
                }
                if (!isToUser){
                    return;
                }
                authorBundle.putInt("user_id", diaryDetailBean.getUser().getId());
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, authorBundle);
                break;

            case R.id.iv_close:
                finishPage();
                break;

            case R.id.tv_forcous:
                if (diaryDetailBean == null) {
                    break;
                }
                // Both follow states call setIsfollow, so the same request is sent either way, and
                // the reload it triggers sets the label.
                if (diaryDetailBean.getIs_follow()==0){
                    setIsfollow();
                }else {
                    setIsfollow();
                }
                break;


            case R.id.tv_share:
                if (diaryDetailBean == null) {
                    break;
                }
                // Builds a fresh share popup on each tap from the loaded share url, title and
                // content, separate from the cached sharePopop.
                new SharePopop(mContext).initView(diaryDetailBean.getShare_url()).initTitle(diaryDetailBean.getDiary_title()).initDescription(diaryDetailBean.getDiary_content()).showAtLocations(getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_look_more:
                if (diaryDetailBean == null || diaryDetailBean.getUser() == null) {
                    break;
                }
                // LookMoreAddPop is a shared instance from getInstance. It is given the author id
                // and collection state just before showing, and its actions were wired in
                // showShareDialog.
                LookMoreAddPop.getInstance(mContext).setUId(""+diaryDetailBean.getUser().getId()).setIsCollocte(diaryDetailBean.getIs_collection()).showMenuPop(ivLookMore);
                break;
            case R.id.tv_comment:

                // A user who is not logged in gets the login dialog and nothing else changes.
                if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                    return;
                }

                // Switches back to a top-level comment and names the author in the hint; the
                // keyboard is not raised here.
                replyType = 1;
                tvComment.setHint("回复"+strUserName);
                break;
            case R.id.tv_like:
                thumb();
                break;
            case R.id.tv_comment_name:
                // Starts a top-level comment with the generic hint, focuses the input and toggles
                // the keyboard. A toggle hides the keyboard if it was already open.
                replyType = 1;
                tvComment.setHint("说点什么...");
                tvComment.setFocusable(true);
                tvComment.setFocusableInTouchMode(true);
                tvComment.requestFocus();

                InputMethodManager imm = (InputMethodManager) tvComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;


            case R.id.tv_teacher:
                if (diaryDetailBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The teacher id is passed as a string extra under the key user_id.
                bundle.putString("user_id", "" + diaryDetailBean.getTeacher_id());
                MyApplication.openActivity(mContext, NationalFamousTeachersDetailActivity.class, bundle);
                break;
            case R.id.tv_huashi:
                Bundle bundle_hs = new Bundle();
                // The studio id is passed as a string extra under the key org_id.
                bundle_hs.putString("org_id", "" + diaryDetailBean.getOrg_id());
                MyApplication.openActivity(mContext, StudioHomeHageNewActivity.class, bundle_hs);
                break;
            case R.id.rl_heji:
            // Both the collection row and its arrow open the collection screen with the diary's
            // focus_id.
            case R.id.iv_enter_more:
                Bundle collectionBundle = new Bundle();
                collectionBundle.putInt("id", diaryDetailBean.getFocus_id());
                MyApplication.openActivity(mContext, DiaryCollectionActivity.class, collectionBundle);
                break;
            case R.id.llview:
                // A tap on this area cancels a pending reply by resetting replyType and the hint.
                replyType = 1;
                tvComment.setHint("说点什么...");
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishPage, so a page opened from home returns to MainActivity the
        // same way the close button does.
        finishPage();
    }

    private void finishPage() {
        // From home, it starts MainActivity and posts an EventBus message with code 517 without
        // calling finish(). From anywhere else, it just finishes.
        if ("home".equals(from_page)) {
            startActivity(new Intent(mContext, MainActivity.class));
            EventBusUtils.post(new EventMessage<>(517));
        } else {
            finish();
        }
    }

    /**
     * 显示评论窗口
     */
    private void showInputMsgDialog() {
        // Makes the popup dialog cancelable and asks for the keyboard to be visible when its
        // window appears, then shows it.
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();

    }

    /**
     * 关注
     */

    private void setIsfollow() {
        // Sends the diary's getUser_id() to the follow endpoint behind a loading dialog. The same
        // call serves follow and unfollow, and success reloads the detail so the label matches the
        // server. The hide check in initDetail uses getUser().getId() instead.
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MARK_PERSON)

                .addParam("user_id", diaryDetailBean.getUser_id())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        initTopData();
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

    private void showShareDialog() {
        // Initialises the shared menu popup and binds its five callbacks to share, report,
        // collect, edit and cancel. initData calls this once.
        LookMoreAddPop.getInstance(mContext).initMenuPop();
        LookMoreAddPop.getInstance(mContext).setOnMenuPopClickListener(new LookMoreAddPop.OnMenuPopClickListener() {
            @Override
            public void onShare() {

                // Share does nothing until a detail has loaded.
                if (diaryDetailBean == null) {
                    return;
                }
                if (sharePopop == null) {
                    sharePopop = new SharePopop(mContext).initView(diaryDetailBean.getShare_url()).initTitle(diaryDetailBean.getDiary_title()).initDescription(diaryDetailBean.getDiary_content());
                }
                sharePopop.showAtLocation(getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onReport() {
                // The report popup is shown at the bottom, and the content the user picks is
                // posted through setReport.
                ReportPicPopup reportPicPopup = new ReportPicPopup(mContext);
                reportPicPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                reportPicPopup.setOnClickListener(new ReportPicPopup.onClickListener() {
                    @Override
                    public void onRepot(String content) {
                        setReport(content);
                    }
                });
            }

            @Override
            public void onCollect() {
                setCollect();
            }

            @Override
            public void onClick() {
                // Opens PublishDiaryActivity in edit mode with this diary's id as a string.
                // Returning here triggers onResume's reload, which shows any edits.
                startActivity(new Intent(mContext, PublishDiaryActivity.class)
                        .putExtra("isEdit", true)
                        .putExtra("id", "" + diaryDetailBean.getId())
                        .putExtra("isRalease", true));
            }

            @Override
            public void onCansel() {

            }
        });
    }

    /**
     * 举报
     *
     * @param content
     */
    private void setReport(String content) {
        // Posts the report text with the diary id behind a loading dialog. Nothing on screen
        // changes, so no reload follows.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REPORT_JOURNAL)
                .addParam("diary_id", diaryDetailBean.getId())
                .addParam("report", content)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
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
     * 收藏
     */
    private void setCollect() {
        // Posts the collect request for this diary. Success reloads the detail so is_collection,
        // which the more-menu reads, is current.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_ADD_COLLECT)
                .addParam("diary_id", diaryDetailBean.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        initTopData();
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
}
