/*
 * Shows category names as text tabs whose selected look follows each bean's chosen flag. A tap
 * only reports its position. The highlight moves only when the caller then calls changeType, so
 * the caller decides whether a tap switches the tab.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.response.GoodsTypesBean;

import java.util.List;

/**
 * The shop's category tabs; the chosen one is highlighted, a tap reports its position.
 */
public class HorizontalTextAdapter extends AFinalRecyclerViewAdapter<GoodsTypesBean> {
    private onClickListener mOnClickListener;

    public HorizontalTextAdapter(Context context) {
        super(context);
    }

    public void setGoodsTypesBeanList(List<GoodsTypesBean> list) {
        refreshList(list);
    }

    /** Highlights the tab at position alone. */
    public void changeType(int position) {
        // Sets the chosen flag only where the index matches, so any position outside 0..count-1
        // clears every highlight.
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setChosed(i == position);
        }
        notifyDataSetChanged();
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_flow_text, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        GoodsTypesBean bean = getItem(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(bean.getName());
        tv.setSelected(bean.isChosed());
        tv.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });
    }

    /**
     * Receives the tapped tab's position as it was at bind time. Passing it to changeType moves
     * the highlight.
     */
    public interface onClickListener {
        void onClick(int position);
    }
}
