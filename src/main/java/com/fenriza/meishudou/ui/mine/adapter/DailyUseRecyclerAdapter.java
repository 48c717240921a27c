/*
 * Shows diary entries as two-column cards, built on AFinalRecyclerViewAdapter.
 * onBindCustomerViewHolder passes each item to AddressViewHolder.setContent. setContent sizes the
 * cover from the screen width and the row position, loads the cover and the author avatar, fills
 * the title, nickname and like state, and wires the taps. A tap on the like area calls getLike,
 * which posts to the diary-like endpoint. On success, getLike flips the item's like flag and count
 * in place and rebinds the list.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.fenriza.meishudou.ui.home.activity.HomeRecomentDeatilActivity;
import com.fenriza.meishudou.ui.home.bean.HomeDiaryBean;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;

import okhttp3.Call;

public class DailyUseRecyclerAdapter extends AFinalRecyclerViewAdapter<HomeDiaryBean.DataBean> {
    DensityUtils utils;

    public DailyUseRecyclerAdapter(Activity activity) {
        super(activity);
        utils = new DensityUtils(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_home_reccoment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        addressViewHolder.setContent(getItem(position), position);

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
        RoundedImageView rivHomeHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.tv_home_like)
        TextView tvHomeLike;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.rbt_view)
        CheckBox rbtView;
        @BindView(R.id.cl_item_parent)
        ConstraintLayout clItemParent;
        @BindView(R.id.ll_like)
        LinearLayout llLike;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(HomeDiaryBean.DataBean bean, int position) {
            llRoootView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, bean);
                }
            });
            ivTopValue.setVisibility(View.GONE);

            // Column width is half of the screen width minus dip2px(43), using integer division.
            // For example, a 1080 px screen where dip2px(43) returns 129 gives (1080 - 129) / 2 =
            // 475 px, and a tall cell adds dip2px(30) to that.
            int itemWidth = (utils.getScreenWidth() - (utils.dip2px(43))) / 2;
            // The cast needs rivImg's parent in the row layout to be a RelativeLayout; any other
            // parent type makes every bind throw ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();
            // Staggered heights: alternate taller and shorter images across the two columns
            if (position == 0) {
                layoutParams.height = itemWidth + utils.dip2px(30);
            } else if (position == 1) {
                layoutParams.height = itemWidth;
            } else if (position > 1) {
                // From position 2 on, the last two positions are forced short and then tall, and
                // middle positions follow (position / 2) % 2. Positions 2 and 3 give 1 and are
                // tall, 4 and 5 give 0 and are short, and 6 and 7 are tall again. With 7 items,
                // position 5 is count - 2 and becomes short, and position 6 becomes tall.
                if (position == getItemCount() - 2) {
                    layoutParams.height = itemWidth;
                } else if (position == getItemCount() - 1) {
                    layoutParams.height = itemWidth + utils.dip2px(30);
                } else {
                    if ((position / 2) % 2 == 1) {
                        layoutParams.height = itemWidth + utils.dip2px(30);
                    } else {
                        layoutParams.height = itemWidth;
                    }
                }
            }
            tvTopValue.setVisibility(View.GONE);
            ImageUtils.getPic(bean.getThumb(), rivImg, m_Activity, R.mipmap.ic_default_shape);
            ImageUtils.getPic(bean.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
            tvHomeName.setText(bean.getDiary_title());
            tvNickname.setText(bean.getUser().getUser_name());
            // An is_like of 0 shows the plain heart, and any other value shows the red icon.
            if (bean.getIs_like() == 0) {
                ivHomeLike.setImageResource(R.mipmap.heart);
            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            }
            tvHomeLike.setText(NumberUtils.getLikeCount("" + bean.getPraise_num()));
            llLike.setOnClickListener(view -> {
                getLike(bean);
            });
            // Opens HomeRecomentDeatilActivity with the diary id in a Bundle under the key
            // "topick_id".
            llRoootView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("topick_id", bean.getId());
                MyApplication.openActivity(m_Activity, HomeRecomentDeatilActivity.class, bundle);
            });
        }

        /**
         * Sends a POST with type "2" when the item is currently liked (is_like == 1) and "1"
         * otherwise, together with the diary id, and enqueues it against m_Activity.
         */
        private void getLike(HomeDiaryBean.DataBean dataBean) {
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_LIKES)
                    .addParam("type", dataBean.getIs_like() == 1 ? "2" : "1")
                    .addParam("id", "" + dataBean.getId())
                    .post()
                    .build().enqueue(m_Activity, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String data, String message) {
                    ToastUtils.show(m_Context, message);
                    // Local state changes only after the server reports success, mirroring the
                    // type that was sent. A liked item with a count of 12 becomes unliked with 11,
                    // and an unliked item goes from 12 to 13.
                    if (dataBean.getIs_like() == 1) {
                        dataBean.setIs_like(0);
                        dataBean.setPraise_num((Integer.valueOf(dataBean.getPraise_num()) - 1) + "");
                    } else {
                        dataBean.setIs_like(1);
                        dataBean.setPraise_num((Integer.valueOf(dataBean.getPraise_num()) + 1) + "");
                    }
                    // Every row is rebound, not just this one, so the heart icon and the count are
                    // redrawn from the updated bean.
                    notifyDataSetChanged();
                }

                @Override
                public void onError(int errorCode, String message) {
                    // An error response only shows the message, and the like flag and count stay
                    // as they were.
                    ToastUtils.show(m_Context, message);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                }
            });
        }
    }
}
