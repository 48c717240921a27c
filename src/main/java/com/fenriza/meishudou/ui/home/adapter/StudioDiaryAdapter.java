/*
 * Shows studio diary entries as cards in two columns, each with a thumbnail, title, author avatar
 * and name, and a like count with a red or gray icon. setContent sizes the thumbnail by position
 * so that neighbouring cards differ in height, then fills the text and images. It forwards taps on
 * the card or the like icon to the listener from the base adapter and does no network work itself.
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
import com.fenriza.meishudou.ui.home.bean.StudioDiaryFragmentBean;
import com.fenriza.meishudou.utils.DensityUtils;
import com.fenriza.meishudou.utils.NumberUtils;

public class StudioDiaryAdapter extends AFinalRecyclerViewAdapter<StudioDiaryFragmentBean.DataBean> {
    /**
     * Created with the activity in the constructor and used for the screen width and dip-to-pixel
     * conversion when sizing thumbnails.
     */
    DensityUtils utils;

    public StudioDiaryAdapter(Activity activity) {
        super(activity);
        this.utils = new DensityUtils(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_home_reccoment, parent, false));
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
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.tv_home_like)
        TextView tvHomeLike;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;


        public AddressViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void setContent(final StudioDiaryFragmentBean.DataBean diaryBean, final int pos) {
            // This handler checks for a listener at click time, whereas the like icon handler
            // below is attached only if a listener exists at bind time.
            llRoootView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, pos, diaryBean);
                }
            });

            // Alternate image heights to stagger the two-column grid
            int with = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            // The cast requires the image's parent in the item layout to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();
            // Width is half of the screen width minus 43 dp. If getScreenWidth returns 1080 and
            // dip2px(43) returns 129, the width is (1080 - 129) / 2 = 475 px.
            params.width = with;
            if (pos == 0) {
                params.height = with + utils.dip2px(30);
            } else if (pos == 1) {
                params.height = with;
            } else if (pos > 1) {
                if (pos == (getItemCount() - 2)) {
                    params.height = with;
                } else if (pos == (getItemCount() - 1)) {
                    params.height = with + utils.dip2px(30);
                } else if ((pos / 2) % 2 == 1) {
                    params.height = with + utils.dip2px(30);
                } else {
                    params.height = with;
                }
            }
            rivImg.setLayoutParams(params);
            // The top-value badge and its text are hidden on every diary card.
            ivTopValue.setVisibility(View.GONE);
            tvTopValue.setVisibility(View.GONE);
            ImageUtils.getPic(diaryBean.getThumb(), rivImg, m_Activity, R.mipmap.ic_default_header);
            if (diaryBean.getUser() != null) {
                ImageUtils.getPic(diaryBean.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
                tvNickname.setText(diaryBean.getUser().getUser_name());
            } else {
                rivHomeHeader.setImageResource(R.mipmap.ic_default_header);
                tvNickname.setText("");
            }
            tvHomeName.setText(diaryBean.getDiary_title());
            tvHomeLike.setText(NumberUtils.getLikeCount("" + diaryBean.getPraise_num()));
            // Only an is_like value of 1 shows the red icon; any other value shows gray.
            if (diaryBean.getIs_like() == 1) {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_gray);
            }
            if (mOnItemClickListener != null) {
                ivHomeLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(ivHomeLike, pos, diaryBean);
                    }
                });
            }

        }

    }

}
