/*
 * Binds each MineToolBean to a single TextView cell, putting the bean's icon resource above its
 * name.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.MineToolBean;

/**
 * The tool grid of the Mine tab: icon over name; a tap goes to the item listener.
 */
public class MineToolAdapter extends AFinalRecyclerViewAdapter<MineToolBean> {
    public MineToolAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // All cells share one layout; viewType is not read.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_mine_tool, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MineToolBean bean = getItem(position);
        // The layout's root view must be a TextView, or this cast throws ClassCastException.
        TextView tv = (TextView) holder.itemView;
        tv.setText(bean.getName());
        // The icon goes in the top slot; the zeros leave the left, right and bottom without a
        // drawable.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, bean.getIcon(), 0, 0);
    }
}
