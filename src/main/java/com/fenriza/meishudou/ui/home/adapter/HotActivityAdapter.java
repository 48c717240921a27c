/*
 * Presents HomeSearchActiveBean activities in a RecyclerView list through the project's
 * AFinalRecyclerViewAdapter base. onCreateCustomerViewHolder inflates item_active_searc_recv into
 * an AddressViewHolder, and onBindCustomerViewHolder hands the item and its position to
 * setContent. setContent fills the cover, title, end time, optional description and new marker,
 * and forwards taps on the item to the adapter's item-click listener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.HomeSearchActiveBean;

public class HotActivityAdapter extends AFinalRecyclerViewAdapter<HomeSearchActiveBean> {

    public HotActivityAdapter(Activity activity) {
        super(activity);

    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_active_searc_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Views of one activity row, looked up by Butter Knife in the constructor.
     */
    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_active_name)
        TextView tvActiveName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.iv_new)
        ImageView ivNew;
        @BindView(R.id.rl_item)
        ConstraintLayout rlItem;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each visibility is set in both branches because holders are reused; otherwise a row
         * without a description would keep the previous row's visible text.
         */
        private void setContent(HomeSearchActiveBean data, int position) {
            ImageUtils.getPics(data.getThumb(), rivHeader, m_Activity, R.mipmap.ic_default_wide);
            tvActiveName.setText(data.getTitle());
            tvTime.setText(data.getEnd_time());
            if (StringUtils.isEmpty(data.getBrevity_desc())) {
                tvIntroduce.setVisibility(View.GONE);
            } else {
                tvIntroduce.setVisibility(View.VISIBLE);
                tvIntroduce.setText(data.getBrevity_desc());

            }
            // The new marker appears only when is_new is exactly 1.
            if (data.getIs_new() == 1) {
                ivNew.setVisibility(View.VISIBLE);
            } else {
                ivNew.setVisibility(View.GONE);

            }
            // The listener captures position and data from this bind and does nothing when no
            // item-click listener is set.
            rlItem.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rlItem, position, data);
                }
            });
        }
    }


}
