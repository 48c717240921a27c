/*
 * Supplies rows for a header tab list whose items are plain strings, inflating one
 * item_meetafamousteacher_recv row per entry through the shared AFinalRecyclerViewAdapter base.
 * Binding passes each string and its position to AddressViewHolder.setContent, which writes
 * nothing into the row, so every row shows the layout as inflated.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;

/*
 * 页面头部tab
 * */
public class HomeDetailTabAdapter extends AFinalRecyclerViewAdapter<String> {

    public HomeDetailTabAdapter(Activity m_Activity) {
        super(m_Activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_meetafamousteacher_recv, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder returns an AddressViewHolder for every
     * view type.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder)holder).setContent(getItem(position),position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(String data ,int position){



        }
    }
}
