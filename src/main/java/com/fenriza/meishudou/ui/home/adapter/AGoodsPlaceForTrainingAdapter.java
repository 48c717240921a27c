/*
 * Shows a list of AGoodPlaceForBean items in a RecyclerView with the item_a_goods_place_recv
 * layout. The base adapter asks this class to create a holder and then to bind the item at each
 * position. The holder copies the bean's thumbnail, title, price text, address text and label into
 * its views. A tap on the row is passed to the base adapter's item click listener together with
 * the position and the bean.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.AGoodPlaceForBean;

public class AGoodsPlaceForTrainingAdapter extends AFinalRecyclerViewAdapter<AGoodPlaceForBean> {

    public AGoodsPlaceForTrainingAdapter(Activity pActivity) {
        super(pActivity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and attaching it
        // here would add it to the parent twice.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_a_goods_place_recv, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only ever creates AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.tv_renjun)
        TextView tvRenjun;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_chuangyi)
        TextView tvChuangyi;
        @BindView(R.id.rl_rootview)
        RelativeLayout rlRootview;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public AddressViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through AddressViewHolder_ViewBinding, so a row layout
            // without one of these ids throws here.
            ButterKnife.bind(this, view);
        }

        /**
         * Called again each time the holder is recycled for another bean, so every view it touches
         * is overwritten and nothing from the previous row remains.
         */
        private void setContent(final AGoodPlaceForBean bean, final int position) {
            // m_Activity is passed as the image-loading context, and R.mipmap.ic_default_wide is
            // passed along as the default picture.
            ImageUtils.getPic(bean.getThumb(), rivPicture, m_Activity, R.mipmap.ic_default_wide);
            tvTitleName.setText(bean.getTitle());
            tvRenjun.setText(bean.getPrice_desc());
            tvAdress.setText(bean.getAddress_desc());
            tvChuangyi.setText(bean.getLabel());

            // The listener captures the bean and position of this bind. It reports rlRootview as
            // the clicked view even though the tap lands on llParent, and it does nothing while no
            // listener is set.
            llParent.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rlRootview, position, bean);
                }

            });
        }
    }
}
