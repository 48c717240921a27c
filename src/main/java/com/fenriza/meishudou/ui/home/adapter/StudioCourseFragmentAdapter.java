/*
 * Lists course management entries as rows of the item_courser_discoont layout. Each row is filled
 * from one CourseManagementBean.DataBean by a holder whose fields ButterKnife binds. Creation
 * inflates the layout into AddressViewHolder. Binding casts the holder, fetches the item by
 * position and passes both to setContent, which fills the image and texts and attaches the row
 * click.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.CourseManagementBean;

public class StudioCourseFragmentAdapter extends AFinalRecyclerViewAdapter<CourseManagementBean.DataBean> {
    public StudioCourseFragmentAdapter(Activity m_Activity) {
        super(m_Activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as SearchCoursesAdapter. parent is used only for layout params, since
        // attachToRoot is false.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_courser_discoont, parent, false));
    }

    /**
     * The cast works because creation returns only AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);

    }

    /**
     * Inner (non-static) so setContent can use the adapter's m_Activity when loading the image.
     */
    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.tv_home_header)
        TextView tvHomeHeader;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.tv_xuxiao_name)
        TextView tvXuxiaoName;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;

        public AddressViewHolder(View view) {
            super(view);
            // Fills every @BindView field from view; setContent relies on them being non-null.
            ButterKnife.bind(this, view);
        }

        private void setContent(CourseManagementBean.DataBean data, final int position) {
            // The thumbnail is loaded with ic_default_wide passed as the default mipmap.
            ImageUtils.getPic(data.getThumb(), rivImg, m_Activity,R.mipmap.ic_default_wide);
            tvHomeName.setText(data.getName());
            tvXuxiaoName.setText(data.getExplain());
            tvMoney.setText(data.getShop_price());
            // The click listener is attached only when one exists at bind time. The click reports
            // the position and data captured in this bind.
            if (mOnItemClickListener!=null){
                llRoootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(llRoootView,position,data);
                    }
                });
            }
        }
    }
}
