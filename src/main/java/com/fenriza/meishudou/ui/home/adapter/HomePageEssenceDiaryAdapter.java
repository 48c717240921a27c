/*
 * Shows a studio's essence diaries in a two-column feed whose cover heights alternate between tall
 * and short. Each AddressViewHolder is filled by setContent from a
 * StudioHomeHageBean.EssenceDiaryBean: cover size and image, author, title, like count and like
 * icon. Taps on the like icon and on the card are both passed to the adapter's item listener, and
 * no request is made here.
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
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.StudioHomeHageBean;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.NumberUtils;

public class HomePageEssenceDiaryAdapter extends AFinalRecyclerViewAdapter<StudioHomeHageBean.EssenceDiaryBean> {
    /**
     * Gives screen width and dp-to-pixel conversion for sizing the covers.
     */
    DensityUtils utils;

    public HomePageEssenceDiaryAdapter(Activity context) {
        super(context);
        utils = new DensityUtils(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout. attachToRoot is false, so the RecyclerView
        // adds the item itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_home_reccoment_line, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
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
        RoundedImageView rivHomeHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_home_like)
        TextView tvHomeLike;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on each bind, so size, texts, icons and listeners are set again for the current
         * bean.
         */
        private void setContent(StudioHomeHageBean.EssenceDiaryBean diaryBean, int position) {
            // The screen width less 43dp is split into two columns. For example, 1080px minus
            // 129px gives 475px, and a tall cell is 30dp higher.
            int width = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();
            params.width = width;

            // Position 0 is tall and 1 is short. The last two are short then tall. Other positions
            // alternate by pair: 2 and 3 are tall (2 / 2 % 2 = 1), 4 and 5 are short.
            if (position == 0) {
                params.height = width + utils.dip2px(30);
            } else if (position == 1) {
                params.height = width;
            } else if (position > 1) {
                if (position == getItemCount() - 2) {
                    params.height = width;
                } else if (position == getItemCount() - 1) {
                    params.height = width + utils.dip2px(30);
                } else if (position / 2 % 2 == 1) {
                    params.height = width + utils.dip2px(30);
                } else {
                    params.height = width;
                }
            }
            // Writing the params back requests a new layout so the new size applies.
            rivImg.setLayoutParams(params);
            ImageUtils.getPic(diaryBean.getThumb(), rivImg, m_Activity);
            // Without a user, the header shows the default image and the nickname is cleared, so a
            // recycled holder shows nothing from its previous item there.
            if (diaryBean.getUser() != null) {
                ImageUtils.getPic(diaryBean.getUser().getHead_img(), rivHomeHeader, m_Activity);
                tvNickname.setText(diaryBean.getUser().getUser_name());
            } else {
                rivHomeHeader.setImageResource(R.mipmap.ic_default_header);
                tvNickname.setText("");
            }
            tvHomeName.setText(diaryBean.getDiary_title());
            // The count goes to NumberUtils.getLikeCount as a string.
            tvHomeLike.setText(NumberUtils.getLikeCount(diaryBean.getPraise_num() + ""));
            if (diaryBean.getUser() != null) {
                diaryBean.getUser().setIdentyImg(ivIdentity);
            }
            // Only an is_like of 1 shows the red icon; every other value shows the gray one.
            if (diaryBean.getIs_like() == 1) {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_gray);
            }

            // Listeners are attached only when an item listener is already set at bind time.
            if (mOnItemClickListener != null) {
                // The like tap reports ivHomeLike as the view, so the receiver can tell it apart
                // from a card tap, which reports llRoootView.
                ivHomeLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(ivHomeLike, position, diaryBean);
                    }
                });
                llRoootView.setOnClickListener(view -> {
                    mOnItemClickListener.onItemClick(llRoootView, position, diaryBean);
                });
            }
        }
    }
}
