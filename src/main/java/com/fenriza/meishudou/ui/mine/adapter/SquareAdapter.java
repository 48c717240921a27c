/*
 * Shows a list of posts as rows of the item_square layout and sends every tap in a row to one
 * onClickListener set from outside. Data enters through setBeanList, which keeps the caller's list
 * and redraws all rows. onBindViewHolder fills each row from its post and wires the handlers; most
 * handlers call the listener with no null check, so setOnClickListener must be called before rows
 * can be tapped. A like tap runs MyHolder.getLike, which posts a toggle request, updates the
 * post's count and flag on success and uses likeInFlight to block a second request for the same
 * post while one is pending.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.RemindBean;
import com.fenriza.meishudou.bean.response.ActivityListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.DynamicBean;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.FlowLayoutManager;
import com.fenriza.meishudou.widget.NineGridLayout;
import com.fenriza.meishudou.widget.NineGridTestLayout;
import com.fenriza.meishudou.widget.ReadMoreTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class SquareAdapter extends RecyclerView.Adapter<SquareAdapter.MyHolder> {

    private Context mContext;
    /**
     * Chooses which control a row shows: 1 shows the chat button and hides the more menu, while 0
     * and 2 do the reverse. Any other value changes neither.
     */
    private int type = 0;
    private onClickListener mOnClickListener;
    private List<DynamicBean.DataBean> beanList;
    /**
     * Posts whose like request has not yet finished; membership depends on the bean's equals and
     * hashCode.
     */
    private final Set<DynamicBean.DataBean> likeInFlight = new HashSet<>();

    public SquareAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    public List<DynamicBean.DataBean> getBeanList() {
        return beanList;
    }

    /**
     * 设置数据
     */
    public void setBeanList(List<DynamicBean.DataBean> beanList) {
        // The list is kept by reference, not copied, so removeItem and getLike change the caller's
        // list too.
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_square, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final DynamicBean.DataBean bean = beanList.get(position);
        if (type != 0) {
            if (type == 1) {
                holder.tvChat.setVisibility(View.VISIBLE);
                holder.llMore.setVisibility(View.INVISIBLE);
            } else if (type == 2) {
                holder.llMore.setVisibility(View.VISIBLE);
                holder.tvChat.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.llMore.setVisibility(View.VISIBLE);
            holder.tvChat.setVisibility(View.INVISIBLE);
        }

        // Without a user object the post's own author fields are shown.
        final DynamicBean.DataBean.UserBean user = bean.getUser();
        // A post without a user object falls back to its own head_img, and to the default header
        // image when no picture loads.
        ImageUtils.getPic(user != null ? user.getHead_img() : bean.getHead_img(), holder.imgHeader, mContext, R.mipmap.ic_default_header);

        if (bean.getUser() != null) {
            bean.getUser().setIdentyImg(holder.ivIdentity);
        }

        String nickname = user != null ? user.getUser_nickname() : bean.getUser_nickname();
        // An empty nickname falls back to the user name from the same source, the user object when
        // present, otherwise the post.
        if (!StringUtils.isEmpty(nickname)) {
            holder.tvName.setText(nickname + "");
        } else {
            holder.tvName.setText((user != null ? user.getUser_name() : bean.getUser_name()) + "");
        }

        holder.tvTime.setText(DateUtils.getShortTimeNew(bean.getCreate_time()));

        holder.tvContent.setText(bean.getContent());

        // Video posts hide the image grid and show the cover card; image posts do the opposite.
        if (bean.getIs_video() == 1) {
            holder.ninegridview.setVisibility(View.GONE);
            holder.cvView.setVisibility(View.VISIBLE);
            ImageUtils.getPic(bean.getVideo_cover(), holder.imgVideo, mContext);
        } else {
            holder.ninegridview.setVisibility(View.VISIBLE);
            holder.cvView.setVisibility(View.GONE);
            // isRadius is set on the class, so it applies to every grid, not only this row.
            NineGridLayout.isRadius = true;
            holder.ninegridview.setReadius(5);
            holder.ninegridview.setUrlList(bean.getPath());
        }
        // is_like is a numeric string in which 1 means the current user has liked the post; a
        // string that is not a number throws here.
        if (Integer.valueOf(bean.getIs_like()) == 1) {//喜欢
            Drawable drawable = mContext.getDrawable(R.mipmap.icon_zan_red);
            // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are set
            // to the image's own minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getDrawable(R.mipmap.heart);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvLike.setCompoundDrawables(drawable, null, null, null);
        }
        if (bean.getIs_video() == 1) {
            holder.ninegridview.setVisibility(View.GONE);
            holder.cvView.setVisibility(View.VISIBLE);
        } else {
            holder.ninegridview.setVisibility(View.VISIBLE);
            holder.cvView.setVisibility(View.GONE);
        }


        if (StringUtils.isEmpty(bean.getAddress())) {
            holder.tvLocation.setVisibility(View.GONE);
        } else {
            holder.tvLocation.setVisibility(View.VISIBLE);
            holder.tvLocation.setText(bean.getAddress() + "");
        }

        holder.tvLike.setText(NumberUtils.getLikeCount(bean.getPraise_num() + ""));
        holder.tvMsg.setText(NumberUtils.getLikeCount(bean.getComment_num() + ""));
        holder.tvMsg.setText(NumberUtils.getLikeCount(bean.getComment_num() + ""));


        // Each bind builds a new flow layout and adapter for the mentioned friends, converting
        // every RemindUserBean to a RemindBean with its id turned into a string.
        if (bean.getRemind_user() != null && bean.getRemind_user().size() > 0) {
            holder.tvFriend.setVisibility(View.VISIBLE);
            holder.tvFriend.setLayoutManager(new FlowLayoutManager());
            ABatchOfFrendAdpter adpter = new ABatchOfFrendAdpter();
            holder.tvFriend.setAdapter(adpter);
            List<RemindBean> remindBeans = new ArrayList<>();
            for (ActivityListBean.DataBean.RemindUserBean remindUserBean : bean.getRemind_user()) {
                RemindBean remindBean = new RemindBean();
                remindBean.setId(String.valueOf(remindUserBean.getId()));
                remindBean.setUser_name(remindUserBean.getUser_name());
                remindBeans.add(remindBean);
            }
            adpter.setRemindBeans(remindBeans);
            adpter.setOnClickeListerner(new ABatchOfFrendAdpter.onClickeListerner() {
                @Override
                public void onClicke(View view, RemindBean bean, int index) {
                    // Friend taps reach the listener through the RemindBean overload of onClike,
                    // with the friend list itself as the view.
                    if (mOnClickListener != null)
                        mOnClickListener.onClike(holder.tvFriend, bean, index);
                }

                @Override
                public void onLongClicke(View view, RemindBean bean, int index) {

                }
            });
        } else {
            holder.tvFriend.setVisibility(View.GONE);
        }

        if (bean.getTeacher() != null && !StringUtils.isEmpty(bean.getTeacher().getUser_name())) {
            holder.tvTaecher.setVisibility(View.VISIBLE);
            holder.tvTaecher.setText("名师 · " + bean.getTeacher().getUser_name());
        } else {
            holder.tvTaecher.setVisibility(View.GONE);
        }
        if (bean.getOrg() != null && !StringUtils.isEmpty(bean.getOrg().getName())) {
            holder.tvSdudio.setVisibility(View.VISIBLE);
            holder.tvSdudio.setText("画室 · " + bean.getOrg().getName());
        } else {
            holder.tvSdudio.setVisibility(View.GONE);
        }

        // A fresh layout manager and label adapter replace those left by the row's previous bind.
        holder.recLabel.setLayoutManager(new FlowLayoutManager());
        final LabelAdapter adapter = new LabelAdapter(mContext);
        adapter.setOnClickListener(new LabelAdapter.onClickListener() {
            @Override
            public void onClick(DynamicBean.DataBean.TopicBean bean) {
                // A topic tap passes the topic's name and id.
                mOnClickListener.onClickType(bean.getTopic_name(), bean.getId());
            }
        });
        adapter.setTopicBeanList(bean.getTopic());
        holder.recLabel.setAdapter(adapter);

        //详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bean captured at bind time, so the post id is passed as a string.
                mOnClickListener.onClickDetail(bean.getId() + "");
            }
        });

        //画室详情
        holder.tvSdudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post and position are read when the tap happens, not at bind time, so rows
                // shifted by removeItem still report their current place.
                mOnClickListener.onClike(holder.tvSdudio, beanList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });

        //名师
        holder.tvTaecher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClike(holder.tvTaecher, beanList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });

        //更多
        holder.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the author's user id, the post id and the current position; removeItem
                // can take that position.
                mOnClickListener.onClickMore(holder.llMore, bean.getUser_id() + "", bean.getId() + "", holder.getAdapterPosition());
            }
        });


        holder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClike(holder.tvChat, beanList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
        holder.tvContentNew.setText(bean.getContent());

        holder.imgVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClike(holder.imgVideo, beanList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
        // Taps on a grid image pass its index, the URLs and the image views, and they are dropped
        // when no listener is set.
        holder.ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int pos, List<String> urlList, List<View> mperviewList) {
                if (mOnClickListener != null) mOnClickListener.onPickeClicke(pos, urlList, mperviewList);
            }
        });


        holder.tvLike.setOnClickListener(view -> {
            // The position is read at tap time so getLike acts on the post now shown in this row.
            holder.getLike(holder.getAdapterPosition());
        });
        holder.imgHeader.setOnClickListener(view -> mOnClickListener.onClike(holder.imgHeader, beanList.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
        holder.tvShare.setOnClickListener(view -> mOnClickListener.onClike(holder.tvShare, beanList.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Removes a single row with notifyItemRemoved so the other rows shift in place; an index
     * outside the list throws from List.remove.
     */
    public void removeItem(int pisition) {
        if (beanList == null) return;
        beanList.remove(pisition);
        notifyItemRemoved(pisition);
    }


    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Declared as an inner class so getLike can reach the adapter's list, context, likeInFlight
     * and notifyDataSetChanged.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header)
        RoundedImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.tv_chat)
        TextView tvChat;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.cv_view)
        CardView cvView;
        @BindView(R.id.tv_content)
        ReadMoreTextView tvContent;
        @BindView(R.id.tv_content_new)
        TextView tvContentNew;
        @BindView(R.id.tv_friend)
        RecyclerView tvFriend;
        @BindView(R.id.tv_sdudio)
        TextView tvSdudio;
        @BindView(R.id.tv_taecher)
        TextView tvTaecher;
        @BindView(R.id.rec_label)
        RecyclerView recLabel;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_share)
        TextView tvShare;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Toggles the like on the post at pos. Type 2 is sent when the post is already liked and 1
         * otherwise, together with the post id. The adapter must be built with an Activity
         * context, because the request is queued against that Activity.
         */
        private void getLike(int pos) {
            final DynamicBean.DataBean bean = getBeanList().get(pos);
            // add returns false when a request for this post is still pending, so repeated taps
            // are ignored until it ends.
            if (!likeInFlight.add(bean)) {
                return;
            }
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.DYNAMIC_THUMB_CANCEL).addParam("type", Integer.valueOf(bean.getIs_like()) == 1 ? "2" : "1").addParam("id", "" + bean.getId())
                    .post().build().enqueue((Activity) mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String toastMsg) {
                    // Every outcome, success, error or failure, removes the post from likeInFlight
                    // so it can be tapped again.
                    likeInFlight.remove(bean);
                    ToastUtils.show(mContext, toastMsg);
                    int praise = bean.getPraise_num();
                    // The count moves against the old flag: a liked post with 10 likes becomes 9
                    // with is_like "0", and an unliked one with 10 becomes 11 with is_like "1".
                    praise = Integer.valueOf(bean.getIs_like()) == 1 ? --praise : ++praise;
                    bean.setPraise_num(praise);
                    bean.setIs_like(Integer.valueOf(bean.getIs_like()) == 1 ? "0" : "1" + "");
                    // All rows are redrawn so the like icon and count take the new values.
                    notifyDataSetChanged();
                }

                @Override
                public void onError(int errCode, String toastMsg) {
                    likeInFlight.remove(bean);
                    ToastUtils.show(mContext, toastMsg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure shows no toast and leaves the post's count and flag
                    // unchanged.
                    likeInFlight.remove(bean);
                }
            });
        }
    }


    /**
     * Receives every tap from the rows; the two onClike overloads differ only in whether they
     * carry a mentioned friend or a post.
     */
    public interface onClickListener {
        void onClike(View view, RemindBean bean, int position);

        void onClike(View view, DynamicBean.DataBean bean, int position);

        void onClickMore(View view, String userid, String activityId, int position);

        void onClickType(String type, int id);

        void onClickDetail(String id);

        void onPickeClicke(int pos, List<String> urlList, List<View> mperviewList);
    }
}
