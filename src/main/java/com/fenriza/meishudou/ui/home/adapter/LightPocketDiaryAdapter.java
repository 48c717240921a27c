/*
 * Shows diary entries in a two-column staggered grid and lets the user like or unlike each entry.
 * Each bind sizes the cover image to half the screen width minus padding. It then picks a tall or
 * short height from the position, so neighbouring columns stay offset, and fills in the title,
 * author, like icon and count. Tapping the like area calls thumb, which posts the toggle to
 * NetUrlUtils.DIARY_LIKES. On success, thumb flips is_like and praise_num on the same bean and
 * redraws the list, so the bean itself carries the like state between binds.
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
 * Description：轻口袋
 */
public class LightPocketDiaryAdapter extends AFinalRecyclerViewAdapter<HomeRecommentBean.DataBean> {

    /**
     * Provides the screen width and dp-to-pixel conversion that setContent needs to size the cover
     * image. It is created once per adapter from the activity.
     */
    DensityUtils utils;


    public LightPocketDiaryAdapter(Activity activity) {
        super(activity);
        utils = new DensityUtils(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LightPocketDiaryAdapter.AddressViewHolder(
                m_Inflater.inflate(R.layout.item_home_reccoment, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((LightPocketDiaryAdapter.AddressViewHolder) holder).setContent(getItem(position), position);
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
        @BindView(R.id.ll_like)
        LinearLayout llLike;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HomeRecommentBean.DataBean item, final int position) {
            // The listener is replaced on every bind and captures this bind's position and item.
            // It forwards only when the base adapter's mOnItemClickListener is set.
            llRoootView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, item);
                }
            });

            // Column width is half of the screen width left after 43dp of spacing, using integer
            // division. For example, a 1080px screen with dip2px(43) returning 129 gives w = (1080
            // - 129) / 2 = 475.
            int w = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();

            layoutParams.width = w;//设置当前控件布局的宽度

            // Tall cells are w plus 30dp and short cells are w. Positions 0 and 1 start the two
            // columns as tall and short.
            if (position == 0) { //第一个
                layoutParams.height = w + utils.dip2px(30);//设置当前控件布局的高度
            } else if (position == 1) {//第二个
                layoutParams.height = w;//设置当前控件布局的高度
            } else if (position > 1) {

                // The last two positions are checked before the pair rule and override it: the
                // next-to-last cell is short and the last is tall. With only three items, position
                // 2 is the last and is tall.
                if (position == (getItemCount() - 2)) {
                    layoutParams.height = w;//设置当前控件布局的高度
                } else if (position == (getItemCount() - 1)) {
                    layoutParams.height = w + utils.dip2px(30);//设置当前控件布局的高度
                } else {

                    // Positions are grouped in pairs, and odd pair numbers are tall. Positions 2
                    // and 3 give pair 1 (tall), 4 and 5 give pair 2 (short), and 6 and 7 give pair
                    // 3 (tall).
                    int pairIndex = position;


                    pairIndex = pairIndex / 2;


                    if (pairIndex % 2 == 1) {
                        layoutParams.height = w + utils.dip2px(30);//设置当前控件布局的高度
                    } else {
                        layoutParams.height = w;//设置当前控件布局的高度
                    }
                }

            }

            // The modified params must be set back on the view to request a new layout with the
            // chosen width and height.
            rivImg.setLayoutParams(layoutParams);//将设置好的布局参数应用到控件中，注意，实际上是将这个params参数附加到了控件中的LayoutParams中。


            // The top-value text is hidden on every bind. ivTopValue is left as the layout defines
            // it.
            tvTopValue.setVisibility(View.GONE);


            ImageUtils.getPic(item.getThumb(), rivImg, m_Activity);

            // Without a user, the avatar falls back to the default header and the nickname is
            // cleared, so a recycled row shows nothing from a previous author.
            if (item.getUser() != null) {
                ImageUtils.getPic(item.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
                tvNickname.setText(item.getUser().getUser_name());
            } else {
                rivHomeHeader.setImageResource(R.mipmap.ic_default_header);
                tvNickname.setText("");
            }


            tvHomeName.setText(item.getDiary_title());


            // Any is_like value other than 1 shows the gray icon.
            if (item.getIs_like() == 1) {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_gray);
            }

            // Each bind replaces the listener, so a tap likes the item currently shown in this
            // row.
            llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    thumb(item);
                }
            });
            // The count is formatted by NumberUtils from the string form of praise_num.
            tvHomeLike.setText(NumberUtils.getLikeCount("" + item.getPraise_num()));
        }


    }


    /**
     * Sends type 2 when the item is already liked and type 1 otherwise, together with the item id,
     * as a POST tied to m_Activity. Until the server replies, the local state is left unchanged.
     */
    private void thumb(HomeRecommentBean.DataBean dataBean) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", dataBean.getIs_like() == 1 ? "2" : "1")
                .addParam("id", "" + dataBean.getId()).post().build().enqueue(m_Activity, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String result, String message) {
                ToastUtils.show(m_Activity, message);
                // The toggle mirrors the request type chosen above. A liked item becomes unliked
                // and loses one from praise_num; otherwise it gains one. parseInt requires
                // praise_num to hold a decimal integer.
                if (dataBean.getIs_like() == 1) {
                    dataBean.setIs_like(0);
                    int num = Integer.parseInt(dataBean.getPraise_num()) - 1;
                    dataBean.setPraise_num(num + "");
                } else {
                    dataBean.setIs_like(1);
                    int num = Integer.parseInt(dataBean.getPraise_num()) + 1;
                    dataBean.setPraise_num(num + "");
                }
                // All rows are rebound, which redraws the changed bean's icon and count from its
                // updated fields.
                notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String message) {
                // On a server error, only the message is shown, and the bean keeps its previous
                // like state.
                ToastUtils.show(m_Activity, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
