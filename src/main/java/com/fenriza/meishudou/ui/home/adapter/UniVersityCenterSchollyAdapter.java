/*
 * Shows a list of SchoolBean items as rows with a logo, a name and a popularity count.
 * AFinalRecyclerViewAdapter supplies the inflater, the activity, getItem and the item click
 * listener used here. Each row is inflated from item_shcoll_recv and filled by its holder's
 * setContent.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.response.SchoolBean;
import com.fenriza.meishudou.utils.CommonUtil;
import com.fenriza.meishudou.utils.ConvertUtil;

public class UniVersityCenterSchollyAdapter extends AFinalRecyclerViewAdapter<SchoolBean> {
    public UniVersityCenterSchollyAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // RecyclerView does the attaching itself.
        View view = m_Inflater.inflate(R.layout.item_shcoll_recv, parent, false);
        return new AddressViewHolder(view);
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only ever returns AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_shcoll_name)
        TextView tvShcollName;
        @BindView(R.id.tv_person_like)
        TextView tvPersonLike;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public AddressViewHolder(View view) {
            super(view);
            // The @BindView fields stay null until this bind runs.
            ButterKnife.bind(this, view);
        }

        private void setContent(SchoolBean obj, int position) {
            // The listener is replaced on every bind, so a recycled row reports the position and
            // bean of its current item. No call is made while no item listener is set.
            rlRootView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rlRootView, position, obj);
                }
            });
            tvShcollName.setText(obj.getTitle());
            ImageUtils.getPic(obj.getLogo(), rivHeader, m_Activity, R.mipmap.ic_default_wide);
            // Popularity is parsed to an int with 0 as the fallback, so a missing or non-numeric
            // value is shown as a formatted 0 after the label.
            tvPersonLike.setText("人气：" + CommonUtil.getValueNum(ConvertUtil.convertToInt(obj.getPopularity(), 0)));
        }
    }
}
