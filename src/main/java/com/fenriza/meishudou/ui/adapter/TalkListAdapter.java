/*
 * Renders a post's comment list. Each row shows the commenter's avatar and name, a relative time,
 * a like count with a red or gray thumb icon, and the comment text, prefixed by a highlighted
 * reply target when the comment answers someone. The post's anonymity flag and owner id, set
 * before binding, decide whether the owner's own comments appear as an anonymous user and whether
 * tapping an avatar opens a profile. Row taps, like taps and long presses go to the
 * CommentClickListener given at construction. After a like, setItemChange updates the stored flag
 * and count and rebinds that one row.
 */
package com.fenriza.meishudou.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.CommentBean;
import com.fenriza.meishudou.ui.mine.activity.UserInfoHomePageActivity;
import com.fenriza.meishudou.utils.ConvertUtil;
import com.fenriza.meishudou.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class TalkListAdapter extends RecyclerView.Adapter<TalkListAdapter.MyHolder> {
    private Context mContext;
    /**
     * The list starts empty so getItemCount works before setList. setList swaps in the caller's
     * list without copying it, and a null list there would make getItemCount throw.
     */
    private List<CommentBean> list;
    private int type = 0;
    private CommentClickListener listener;
    private String isAnonymous;//帖子是否匿名
    private String ownerId;//帖子主人ID

    public TalkListAdapter(Activity mContext, CommentClickListener listener) {
        this.mContext = mContext;
        list = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The flag is compared against the literal "1", and any other value, including null, counts as
     * not anonymous.
     */
    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_talk_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Prefers a non-empty nickname, falls back to user_name, and uses an empty string when the
        // comment has no user.
        String name = list.get(position).getUser() != null ? list.get(position).getUser().getUser_nickname() != null && !TextUtils.isEmpty(list.get(position).getUser().getUser_nickname()) ? list.get(position).getUser().getUser_nickname() : list.get(position).getUser().getUser_name() : "";
        //根据评论者ID是否和楼主ID相同来动态显示名称和头像
        if ("1".equals(isAnonymous) && ownerId != null && list.get(position).getUser() != null && ownerId.equals(list.get(position).getUser().getId())) {
            // This branch applies only when the post is anonymous, the owner id is known and the
            // commenter is the owner. Every other row shows the real avatar and name.
            holder.imgHeader.setImageResource(R.mipmap.ic_default_header);
            holder.tvName.setText("匿名用户");
        } else {
            if (list.get(position).getUser() != null) {
                ImageUtils.getPic(list.get(position).getUser().getHead_img(), holder.imgHeader, mContext, R.mipmap.ic_default_header);
            } else {
                holder.imgHeader.setImageResource(R.mipmap.ic_default_header);
            }
            holder.tvName.setText(name);
        }

        // create_time must be a numeric string, because null or other text makes Long.parseLong
        // throw and the bind fails.
        holder.tvTime.setText(DateUtils.getShortTimeNew(Long.parseLong(list.get(position).getCreate_time())));
        holder.tvLike.setText(NumberUtils.getLikeCount(list.get(position).getPraise_num()));
        if ("1".equals(list.get(position).getIs_like())) {
            // The icon goes on the left. changeBtnTop supplies the bounds that
            // setCompoundDrawables needs.
            holder.tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
        } else {
            holder.tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
        }
        // content is always hidden, and tvReply carries the text in both branches.
        holder.content.setVisibility(View.GONE);
        holder.tvReply.setVisibility(View.VISIBLE);
        String saveText = "";
        if (list.get(position).getTo_user() != null && !TextUtils.isEmpty(list.get(position).getTo_user().getContent())) {
            holder.tvReply.setVisibility(View.VISIBLE);
            // to_user_id must be non-null once to_user has content, since equals is called on it.
            if (list.get(position).getTo_user_id().equals(ownerId)) {
                saveText = "回复" + list.get(position).getTo_user().getUser_nickname() + "(作者)：" + list.get(position).getContent();//被回复者是帖子主人时标注作者
            } else {
                saveText = "回复" + list.get(position).getTo_user().getUser_nickname() + "：" + list.get(position).getContent();
            }

            //选择指定位置字符字体颜色
            int start = saveText.indexOf("回复") + 2;
            // For saveText "回复Amy：hi", start is 0 + 2 = 2 and end is the first full-width colon at
            // 5, so "Amy" is colored. With the author tag the span also covers "(作者)", and a
            // full-width colon inside the nickname would end the span early.
            int end = saveText.indexOf("：");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(saveText);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_68B0FA)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvReply.setText(spannableStringBuilder);


        } else {
            holder.tvReply.setText(list.get(position).getContent());
        }

        //整个条目点击处理
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment is read from the list at click time, so the position captured at
                // bind must still point at the intended comment.
                listener.clickComment(list.get(position));
            }
        });
        //点赞处理
        holder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.thumbComment(list.get(position));
            }
        });

        //如果不是匿名,跳转到主页
        holder.imgHeader.setOnClickListener(v -> {
            // For non-anonymous posts any avatar opens the profile, with user_id converted to an
            // int and 0 given as the fallback.
            if (!"1".equals(isAnonymous)) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", ConvertUtil.convertToInt(list.get(position).getUser_id(), 0));
                MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
            } else {//如果是匿名就需要判断是不是帖子主人
                // In anonymous posts the owner's avatar opens nothing, and no avatar opens
                // anything while ownerId is unset.
                if (ownerId != null) {
                    if (list.get(position).getUser() == null || !ownerId.equals(list.get(position).getUser().getId())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("user_id", ConvertUtil.convertToInt(list.get(position).getUser_id(), 0));
                        MyApplication.openActivity(mContext, UserInfoHomePageActivity.class, bundle);
                    }
                }
            }
        });


        //评论长按处理
        holder.rlItem.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLongClick(holder.rlItem, list.get(position), position);
            }
            // Returning false leaves the long press unconsumed, so the row's click handler may
            // also run.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface CommentClickListener {
        void clickComment(CommentBean commentBean);

        void thumbComment(CommentBean commentBean);

        void onLongClick(View view, CommentBean commentBean, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.rec_item_talk)
        RecyclerView recItemTalk;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置item的点赞状态和点赞数
     */
    public void setItemChange(CommentBean comment, boolean isLike) {
        // indexOf relies on CommentBean equality, and a comment not in the list gives -1, which
        // makes list.get throw. The "1"/"0" flag written next is the one onBindViewHolder checks
        // to pick the thumb icon.
        int position = list.indexOf(comment);
        list.get(position).setIs_like(isLike ? "1" : "0");

        // A count of "3" that gets liked becomes "4", and an empty count that gets unliked becomes
        // "-1". A non-numeric count makes Integer.valueOf throw.
        int praiseNum = 0;
        if (!TextUtils.isEmpty(list.get(position).getPraise_num())) {
            praiseNum = Integer.valueOf(list.get(position).getPraise_num());
        }
        if (isLike) {
            praiseNum++;
        } else {
            praiseNum--;
        }
        list.get(position).setPraise_num(praiseNum + "");
        // Only this row is rebound, so its icon and count refresh without touching the other rows.
        notifyItemChanged(position);
    }

    /**
     * Sets the bounds to the drawable's minimum size because setCompoundDrawables draws with
     * whatever bounds are already set.
     */
    private Drawable changeBtnTop(int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

}
