/*
 * Shows a grid or list of home categories, each row with an icon and a title.
 * onCreateCustomerViewHolder inflates a row, and onBindCustomerViewHolder passes the item and its
 * position to setContent. setContent fills the row and routes taps on it to the adapter's
 * mOnItemClickListener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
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
import com.fenriza.meishudou.ui.home.bean.HomeCatogryBean;

public class HomeCatogryAdapter extends AFinalRecyclerViewAdapter<HomeCatogryBean> {


    public HomeCatogryAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same category layout; viewType is not used.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_home_catogray, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        HomeCatogryBean item = getItem(position);
        ((AddressViewHolder) holder).setContent(item, position);
    }


    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_catogry)
        ImageView ivCatogry;
        @BindView(R.id.tv_catogry)
        TextView tvCatogry;
        @BindView(R.id.ll_catogry)
        LinearLayout llCatogry;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(HomeCatogryBean item, int position) {
            tvCatogry.setText(item.getTitleName());
            // getIcon supplies a drawable resource id, so icons come from the app's resources and
            // no image is loaded over the network.
            ivCatogry.setImageResource(item.getIcon());
            // The listener is replaced on every bind and captures this position and item, so a
            // recycled row reports its current entry. A tap does nothing while no item listener is
            // set.
            llCatogry.setOnClickListener(view -> {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(llCatogry,position,item);
                }
            });
        }
    }


}
