/*
 * Shows a list of NationStudioBean.OrgListBean.DataBean items as studio rows in a RecyclerView.
 * The base adapter calls onCreateCustomerViewHolder to inflate item_studio_sum_recv into an
 * AddressViewHolder. It then calls onBindCustomerViewHolder, which fills that holder through
 * setContent with the item at that position. Taps on a row go to the mOnItemClickListener held by
 * the base adapter, if one is set when the tap happens.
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

public class StudioSumCatogeryAdapter extends AFinalRecyclerViewAdapter<NationStudioBean.OrgListBean.DataBean> {
    public StudioSumCatogeryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params from the item XML are resolved against it.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_studio_sum_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_studio_name)
        TextView tvStudioName;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_haopin)
        TextView tvHaopin;
        @BindView(R.id.tv_studio_introduce)
        TextView tvStudioIntroduce;
        @BindView(R.id.tv_baoming_num)
        TextView tvBaomingNum;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final NationStudioBean.OrgListBean.DataBean data, final int position) {
            ImageUtils.getPic(data.getPic(), rivPicture, m_Activity, R.mipmap.ic_default_wide);
            tvStudioName.setText(data.getName());
            tvHaopin.setText("好评率" + data.getPraise_rate());
            tvStudioIntroduce.setText(data.getName());
            // The count label is built by string concatenation, so a register_num of 12 shows as
            // 12人报名.
            tvBaomingNum.setText(data.getRegister_num() + "人报名");
            tvAddress.setText(data.getAddress());
            // The listener is checked when the row is tapped, not when it is bound, so a listener
            // set after binding still receives clicks. The position and data passed on are the
            // values captured at this bind.
            rlRoot.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rlRoot, position, data);
                }
            });
        }
    }
}
