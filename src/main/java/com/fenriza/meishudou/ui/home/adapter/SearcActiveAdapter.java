/*
 * Lists HomeSearchActiveBean search results, one row per bean. Each row shows a header image, a
 * title, an end time and a short description. The base AFinalRecyclerViewAdapter supplies the
 * inflater, the activity and getItem. This class only inflates item_active_searc_recv and fills
 * the row's views from the bean at its position.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.HomeSearchActiveBean;

public class SearcActiveAdapter extends AFinalRecyclerViewAdapter<HomeSearchActiveBean> {
    public SearcActiveAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_active_searc_recv,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position),position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_active_name)
        TextView tvActiveName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The image is loaded through ImageUtils.getPic, from the bean's thumb into rivHeader,
         * with ic_default_wide passed as its resource argument.
         */
        private void setContent(HomeSearchActiveBean activeBean, int position) {
            ImageUtils.getPic(activeBean.getThumb(),rivHeader,m_Activity,R.mipmap.ic_default_wide);
            tvActiveName.setText(activeBean.getTitle());
            // Only the end time is shown, exactly as the bean returns it, with no formatting.
            tvTime.setText(activeBean.getEnd_time());
            tvIntroduce.setText(activeBean.getBrevity_desc());
        }
    }
}
