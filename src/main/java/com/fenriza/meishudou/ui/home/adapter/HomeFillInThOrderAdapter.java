/*
 * Builds goods rows, one item_goods_recv row per string item, with binding routed to
 * AddressViewHolder.setContent, which leaves the row as inflated. The three @BindView fields sit
 * on the adapter rather than on the holder, so the holder's ButterKnife.bind call does not fill
 * them. They are set when a HomeFillInThOrderAdapter_ViewBinding is built with this adapter and a
 * view.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;

/*
 * 填写订单Adapter
 * */
public class HomeFillInThOrderAdapter extends AFinalRecyclerViewAdapter<String> {

    public HomeFillInThOrderAdapter(Activity m_Activity) {
        super(m_Activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_goods_recv, parent, false));
    }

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

    /**
     * Each of these fields is null until such a binding runs, and null again after its unbind.
     */
    @BindView(R.id.riv_goods_img)
    RoundedImageView rivGoodsImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_guige)
    TextView tvGoodsGuige;
}
