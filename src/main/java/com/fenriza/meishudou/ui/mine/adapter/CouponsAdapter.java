/*
 * Renders coupon rows from CouponsBean.ListBean items. onCreateCustomerViewHolder inflates
 * R.layout.layout_couopons_item into a CouponsViewHolder, and onBindCustomerViewHolder passes the
 * item at each position to setContent. setContent first picks the colors, background and button
 * label from the item's use state. It then chooses the amount display from min_order_money,
 * isFullReduction and discount. Finally it fills the title, end time and threshold text and
 * forwards row taps to mOnItemClickListener.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.CouponsBean;
import com.fenriza.meishudou.utils.ConvertUtil;

public class CouponsAdapter extends AFinalRecyclerViewAdapter<CouponsBean.ListBean> {


    public static final int COUPONS = 1;
    public static final int COUPONS_HAS_BEEN_USED = 2;
    public static final int COUPONS_HAS_THE_FAILURE = 3;
    /**
     * Holds the last value passed to setType, and is 0 until then.
     */
    private int type;

    /**
     * Storing the type also calls notifyDataSetChanged, so every bound row is rebound.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public CouponsAdapter(Context context) {
        super(context);


    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CouponsViewHolder(m_Inflater.inflate(R.layout.layout_couopons_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        CouponsViewHolder viewHolder = (CouponsViewHolder) holder;
        viewHolder.setContent(getItem(position), position);

    }

    protected class CouponsViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_monys)
        TextView tvMonys;
        @BindView(R.id.tv_fuhao)
        TextView tv_fuhao;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_mony)
        TextView tvmony;
        @BindView(R.id.tv_commit)
        TextView tvCommit;
        @BindView(R.id.item_view)
        ConstraintLayout itemView;

        public CouponsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The three state checks are separate ifs. If several flags are true, the styling of the
         * last matching block wins. If none is true, the holder keeps the styling from its
         * previous bind.
         */
        private void setContent(CouponsBean.ListBean item, int position) {
            //没使用过
            if (item.isDontUse()) {
                itemView.setBackground(m_Context.getDrawable(R.mipmap.bg_coupons));
                tvTitle.setTextColor(Color.parseColor("#ff000000"));
                tvColor.setTextColor(Color.parseColor("#BFBFBF"));
                tvmony.setTextColor(Color.parseColor("#909093"));
                tvCommit.setTextColor(Color.parseColor("#FD518B"));
                tvCommit.setText("去使用");
                tvCommit.setBackgroundResource(R.drawable.shape_red_border_wait_radius12);
            }
            //已使用过
            if (item.isHasBeenUsed()) {
                itemView.setBackground(m_Context.getDrawable(R.mipmap.bg_coupons_has_been_used));

                tvTitle.setTextColor(Color.parseColor("#999999"));
                tvColor.setTextColor(Color.parseColor("#BFBFBF"));
                tvmony.setTextColor(Color.parseColor("#BFBFBF"));
                tvCommit.setTextColor(Color.parseColor("#FEDBE7"));
                tvCommit.setText("已使用");
                tvCommit.setBackgroundResource(R.drawable.shape_pinkfd_radius12_border1);
            }
            //已过期
            if (item.isHasTheFailure()) {
                itemView.setBackground(m_Context.getDrawable(R.mipmap.bg_coupons_has_the_failure));
                tvTitle.setTextColor(Color.parseColor("#999999"));
                tvColor.setTextColor(Color.parseColor("#BFBFBF"));
                tvmony.setTextColor(Color.parseColor("#BFBFBF"));
                tvCommit.setTextColor(Color.parseColor("#999999"));
                tvCommit.setText("已失效");
                tvCommit.setBackgroundResource(R.drawable.shape_gray_radius12_boder1);

            }


            // A min_order_money that cannot be parsed as a number throws here. A zero threshold
            // shows tvStatus and clears tv_fuhao and tvMonys.
            if (Double.parseDouble(item.getMin_order_money()) == 0) {
                tv_fuhao.setText("");
                tvMonys.setText("");
                tvStatus.setText("无门槛");
                tvStatus.setVisibility(View.VISIBLE);
            } else {
                // Full-reduction coupons show a ￥ sign at 16sp followed by the converted
                // threshold. If "100" converts to 100f, tvMonys shows "100.0", because
                // String.valueOf(float) keeps a decimal part.
                if (item.isFullReduction()) {
                    tv_fuhao.setText("￥");
                    tv_fuhao.setTextSize(16);
                    float monys = ConvertUtil.convertToFloat(item.getMin_order_money(), 0.0f);
                    tvMonys.setText(String.valueOf(monys));
                    tvStatus.setText("满减券");
                    tvStatus.setVisibility(View.VISIBLE);
                } else {

                    // A whole discount shows without decimals and "8.5" shows as 8.5. It sits in
                    // the large symbol view with "折" after it.
                    float monys = ConvertUtil.convertToFloat(item.getDiscount(), 0.0f);
                    tv_fuhao.setText(monys == (int) monys ? String.valueOf((int) monys) : String.valueOf(monys));
                    // Both branches set the size because a recycled holder keeps the last one: 24
                    // here for the discount figure, 16 for the ￥ sign.
                    tv_fuhao.setTextSize(24);
                    tvMonys.setText("折");
                    // Discount rows hide tvStatus, and the other branches set it VISIBLE again on
                    // rebind.
                    tvStatus.setVisibility(View.GONE);

                }
            }

            tvTitle.setText(item.getCoupon_name());
            tvColor.setText(item.getEnd_time());
            // The threshold text uses the raw string, so "100.00" shows unchanged even though the
            // branches above parse it.
            tvmony.setText("满" + item.getMin_order_money() + "使用");


            // Each bind installs a new listener that captures this item and position. It replaces
            // the listener from any earlier bind of this holder.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(itemView, position, item);
            });


        }
    }

}
