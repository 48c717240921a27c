/*
 * Shows course beans as rows inflated from item_hot_course_recv. The holder constructor binds the
 * views. setContent fills the thumbnail, the name, an optional explanation, a single label chosen
 * from the bean's flags, and a price whose currency sign is drawn at half size. A click on the row
 * is forwarded to mOnItemClickListener with the row's position and bean.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.StudioHomeHageBean;

public class StudioHomeHageAdapter extends AFinalRecyclerViewAdapter<StudioHomeHageBean.HotCourseBean> {

    public StudioHomeHageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_hot_course_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_manjian)
        ImageView ivManjian;
        @BindView(R.id.tv_expain)
        TextView tvExpain;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(final StudioHomeHageBean.HotCourseBean dataBean, final int position) {
            ImageUtils.getPic(dataBean.getThumb(), rivPicture, m_Activity);
            tvTitle.setText(dataBean.getName());
            // The explanation view is hidden when the text is empty and shown again otherwise.
            // Both branches are needed because a recycled row may carry the previous item's
            // visibility.
            if (StringUtils.isEmpty(dataBean.getExplain())) {
                tvExpain.setVisibility(View.GONE);
            }else {
                tvExpain.setText(dataBean.getExplain());
                tvExpain.setVisibility(View.VISIBLE);
            }
            // The first true flag, in the order hot, recommend, boutique, new, picks the label.
            // For example, an item that is both hot and new shows "热销". With no flag set, the
            // label is hidden.
            if (dataBean.isHot()) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("热销");
            }else if (dataBean.isRecommend()) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("推荐");
            }else if (dataBean.isBoutique()) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("火爆");
            }else if (dataBean.isNew()) {
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel.setText("预报名");
            }else {
                tvLabel.setVisibility(View.GONE);
            }

            // The span covers only index 0, the currency sign, and shrinks it to half size. For
            // example, "￥99" draws a small ￥ followed by a full-size 99.
            String str = "￥" + dataBean.getShop_price();
            Spannable sp = new SpannableString(str);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
            sp.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMoney.setText(sp);

            // The listener is checked when the click happens, not at bind time, so a listener
            // assigned after binding still receives clicks.
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(clItem, position, dataBean);
                    }
                }
            });
        }
    }
}
