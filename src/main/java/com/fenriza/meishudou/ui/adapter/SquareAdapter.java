/*
 * Renders a feed of post cards in a RecyclerView from a list of post beans and forwards taps to
 * one listener set by the host. onBindViewHolder reads a bean and fills the holder's views: author
 * name or anonymous badge, a time or tag line depending on the adapter's type, a video cover or an
 * image grid, location, like and comment counts, mentioned friends, teacher, studio and topic
 * labels. Liking is handled inside the holder, which posts a toggle request, updates the bean's
 * count and flag on success and rebinds the list. A set of beans with a request pending keeps
 * repeat taps from sending duplicates. The host must call setOnClickListener before the user taps,
 * since most handlers call the listener without a null check.
 */
package com.fenriza.meishudou.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.LabelAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.RemindBean;
import com.fenriza.meishudou.bean.response.ActivityListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.ABatchOfFrendAdpter;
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

/**
 * 广场界面适配器
 */
public class SquareAdapter extends RecyclerView.Adapter<SquareAdapter.MyHolder> {

    /**
     * Backing list read by both binding and the like request. setBeanList swaps the reference
     * rather than copying, so later edits by the caller show up after the next notify.
     */
    private List<ActivityListBean.DataBean> beanList = new ArrayList<>();
    private Context mContext;
    /**
     * Selects the card variant: 0 shows the more menu and a fixed recommended label, 1 shows the
     * chat button, and 2 and 3 show the more menu with the post time or featured label.
     */
    private int type = 0;
    private onClickListener mOnClickListener;
    /**
     * Beans whose like request has been sent but not answered. Membership goes by the bean's own
     * equality, and entries are removed on success, failure or error.
     */
    private final Set<ActivityListBean.DataBean> likeInFlight = new HashSet<>();

    public SquareAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public List<ActivityListBean.DataBean> getBeanList() {
        return beanList;
    }

    /**
     * Replaces the list and rebinds every visible row. A null list is tolerated by getItemCount,
     * which then reports zero.
     */
    public void setBeanList(List<ActivityListBean.DataBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach and recycle the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_square_home, parent, false);
        return new MyHolder(view);
    }

    /**
     * Most branches below set visibility both ways because holders are recycled: a view hidden for
     * one post must be shown again for the next.
     */
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        final ActivityListBean.DataBean bean = beanList.get(position);
        bean.setIdentyImg(holder.ivIdentity);
        holder.tvContentNew.setText(bean.getContent());
        // A type outside 0 to 3 matches no case and leaves the chat and more views as the recycled
        // holder last had them.
        if (type != 0) {
            switch (type) {
                case 1:
                    holder.tvChat.setVisibility(View.VISIBLE);
                    holder.llMore.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                case 3:
                    holder.llMore.setVisibility(View.VISIBLE);
                    holder.tvChat.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            holder.llMore.setVisibility(View.VISIBLE);
            holder.tvChat.setVisibility(View.INVISIBLE);
        }
        // Chat is hidden for the signed-in user's own posts and for anonymous ones, overriding the
        // type switch above. The id is compared as text, so user id 42 matches a stored id of
        // "42".
        if (MyApplication.mPreferenceProvider.getUId().equals(bean.getUser_id() + "") || "1".equals(bean.getIs_anonymity() + "")) {
            holder.tvChat.setVisibility(View.INVISIBLE);
        }
        if (!StringUtils.isEmpty(bean.getRemark())) {
            holder.tvName.setText(bean.getRemark() + "");
        } else {
            holder.tvName.setText(bean.getUser_name() + "");
        }
        // Runs after the name is set, so a post with is_anonymity 1 shows the anonymous label and
        // icon whatever remark or user name it carries.
        if (bean.getIs_anonymity() == 1) {
            holder.tvName.setText("匿名用户");
            holder.imgHeader.setImageResource(R.mipmap.icon_niming);
        } else {
            ImageUtils.getPic(bean.getHead_img(), holder.imgHeader, mContext, R.mipmap.ic_default_header);
        }
        // Type 0 never shows the featured tag or a timestamp. Other types show the featured label
        // in red when is_choiceness is 1, and otherwise a short form of create_time.
        if (type == 0) {
            holder.tvTime.setText("热门推荐");
            holder.tvTime.setTextColor(Color.parseColor("#ff999999"));
            holder.ivChoicenessTag.setVisibility(View.GONE);
        } else {
            if (bean.getIs_choiceness() == 1) {
                holder.ivChoicenessTag.setVisibility(View.VISIBLE);
                holder.tvTime.setText("精选内容");
                holder.tvTime.setTextColor(Color.parseColor("#FF7474"));
            } else {
                holder.ivChoicenessTag.setVisibility(View.GONE);
                holder.tvTime.setText(DateUtils.getShortTimeNew(bean.getCreate_time()));
                holder.tvTime.setTextColor(Color.parseColor("#ff999999"));
            }
        }
        // A post is either a video, showing only the cover card, or an image set, showing only the
        // nine-grid; the other view is set to GONE.
        if (bean.getIs_video() == 1) {
            holder.ninegridview.setVisibility(View.GONE);
            holder.cvView.setVisibility(View.VISIBLE);
            ImageUtils.getPic(bean.getVideo_cover(), holder.imgVideo, mContext);
        } else {
            holder.ninegridview.setVisibility(View.VISIBLE);
            holder.cvView.setVisibility(View.GONE);
            // The radius flag is static on NineGridLayout, so setting it here applies to every
            // grid, not only this row.
            NineGridLayout.isRadius = true;
            holder.ninegridview.setReadius(5);
            holder.ninegridview.setUrlList(bean.getPath());
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.tvLocation.setVisibility(View.VISIBLE);
            holder.tvLocation.setText(bean.getAddress() + "");
        } else {
            holder.tvLocation.setVisibility(View.GONE);
        }
        holder.tvLike.setText(NumberUtils.getLikeCount(bean.getPraise_num() + ""));
        // is_like is held as text and parsed each time, so a value that is not a number makes
        // Integer.valueOf throw.
        if (Integer.valueOf(bean.getIs_like()) == 1) {
            Drawable top = mContext.getDrawable(R.mipmap.icon_zan_red);
            // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to
            // its minimum size. It is placed to the left of the count.
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            holder.tvLike.setCompoundDrawables(top, null, null, null);
        } else {
            Drawable top = mContext.getDrawable(R.mipmap.heart);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            holder.tvLike.setCompoundDrawables(top, null, null, null);
        }
        holder.tvMsg.setText(NumberUtils.getLikeCount(bean.getComment_num() + ""));
        // Mentioned users are copied into RemindBean objects with the id turned to text. A new
        // flow-layout adapter is made on each bind, so no list state carries over from the
        // recycled row.
        if (bean.getRemind_user() != null && bean.getRemind_user().size() > 0) {
            holder.tvFriend.setVisibility(View.VISIBLE);
            holder.tvFriend.setLayoutManager(new FlowLayoutManager());
            ABatchOfFrendAdpter adpter = new ABatchOfFrendAdpter();
            holder.tvFriend.setAdapter(adpter);
            List<RemindBean> remindBeans = new ArrayList<>();
            for (ActivityListBean.DataBean.RemindUserBean remindUser : bean.getRemind_user()) {
                RemindBean remindBean = new RemindBean();
                remindBean.setId(String.valueOf(remindUser.getId()));
                remindBean.setUser_name(remindUser.getUser_name());
                remindBeans.add(remindBean);
            }
            adpter.setRemindBeans(remindBeans);
            adpter.setOnClickeListerner(new ABatchOfFrendAdpter.onClickeListerner() {
                @Override
                public void onClicke(View view, RemindBean bean, int position) {
                    if (mOnClickListener != null) {
                        // The tap is reported with the friends list view as the source, not the
                        // tapped item view.
                        mOnClickListener.onClike(holder.tvFriend, bean, position);
                    }
                }

                @Override
                public void onLongClicke(View view, RemindBean bean, int position) {

                }
            });
        } else {
            holder.tvFriend.setVisibility(View.GONE);
        }
        if (bean.getTeacher() != null && !StringUtils.isEmpty(bean.getTeacher().getUser_name())) {
            holder.tvTaecher.setVisibility(View.VISIBLE);
            holder.tvTaecher.setText("名师 · " + bean.getTeacher().getUser_name() + "");
        } else {
            holder.tvTaecher.setVisibility(View.GONE);
        }
        if (bean.getOrg() != null && !StringUtils.isEmpty(bean.getOrg().getName())) {
            holder.tvSdudio.setVisibility(View.VISIBLE);
            holder.tvSdudio.setText("画室 · " + bean.getOrg().getName() + "");
        } else {
            holder.tvSdudio.setVisibility(View.GONE);
        }
        // Topic labels get a fresh adapter on each bind, and a tapped label reports its name and
        // id through onClickType.
        if (bean.getTopic().size() > 0) {
            holder.recLabel.setVisibility(View.VISIBLE);
            holder.recLabel.setLayoutManager(new FlowLayoutManager());
            LabelAdapter adapter = new LabelAdapter(mContext);
            adapter.setOnClickListener(new LabelAdapter.onClickListener() {
                @Override
                public void onClick(ActivityListBean.DataBean.TopicBean bean) {
                    mOnClickListener.onClickType(bean.getTopic_name(), bean.getId());
                }
            });
            adapter.setTopicBeanList(bean.getTopic());
            holder.recLabel.setAdapter(adapter);
        } else {
            holder.recLabel.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post id is passed as text, so id 17 becomes "17".
                mOnClickListener.onClickDetail(bean.getId() + "");
            }
        });
        holder.tvSdudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClike(holder.tvSdudio, bean, position);
            }
        });
        holder.tvTaecher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClike(holder.tvTaecher, bean, position);
            }
        });
        holder.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean again from the current list at the bound position. If the list
                // changed without a rebind, the menu acts on whatever now sits at that index.
                getBeanList();
                final ActivityListBean.DataBean bean = getBeanList().get(position);
                mOnClickListener.onClike(holder.llMore, bean, position);
            }
        });
        holder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onClike(holder.tvChat, bean, position);
            }
        });
        holder.imgVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onClike(holder.imgVideo, bean, position);
            }
        });
        holder.imgHeader.setOnClickListener(view -> mOnClickListener.onClike(holder.imgHeader, bean, position));
        holder.ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> urlList, List<View> imageViewList) {
                mOnClickListener.onImageClike(index, urlList, imageViewList);
            }
        });
        //点赞
        holder.tvLike.setOnClickListener(view -> holder.getLike(position));
        // Share reports through the same onClike as the other buttons, and the host tells them
        // apart by the view passed.
        holder.tvShare.setOnClickListener(view -> mOnClickListener.onClike(holder.tvShare, bean, position));

    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * One callback interface for all taps. onClike is overloaded: the post overload serves card
     * buttons and the RemindBean overload serves mentioned friends.
     */
    public interface onClickListener {
        public void onClike(View view, ActivityListBean.DataBean bean, int position);

        public void onClike(View view, RemindBean bean, int position);

        public void onClickType(String titleType, int type);

        public void onClickDetail(String id);

        public void onImageClike(int position, List<String> URLs, List<View> imageViewList);
    }

    /**
     * Null-safe because setBeanList accepts whatever reference the caller passes.
     */
    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * An inner, not static, class, so getLike can reach the adapter's list, pending set, context
     * and notify methods.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        RoundedImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_choiceness_tag)
        ImageView ivChoicenessTag;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.tv_chat)
        TextView tvChat;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.img_video)
        ImageView imgVideo;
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
        @BindView(R.id.expandable_text)
        TextView expandableText;
        @BindView(R.id.expand_collapse)
        ImageButton expandCollapse;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expandTextView;

        public MyHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view, so a missing id throws here at holder
            // creation.
            ButterKnife.bind(this, view);
        }

        /**
         * Toggles the like on the post at position by a server request. The type param is "2" to
         * cancel an existing like and "1" to add one.
         */
        private void getLike(int position) {
            final ActivityListBean.DataBean bean = getBeanList().get(position);
            // add returns false when the bean is already pending. A second tap before the reply is
            // then dropped rather than sending a second toggle that could cancel the first.
            if (!likeInFlight.add(bean)) {
                return;
            }
            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.DYNAMIC_THUMB_CANCEL)
                    .addParam("type", Integer.valueOf(bean.getIs_like()) == 1 ? "2" : "1")
                    .addParam("id", bean.getId() + "")
                    .post()
                    .build()
                    .enqueue((Activity) mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            // Removed first, so the bean can be liked again even if the steps
                            // below throw.
                            likeInFlight.remove(bean);
                            ToastUtils.show(mContext, msg);
                            int like_num = bean.getPraise_num();
                            // Count and flag flip from the bean's own state: praise 5 with is_like
                            // "1" becomes 4 and "0", and praise 5 with "0" becomes 6 and "1". The
                            // count changes before the flag, so the old flag decides the
                            // direction.
                            bean.setPraise_num(Integer.valueOf(bean.getIs_like()) == 1 ? --like_num : ++like_num);
                            bean.setIs_like((Integer.valueOf(bean.getIs_like())) == 1 ? 0 + "" : 1 + "");
                            // Rebinds all rows so the icon and count redraw from the updated bean.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // On a network failure the pending mark is cleared with no message and
                            // the bean unchanged, so the user can tap again.
                            likeInFlight.remove(bean);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A server error also leaves count and flag untouched and shows only
                            // the server's message.
                            likeInFlight.remove(bean);
                            ToastUtils.show(mContext, msg);
                        }
                    });
        }
    }
}
