/*
 * Adapter for a list of plain strings whose rows use the item_child_national layout. Binding casts
 * the holder and calls setContent, which does nothing with the string, so every row shows the
 * layout as inflated.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;

public class NationalStudioChildAdapter extends AFinalRecyclerViewAdapter<String> {
    public NationalStudioChildAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int i) {
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_child_national, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only returns AddressViewHolder instances.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(String bean, int position) {



        }
    }
}
