/*
 * Lists teachers from MeeAfamouseBean items, one item_meetafamousteacher_recv row per bean.
 * onBindCustomerViewHolder passes the bean at each position to setContent, which loads the head
 * image and fills the name, graduate, chief_desc and teaching_desc text. It shows the title line
 * only when there is a title. It also wires clicks to the item click listener from
 * AFinalRecyclerViewAdapter, and the whole row and the avatar report the same click.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.MeeAfamouseBean;

public class MeetAfamousTeacherAdapter extends AFinalRecyclerViewAdapter<MeeAfamouseBean> {

    public MeetAfamousTeacherAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
                                                                int viewType) {
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_meetafamousteacher_recv, parent, false));
    }

    /**
     * The cast relies on onCreateCustomerViewHolder here returning only AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
                                            int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhiye)
        TextView tvZhiye;
        @BindView(R.id.tv_nianxian)
        TextView tvNianxian;
        @BindView(R.id.tv_biyeyu)
        TextView tvBiyeyu;
        @BindView(R.id.tv_renjiao)
        TextView tvRenjiao;
        @BindView(R.id.tv_shanchang)
        TextView tvShanchang;
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_mingshi)
        TextView tvMingshi;
        @BindView(R.id.tv_dian_two)
        TextView tvDianTwo;
        @BindView(R.id.tv_dian_one)
        TextView tvDianOne;

        @BindView(R.id.rl_rootview)
        RelativeLayout rlRootview;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Listeners are replaced on each bind, so recycled rows report their current position and
         * bean.
         */
        private void setContent(MeeAfamouseBean detail, int position) {
            rlRootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rlRootview, position, detail);
                    }
                }
            });

            // Avatar taps pass rlRootview, not rivHeader, so a listener cannot tell the avatar
            // from the rest of the row by the view argument.
            rivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rlRootview, position, detail);
                    }
                }
            });
            ImageUtils.getPic(detail.getHead_img(), rivHeader, m_Activity, R.mipmap.ic_default_header);
            tvName.setText(detail.getUser_nickname());
            tvBiyeyu.setText(detail.getGraduate());
            tvRenjiao.setText(detail.getChief_desc());
            // Visibility is set in both branches because a recycled row may still show an earlier
            // item's title; an empty title hides the line so it takes no space.
            if (!StringUtils.isEmpty(detail.getTitle())) {
                tvShanchang.setVisibility(View.VISIBLE);
                tvShanchang.setText(detail.getTitle());
            } else {
                tvShanchang.setVisibility(View.GONE);
            }
            tvNianxian.setText(detail.getTeaching_desc());
        }


    }

}
