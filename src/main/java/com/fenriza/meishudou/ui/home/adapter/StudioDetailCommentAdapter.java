/*
 * Shows a list of studio comments. Each row has the author's avatar and name, the time, a like
 * count with a red or gray icon, and the comment text; a reply's text starts with a colored header
 * naming the replied-to user. Rows are filled by AddressViewHolder.setContent. Tapping the like
 * count calls setLike, which posts the toggle to the server and, on success, flips the comment's
 * like flag and count and redraws the list. setItemChange makes the same flip locally for one
 * position. Clicks and long-clicks on the text or row go to the listener inherited from the base
 * adapter.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.StudioCommentDetailBean;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;

import okhttp3.Call;

public class StudioDetailCommentAdapter extends AFinalRecyclerViewAdapter<StudioCommentDetailBean.CommentBean> {
    /**
     * Id compared against each reply's target user; a match adds the author marker to the reply
     * header. It stays unset until setOwnerID is called.
     */
    private String ownerID;

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public StudioDetailCommentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_talk_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Type 1 marks the item liked and adds one to its count; any other type marks it unliked and
     * subtracts one, with no floor at zero. For example, a count of 5 becomes 6 with type 1 and 4
     * otherwise. Only row pos is redrawn.
     */
    public void setItemChange(int type, int pos) {
        int num = getItem(pos).getPraise_num();
        if (type == 1) {
            getItem(pos).setIs_like(1);
            num++;
        } else {
            num--;
            getItem(pos).setIs_like(0);
        }
        getItem(pos).setPraise_num(num);
        notifyItemChanged(pos);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.img_header)
        RoundedImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.rec_item_talk)
        RecyclerView recItemTalk;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.ll_item)
        LinearLayout llItem;


        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void setContent(final StudioCommentDetailBean.CommentBean commentBean, final int pos) {
            // Nothing is bound when the comment is null; a null author shows the default header and no name.
            if (commentBean == null) {
                return;
            }
            if (commentBean.getUser() == null) {
                imgHeader.setImageResource(R.mipmap.ic_default_header);
                tvName.setText("");
            } else {
                ImageUtils.getPic(commentBean.getUser().getHead_img(), imgHeader, m_Activity, R.mipmap.ic_default_header);
                tvName.setText(commentBean.getUser().getUser_name());
            }
            // Joining with an empty string turns the stored time into text as it is, with no
            // formatting.
            tvTime.setText("" + commentBean.getCreate_time());
            tvLike.setText(NumberUtils.getLikeCount("" + commentBean.getPraise_num()));
            if (commentBean.getIs_like() == 1) {
                // The icon goes in the left slot of the text; the other three slots stay empty.
                tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            // The listener holds this row's bean, so setLike reads and updates that object
            // directly rather than finding it by position.
            tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setLike(commentBean);
                }
            });

            if (commentBean.getTo_user() != null) {
                if (commentBean.getTo_user().getUser_name() != null) {
                    String finalString;
                    if (commentBean.getTo_user().getId().equals(ownerID)) {
                        finalString = "回复" + commentBean.getTo_user().getUser_name() + "(作者)：" + commentBean.getContent();
                    } else {
                        finalString = "回复" + commentBean.getTo_user().getUser_name() + "：" + commentBean.getContent();
                    }
                    // Highlight the replied-to user name between the prefix and the colon
                    int firstIndex = finalString.indexOf("回复");
                    int lastIndex = finalString.indexOf("：");
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(finalString);
                    // The span starts two characters after the prefix's index, past the
                    // two-character prefix, and ends at the first full-width colon. It therefore
                    // covers the name and, for the owner, the marker. For a reply to "Ann", the
                    // prefix is at 0 and the colon at 5, so characters 2 to 4 are colored.
                    spannableBuilder.setSpan(new ForegroundColorSpan(m_Activity.getResources().getColor(R.color.color_68B0FA)), firstIndex + 2, lastIndex,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    content.setText(spannableBuilder);
                } else {
                    content.setText(commentBean.getContent());
                }
            } else {
                content.setText(commentBean.getContent());
            }


            // The click and long-click listeners are attached only when a listener is already set
            // at bind time.
            if (mOnItemClickListener != null) {
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(content, pos, commentBean);
                    }
                });
                // Returning false leaves the long click unconsumed; both this handler and the
                // llItem one report rlItem as the view.
                rlItem.setOnLongClickListener(view -> {
                    mOnItemClickListener.onItemLongClick(rlItem, pos, commentBean);
                    return false;
                });

                llItem.setOnLongClickListener(view -> {
                    mOnItemClickListener.onItemLongClick(rlItem, pos, commentBean);
                    return false;
                });
            }
        }

        /**
         * setCompoundDrawables draws with the drawable's own bounds, so without setting them to
         * its minimum size the icon would have empty bounds.
         */
        private Drawable changeBtnTop(int src) {
            Drawable drawable = m_Activity.getResources().getDrawable(src);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            return drawable;
        }
    }

    /**
     * The request type is 1 to like a comment that is not liked and 2 to unlike one that is;
     * "comment" is always sent as 2 along with the comment id. On success the server message is
     * shown as a toast. The like flag is then flipped and the count moved by one in the same
     * direction as setItemChange, and the whole list is refreshed.
     */
    private void setLike(StudioCommentDetailBean.CommentBean commentBean) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIKE_SETE)
                .addParam("comment", 2)
                .addParam("type", commentBean.getIs_like() != 1 ? 1 : 2)
                .addParam("comment_id", commentBean.getId())
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        ToastUtils.show(m_Activity, msg);
                        if (commentBean.getIs_like() == 1) {
                            commentBean.setIs_like(0);
                            commentBean.setPraise_num(commentBean.getPraise_num() - 1);
                            notifyDataSetChanged();
                        } else {
                            commentBean.setIs_like(1);
                            commentBean.setPraise_num(commentBean.getPraise_num() + 1);
                            notifyDataSetChanged();
                        }
                    }

                    // A server-reported error only shows its message; the comment's local like
                    // state is left unchanged.
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show(m_Activity, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

}
