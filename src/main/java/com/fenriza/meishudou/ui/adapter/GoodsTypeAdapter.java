/*
 * Renders each spec as a row that holds a nested, flow-laid-out list of that spec's values. The
 * choice is stored as a flag on the value beans themselves. The outer adapter owns the sku list
 * and the listener, and the inner ValueAdapter reaches both through the enclosing instance. On a
 * tap, ValueAdapter asks getChosed for the current choice, moves the flag to the tapped value and
 * redraws the whole outer list so every row rebinds. getChosed scans specs and values in order, so
 * if several values were flagged it would return the first.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.response.GoodsDetail;
import com.fenriza.meishudou.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The specs of a goods, each with its values as labels. One value is chosen at a time; values
 * whose sku is out of stock cannot be chosen. A choice is reported to the listener.
 */
public class GoodsTypeAdapter extends AFinalRecyclerViewAdapter<GoodsDetail.SpecListBean> {
    /**
     * Never null, because setSkuListBeans swaps in an empty list for null, so inStock can loop
     * without a check.
     */
    private List<GoodsDetail.SkuListBean> mSkuList = new ArrayList<>();
    private onClickListener mOnClickListener;

    /** isKill needs nothing more here: the caller hands the flash-sale specs and skus itself. */
    public GoodsTypeAdapter(Context context, boolean isKill) {
        super(context);
    }

    public void setListBeans(List<GoodsDetail.SpecListBean> list) {
        refreshList(list);
    }

    public void setSkuListBeans(List<GoodsDetail.SkuListBean> list) {
        mSkuList = list == null ? new ArrayList<>() : list;
        // Rebinding every spec row refreshes each value label's enabled state against the new
        // stock.
        notifyDataSetChanged();
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /** The chosen value, or an empty one (id 0, no sku's key) while none is chosen. */
    public GoodsDetail.SpecListBean.SpecValueBean getChosed() {
        for (GoodsDetail.SpecListBean spec : getList()) {
            if (spec.getSpec_value() != null) {
                for (GoodsDetail.SpecListBean.SpecValueBean value : spec.getSpec_value()) {
                    if (value.isChosed()) {
                        return value;
                    }
                }
            }
        }
        return new GoodsDetail.SpecListBean.SpecValueBean();
    }

    /**
     * A value matches a sku when the value's id, as a string, equals the sku key, and the first
     * match decides. For example, id 12 with key "12" and stock 0 returns false. A value with no
     * matching sku counts as in stock.
     */
    private boolean inStock(GoodsDetail.SpecListBean.SpecValueBean value) {
        for (GoodsDetail.SkuListBean sku : mSkuList) {
            if (String.valueOf(value.getId()).equals(sku.getKey())) {
                return sku.getStock() > 0;
            }
        }
        return true;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Each spec row gets its own ValueAdapter once, here. Binding only refills it, so the
        // nested adapter travels with the recycled row.
        View view = m_Inflater.inflate(R.layout.item_goods_spec, parent, false);
        RecyclerView values = view.findViewById(R.id.rec_spec_value);
        values.setLayoutManager(new FlowLayoutManager());
        values.setAdapter(new ValueAdapter(m_Context));
        return new BaseRecyclerViewHolder(view);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        GoodsDetail.SpecListBean spec = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_spec_name)).setText(spec.getName());
        // Reuses the ValueAdapter attached at creation and loads this spec's values into it.
        RecyclerView values = holder.itemView.findViewById(R.id.rec_spec_value);
        ((ValueAdapter) values.getAdapter()).refreshList(spec.getSpec_value());
    }

    /**
     * A non-static inner class so it can use the enclosing adapter's mSkuList, mOnClickListener
     * and getChosed.
     */
    private class ValueAdapter extends AFinalRecyclerViewAdapter<GoodsDetail.SpecListBean.SpecValueBean> {
        ValueAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_flow_text, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            GoodsDetail.SpecListBean.SpecValueBean value = getItem(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(value.getItem());
            tv.setSelected(value.isChosed());
            // A disabled view does not deliver clicks, so an out-of-stock value cannot be picked
            // even though a listener is set below.
            tv.setEnabled(inStock(value));
            tv.setOnClickListener(v -> {
                // getChosed never returns null. When nothing is chosen it returns a fresh empty
                // value, and clearing that value's flag touches nothing in the list.
                GoodsDetail.SpecListBean.SpecValueBean old = getChosed();
                if (old != null) {
                    old.setChosed(false);
                }
                value.setChosed(true);
                // Notifies the outer adapter rather than this one, so the spec row that lost its
                // choice also redraws.
                GoodsTypeAdapter.this.notifyDataSetChanged();
                if (mOnClickListener != null) {
                    // The callback carries no data, so the new choice is read back through
                    // getChosed.
                    mOnClickListener.onClick();
                }
            });
        }
    }

    public interface onClickListener {
        void onClick();
    }
}
