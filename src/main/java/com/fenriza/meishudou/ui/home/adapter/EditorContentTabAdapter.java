/*
 * Shows tabs built from EditorCotentBean values, each with a close icon, styled by the bean's
 * checked flag. Clicks on the close icon and on the whole tab go to the same item listener with
 * the position and bean. The listener tells the two apart by the view it receives.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.EditorCotentBean;

public class EditorContentTabAdapter extends AFinalRecyclerViewAdapter<EditorCotentBean> {


    public EditorContentTabAdapter(Activity activity) {
        super(activity);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {

        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_nationnal_tab_recv, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {

        ((AddressViewHolder) baseRecyclerViewHolder).setContent(getItem(position), position);

    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.tv_tabs)
        TextView tvTabs;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rl_tab_layout)
        RelativeLayout rlTabLayout;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(EditorCotentBean cotentBean, int position) {
            tvTabs.setText(cotentBean.getValue());
            // Checked tabs use the green shape with white text, others the gray shape with #F56960
            // text. Both branches set both properties, so a recycled view never keeps its old
            // style.
            if (cotentBean.isChecked()) {
                tvTabs.setBackgroundResource(R.drawable.shape_green_circle_0dd1c9);
                tvTabs.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                tvTabs.setBackgroundResource(R.drawable.shape_gray_circle_fff4f3);
                tvTabs.setTextColor(Color.parseColor("#F56960"));
            }


            // Both listeners are attached only if an item listener exists when the row binds, and
            // they report the position captured at that time.
            if (mOnItemClickListener != null) {
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(ivClose, position, cotentBean);

                    }
                });
                rlTabLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(rlTabLayout, position, cotentBean);

                    }
                });
            }
        }
    }


}
