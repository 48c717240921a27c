/*
 * Shows sign-up orders in a list whose rows each fold and unfold part of their order details. The
 * base adapter inflates one row layout per holder and hands each item to the holder's setContent.
 * setContent writes every text and the image, and then installs a click toggle on the fold label.
 * The order number, name, sex, phone and time always stay shown, while the image, title, sku text,
 * price and remark switch with the toggle.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.ToSingUpBean;

public class ToSignUpAdapter extends AFinalRecyclerViewAdapter<ToSingUpBean.DataBean> {

    public ToSignUpAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row layout parameters from the
        // list without adding it, since the list attaches rows itself.
        return new ToSignUpViewHolder(m_Inflater.inflate(R.layout.layout_tosign_up_item, parent, false));
    }

    /**
     * The cast holds because every holder comes from onCreateCustomerViewHolder above.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ToSignUpViewHolder) holder).setContent(getItem(position),position);

    }

    protected class ToSignUpViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_the_order_number)
        TextView tvTheOrderNumber;
        @BindView(R.id.tv_pack_up_or_an)
        TextView tvPackUpOrAn;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.img_massge)
        ImageView imgMassge;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_messg)
        TextView tvMessg;
        @BindView(R.id.tv_mony)
        TextView tvMony;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_for_live)
        TextView tvForLive;
        /**
         * This expanded flag belongs to the holder, not the item, so a recycled holder would carry
         * the last row's state; setContent resets it on each bind.
         */
        private boolean isVisible=false;
        public ToSignUpViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sets every text field on each bind. Visibility changes only through the toggle listener
         * below, which each bind runs once so the row starts collapsed.
         */
        private void setContent(ToSingUpBean.DataBean dataBean,int position) {
            tvTheOrderNumber.setText("订单号：" + dataBean.getOrder_sn());
            tvName.setText(dataBean.getReal_name());
            tvSex.setText(dataBean.getSex());
            tvPhone.setText(dataBean.getPhone());
            ImageUtils.getLocalPic(dataBean.getGoods_thumb_url(), imgMassge, m_Context, R.mipmap.ic_default_wide);
            tvTitle.setText(dataBean.getGoods_name());
            tvMessg.setText(dataBean.getSku_name());
            tvMony.setText(dataBean.getGoods_money());
            tvTime.setText("下单时间："+dataBean.getCreate_time());
            tvForLive.setText("备注："+dataBean.getRemark());

            // A new listener is set on each bind, capturing the current dataBean, so the remark
            // check below always tests the row now shown.
            tvPackUpOrAn.setOnClickListener(view -> {
                if (isVisible){
                    // The five detail views hide together; the fields outside this branch stay as
                    // they are.
                    imgMassge.setVisibility(View.GONE);
                    tvMony.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                    tvMessg.setVisibility(View.GONE);
                    tvForLive.setVisibility(View.GONE);
                    Drawable drawable1 = m_Context.getDrawable(R.mipmap.ic_above_ablut);
                    // setCompoundDrawables draws nothing without bounds, so the icon is sized to
                    // its intrinsic minimum first.
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvPackUpOrAn.setCompoundDrawables(null, null, drawable1, null);
                    tvPackUpOrAn.setCompoundDrawablePadding(12);
                    isVisible=false;
                }else{
                    imgMassge.setVisibility(View.VISIBLE);
                    tvMony.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvMessg.setVisibility(View.VISIBLE);
                    // Even when expanded, an empty remark keeps its line hidden rather than
                    // showing a bare label prefix.
                    if (StringUtils.isEmpty(dataBean.getRemark())){
                        tvForLive.setVisibility(View.GONE);
                    }else{
                        tvForLive.setVisibility(View.VISIBLE);
                    }

                    Drawable drawable1 = m_Context.getDrawable(R.mipmap.ic_below_ablut);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvPackUpOrAn.setCompoundDrawables(null, null, drawable1, null);
                    tvPackUpOrAn.setCompoundDrawablePadding(12);
                    isVisible=true;
                }
            });
            // Forcing true before the synthetic click makes the listener take its collapse branch.
            // The click sets the flag back to false, hides the five views and shows the
            // ic_above_ablut icon.
            isVisible=true;
            tvPackUpOrAn.callOnClick();
        }

    }
}
