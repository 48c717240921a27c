/*
 * Lists a studio's teachers. Each item shows an avatar, a label and a name taken from a
 * StudioHomeHageBean.TeacherTeamBean. setContent fills these on every bind. A tap on the avatar
 * alone is forwarded to the adapter's item listener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.StudioHomeHageBean;

public class HomePageFacultyTeamAdapter extends AFinalRecyclerViewAdapter<StudioHomeHageBean.TeacherTeamBean> {
    public HomePageFacultyTeamAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every view type, and it is not attached to parent here.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_faculty_team_recve, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_tab_name)
        TextView tvTabName;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Loads the avatar and label, then picks the name and sets the click handler for this
         * position and bean.
         */
        private void setContent(StudioHomeHageBean.TeacherTeamBean dataBean, int position) {
            ImageUtils.getPic(dataBean.getHead_img(), rivHeader, m_Activity);
            tvTabName.setText(dataBean.getLabel());
            // The nickname is shown when it is not empty; otherwise the plain user name is shown.
            if (!StringUtils.isEmpty(dataBean.getUser_nickname())) {
                tvNickname.setText(dataBean.getUser_nickname());
            }else {
                tvNickname.setText(dataBean.getUser_name());
            }
            // The avatar gets a listener only if an item listener exists at bind time. The
            // callback receives the avatar view, this position and the bean.
            if (mOnItemClickListener != null) {
                rivHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(rivHeader, position, dataBean);
                    }
                });
            }
        }
    }
}
