/*
 * Shows one user's posts in a RecyclerView. Each row shows an avatar, a name, a time, text, either
 * a video cover or an image grid, like and comment counts, a pinned marker and, on the signed-in
 * user's own page, a menu button. The adapter owns its list: reFresheList replaces the contents
 * and appendToList extends them. Taps reach callers through onClickListener (header, cover, like
 * count, whole row) and onMyItemClickListener (menu). A tap on the like count also sends a like or
 * unlike request through thumb, which flips the item's state and count on success and redraws.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.chat.bean.UserInfoHomePageDyNamicBean;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.NineGridTestLayout;
import com.fenriza.meishudou.widget.ReadMoreTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class UserInfoHomeAdapter extends RecyclerView.Adapter<UserInfoHomeAdapter.MyHolder> {

    public interface OnMyItemClickListener {
        /**
         * Receives the tapped menu view, the post id and its is_top value, so the caller can offer
         * pin or unpin.
         */
        void onItemoclisk(ImageView ivHomePageMenue, int id, int isTop);
    }

    /**
     * Must be set before any menu button can be tapped, because the click handler calls it
     * directly.
     */
    public OnMyItemClickListener onMyItemClickListener;

    /**
     * Owned by the adapter and never reassigned. getList returns this same instance, so edits made
     * through it appear only after a notify call.
     */
    private List<UserInfoHomePageDyNamicBean.DataBean> list = new ArrayList<>();
    private Activity context;
    private UserInfoHomeAdapter.onClickListener onClickListener;
    /**
     * Compared with the signed-in user id to decide whether rows show the menu button. It stays
     * empty until setUserId is called.
     */
    private String userId = "";
    /**
     * Holds the items whose like request is still pending. Tapping the same item again is ignored
     * until one of the request's callbacks removes it.
     */
    private final Set<UserInfoHomePageDyNamicBean.DataBean> likeInFlight = new HashSet<>();
    /**
     * The list size before the latest append, which is the index of the first appended item.
     */
    private int starSize = 0;

    public UserInfoHomeAdapter(Activity context) {
        this.context = context;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public List<UserInfoHomePageDyNamicBean.DataBean> getList() {
        return list;
    }

    public void reFresheList(List<UserInfoHomePageDyNamicBean.DataBean> newlist) {
        // A null newlist leaves the current rows untouched instead of emptying the list.
        if (list != null && newlist != null) {
            list.clear();
            list.addAll(newlist);
            notifyDataSetChanged();
        }
    }

    public void appendToList(List<UserInfoHomePageDyNamicBean.DataBean> newlist) {
        if (newlist == null)
            return;
        // With 10 rows and 5 new items, starSize becomes 10 and the list grows to 15.
        starSize = list.size();
        list.addAll(newlist);
        notifyItemRangeChanged(starSize, list.size());
        // Every row is then rebound, including those already shown.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_info_recve, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        UserInfoHomePageDyNamicBean.DataBean dto = list.get(position);

        // The bean itself decides what the identity badge view shows.
        dto.setIdentyImg(holder.ivIdentity);

        // The menu appears only when the viewed user's id equals the signed-in user's id, so the
        // ids must be in the same string form.
        if (MyApplication.mPreferenceProvider.getUId().equals(userId)) {
            holder.ivHomePageMenu.setVisibility(View.VISIBLE);
        } else {
            holder.ivHomePageMenu.setVisibility(View.GONE);
        }

        // Passes the post id and its is_top flag as isTop.
        holder.ivHomePageMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMyItemClickListener.onItemoclisk(holder.ivHomePageMenu, dto.getId(), dto.getIs_top());
            }
        });


        // An is_video value of 1 shows only the cover frame. Any other value hides the frame and
        // shows the grid of dto.getPath(). Both branches set visibility because recycled rows keep
        // their last state.
        if (dto.getIs_video() == 1) {
            holder.ninegridview.setVisibility(View.GONE);
            holder.rlVideo.setVisibility(View.VISIBLE);
            Glide.with(context).load(dto.getVideo_cover()).placeholder(R.mipmap.ic_default_wide).centerCrop().into(holder.rivImg);
        } else {
            holder.rlVideo.setVisibility(View.GONE);
            holder.ninegridview.setVisibility(View.VISIBLE);
            holder.ninegridview.setReadius(5);

            holder.ninegridview.setUrlList(dto.getPath());
        }

        ImageUtils.getPic(dto.getHead_img(), holder.rivHeader, context);
        // The nickname is used when present. Otherwise the account user name is shown.
        if (!StringUtils.isEmpty(dto.getUser_nickname())) {
            holder.tvOtherNickname.setText(dto.getUser_nickname());
        } else {
            holder.tvOtherNickname.setText(dto.getUser_name());
        }
        holder.tvTime.setText(DateUtils.getShortTimeNew(dto.getCreate_time()));

        holder.tvContentNew.setText(dto.getContent());
        // This check differs from the one above: only 0 hides the play icon. So a value other than
        // 0 or 1 shows the play icon next to the image grid.
        if (dto.getIs_video() == 0) {
            holder.ivPlayer.setVisibility(View.GONE);
        } else {
            holder.ivPlayer.setVisibility(View.VISIBLE);
        }
        // The heart icon reflects is_like, where 1 means the signed-in user has liked the post.
        if (dto.getIs_like() == 1) {
            holder.tvCollectNum.setCompoundDrawables(changeBtnLeft(R.mipmap.icon_zan_red), null, null, null);
        } else {
            holder.tvCollectNum.setCompoundDrawables(changeBtnLeft(R.mipmap.icon_zan_gray), null, null, null);
        }
        holder.tvCollectNum.setText(NumberUtils.getLikeCount("" + dto.getPraise_num()));
        holder.tvMessageNum.setText(NumberUtils.getLikeCount("" + dto.getComment_num()));
        if (dto.getIs_top() == 0) {
            holder.ivTop.setVisibility(View.GONE);
        } else {
            holder.ivTop.setVisibility(View.VISIBLE);
        }
        // Header, cover and row taps all pass the bean, the tapped view and the bound position.
        // The caller tells them apart by the view.
        holder.rivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClickView(dto, holder.rivHeader, position);
                }
            }
        });
        holder.rivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClickView(dto, holder.rivImg, position);
                }
            }
        });
        holder.tvCollectNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // thumb only starts the request. is_like changes later in its callback, so the
                // test below still sees the value from before the tap, and the listener fires only
                // when the post was already liked.
                thumb(position);
                if (dto.getIs_like() == 1) {
                    if (onClickListener != null) {
                        onClickListener.onClickView(dto, holder.tvCollectNum, position);
                    }
                }
            }
        });
        holder.llItem.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClickView(dto, holder.llItem, position);
            }
        });
    }

    /**
     * Bounds set to the drawable's minimum size are needed because setCompoundDrawables, unlike
     * setCompoundDrawablesWithIntrinsicBounds, uses the bounds already on the drawable.
     */
    private Drawable changeBtnLeft(int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Reads the item at position from the list and posts type 2 to remove an existing like, or
     * type 1 to add one, together with the post id.
     */
    private void thumb(int position) {
        final UserInfoHomePageDyNamicBean.DataBean item = getList().get(position);
        // Set.add returns false when the item is already pending, so a double tap sends no second
        // request.
        if (!likeInFlight.add(item)) {
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DYNAMIC_THUMB_CANCEL).addParam("type", item.getIs_like() == 1 ? "2" : "1")
                .addParam("id", "" + item.getId())
                .post().build().enqueue(context, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Each of the three callbacks removes the item from the pending set, so later taps
                // can send again whatever the outcome.
                likeInFlight.remove(item);
                ToastUtils.show(context, msg);
                // Local state flips only after the server accepts. For example, a liked post with
                // 12 likes becomes unliked with 11.
                if (item.getIs_like() == 1) {
                    item.setIs_like(0);
                    item.setPraise_num(item.getPraise_num() - 1);
                } else {
                    item.setIs_like(1);
                    item.setPraise_num(item.getPraise_num() + 1);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                likeInFlight.remove(item);
                ToastUtils.show(context, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the item keeps its state and no toast is shown.
                likeInFlight.remove(item);
            }
        });
    }

    public void setOnClickListener(UserInfoHomeAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClickView(UserInfoHomePageDyNamicBean.DataBean dataBean, View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnMyItemClickListener(UserInfoHomeAdapter.OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_other_nickname)
        TextView tvOtherNickname;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_home_page_menu)
        ImageView ivHomePageMenu;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.iv_player)
        ImageView ivPlayer;
        @BindView(R.id.tv_content)
        ReadMoreTextView tvContent;
        @BindView(R.id.tv_content_new)
        TextView tvContentNew;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.tv_message_num)
        TextView tvMessageNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;

        public MyHolder(View itemView) {
            super(itemView);
            // The @BindView fields stay null until this bind runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
