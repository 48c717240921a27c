/*
 * Shows a user's diary entries as a two-column grid of uneven heights and lets the viewer like or
 * unlike each entry. onCreateCustomerViewHolder inflates item_person_home_reccoment into an
 * AddressViewHolder, and onBindCustomerViewHolder hands that holder the DataBean at its position.
 * setContent then fills the views, sizes the cover image and wires the clicks. Taps on the root or
 * parent layout go to the item click listener inherited from AFinalRecyclerViewAdapter. Taps on
 * the like area call thumb, which posts to the server and, on success, flips the bean's like state
 * and count and rebinds every row.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.UserInfoHomePageDiaryBean;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 首页日记
 */
public class LightPocketDiaryPersonAdapter extends AFinalRecyclerViewAdapter<UserInfoHomePageDiaryBean.DataBean> {

    private String userId = "";
    /**
     * Built from the activity in the constructor; setContent reads the screen width and the dip2px
     * offsets from it on every bind.
     */
    DensityUtils utils;

    public LightPocketDiaryPersonAdapter(Activity activity) {
        super(activity);
        utils = new DensityUtils(activity);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
                                                                int viewType) {
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_person_home_reccoment, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder in this class only returns
     * AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
                                            int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.iv_top_value)
        ImageView ivTopValue;
        @BindView(R.id.tv_top_value)
        TextView tvTopValue;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.riv_home_header)
        ImageView rivHomeHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.tv_home_like)
        TextView tvHomeLike;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.vl_item_parent)
        ConstraintLayout vlItemParent;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Listeners are set again on every bind, so a recycled holder reports the position and
         * bean of its current item rather than an earlier one.
         */
        private void setContent(UserInfoHomePageDiaryBean.DataBean detail, int position) {
            // With no user, ivIdentity is not touched here and keeps whatever an earlier bind put
            // on it.
            if (detail.getUser() != null) {
                detail.getUser().setIdentyImg(ivIdentity);
            }
            llRoootView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, detail);
                }
            });
            llLike.setOnClickListener(view -> {
                thumb(detail);
            });
            // Only is_like == 1 counts as liked, and any other value gives the gray background.
            // The foreground is always set to heart further down, so this background is the part
            // that tracks the like state.
            if (detail.getIs_like() == 1) {
                ivHomeLike.setBackgroundResource(R.mipmap.icon_zan_red);
            } else {
                ivHomeLike.setBackgroundResource(R.mipmap.icon_zan_gray);
            }
            // Staggered heights: alternate pairs of items get a taller image
            int itemWidth = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            // Width is half of the screen width minus dip2px(43), using integer division. For
            // example, a screen width of 1080 and dip2px(43) = 129 give (1080 - 129) / 2 = 475.
            // The cast needs rivImg's parent to be a RelativeLayout, or it throws
            // ClassCastException.
            RelativeLayout.LayoutParams paramas = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();
            paramas.width = itemWidth;
            // The taller height is itemWidth plus dip2px(30). Positions 0 and 1 are checked first,
            // then the last two, then the general rule; with only two items, position 0 stays tall
            // and position 1 normal. Middle positions use (position / 2) % 2: positions 2 and 3
            // give 1 and are tall, 4 and 5 give 2 and are normal, and 6 and 7 are tall again.
            if (position == 0) {
                paramas.height = itemWidth + utils.dip2px(30);
            } else if (position == 1) {
                paramas.height = itemWidth;
            } else if (position > 1) {
                if (position == getItemCount() - 2) {
                    paramas.height = itemWidth;
                } else if (position == getItemCount() - 1) {
                    paramas.height = itemWidth + utils.dip2px(30);
                } else {
                    if ((position / 2) % 2 == 1) {
                        paramas.height = itemWidth + utils.dip2px(30);
                    } else {
                        paramas.height = itemWidth;
                    }
                }
            }
            // Setting the params back makes the view lay out again at the new size.
            rivImg.setLayoutParams(paramas);
            // The top value label is hidden for every item in this list.
            tvTopValue.setVisibility(View.GONE);
            ImageUtils.getPic(detail.getThumb(), rivImg, m_Activity, R.mipmap.ic_default_wide);
            if (detail.getUser() != null) {
                ImageUtils.getLocalPic(detail.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
            } else {
                rivHomeHeader.setImageResource(R.mipmap.ic_default_header);
            }
            tvHomeName.setText(detail.getDiary_title());
            // The nickname falls back to user_name when it is empty, and the label is set to an
            // empty string when there is no user.
            if (detail.getUser() == null) {
                tvNickname.setText("");
            } else if (!StringUtils.isEmpty(detail.getUser().getUser_nickname())) {
                tvNickname.setText(detail.getUser().getUser_nickname());
            } else {
                tvNickname.setText(detail.getUser().getUser_name());
            }
            ivHomeLike.setImageResource(R.mipmap.heart);
            // praise_num is turned into text before it is passed to NumberUtils.getLikeCount.
            tvHomeLike.setText(NumberUtils.getLikeCount(detail.getPraise_num() + ""));
            // Reports vlItemParent as the view, but otherwise the same position and bean as the
            // root click.
            vlItemParent.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(vlItemParent, position, detail);
                }
            });
        }
    }


    /**
     * Sends type "2" when the bean is currently liked and "1" otherwise, along with the diary id.
     * The call is enqueued with m_Activity, and nothing changes locally until a reply arrives.
     */
    private void thumb(UserInfoHomePageDiaryBean.DataBean mine_bean) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", mine_bean.getIs_like() == 1 ? "2" : "1")
                .addParam("id", mine_bean.getId() + "")
                .post().
                build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(m_Activity, msg);
                if (mine_bean.getIs_like() == 1) {
                    mine_bean.setIs_like(0);
                    mine_bean.setPraise_num(mine_bean.getPraise_num() - 1);
                } else {
                    mine_bean.setIs_like(1);
                    mine_bean.setPraise_num(mine_bean.getPraise_num() + 1);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(m_Activity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
