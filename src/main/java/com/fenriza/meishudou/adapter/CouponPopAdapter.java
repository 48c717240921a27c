/*
 * Shows the popup's DisCountBean coupons with the same row and fill as CoupunListAdapter,
 * including its claimed or unclaimed label. It reports a tapped coupon through its own listener.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.DisCountBean;

import java.util.List;

/**
 * The newcomer coupons of the popup; a tap on a row claims that coupon.
 */
public class CouponPopAdapter extends AFinalRecyclerViewAdapter<DisCountBean> {
    private onClickListener mOnClickListener;

    public CouponPopAdapter(Context context) {
        super(context);
    }

    public void setList(List<DisCountBean> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CouponAdapter.CouponHolder(m_Inflater.inflate(R.layout.item_coupon_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        DisCountBean bean = getItem(position);
        // Shares CoupunListAdapter.bind so that both lists show a coupon the same way.
        CoupunListAdapter.bind((CouponAdapter.CouponHolder) holder, bean);
        // Set after the base class's handler, so it replaces it and the generic item listener gets
        // no taps here.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(bean);
            }
        });
    }

    public interface onClickListener {
        void onClick(DisCountBean disCountBean);
    }
}
