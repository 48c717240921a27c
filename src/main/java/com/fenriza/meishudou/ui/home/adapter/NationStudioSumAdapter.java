/*
 * Lists studio entries as rows showing an image and a name, and reports row taps to the base
 * adapter's item listener. Every row comes from one layout. On each bind, setContent loads the
 * picture, sets the name and installs a tap listener that captures the current item and position.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.NationStudioBean;

public class NationStudioSumAdapter extends AFinalRecyclerViewAdapter<NationStudioBean.OrgListBean.DataBean> {
    public NationStudioSumAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        // The same row layout serves every viewType. The holder binds its three views in its
        // constructor.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_a_goods_place, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.tv_shcoll_name)
        TextView tvShcollName;
        @BindView(R.id.rl_root)
        LinearLayout rlRoot;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(NationStudioBean.OrgListBean.DataBean item, int position) {
            ImageUtils.getPic(item.getPic(), rivImg, m_Activity);
            tvShcollName.setText(item.getName());
            // The listener is replaced on every bind, so a recycled row reports its current item
            // and the position it had when bound.
            rlRoot.setOnClickListener(view -> {
                // Taps do nothing until a listener is registered on the base adapter.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rlRoot, position, item);
                }
            });
        }
    }


}
