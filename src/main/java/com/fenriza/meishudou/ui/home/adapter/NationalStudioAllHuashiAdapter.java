/*
 * Shows studio entries as list rows. Each new holder gets an inflated item_national_recv_hushi
 * row, and each bind hands the item at that position to the holder's setContent. setContent loads
 * the picture, sets the name and address, builds the rating text, and makes a tap on the row root
 * report to the inherited item click listener. ButterKnife fills the holder's views in its
 * constructor, so they exist before setContent first runs.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.NationStudioBean;

public class NationalStudioAllHuashiAdapter extends AFinalRecyclerViewAdapter<NationStudioBean.OrgListBean.DataBean> {

    public NationalStudioAllHuashiAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int i) {
        // Every holder made here is an AddressViewHolder, which is what makes the cast in
        // onBindCustomerViewHolder hold.
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_national_recv_hushi, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_haopin_baoming)
        TextView tvHaopinBaoming;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        public AddressViewHolder(View view) {
            super(view);
            // Fills the annotated fields below from the row view; if this call is removed,
            // setContent meets null views.
            ButterKnife.bind(this, view);
        }

        private void setContent(NationStudioBean.OrgListBean.DataBean bean, int position) {
            // Each bind sets a new listener, replacing the one left by the holder's previous item,
            // so a tap reports the position and bean captured in this call.
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still receives the click.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rlRoot, position, bean);
                    }
                }
            });
            ImageUtils.getPic(bean.getPic(), rivPicture, m_Activity, R.mipmap.ic_default_wide);
            tvAddress.setText(bean.getAddress());
            tvTitle.setText(bean.getName());
            // Puts the praise rate and the registration count into one label, separated by a
            // full-width space. An object getter that returns null shows up as the text null.
            tvHaopinBaoming.setText("好评率" + bean.getPraise_rate() + "　" + bean.getRegister_num() + "人报名");


        }
    }
}
