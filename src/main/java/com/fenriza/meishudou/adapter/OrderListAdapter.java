/*
 * Shows the goods of an order in the shared goods row with thumb, name and quantity. The price
 * line is not set and the extra line is hidden, and taps go to the base item listener.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.OrderBean;

import java.util.List;

/**
 * The goods of an order being checked out: thumb, name and quantity.
 */
public class OrderListAdapter extends AFinalRecyclerViewAdapter<OrderBean.GoodsBean> {
    public OrderListAdapter(Context context) {
        super(context);
    }

    public void setList(List<OrderBean.GoodsBean> list) {
        refreshList(list);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new KillAdapter.GoodsHolder(m_Inflater.inflate(R.layout.item_goods_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        OrderBean.GoodsBean bean = getItem(position);
        KillAdapter.GoodsHolder h = (KillAdapter.GoodsHolder) holder;
        ImageUtils.getPic(bean.getThumb(), h.ivThumb, m_Context, R.mipmap.ic_default_wide);
        h.tvName.setText(bean.getName());
        // Quantity is shown with an "x" prefix, e.g. number 3 gives "x3".
        h.tvInfo.setText("x" + bean.getNumber());
        h.tvExtra.setVisibility(View.GONE);
    }
}
