/*
 * Lists refund orders, one goods per row, using layout_the_refund_order_itme. Each bind copies the
 * order number, thumbnail, name, SKU text, quantity and price straight from the
 * TheRefundOrderBean.ListBean. It also hands the status button to the bean's setShopeStatuse and
 * records the holder in theOrderViewHolderMap under the order_sn. Taps on the status button or on
 * the whole row go to the inherited mOnItemClickListener with the position and the bean.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.TheRefundOrderBean;

import java.util.HashMap;
import java.util.Map;

public class TheRfundOrderAdapter extends AFinalRecyclerViewAdapter<TheRefundOrderBean.ListBean> {
    /**
     * Keyed by order_sn and holding the holder last bound for that order. Recycling can leave an
     * entry pointing at a holder that now shows another order.
     */
    Map<String, TheOrderViewHolder> theOrderViewHolderMap = new HashMap();

    public TheRfundOrderAdapter(Context m_Context) {
        super(m_Context);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TheOrderViewHolder(m_Inflater.inflate(R.layout.layout_the_refund_order_itme, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        TheOrderViewHolder theOrderViewHolder = (TheOrderViewHolder) holder;
        theOrderViewHolder.setContent(getItem(position), position);
        theOrderViewHolderMap.put(getItem(position).getOrder_sn(), theOrderViewHolder);
    }


    /**
     * Holds both order-level views and the views of a single goods item, since setContent reads
     * the goods fields straight from the row's bean.
     */
    protected class TheOrderViewHolder extends BaseRecyclerViewHolder {
        TextView tvOrder;
        TextView tvACombined;
        TextView tvTransferToRegularStudent;
        TextView tvThePrivateChat;

        TextView tvStatuse;

        TextView tv;
        TextView tvPayType;
        TextView tvShopNum;
        ConstraintLayout clOrderItem;
        RecyclerView rlyShopMeassg;

        ImageView imgMessg;
        TextView tvTitle;
        TextView tvColor;
        TextView tvMony;
        TextView tvNum;

        private TheRefundOrderBean.ListBean listBean;

        public TheOrderViewHolder(View itemView) {
            super(itemView);
            tvOrder = itemView.findViewById(R.id.tv_order);
            tvACombined = itemView.findViewById(R.id.tv_a_combined);
            tvTransferToRegularStudent = itemView.findViewById(R.id.tv_transfer_to_regular_student);
            tvThePrivateChat = itemView.findViewById(R.id.tv_the_private_chat);
            tvStatuse = itemView.findViewById(R.id.tv_statuse);
            tv = itemView.findViewById(R.id.tv);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            tvShopNum = itemView.findViewById(R.id.tv_shop_num);
            clOrderItem = itemView.findViewById(R.id.cl_order_item);
            rlyShopMeassg = itemView.findViewById(R.id.rly_shop_massg);
            imgMessg = itemView.findViewById(R.id.img_messg);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvColor = itemView.findViewById(R.id.tv_color);
            tvMony = itemView.findViewById(R.id.tv_mony);
            tvNum = itemView.findViewById(R.id.tv_num);
        }

        private void setContent(TheRefundOrderBean.ListBean listBean, int position) {
            this.listBean = listBean;

            tvOrder.setText("订单号：" + listBean.getOrder_sn());
            // The bean's setShopeStatuse receives tvThePrivateChat, the button whose taps are
            // forwarded below.
            listBean.setShopeStatuse(tvThePrivateChat);
            ImageUtils.getLocalPic(listBean.getGoods_thumb(),imgMessg,m_Context,0);
            tvTitle.setText(listBean.getGoods_name());
            // The quantity gets a multiplication sign, so num 2 shows as ×2; the price gets a yuan
            // sign.
            tvNum.setText("×" + listBean.getNum());
            tvColor.setText(listBean.getSku_name());
            tvMony.setText("￥" + listBean.getGoods_money());
            // Both listeners are replaced on each bind and report the position and bean from that
            // bind. While mOnItemClickListener is null, taps do nothing.
            tvThePrivateChat.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(tvThePrivateChat, position, listBean);
                }
            });
            clOrderItem.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(clOrderItem, position, listBean);
                }
            });

        }
    }


}
