/*
 * Shows a list of plain strings as tab rows inflated from item_nationnal_tab_recv.
 * onCreateCustomerViewHolder wraps each new row in an AddressViewHolder bound to one TextView.
 * onBindCustomerViewHolder hands getItem(position) to setContent, which puts the string into that
 * view.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;

public class ItemNationalTabAdapter extends AFinalRecyclerViewAdapter<String> {

    public ItemNationalTabAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ItemNationalTabAdapter.AddressViewHolder(
                m_Inflater.inflate(R.layout.item_nationnal_tab_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ItemNationalTabAdapter.AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_tabs)
        TextView tvTabs;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the text directly from the list entry. A null entry is passed straight to setText,
         * which TextView displays as empty.
         */
        private void setContent(String item, final int position) {
            tvTabs.setText(item);
        }


    }
}
