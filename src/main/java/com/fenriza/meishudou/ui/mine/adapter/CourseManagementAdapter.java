/*
 * Shows course entries in a list built on AFinalRecyclerViewAdapter. onCreateCustomerViewHolder
 * inflates one row layout, and onBindCustomerViewHolder passes the item at each position to the
 * holder's setContent. setContent fills the image, title, explanation and price, and forwards row
 * taps to the base class's mOnItemClickListener. One adapter-wide flag, isVisible, shows or hides
 * the selection image on every row; setVisible changes the flag and rebinds every row.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.CourseManagementBean;

/**
 * desc ： 课程管理
 *
 */
public class CourseManagementAdapter extends AFinalRecyclerViewAdapter<CourseManagementBean.DataBean> {
    /**
     * Shared by all rows and read only inside setContent, so a new value appears on a row only
     * when that row is bound again.
     */
    private boolean isVisible = false;

    public CourseManagementAdapter(Context context) {
        super(context);
    }

    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CourseManagementViewHolder(m_Inflater.inflate(R.layout.layout_collection_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        CourseManagementViewHolder viewHolder = (CourseManagementViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class CourseManagementViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.img_messg)
        ImageView imgMessg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_mony)
        TextView tvMony;
        @BindView(R.id.img_selecte)
        ImageView imgSelecte;
        @BindView(R.id.cl_order_item)
        ConstraintLayout clOrderItem;


        public CourseManagementViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(CourseManagementBean.DataBean bean, int position) {
            ImageUtils.getLocalPic(bean.getThumb(), imgMessg, m_Context, 0);
            tvTitle.setText(bean.getName());
            tvColor.setText(bean.getExplain());
            // The price is shown with a ¥ prefix, so a shop_price of 99 is displayed as "¥99".
            tvMony.setText("¥" + bean.getShop_price());
            // The listener is set again on each bind, so the position and bean it captures belong
            // to the item this recycled holder now shows.
            clOrderItem.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(clOrderItem, position, bean);
                }
            });

            // Both branches are needed because a recycled holder keeps the visibility its previous
            // item left behind, so the image must be set explicitly either way.
            if (!isVisible) {
                imgSelecte.setVisibility(View.GONE);
            } else {
                imgSelecte.setVisibility(View.VISIBLE);
            }

        }
    }
}
