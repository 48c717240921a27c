/*
 * Lists NaTionalWordsAndMoutheBean items through the shared base adapter. Each row is inflated
 * from one layout, and each bound item is passed with its position to the holder.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.NaTionalWordsAndMoutheBean;

import java.util.ArrayList;
import java.util.List;

public class NaTionalWordsAndMoutheAdapter extends AFinalRecyclerViewAdapter<NaTionalWordsAndMoutheBean> {

    private List<String>imgs=new ArrayList<>();
    public NaTionalWordsAndMoutheAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        // The same row layout serves every viewType.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_nationnal_wordofmouthtab_recv, viewGroup, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder creates only AddressViewHolder instances.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {


        public AddressViewHolder(View itemView) {
            super(itemView);
            // Binds any annotated fields against this row's own view, once, when the holder is
            // created.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(NaTionalWordsAndMoutheBean item, int position) {
        }
    }
}
