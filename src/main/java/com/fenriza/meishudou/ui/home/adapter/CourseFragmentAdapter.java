/*
 * Lists courses in a RecyclerView. Each row shows the course image, name, price and explanation
 * text, and a tap opens CourseDetailsActivity for that course. The base adapter creates a row from
 * item_courser_discoont and passes each item and its position to AddressViewHolder.setContent,
 * which sets the row's content and its click listener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.bean.HomeSearchCourseBean;

public class CourseFragmentAdapter extends AFinalRecyclerViewAdapter<HomeSearchCourseBean.DataBean> {

    public CourseFragmentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's layout params but not attached, because
        // RecyclerView attaches it.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_courser_discoont, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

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
        @BindView(R.id.ll_parent)
        LinearLayout llParent;


        public AddressViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class, so every id must
            // exist in item_courser_discoont.
            ButterKnife.bind(this, view);
        }

        /**
         * Reapplies the image, the texts and the click listener on every bind, because recycled
         * holders still carry the previous course.
         */
        private void setContent(HomeSearchCourseBean.DataBean dataBean, int position) {
            // Shows ic_default_wide in place of the course image where ImageUtils uses its
            // placeholder.
            ImageUtils.getPic(dataBean.getThumb(), rivImg, m_Activity, R.mipmap.ic_default_wide);
            tvHomeName.setText(dataBean.getName());
            tvMoney.setText(dataBean.getShop_price());
            tvXuxiaoName.setText(dataBean.getExplain());

            llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The course id goes in as a string extra under "course_id", so an id of 12
                    // arrives as "12".
                    m_Activity.startActivity(new Intent(m_Activity,CourseDetailsActivity.class).putExtra("course_id",""+dataBean.getId()));
                }
            });

        }
    }

}
