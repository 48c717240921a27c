/*
 * Lists CoupomBean coupons with their amount, name and minimum-order rule, and in use mode shows a
 * "立即使用" action and reports a tapped coupon through its own listener. The CouponHolder defined
 * here is reused by the other two coupon adapters for the same item_coupon_row layout.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.CoupomBean;

import java.util.List;

/**
 * The coupons usable on an order; with use on, a tap on a coupon picks it.
 */
public class CouponAdapter extends AFinalRecyclerViewAdapter<CoupomBean> {
    private boolean isUse;
    private onClickListener mOnClickListener;

    public CouponAdapter(Context context) {
        super(context);
    }

    /**
     * Rebinds every row so that the action's visibility follows the new mode.
     */
    public void setUse(boolean use) {
        isUse = use;
        notifyDataSetChanged();
    }

    public void setList(List<CoupomBean> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(m_Inflater.inflate(R.layout.item_coupon_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        CoupomBean bean = getItem(position);
        CouponHolder h = (CouponHolder) holder;
        h.tvMoney.setText("￥" + bean.getMoney());
        h.tvName.setText(bean.getName());
        // Example: a min_order_money of 100 shows "满100可用".
        h.tvRule.setText("满" + bean.getMin_order_money() + "可用");
        h.tvAction.setVisibility(isUse ? View.VISIBLE : View.GONE);
        h.tvAction.setText("立即使用");
        // Set after the base class's handler, so it replaces it and the generic item listener gets
        // no taps on these rows; isUse is read at tap time, so later setUse calls apply even
        // before a rebind.
        h.itemView.setOnClickListener(v -> {
            if (isUse && mOnClickListener != null) {
                mOnClickListener.onClick(bean);
            }
        });
    }

    /**
     * Views of item_coupon_row, looked up once per holder; CouponPopAdapter and CoupunListAdapter
     * build this holder as well.
     */
    static class CouponHolder extends BaseRecyclerViewHolder {
        TextView tvMoney;
        TextView tvName;
        TextView tvRule;
        TextView tvAction;

        CouponHolder(View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_coupon_money);
            tvName = itemView.findViewById(R.id.tv_coupon_name);
            tvRule = itemView.findViewById(R.id.tv_coupon_rule);
            tvAction = itemView.findViewById(R.id.tv_coupon_action);
        }
    }

    public interface onClickListener {
        void onClick(CoupomBean coupomBean);
    }
}
