/*
 * Shows teacher works as item_works_recv rows with a thumbnail, title and count, and opens
 * WorksDetailActivity when a thumbnail is tapped. onBindCustomerViewHolder passes each
 * TeacherWorkBean to setContent, which fills the views and sets the picture's click listener for
 * that bean.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.activity.WorksDetailActivity;
import com.fenriza.meishudou.ui.home.bean.NationalFamouseBean;

public class NaTionaWorksAdapter extends AFinalRecyclerViewAdapter<NationalFamouseBean.TeacherWorkBean> {

    public NaTionaWorksAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
                                                                int viewType) {
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_works_recv, parent, false));
    }

    /**
     * The cast holds because this adapter only creates AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
                                            int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhangshu)
        TextView tvZhangshu;
        @BindView(R.id.rl_works)
        RelativeLayout rlWorks;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(NationalFamouseBean.TeacherWorkBean detail, int position) {
            ImageUtils.getPic(detail.getThumb(), rivPicture, m_Activity, R.mipmap.ic_default_wide);
            tvName.setText(detail.getTitle());
            // Appends 张 to num, so 12 shows as 12张.
            tvZhangshu.setText(detail.getNum() + "张");

            // Only the picture opens the details; rlWorks gets no listener here. The listener is
            // rebuilt on each bind, so it captures the current bean.
            rivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bundle carries user_id and the title (as cate), both as text, plus type
                    // "2". Because of string concatenation, a null title arrives as the text null.
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", "" + detail.getUser_id());
                    bundle.putString("cate", "" + detail.getTitle());
                    bundle.putString("type", "2");
                    MyApplication.openActivity(m_Activity, WorksDetailActivity.class, bundle);
                }
            });
        }


    }

}
