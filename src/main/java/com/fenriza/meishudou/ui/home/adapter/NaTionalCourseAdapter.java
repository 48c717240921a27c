/*
 * Shows a list of teacher courses, one row each with a thumbnail, title, description and price,
 * and opens the course details screen when a row is tapped. The base adapter asks for a holder per
 * row through onCreateCustomerViewHolder and for its content through onBindCustomerViewHolder,
 * which hands the item at that position to the holder's setContent.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenriza.meishudou.ui.home.activity.CourseDetailsActivity;
import com.fenriza.meishudou.ui.home.bean.NationalFamouseBean;

import java.util.ArrayList;
import java.util.List;

public class NaTionalCourseAdapter extends AFinalRecyclerViewAdapter<NationalFamouseBean.TeacherCourseBean> {
    private List<NationalFamouseBean.TeacherCourseBean> imgs = new ArrayList<>();

    public NaTionalCourseAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so the RecyclerView adds it itself; the
        // parent is passed only for layout params.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_national_recv_courser, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(this.getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_course_title)
        TextView tvCourseTitle;
        @BindView(R.id.tv_course_introduce)
        TextView tvCourseIntroduce;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_money)
        LinearLayout llMoney;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        /**
         * ButterKnife.bind fills the annotated fields as soon as the row view exists, so
         * setContent can use them on every later bind.
         */
        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(NationalFamouseBean.TeacherCourseBean bean, int position) {
            // Loads the thumbnail into the rounded image, passing R.mipmap.ic_default_wide as the
            // default image.
            ImageUtils.getPic(bean.getThumb(), rivPicture, m_Activity, R.mipmap.ic_default_wide);
            tvCourseTitle.setText(bean.getName());
            tvCourseIntroduce.setText(bean.getExplain());
            tvMoney.setText(bean.getShop_price());

            // A new listener replaces the old one on each bind, so a recycled row always opens the
            // course it currently shows.
            llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is turned into a string by concatenation and sent under the extra key
                    // course_id.
                    m_Activity.startActivity(new Intent(m_Activity, CourseDetailsActivity.class).putExtra("course_id", bean.getId()+""));
                }
            });
        }
    }

}
