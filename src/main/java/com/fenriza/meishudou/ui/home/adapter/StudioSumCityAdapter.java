/*
 * Shows NationaStudioSortBean entries as a selectable list of city tabs, reusing the
 * item_city_recv layout. Binding styles each row by its checked flag, marks the row at position 0
 * with ivHot, wires the tap to the base adapter's mOnItemClickListener and sets the label from
 * getShortname(). Which entry is checked is read from the beans and never changed here, so callers
 * must update the flags and refresh the adapter to move the selection.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.NationaStudioSortBean;

public class StudioSumCityAdapter extends AFinalRecyclerViewAdapter<NationaStudioSortBean> {
    public StudioSumCityAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_city_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.view_city)
        View viewCity;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.ll_city)
        LinearLayout llCity;
        @BindView(R.id.iv_hot)
        ImageView ivHot;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final NationaStudioSortBean data, final int position) {
            // Both branches set all three properties because rows are recycled. Otherwise a row
            // that was checked would keep its white background, visible indicator and highlight
            // color after being rebound to an unchecked item.
            if (data.isChecked()) {
                llCity.setBackgroundResource(R.color.white);
                viewCity.setVisibility(View.VISIBLE);
                tvCity.setTextColor(Color.parseColor("#0DD1C9"));
            } else {
                llCity.setBackgroundResource(R.color.green_F8F8F8);
                viewCity.setVisibility(View.GONE);
                tvCity.setTextColor(Color.parseColor("#333333"));
            }
            // Only the first entry gets the "hot" marker
            if(position == 0){
                // The else branch hides the marker again, because a recycled row that was once at
                // position 0 would otherwise keep showing it.
                ivHot.setVisibility(View.VISIBLE);
            }else{
                ivHot.setVisibility(View.GONE);
            }
            // The null check runs at tap time, so a listener set after binding still works. The
            // position passed on is the one captured at bind time.
            llCity.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llCity, position, data);
                }
            });
            tvCity.setText(data.getShortname());
        }
    }
}
