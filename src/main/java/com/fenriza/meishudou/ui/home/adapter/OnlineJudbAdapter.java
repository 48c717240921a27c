/*
 * Lists OnlinejudgBean items as rows with a thumbnail and a name. Creating a holder inflates
 * item_online_judg into an AddressViewHolder, and each bind passes the item at that position to
 * setContent. setContent loads the thumbnail, sets the name, and makes a tap on the image report
 * the position and item to the inherited item click listener.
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
import com.fenriza.meishudou.ui.home.bean.OnlinejudgBean;

public class OnlineJudbAdapter extends AFinalRecyclerViewAdapter<OnlinejudgBean.DataBean> {

    public OnlineJudbAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int i) {
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_online_judg, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        RoundedImageView ivImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.ll_enter_goods_detail)
        LinearLayout llEnterGoodsDetail;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(OnlinejudgBean.DataBean bean, int position) {
            // The listener goes on the image alone, not on llEnterGoodsDetail or the row. It is
            // replaced on every bind, so a tap reports the position and bean of the latest bind.
            ivImg.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 // The listener is read at tap time, so it may be set before or
                                 // after rows are bound.
                                 if (mOnItemClickListener!=null){
                                     mOnItemClickListener.onItemClick(ivImg,position,bean);
                                 }
                             }
                         }
            );

            // Loads the thumb into the rounded image through the shared image helper, passing the
            // activity and ic_default_wide as its default image.
            ImageUtils.getPic(bean.getThumb(),ivImg,m_Activity,R.mipmap.ic_default_wide);
            tvGoodsName.setText(bean.getName());
        }
    }
}
