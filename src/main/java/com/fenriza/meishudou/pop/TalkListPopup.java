/*
 * Shows one comment's text above a list of its replies, with a reply field. The constructor must
 * run initView before touching recTalkList, since binding happens there. It then attaches an
 * adapter whose click listener forwards comment and thumb taps to the caller's onClickListener.
 * setDataList fills the list and setChange updates one item's like state, both through that
 * adapter.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.CommentBean;
import com.fenriza.meishudou.ui.adapter.TalkListAdapter;
import com.fenriza.meishudou.utils.DensityUtils;

import java.util.List;

public class TalkListPopup extends PopupWindow {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rec_talk_list)
    RecyclerView recTalkList;
    @BindView(R.id.et_add_talk)
    TextView etAddTalk;
    private Activity mActivity;
    private onClickListener listenerPopu;
    private DensityUtils utils;
    private TalkListAdapter mListAdapter;
    /**
     * Long clicks are ignored. The other two callbacks call listenerPopu without a null check, so
     * the listener passed to the constructor must not be null once comments are tapped.
     */
    private TalkListAdapter.CommentClickListener listener = new TalkListAdapter.CommentClickListener() {
        @Override
        public void onLongClick(View view, CommentBean comment, int long_click_type) {

        }

        @Override
        public void clickComment(CommentBean comment) {
            listenerPopu.onComment(comment);
        }

        @Override
        public void thumbComment(CommentBean comment) {
            listenerPopu.onClickThumb(comment);
        }
    };

    public TalkListPopup(Activity mActivity, String userName, String content, onClickListener mListener) {
        this.mActivity = mActivity;
        this.listenerPopu = mListener;
        initView(userName, content);
        recTalkList.setNestedScrollingEnabled(false);//关闭嵌套滚动
        recTalkList.setLayoutManager(new LinearLayoutManager(this.mActivity));
        mListAdapter = new TalkListAdapter(mActivity, listener);
        recTalkList.setAdapter(mListAdapter);
    }

    /**
     * Needs the adapter made in the constructor; finding which list item matches comment is left
     * to TalkListAdapter.
     */
    public void setChange(CommentBean comment, boolean isLike) {
        mListAdapter.setItemChange(comment, isLike);
    }

    private void initView(String userName, String content) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.pop_talk_list, null);
        utils = new DensityUtils(mActivity);
        ButterKnife.bind(this, inflate);
        // etAddTalk acts as a button here: tapping it calls onClickComment, and the hint names the
        // user being replied to.
        etAddTalk.setHint("回复：" + userName);
        tvContent.setText(content);
        etAddTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenerPopu.onClickComment();
            }
        });
        setContentView(inflate);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
    }

    public void setDataList(List<CommentBean> mList) {
        mListAdapter.setList(mList);
    }

    public interface onClickListener {
        void onClickComment();

        void onClickThumb(CommentBean comment);

        void onComment(CommentBean comment);
    }
}
