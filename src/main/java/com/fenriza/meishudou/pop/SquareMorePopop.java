/*
 * Shows a small post-actions menu offering mark, chat, edit, report, delete and cancel, and tells
 * the caller which action was chosen. The constructor inflates and binds at once, so the setters
 * can run right after construction. setUserId picks the visible rows by comparing the post's user
 * id with the signed-in id. setIsAnonymousUser then hides mark and chat for anonymous posts, or
 * restores them for other users' posts, but it can only restore after setUserId has stored an id.
 * Edit and delete share onClicke and are told apart by the view passed.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;

public class SquareMorePopop extends PopupWindow {
    private onClickListener mOnClickListener;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.view_lines)
    View viewLines;
    @BindView(R.id.tv_delete)
    TextView tvelete;
    @BindView(R.id.view_linse)
    View viewLinse;
    @BindView(R.id.view_lines3)
    View viewLines3;
    private Activity mContext;
    private boolean is_anonymity = false;
    /**
     * Post author id stored by setUserId; null until then.
     */
    private String clickID1;

    public SquareMorePopop(Activity context) {
        mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.pop_square_more, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Only hides mark, chat and their separators. false changes nothing, and nothing in this
     * method shows them again.
     */
    public void setIsAnonymity(boolean is_anonymity) {
        if (is_anonymity) {
            tvMark.setVisibility(View.GONE);
            tvChat.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_mark, R.id.tv_chat, R.id.tv_report, R.id.tv_cancel, R.id.tv_edit, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mark:
                // Mark, chat, report and edit notify the listener before dismissing; with no
                // listener the row just closes the menu.
                if (null != mOnClickListener) {
                    mOnClickListener.onClickMark();
                }
                dismiss();
                break;
            case R.id.tv_chat:
                if (null != mOnClickListener) {
                    mOnClickListener.onClickChat();
                }
                dismiss();
                break;
            case R.id.tv_report:
                if (null != mOnClickListener) {
                    mOnClickListener.onClickReport();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_edit:
                if (null != mOnClickListener) {
                    mOnClickListener.onClicke(tvEdit);
                }
                dismiss();
                break;
            case R.id.tv_delete:
                // Delete dismisses before notifying, the reverse order of the other rows.
                dismiss();
                if (null != mOnClickListener) {
                    mOnClickListener.onClicke(tvelete);
                }
                break;
        }
    }

    public void setMarkState(String markState) {
        // Appending "" turns a null markState into the text "null".
        tvMark.setText(markState + "");
    }

    /**
     * clickId must not be null. For the signed-in user's own post, only delete and its separator
     * show. For others, mark, chat, edit and report are shown and delete hidden.
     */
    public SquareMorePopop setUserId(String clickId) {
        this.clickID1 = clickId;
        // The own-post branch also hides viewLine and viewLine2, which the other branch leaves as
        // they were; setIsAnonymousUser with a value other than 1 is what shows them again.
        if (clickId.equals(MyApplication.mPreferenceProvider.getUId())) {
            tvMark.setVisibility(View.GONE);
            tvChat.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            tvReport.setVisibility(View.GONE);
            viewLines.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLines3.setVisibility(View.GONE);
            tvelete.setVisibility(View.VISIBLE);
            viewLinse.setVisibility(View.VISIBLE);
        } else {
            tvMark.setVisibility(View.VISIBLE);
            tvChat.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.VISIBLE);
            tvReport.setVisibility(View.VISIBLE);
            viewLines.setVisibility(View.VISIBLE);
            viewLines3.setVisibility(View.VISIBLE);
            tvelete.setVisibility(View.GONE);
            viewLinse.setVisibility(View.GONE);
        }
        return this;
    }

    public SquareMorePopop setIsAnonymousUser(int anonymity_data) {
        // Only 1 means anonymous. With any other value the rows return only when setUserId already
        // stored an id that differs from the signed-in one, for example clickID1 "42" against a
        // signed-in id of "7".
        if (anonymity_data == 1) {
            tvMark.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            tvChat.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
        } else {
            if (clickID1 != null) {
                if (!clickID1.equals(MyApplication.mPreferenceProvider.getUId())) {
                    tvMark.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    tvChat.setVisibility(View.VISIBLE);
                    viewLine2.setVisibility(View.VISIBLE);
                }
            }
        }
        return this;
    }

    public SquareMorePopop setIsFollow(int is_focus) {
        // Only 1 counts as followed; any other value, such as 0 or 2, shows the follow label.
        if (is_focus == 1) {
            tvMark.setText("已关注");
        } else {
            tvMark.setText("关注");
        }
        return this;
    }

    /**
     * 设置回调
     */
    public void setOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * onClicke receives tvEdit or tvelete, so callers compare the view to know which row was
     * tapped.
     */
    public interface onClickListener {
        void onClickMark();

        void onClickChat();

        void onClickReport();

        void onClicke(View view);
    }

}
