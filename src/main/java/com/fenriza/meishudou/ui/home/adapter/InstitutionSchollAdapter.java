/*
 * Lists StrengthBean entries as rows inflated from item_school_strength_recv.
 * onCreateCustomerViewHolder inflates a row and wraps it in an AddressViewHolder, which binds its
 * views. onBindCustomerViewHolder then casts the holder back and fills it from getItem(position).
 * Each row shows the entry's level and strength name.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.response.StrengthBean;

public class InstitutionSchollAdapter extends AFinalRecyclerViewAdapter<StrengthBean> {

    public InstitutionSchollAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so its root layout params are
        // resolved while the RecyclerView keeps control of adding it.
        return new InstitutionSchollAdapter.AddressViewHolder(
                m_Inflater.inflate(R.layout.item_school_strength_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((InstitutionSchollAdapter.AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both text views are rewritten on every bind, so recycled rows never show a stale level
         * or name. llItem is bound but is not touched here.
         */
        private void setContent(StrengthBean item, final int position) {
            tvLevel.setText(item.getLevel());
            tvName.setText(item.getStrengthName());
        }
    }
}
