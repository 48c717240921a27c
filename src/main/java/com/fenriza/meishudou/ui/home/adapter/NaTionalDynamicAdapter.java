/*
 * Shows a teacher's dynamic posts, each row with time, text, address, like and comment counts,
 * topic chips, and either one video cover or a nine-image grid. setContent fills a row from its
 * bean and wires the taps: the row opens the post detail, the like count calls thumb, the cover
 * opens the video player, and grid taps go to the listener set through setPhotoAndVideoOnClicke.
 * thumb posts a like or unlike request and, on success, flips the bean's like flag and count and
 * redraws the whole list. likeInFlight, shared by all rows, allows one pending request per bean at
 * a time.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.VideoPortraitActivity;
import com.fenriza.meishudou.ui.home.bean.NationalFamouseBean;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.FlowLayoutManager;
import com.fenriza.meishudou.widget.NineGridTestLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class NaTionalDynamicAdapter extends AFinalRecyclerViewAdapter<NationalFamouseBean.TeacherDynamicBean> {
    private List<String> imgs = new ArrayList<>();
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;
    /**
     * Beans whose like request is still pending; thumb adds entries, and every callback (success,
     * error or failure) removes them.
     */
    private final Set<NationalFamouseBean.TeacherDynamicBean> likeInFlight = new HashSet<>();

    public NaTionalDynamicAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_dynamic_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(this.getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.tv_dynamy_name)
        TextView tvDynamyName;
        @BindView(R.id.rlv_topic)
        RecyclerView rlvTopic;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(NationalFamouseBean.TeacherDynamicBean bean, int position) {
            // Listeners are reset on each bind, so a recycled row acts on the bean it shows now.
            llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_Activity.startActivity(new Intent(m_Activity, SquareDetailActivity.class).putExtra("id", bean.getId()+""));
                }
            });
            tvCreateTime.setText(bean.getCreate_time());
            tvDynamyName.setText(bean.getContent());

            tvLocation.setText(bean.getAddress());
            // Counts are converted to strings and then formatted by NumberUtils.getLikeCount.
            tvComment.setText(NumberUtils.getLikeCount(bean.getComment_num()+""));
            tvLike.setText(NumberUtils.getLikeCount(bean.getPraise_num()+""));
            // An is_like of 1 gets the red icon, and any other value gets the gray one.
            if (bean.getIs_like() == 1) {
                // setCompoundDrawables draws each drawable within its own bounds, which
                // changeBtnTop sets; the icon goes on the left side despite the helper's name.
                tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    thumb(bean);
                }
            });
            // An is_video of 1 shows only the video cover and hides the grid; any other value
            // shows the grid. Both branches set both visibilities, because a recycled row may have
            // shown the other kind.
            if (bean.getIs_video() == 1) {
                ninegridview.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                // Expects path to hold at least one entry; the first entry serves both as the
                // cover image source and as the video url below.
                Glide.with(m_Activity).load(bean.getPath().get(0)).centerCrop().into(rivImg);
                rivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("video_url", bean.getPath().get(0));
                        MyApplication.openActivity(m_Activity, VideoPortraitActivity.class, bundle);
                    }
                });
            } else {
                ninegridview.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                ninegridview.setUrlList(bean.getPath());
                ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                    @Override
                    public void onLoadImgList(int position, List<String> imgs, List<View> views) {
                        // position here is the listener's argument and shadows the row position;
                        // taps do nothing until a listener is set.
                        if (photoAndVideoOnClicke == null) {
                            return;
                        }
                        photoAndVideoOnClicke.photoOnClicke(bean, position, views);
                    }
                });
            }

            // A new layout manager and topic adapter are made on every bind and stored in the
            // shared topicTabAdapter field, which ends up holding the adapter of the last bound
            // row.
            rlvTopic.setLayoutManager(new FlowLayoutManager());
            topicTabAdapter = new TopicTabAdapter(m_Activity);
            rlvTopic.setAdapter(topicTabAdapter);
            topicTabAdapter.refreshList(bean.getTopic());

        }
    }

    /**
     * Toggles the like on a post through the server, using the bean's current is_like to choose
     * between like and unlike. The local bean changes only after the server reports success.
     */
    private void thumb(NationalFamouseBean.TeacherDynamicBean dynamicBean) {
        // Set.add returns false when the bean is already pending, so repeated taps before a reply
        // are dropped.
        if (!likeInFlight.add(dynamicBean)) {
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DYNAMIC_THUMB_CANCEL)
                .addParam("type", dynamicBean.getIs_like() == 1 ? "2" : "1")//1是点赞，2是取消点赞
                .addParam("id", dynamicBean.getId() + "")
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        likeInFlight.remove(dynamicBean);
                        ToastUtils.show(m_Activity, msg);
                        // Flips the state that was sent: from is_like 1 and praise_num 5 the bean
                        // becomes is_like 0 and praise_num 4, and from 0 and 5 it becomes 1 and 6.
                        if (dynamicBean.getIs_like() == 1) {
                            dynamicBean.setIs_like(0);
                            dynamicBean.setPraise_num(dynamicBean.getPraise_num() - 1);
                        } else {
                            dynamicBean.setIs_like(1);
                            dynamicBean.setPraise_num(dynamicBean.getPraise_num() + 1);
                        }
                        // Rebinds every visible row, which redraws this row's icon and count from
                        // the changed bean.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The bean is released so the user can tap again, and its like state stays
                        // as it was.
                        likeInFlight.remove(dynamicBean);
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure clears the pending mark without a toast.
                        likeInFlight.remove(dynamicBean);
                    }
                });
    }

    /**
     * Loads the icon and sets its bounds to its minimum size. setCompoundDrawables uses these
     * bounds, so without them the icon would have empty bounds and would not show.
     */
    private Drawable changeBtnTop(int id) {
        Drawable top = m_Activity.getResources().getDrawable(id);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        return top;
    }

    /**
     * Holds the topic adapter most recently made in setContent.
     */
    private TopicTabAdapter topicTabAdapter;

    /**
     * Lists a post's topics as name chips inside each dynamic row.
     */
    class TopicTabAdapter extends AFinalRecyclerViewAdapter<NationalFamouseBean.TeacherDynamicBean.TopicBean> {

        public TopicTabAdapter(Activity context) {
            super(context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new NaTionalDynamicHolder(m_Inflater.inflate(R.layout.item_topic_recve, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            ((NaTionalDynamicHolder) holder).setContent(getItem(position), position);
        }

        protected class NaTionalDynamicHolder extends BaseRecyclerViewHolder {

            @BindView(R.id.tv_nickname)
            TextView tvNickname;

            public NaTionalDynamicHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            private void setContent(NationalFamouseBean.TeacherDynamicBean.TopicBean bean, int position) {
                // A null topic leaves the view's previous text in place.
                if (bean != null) {
                    tvNickname.setText(bean.getTopic_name());
                }
            }
        }
    }

    /**
     * May be left unset, in which case grid taps are ignored.
     */
    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }

    public interface PhotoAndVideoOnClicke {
        /**
         * Receives the post, the position reported by the grid and the grid's views.
         */
        void photoOnClicke(NationalFamouseBean.TeacherDynamicBean bean, int position, List<View> imgs);

        void videoOnClicke(NationalFamouseBean.TeacherDynamicBean bean);
    }

}
