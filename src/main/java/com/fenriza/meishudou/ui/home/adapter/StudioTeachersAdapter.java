/*
 * Shows MeeAfamouseBean entries as teacher rows in a RecyclerView. The base adapter inflates
 * item_studio_teachers_recve into an AddressViewHolder and binds each position through setContent.
 * setContent loads the avatar via ImageUtils.getPic, passing ic_default_header, and sets five text
 * fields from the bean. It also hooks a row tap to mOnItemClickListener.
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
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.MeeAfamouseBean;

public class StudioTeachersAdapter extends AFinalRecyclerViewAdapter<MeeAfamouseBean> {
    public StudioTeachersAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_studio_teachers_recve, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_name)
        TextView tvNickname;
        @BindView(R.id.tv_nianxian)
        TextView tvZhuguan;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_xueyuan)
        TextView tvXueyuan;
        @BindView(R.id.tv_huashi)
        TextView tvHuashi;
        @BindView(R.id.rl_rootview_layout)
        RelativeLayout rlRootviewLayout;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final MeeAfamouseBean data, final int position) {
            ImageUtils.getPic(data.getHead_img(), rivHeader, m_Activity, R.mipmap.ic_default_header);
            tvNickname.setText(data.getUser_nickname());
            // tvZhuguan shows getTeaching_desc() and tvHuashi shows getChief_desc(), so go by
            // these getters rather than by the field names.
            tvZhuguan.setText(data.getTeaching_desc());
            tvLabel.setText(data.getLabel());
            tvXueyuan.setText(data.getGraduate());
            tvHuashi.setText(data.getChief_desc());
            // Unlike the other adapters here, the listener is checked at bind time: the row gets a
            // click handler only if mOnItemClickListener is already set when setContent runs. A
            // listener registered later reaches rows only after they are bound again.
            if (mOnItemClickListener != null) {
                rlRootviewLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(rlRootviewLayout, position, data);
                    }
                });
            }
        }

    }
}
