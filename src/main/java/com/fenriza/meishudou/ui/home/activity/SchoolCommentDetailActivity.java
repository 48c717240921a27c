/*
 * Shows one studio evaluation with its author, text, label, time, pictures and replies, and lets a
 * logged-in user comment on it, answer a reply, or delete an own reply. initData finds the views,
 * prepares one input dialog and the reply adapter, then calls initComment; each successful post or
 * delete calls initComment again and redraws the whole page. The field comment_id is shared state:
 * the tap handlers set it before the dialog opens, and onTextSend reads it to pick the request
 * type.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.commoncore.utils.DensityUtil;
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

import java.io.IOException;

import okhttp3.Call;

/**
 * One studio evaluation (extra "id") with its replies (SCHOOL_EVALUATE_DETAIL). The bottom bar
 * comments on it, a tap on a reply answers that reply (REPLAY_COMMENT_SCHOOL), and a long press
 * on an own reply deletes it.
 */
public class SchoolCommentDetailActivity extends BaseActivity implements InputTextMsgDialog.OnTextSendListener {
    /**
     * Evaluation id from the intent, sent with every load and every comment.
     */
    private String id;
    /** 0 comments on the evaluation, otherwise the id of the reply answered. */
    private int comment_id;
    /**
     * One dialog serves every comment and reply; only its hint changes between uses.
     */
    private InputTextMsgDialog mInputTextMsgDialog;
    private StudioDetailCommentAdapter commentAdapter;
    private ImageView rivHeader;
    private ImageView ivIdentity;
    private TextView tvNickname;
    private TextView tvTime;
    private TextView tvContent;
    private TextView tvLabel;
    private TextView tvNumber;
    private LinearLayout llImages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_comment_detail;
    }

    @Override
    protected void initData() {
        initTitle("评价详情");
        id = getIntent().getStringExtra("id");
        rivHeader = findViewById(R.id.riv_header);
        ivIdentity = findViewById(R.id.iv_identity);
        tvNickname = findViewById(R.id.tv_nickname);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        tvLabel = findViewById(R.id.tv_label);
        tvNumber = findViewById(R.id.tv_number);
        llImages = findViewById(R.id.ll_images);
        mInputTextMsgDialog = new InputTextMsgDialog(this);
        mInputTextMsgDialog.onCreateView();
        mInputTextMsgDialog.setmOnTextSendListener(this);
        RecyclerView rlvComment = findViewById(R.id.rlv_comment);
        rlvComment.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new StudioDetailCommentAdapter(mContext);
        commentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<StudioCommentDetailBean.CommentBean>() {
            @Override
            public void onItemClick(View view, int position, StudioCommentDetailBean.CommentBean model) {
                // Only a tap on the reply's content view, on a reply that has a user, selects it
                // as the reply target.
                if (view.getId() == R.id.content && model.getUser() != null) {
                    // This value stays set after the dialog closes, until the bottom bar resets it
                    // to 0 or another reply is tapped.
                    comment_id = model.getId();
                    showInputMsgDialog("回复:" + model.getUser().getUser_name());
                }
            }

            @Override
            public void onItemLongClick(View view, int position, StudioCommentDetailBean.CommentBean model) {
                // Deletion is offered only on a long press of the row whose user id equals the
                // stored user id.
                if (view.getId() == R.id.rl_item && model.getUser() != null
                        && MyApplication.mPreferenceProvider.getUId().equals(model.getUser().getId())) {
                    // The reply is deleted only after the user confirms in the prompt.
                    new PromptPop(mContext, () -> deleteComment(model.getId())).setType(6)
                            .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        });
        rlvComment.setAdapter(commentAdapter);
        findViewById(R.id.tv_comment).setOnClickListener(v -> {
            // Resetting to 0 makes onTextSend post on the evaluation itself rather than reply to
            // the last tapped row.
            comment_id = 0;
            showInputMsgDialog("写评论");
        });
        initComment();
    }

    private void initComment() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SCHOOL_EVALUATE_DETAIL).addParam("id", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StudioCommentDetailBean bean = JSONUtils.jsonString2Bean(data, StudioCommentDetailBean.class);
                // An unreadable response returns here and leaves the page as it was.
                if (bean == null) {
                    return;
                }
                // Without a user, the author icon, picture and name keep their previous values.
                if (bean.getUser() != null) {
                    bean.getUser().setIdentyImg(ivIdentity);
                    ImageUtils.getPic(bean.getUser().getHead_img(), rivHeader, mContext, R.mipmap.ic_default_header);
                    tvNickname.setText(bean.getUser().getUser_name());
                }
                tvContent.setText(bean.getContent());
                tvLabel.setText(bean.getLabel());
                tvTime.setText(bean.getCreate_time());
                // Example: comment_total 3 shows 评价(3).
                tvNumber.setText("评价(" + bean.getComment_total() + ")");
                // Cleared first because this runs again after every post or delete; otherwise the
                // pictures would be appended a second time.
                llImages.removeAllViews();
                if (bean.getImages() != null) {
                    // Each picture is a 100 dp square; at density 3 that is 300 px with a 30 px
                    // right margin.
                    int size = DensityUtil.dip2px(mContext, 100);
                    for (String url : bean.getImages()) {
                        ImageView iv = new ImageView(mContext);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(size, size);
                        lp.rightMargin = size / 10;
                        llImages.addView(iv, lp);
                        ImageUtils.getPic(url, iv, mContext, R.mipmap.ic_default_wide);
                    }
                }
                // The adapter gets the reply list again on every load, so new and deleted replies
                // appear.
                commentAdapter.refreshList(bean.getComment());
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
     * A logged-out user sees the login dialog instead; comment_id keeps whatever value the caller
     * set.
     */
    private void showInputMsgDialog(String hint) {
        if (!UserUtils.isLogin()) {
            LoginCheckUtils.showLoginDialog(mContext, false);
            return;
        }
        mInputTextMsgDialog.setHint(hint);
        mInputTextMsgDialog.setCancelable(true);
        // Opens the soft keyboard together with the dialog.
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REPLAY_COMMENT_SCHOOL)
                .addParam("id", id)
                .addParam("type", comment_id == 0 ? 1 : 2)
                .addParam("content", msg)
                .addParam("comment_id", comment_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Reloads the page so the new reply and the updated count show.
                initComment();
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

    private void deleteComment(int commentId) {
        // Sends the reply's own id, not the evaluation id, with the fixed type "org".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_COCMMET)
                .addParam("id", commentId)
                .addParam("type", "org")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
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

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
