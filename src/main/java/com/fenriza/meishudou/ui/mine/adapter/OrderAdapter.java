/*
 * Shows the goods lines of one order in a RecyclerView, with one
 * OrderDetrailsBean.OrderGoodsListBean per row. The base adapter creates rows through
 * onCreateCustomerViewHolder and fills them through onBindCustomerViewHolder. setContent writes
 * the goods fields, decides whether the refund status label appears and what it says, and sends
 * taps on the image, the row and the label to mOnItemClickListener. The checkbox writes the user's
 * choice back into the bean, so the bean list holds the selection state.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.OrderDetrailsBean;
import com.fenriza.meishudou.utils.ConvertUtil;

public class OrderAdapter extends AFinalRecyclerViewAdapter<OrderDetrailsBean.OrderGoodsListBean> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TheOrderShopViewHolder(m_Inflater.inflate(R.layout.layout_order_iten, parent, false));
    }

    /**
     * Passes the bean for this position and the position itself to setContent. The click listeners
     * capture that position at bind time.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TheOrderShopViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Holds the views of one goods row and rebinds them from a new bean each time the row is
     * recycled.
     */
    protected class TheOrderShopViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.img_messg)
        ImageView imgMessg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_mony)
        TextView tvMony;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ch_selcetor)
        CheckBox chSelcetor;
        @BindView(R.id.tv_the_private_chat)
        TextView tvStatuse;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;

        /**
         * Stores the label text that the inflated layout provides. When a recycled row's bean
         * carries no refund_info, the label can be set back to this text.
         */
        private final CharSequence defaultStatusText;

        public TheOrderShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This must run after ButterKnife.bind, because tvStatuse is null until then.
            defaultStatusText = tvStatuse.getText();
        }

        private void setContent(OrderDetrailsBean.OrderGoodsListBean listBean, int position) {

            ImageUtils.getLocalPic(listBean.getGoods_thumb(), imgMessg, m_Context, 0);

            tvTitle.setText(listBean.getGoods_name());
            // For example, num 3 is shown as "×3".
            tvNum.setText("×" + listBean.getNum());
            tvColor.setText(listBean.getSku_name());
            tvMony.setText("￥" + listBean.getGoods_money());
            // When order_type is 12, the label is hidden and the refund checks are skipped
            // completely.
            if (listBean.getOrder_type() == 12) {
                tvStatuse.setVisibility(View.GONE);
                tvStatuse.setVisibility(View.GONE);

            } else {
                tvStatuse.setVisibility(View.VISIBLE);

                // refund_can_money is converted to a float with 0f as the fallback, and the cast
                // then truncates it. "0.5" becomes 0 and hides the label, while "12.8" becomes 12
                // and shows it.
                int can_refund = (int) ConvertUtil.convertToFloat(listBean.getRefund_can_money(), 0f);
                if (can_refund <= 0) {
                    tvStatuse.setVisibility(View.GONE);
                } else {
                    // The default text is restored before the status is checked. Without this, a
                    // recycled holder would keep another row's status, because a status outside
                    // -2..3 sets no text of its own.
                    tvStatuse.setText(defaultStatusText);
                    if (listBean.getRefund_info() != null) {
                        if (listBean.getRefund_info().getStatus() == 0) {
                            tvStatuse.setText("取消退款");
                        } else if (listBean.getRefund_info().getStatus() == -2) {
                            tvStatuse.setText("已取消");
                        } else if (listBean.getRefund_info().getStatus() == -1) {
                            tvStatuse.setText("驳回");
                        } else if (listBean.getRefund_info().getStatus() == 1) {
                            tvStatuse.setText("待退款");
                        } else if (listBean.getRefund_info().getStatus() == 2) {
                            tvStatuse.setText("待确认");
                        } else if (listBean.getRefund_info().getStatus() == 3) {
                            tvStatuse.setText("已退款");
                        }

                    }
                }
            }

            // 取消订单不做退款售后申请
            if (listBean.isCancelled() || listBean.isPendingPayment()) {
                // This check runs after the order-type and refund branches, so it hides the label
                // even when those branches made it VISIBLE.
                tvStatuse.setVisibility(View.GONE);
            }

            // Visibility is set in both directions on every bind, because a recycled holder still
            // has the previous row's state.
            if (listBean.isShowSelector()){
                chSelcetor.setVisibility(View.VISIBLE);
            }else {
                chSelcetor.setVisibility(View.GONE);
            }

            // setChecked does not fire an OnClickListener, so restoring the checkbox during bind
            // never writes back to the bean. Only a user's tap on the checkbox updates the bean's
            // delete flag.
            chSelcetor.setChecked(listBean.isDelete());
            chSelcetor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listBean.setDelete(chSelcetor.isChecked());
                }
            });

            // A tap on the image and a tap on the row both report clItem as the view. The status
            // label reports tvStatuse, which lets the listener tell a label tap apart from the
            // others.
            imgMessg.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(clItem, position, listBean);
                }
            });

            clItem.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(clItem, position, listBean);
                }
            });


           // Once the label is GONE it receives no taps, so this callback fires only for rows
           // whose label is showing.
           tvStatuse.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(tvStatuse, position, listBean);
                }
            });


        }
    }
}
