/*
 * Shows a feed of posts in a RecyclerView, each row with text, location, counts, either one video
 * image or an image grid, and a nested two-column list of topic names. onBindCustomerViewHolder
 * hands each item to AddressViewHolder.setContent, which fills the views and wires the clicks.
 * Tapping the row opens SquareDetailActivity, the share button goes to the item listener, and the
 * like button calls setLike. setLike posts a toggle request and changes the bean only on success,
 * then redraws the list; likeInFlight is shared by all rows to block repeat requests.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.DynamicFragmentBean;
import com.fenriza.meishudou.ui.square.SquareDetailActivity;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.NineGridTestLayout;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class DynamicFragmentAdapter extends AFinalRecyclerViewAdapter<DynamicFragmentBean.DataBean> {

    private NaTionalDynamicAdapter.PhotoAndVideoOnClicke photoAndVideoOnClicke;
    private TopicTabAdapter topicTabAdapter;
    /**
     * Holds beans whose like request is still pending; setLike adds them and each of its three
     * callbacks removes them.
     */
    private final Set<DynamicFragmentBean.DataBean> likeInFlight = new HashSet<>();

    public DynamicFragmentAdapter(Activity activity) {
        super(activity);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {

        // Every row uses the same layout, so the view type argument is ignored.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_dynamic_recv, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {

        ((AddressViewHolder) baseRecyclerViewHolder).setContent(getItem(position), position);

    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {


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

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(final DynamicFragmentBean.DataBean dynamicBean, final int position) {
            llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is sent as a String extra under the key "id", converted by string
                    // concatenation.
                    m_Activity.startActivity(new Intent(m_Activity, SquareDetailActivity.class)
                            .putExtra("id", dynamicBean.getId() + ""));
                }
            });
            tvDynamyName.setText(dynamicBean.getContent());
            tvLocation.setText(dynamicBean.getAddress());
            tvComment.setText(NumberUtils.getLikeCount(dynamicBean.getComment_num() + ""));
            // An is_like value of 1 draws the red icon; any other value, including the 2 that
            // setLike writes, draws the gray one.
            if (dynamicBean.getIs_like() == 1) {
                tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                tvLike.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            tvLike.setText(NumberUtils.getLikeCount(dynamicBean.getPraise_num() + ""));
            tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setLike(dynamicBean);
                }
            });

            if (dynamicBean.getIs_video() == 1) {
                ninegridview.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                // A video item must carry at least one path entry; only the first is loaded,
                // center-cropped, into the rounded image.
                Glide.with(m_Activity).load(dynamicBean.getPath().get(0)).centerCrop().into(rivImg);
            } else {
                ninegridview.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                ninegridview.setUrlList(dynamicBean.getPath());
                ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                    @Override
                    public void onLoadImgList(int position, List<String> list, List<View> imgViewList) {
                        if (photoAndVideoOnClicke == null) {
                        }
                    }
                });
            }
            // A new GridLayoutManager and TopicTabAdapter are built on every bind, so a recycled
            // row shows only the current item's topics. The shared topicTabAdapter field ends up
            // holding the adapter of the row bound most recently.
            rlvTopic.setLayoutManager(new GridLayoutManager(m_Activity, 2));
            topicTabAdapter = new TopicTabAdapter(m_Activity);
            rlvTopic.setAdapter(topicTabAdapter);
            topicTabAdapter.refreshList(dynamicBean.getTopic());

            // The share click reports tvShare, the bound position and the bean. It does nothing if
            // no item listener is set at click time.
            tvShare.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(tvShare, position, dynamicBean);
                }
            });

        }
    }

    /**
     * Sends type 2 when the bean is liked (is_like 1) and type 1 otherwise, then mirrors the
     * change locally on success. For example, is_like 1 with praise_num 10 becomes is_like 2 with
     * 9, and is_like 2 with 9 becomes 1 with 10.
     */
    private void setLike(final DynamicFragmentBean.DataBean dynamicBean) {
        // HashSet.add returns false when the bean is already pending, so repeated taps before a
        // response send no second request.
        if (!likeInFlight.add(dynamicBean)) {
            return;
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DYNAMIC_THUMB_CANCEL)
                .addParam("type", dynamicBean.getIs_like() == 1 ? 2 : 1)
                .addParam("id", dynamicBean.getId()).post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Each callback removes the bean first, so a later tap can send again whatever the
                // outcome.
                likeInFlight.remove(dynamicBean);
                ToastUtils.show(m_Activity, message);
                if (dynamicBean.getIs_like() == 1) {
                    dynamicBean.setIs_like(2);
                    dynamicBean.setPraise_num(dynamicBean.getPraise_num() - 1);
                } else {
                    dynamicBean.setIs_like(1);
                    dynamicBean.setPraise_num(dynamicBean.getPraise_num() + 1);
                }
                // Rebinding every visible row refreshes the icon and count from the updated bean.
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                likeInFlight.remove(dynamicBean);
            }

            @Override
            public void onError(int errorCode, String message) {
                likeInFlight.remove(dynamicBean);
                ToastUtils.show(m_Activity, message);
            }
        });
    }

    /**
     * setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to its
     * minimum size here; callers put it in the left slot.
     */
    private Drawable changeBtnTop(int resId) {
        Drawable drawable = m_Activity.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


     /**
      * Lists the topic names of one post; the outer holder creates one per bind and lays it out in
      * two columns.
      */
     class TopicTabAdapter extends AFinalRecyclerViewAdapter<DynamicFragmentBean.DataBean.TopicBean> {

        public TopicTabAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
            return new NaTionalDynamicHolder(m_Inflater.inflate(R.layout.item_topic_recve, viewGroup, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {
            ((NaTionalDynamicHolder) baseRecyclerViewHolder).setContent(getItem(position), position);
        }

        protected class NaTionalDynamicHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.tv_nickname)
            TextView tvNickname;


            public NaTionalDynamicHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }





            private void setContent(DynamicFragmentBean.DataBean.TopicBean topic, int position) {
                // A null entry skips setText, so the view keeps whatever text it already showed.
                if (topic != null) {

                    tvNickname.setText(topic.getTopic_name());
                }

            }
        }
    }

}
