/*
 * Shows a list of comments, each row with author, text, image grid, view, comment and like counts,
 * time and tag, and lets the user toggle a like per comment. onCreateCustomerViewHolder inflates
 * one row layout, and onBindCustomerViewHolder hands the item at each position to the holder's
 * setContent, which fills the views and installs fresh listeners. A tap on the like count goes
 * through setLike; on server success the item's is_like and like_num are changed in place and the
 * whole list is redrawn. Image taps go to the optional PhotoAndVideoOnClicke, and long presses go
 * to the base adapter's item listener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.activity.StudioCommentDetailActivity;
import com.fenriza.meishudou.ui.home.bean.FamouseTeacherBean;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.ExpandTextView01;
import com.fenriza.meishudou.widget.NineGridTestLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class NaTionalPingJiaAdapter extends AFinalRecyclerViewAdapter<FamouseTeacherBean.DataBean> {

    /**
     * Optional receiver for image taps in the grid. While it is null, such taps do nothing.
     */
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;

    public NaTionalPingJiaAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list, viewGroup, false));
    }


    /**
     * The cast holds because onCreateCustomerViewHolder creates only AddressViewHolder instances.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_msg)
        ExpandTextView01 tvMsg;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.tv_eyes_num)
        TextView tvEyesNum;
        @BindView(R.id.tv_meesage_num)
        TextView tvMeesageNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_sumiao)
        TextView tvSumiao;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind of a possibly recycled row. Each listener is set again here, so it
         * captures this dataBean and position rather than those of an earlier item.
         */
        private void setContent(FamouseTeacherBean.DataBean dataBean, int position) {
            // The author's picture, name and identity icon are filled only when the item carries a
            // user.
            if (dataBean.getUser() != null) {
                ImageUtils.getPic(dataBean.getUser().getHead_img(), rivHeader, m_Activity, R.mipmap.ic_default_header);
                tvNickname.setText(dataBean.getUser().getUser_name());
                dataBean.getUser().setIdentyImg(ivIdentity);
            }
            // Empty content hides the text. Otherwise it is made visible again, since a recycled
            // row may have hidden it.
            if (StringUtils.isEmpty(dataBean.getContent())) {
                tvMsg.setVisibility(View.GONE);
            } else {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(dataBean.getContent());
            }
            ninegridview.setUrlList(dataBean.getImages());
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int imageIndex, List<String> urlList, List<View> imageViewList) {

                    // Without a registered listener, a tapped image is ignored. With one, the
                    // item, the tapped index and the grid's image views are passed on.
                    if (photoAndVideoOnClicke == null) {
                        return;
                    }
                    photoAndVideoOnClicke.photoOnClicke(dataBean, imageIndex, imageViewList);
                }
            });
            // Each count is turned into a string before NumberUtils.getLikeCount formats it; a
            // view_num of 25 is passed as "25".
            tvEyesNum.setText(NumberUtils.getLikeCount("" + dataBean.getView_num()));
            tvMeesageNum.setText(NumberUtils.getLikeCount("" + dataBean.getComment_num()));
            tvLikeNum.setText(NumberUtils.getLikeCount("" + dataBean.getLike_num()));
            // An is_like of 1 shows the red icon. Any other value, including the 2 stored after
            // unliking, shows the grey one.
            ivLike.setImageResource(dataBean.getIs_like() == 1 ? R.mipmap.icon_zan_red : R.mipmap.icon_zan_gray);
            // The like toggle is attached to the count text, not to the icon.
            tvLikeNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setLike(dataBean);
                }
            });
            // Appending "" yields the string form of the create time, whatever its type.
            tvTime.setText(dataBean.getCreate_time() + "");
            tvSumiao.setText(dataBean.getTag());
            // A tap opens the detail screen with the comment id as a string under the key "id"; id
            // 57 is sent as "57".
            llRoootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.getId() + "");
                    MyApplication.openActivity(m_Activity, StudioCommentDetailActivity.class, bundle);
                }
            });
            llRoootView.setOnLongClickListener(view -> {
                // Reports the row view, the position at bind time and the item, only if a listener
                // is registered.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(llRoootView, position, dataBean);
                }
                return false;
            });
        }
    }


    /**
     * Compound drawables of a text view need explicit bounds, so the drawable is given its own
     * minimum width and height.
     */
    private Drawable changeBtnTop(int resId) {
        Drawable drawable = m_Activity.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


    /**
     * 评论喜欢
     *
     * @param dataBean
     */
    private void setLike(FamouseTeacherBean.DataBean dataBean) {
        // Sends type 2 when the comment is currently liked (is_like 1) and type 1 otherwise,
        // together with the comment id. Local state changes only after the server reports success.
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.LIKE_SETE)
                .addParam("comment", 1)
                .addParam("type", dataBean.getIs_like() == 1 ? 2 : 1)
                .addParam("comment_id", dataBean.getId())
                .post()
                .build().
                enqueue(m_Activity, new BaseCallBack<String>() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onSuccess(String result, String message) {

                        // The server's message is shown first, and then the local state is
                        // flipped.
                        ToastUtils.show(m_Activity, message);
                        // Flips against the value still held locally. For example, is_like 1 with
                        // like_num 10 becomes 2 with 9, and is_like 2 with 9 becomes 1 with 10.
                        if (dataBean.getIs_like() == 1) {
                            dataBean.setIs_like(2);
                            dataBean.setLike_num(dataBean.getLike_num() - 1);
                        } else {
                            dataBean.setIs_like(1);
                            dataBean.setLike_num(dataBean.getLike_num() + 1);
                        }
                        // Rebinds every row, so the new icon and count appear.
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // A server-reported error only shows its message. The item keeps its
                        // previous like state and count.
                        ToastUtils.show(m_Activity, errorMessage);
                    }
                });
    }


    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }


    /**
     * Callbacks for media taps in a row. photoOnClicke receives the item, the index of the tapped
     * image and the grid's image views.
     */
    public interface PhotoAndVideoOnClicke {
        void photoOnClicke(FamouseTeacherBean.DataBean dataBean, int currentIndex, List<View> imageViewList);

        void videoOnClicke(FamouseTeacherBean.DataBean dataBean);
    }

}
