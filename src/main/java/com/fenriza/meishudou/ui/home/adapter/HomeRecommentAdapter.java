/*
 * Feeds HomeRecommentBean.DataBean items into a two-column recommendation list with alternating
 * square and tall images, ranking badges on the first six positions and a like toggle.
 * onCreateCustomerViewHolder inflates item_home_reccoment into an AddressViewHolder, and
 * onBindCustomerViewHolder passes the item and its position to setContent, which sizes the image,
 * fills the texts and installs click handlers. A like tap posts through getLike; on success the
 * bean is flipped, and the views are refreshed only if the holder still shows that bean.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.fenriza.meishudou.ui.home.bean.HomeRecommentBean;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 首页推荐适配器
 */
public class HomeRecommentAdapter extends AFinalRecyclerViewAdapter<HomeRecommentBean.DataBean> {


    /**
     * Created once from the activity; setContent reads the screen width and converts dp values
     * through it on each bind.
     */
    DensityUtils utils;

    public HomeRecommentAdapter(Activity activity) {
        super(activity);
        utils = new DensityUtils(activity);

    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_home_reccoment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Keeps the bean last bound, so a late like response can tell whether the holder was reused in
     * the meantime.
     */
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
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.tv_home_like)
        TextView tvHomeLike;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        // The item this holder currently shows; replaced on every bind.
        private HomeRecommentBean.DataBean boundData;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, so each position-dependent view state is set again here; a recycled
         * holder would otherwise keep the previous item's state.
         */
        private void setContent(HomeRecommentBean.DataBean data, int position) {
            boundData = data;
            if (data.getUser() != null) {
                data.getUser().setIdentyImg(ivIdentity);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();
            // Width is (screen width - 43dp) / 2, and a tall image adds 30dp to that value for its
            // height. With a 1080px screen and dip2px(43) at 129, the width is 951 / 2 = 475 by
            // integer division. Positions 0 and 1 are checked first, so in a two-item list
            // position 1 stays square even though it is also the last item.
            layoutParams.width = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            //首行 与尾行
            if (position == 0) {
                //第一行  头部
                layoutParams.height = (utils.getScreenWidth() - utils.dip2px(43)) / 2 + utils.dip2px(30);
            } else if (position == 1) {
                //头部第二行
                layoutParams.height = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            } else if (position > 1) {
                //中间部分
                if (position == getItemCount() - 2) {
                    //倒数第二行
                    layoutParams.height = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
                } else if (position == getItemCount() - 1) {
                    //最后一行
                    layoutParams.height = (utils.getScreenWidth() - utils.dip2px(43)) / 2 + utils.dip2px(30);

                } else {
                    // Middle shapes change every two positions: positions 2 and 3 give 1 % 2 = 1
                    // and are tall, while 4 and 5 give 0 and are square. Past position 1, the last
                    // item is tall and the one before it is square.
                    if (position / 2 % 2 == 1) {
                        //带高度一行
                        layoutParams.height = (utils.getScreenWidth() - utils.dip2px(43)) / 2 + utils.dip2px(30);
                    } else {
                        layoutParams.height = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
                    }
                }
            }
            rivImg.setLayoutParams(layoutParams);
            // Hidden first and re-shown by the switch only for positions 0 to 5, so a holder
            // reused from a ranked slot loses its badge.
            rlTop.setVisibility(View.GONE);
            llRoootView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, data);
                }
            });
            ImageUtils.getPic(data.getThumb(), rivImg, m_Activity, R.mipmap.ic_default_shape);
            // With no user, the avatar is reset to the default image so a reused holder does not
            // keep another user's picture.
            if (data.getUser() != null) {
                ImageUtils.getPic(data.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
            } else {
                rivHomeHeader.setImageResource(R.mipmap.ic_default_header);
            }
            tvHomeName.setText(data.getDiary_title());
            // The name is empty without a user; otherwise it is the nickname, falling back to
            // user_name when the nickname is empty.
            if (data.getUser() == null) {
                tvNickname.setText("");
            } else if (!StringUtils.isEmpty(data.getUser().getUser_nickname())) {
                tvNickname.setText(data.getUser().getUser_nickname());

            } else {
                tvNickname.setText(data.getUser().getUser_name());

            }
            if (data.getIs_like() == 0) {
                ivHomeLike.setImageResource(R.mipmap.heart);

            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            }
            tvHomeLike.setText(NumberUtils.getLikeCount("" + data.getPraise_num()));
            //top
            switch (position) {
                case 0:
                    ivTopValue.setImageResource(R.mipmap.top_one);
                    tvTopValue.setText("TOP.1");
                    rlTop.setVisibility(View.VISIBLE);

                    break;
                case 1:
                    ivTopValue.setImageResource(R.mipmap.top_two);
                    tvTopValue.setText("TOP.2");

                    rlTop.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    ivTopValue.setImageResource(R.mipmap.top_three);
                    tvTopValue.setText("TOP.3");
                    rlTop.setVisibility(View.VISIBLE);

                    break;
                // Positions 3 to 5 share one badge image and a label built from position + 1, so
                // position 4 shows TOP.5.
                case 3:
                case 4:
                case 5:
                    ivTopValue.setImageResource(R.mipmap.top_foure);
                    tvTopValue.setText("TOP." + (position + 1));

                    rlTop.setVisibility(View.VISIBLE);
                    break;
            }
            llLike.setOnClickListener(view -> {
                getLike(data, ivHomeLike, tvHomeLike);
            });

        }

        /**
         * Sends type "2" for a liked bean and "1" otherwise; the parameters ivHomeLike and
         * tvHomeLike are this holder's own views.
         */
        private void getLike(HomeRecommentBean.DataBean dataBean, ImageView ivHomeLike, TextView tvHomeLike) {
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_LIKES)
                    .addParam("type", dataBean.getIs_like() == 1 ? "2" : "1")
                    .addParam("id", dataBean.getId() + "")
                    .post().build().enqueue(m_Activity, new BaseCallBack<String>() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSuccess(String data, String message) {
                    ToastUtils.show(m_Context, message);
                    // Flips is_like and moves praise_num by one, parsing it from and storing it
                    // back as a string, so a liked bean with "12" becomes unliked with "11". The
                    // failure and error callbacks leave the bean unchanged.
                    if (dataBean.getIs_like() == 1) {
                        dataBean.setIs_like(0);
                        dataBean.setPraise_num("" + (Integer.valueOf(dataBean.getPraise_num()) - 1));

                    } else {
                        dataBean.setIs_like(1);
                        dataBean.setPraise_num("" + (Integer.valueOf(dataBean.getPraise_num()) + 1));
                    }
                    // The holder may have been rebound to another item while the request ran; the
                    // reference check keeps this bean's state out of that item's views.
                    if (boundData == dataBean) {
                        ivHomeLike.setImageResource(dataBean.getIs_like() == 0 ? R.mipmap.heart : R.mipmap.icon_zan_red);
                        tvHomeLike.setText(NumberUtils.getLikeCount(dataBean.getPraise_num() + ""));
                    }
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtils.show(m_Context, message);
                }
            });
        }
    }


}
