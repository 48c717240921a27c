/*
 * Fills coupon rows from DisCountBean and sets no tap handler of its own, so taps reach the base
 * class's item listener.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.DisCountBean;

import java.util.List;

/**
 * The shop's coupon strip: amount, name, threshold, and whether it was claimed.
 */
public class CoupunListAdapter extends AFinalRecyclerViewAdapter<DisCountBean> {
    public CoupunListAdapter(Context context) {
        super(context);
    }

    public void setList(List<DisCountBean> list) {
        refreshList(list);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CouponAdapter.CouponHolder(m_Inflater.inflate(R.layout.item_coupon_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        bind((CouponAdapter.CouponHolder) holder, getItem(position));
    }

    /**
     * is_receive 1 shows "已领取" and any other value shows "立即领取"; package-private so that
     * CouponPopAdapter can fill its rows the same way.
     */
    static void bind(CouponAdapter.CouponHolder h, DisCountBean bean) {
        h.tvMoney.setText("￥" + bean.getMoney());
        h.tvName.setText(bean.getCoupon_name());
        h.tvRule.setText("满" + bean.getMin_order_money() + "可用");
        h.tvAction.setText(bean.getIs_receive() == 1 ? "已领取" : "立即领取");
    }
}
