/*
 * Shows a list of posts, each row with an author avatar and name, an identity badge, expandable
 * text, an image grid, view, comment and like counts, and a like icon. onCreateCustomerViewHolder
 * inflates a row, and onBindCustomerViewHolder fetches the item and hands it to setContent, which
 * fills the views and attaches listeners that capture that item. Tapping the like count calls
 * setLike, which posts a toggle to the server and, on success, flips the item's state in place and
 * redraws the list. Image taps go to the callback stored by setPhotoAndVideoOnClicke, a row tap
 * opens the detail screen, and a long press goes to mOnItemClickListener.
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

public class EevaluateFragmentAdapter extends AFinalRecyclerViewAdapter<FamouseTeacherBean.DataBean> {


    public EevaluateFragmentAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout; viewType is not used.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast below holds because onCreateCustomerViewHolder only ever returns an
        // AddressViewHolder.
        FamouseTeacherBean.DataBean item = getItem(position);
        ((AddressViewHolder) holder).setContent(item, position);
    }

    /**
     * Declared as an inner class so its listeners can read the adapter's m_Activity,
     * mOnItemClickListener and photoAndVideoOnClicke, and can call setLike.
     */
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
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Holders are recycled, so the avatar, name, like icon and all listeners are set again on
         * every bind to overwrite what the previous item left. Each listener captures this call's
         * item and position.
         */
        private void setContent(FamouseTeacherBean.DataBean item, int position) {
            if (item.getUser() != null) {
                ImageUtils.getPic(item.getUser().getHead_img(), rivHeader,m_Activity, R.mipmap.ic_default_header);
                tvNickname.setText(item.getUser().getUser_name());
            } else {
                // With no user, the default avatar and an empty name replace whatever a recycled
                // row last showed.
                rivHeader.setImageResource(R.mipmap.ic_default_header);
                tvNickname.setText("");
            }
            tvMsg.setText(item.getContent());
            ninegridview.setUrlList(item.getImages());
            if (item.getUser() != null) {
                // The badge view is handed to the user bean, which updates it; only the no-user
                // branch hides it here.
                item.getUser().setIdentyImg(ivIdentity);

            } else {
                ivIdentity.setVisibility(View.GONE);
            }
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int index, List<String> urlList, List<View> imgVideos) {
                    // The callback field is read at tap time rather than bind time, so a callback
                    // registered after binding still receives taps; while it is null, image taps
                    // do nothing.
                    if (photoAndVideoOnClicke == null) {
                        return;
                    }
                    photoAndVideoOnClicke.photoOnClicke(item, index, imgVideos);
                }
            });
            llRoootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id is passed as a string, for example id 42 becomes "42".
                    bundle.putString("id", item.getId() + "");
                    MyApplication.openActivity(m_Activity, StudioCommentDetailActivity.class, bundle);
                }
            });
            tvEyesNum.setText(item.getView_num() + "");
            // Comment and like counts go through NumberUtils.getLikeCount as strings, while the
            // view count is shown as its raw number.
            tvMeesageNum.setText(NumberUtils.getLikeCount(item.getComment_num() + ""));
            tvLikeNum.setText(NumberUtils.getLikeCount(item.getLike_num() + ""));
            // Only the value 1 means liked; any other value, including the 2 that setLike writes,
            // shows the gray icon.
            if (item.getIs_like() == 1) {
                ivLike.setImageResource(R.mipmap.icon_zan_red);

            } else {
                ivLike.setImageResource(R.mipmap.icon_zan_gray);
            }

            // Only the count text, not the heart icon, starts a like toggle.
            tvLikeNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLike(item);
                }
            });
            // Returning true consumes the long press, so the row's click listener does not fire
            // on release.
            llRoootView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(llRoootView, position, item);

                }
                return true;
            });

        }
    }


    /**
     * Sends type 2 when the item is currently liked (is_like 1) and type 1 otherwise, with comment
     * always 1. For example, with is_like 1 and like_num 5 the request sends type 2, and on
     * success the item becomes is_like 2 and like_num 4.
     */
    private void setLike(FamouseTeacherBean.DataBean data) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIKE_SETE)
                .addParam("comment", 1)
                .addParam("type", data.getIs_like() == 1 ? 2 : 1)
                .addParam("comment_id", data.getId())
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(m_Activity, msg);

                    }

                    @Override
                    public void onSuccess(String str, String msg) {
                        ToastUtils.show(m_Activity, msg);
                        if (data.getIs_like() == 1) {
                            data.setIs_like(2);
                            data.setLike_num(data.getLike_num() - 1);
                        } else {
                            data.setIs_like(1);
                            data.setLike_num(data.getLike_num() + 1);
                        }
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private Drawable changeBtnTop(int id) {
        // Bounds are set to the drawable's minimum size because a drawable needs bounds before
        // setCompoundDrawables can draw it.
        Drawable drawable = m_Activity.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


    /**
     * Callback for media taps; in this adapter only photoOnClicke is called, from the image grid
     * listener.
     */
    public interface PhotoAndVideoOnClicke {
        void videoOnClicke(FamouseTeacherBean.DataBean item);

        void photoOnClicke(FamouseTeacherBean.DataBean item, int index, List<View> imgVideos);
    }

    /**
     * Stays null until setPhotoAndVideoOnClicke is called, and image taps are dropped while it is
     * null.
     */
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;

    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }
}
