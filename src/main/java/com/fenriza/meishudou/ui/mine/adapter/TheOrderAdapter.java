/*
 * Lists the user's orders. Each row shows the order number, status, pay type, goods count and
 * payable total, with a nested non-scrolling RecyclerView of the order's goods.
 * onBindCustomerViewHolder fills a TheOrderViewHolder and records it in theOrderViewHolderMap
 * under the order_sn. showSelector later uses that entry to find the row for an order, flip each
 * goods' selector flag and refresh only that row's inner adapter. Order-level taps go to the
 * inherited mOnItemClickListener. Taps inside the goods list go to the OnShopClicke listener held
 * by the outer adapter, which the inner adapter can reach because it is a non-static inner class.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.MyOrderListBean;
import com.fenriza.meishudou.utils.ConvertUtil;

import java.util.HashMap;
import java.util.Map;

public class TheOrderAdapter extends AFinalRecyclerViewAdapter<MyOrderListBean.ListBean> {
    private OnShopClicke onShopClicke;
    /**
     * Maps an order_sn to the holder last bound for it. Holders are recycled, so an entry can
     * point to a holder that now shows a different order; showSelector checks for that before it
     * touches any views.
     */
    Map<String, TheOrderViewHolder> theOrderViewHolderMap = new HashMap();

    public TheOrderAdapter(Context m_Context) {
        super(m_Context);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TheOrderViewHolder(m_Inflater.inflate(R.layout.layout_the_order_itme, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        TheOrderViewHolder theOrderViewHolder = (TheOrderViewHolder) holder;
        theOrderViewHolder.setContent(getItem(position), position);
        // Stored after setContent, so the holder's listBean already matches the key.
        theOrderViewHolderMap.put(getItem(position).getOrder_sn(), theOrderViewHolder);
    }


    /**
     * Flips each goods' selector flag instead of setting it from show, so two calls return every row
     * to its start. For example, flags that are all false become true after one call. show only picks
     * the button label. The order must already have been bound so that a holder is in the map.
     */
    public void showSelector(MyOrderListBean.ListBean listBeans, boolean show) {
        TheOrderViewHolder theOrderViewHolder = theOrderViewHolderMap.get(listBeans.getOrder_sn());

        for (MyOrderListBean.ListBean.GoodsBean goodsBean : listBeans.getGoods()) {
            goodsBean.setShowSelector(!goodsBean.isShowSelector());
        }
        // Compares against the holder's current listBean, which setContent replaces on each bind,
        // to detect that the holder was reused.
        if (!listBeans.getOrder_sn().equals(theOrderViewHolder.listBean.getOrder_sn())) {
            // The holder now shows another order; the flags take effect when this order is bound again.
            theOrderViewHolderMap.remove(listBeans.getOrder_sn());
            return;
        }
        if (show) {
            theOrderViewHolder.tvThePrivateChat.setText("去退款");
        } else {
            theOrderViewHolder.tvThePrivateChat.setText("退款");
        }
        // The inner adapter rebinds its rows, so each checkbox's visibility follows the flipped
        // flags.
        theOrderViewHolder.theOrderShopeAdapter.notifyDataSetChanged();

    }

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

        /**
         * The last order bound into this holder. showSelector reads it to tell whether the holder
         * still shows that order.
         */
        private MyOrderListBean.ListBean listBean;
        /**
         * Created anew on each bind, so showSelector always refreshes the adapter from the latest
         * bind.
         */
        private TheOrderShopeAdapter theOrderShopeAdapter;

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
        }

        private void setContent(MyOrderListBean.ListBean listBean, int position) {
            this.listBean = listBean;
            tvOrder.setText("订单号：" + listBean.getOrder_sn());
            // The status, cancel-status and receipt views are handed to the bean's methods instead
            // of being set in this class.
            listBean.isStatus(tvStatuse);
            tvPayType.setText(listBean.getIs_full());
            // Counts the goods list; for example, three goods give 共3件商品.
            tvShopNum.setText("共" + listBean.getGoods().size() + "件商品");
            tvACombined.setText("￥" + listBean.getPayable_money());

            listBean.isCancleStatus(tvThePrivateChat);
            listBean.isReceipt(tvTransferToRegularStudent);

            theOrderShopeAdapter = new TheOrderShopeAdapter(m_Context);
            theOrderShopeAdapter.refreshList(listBean.getGoods());

            // Vertical scrolling is turned off so the goods list does not scroll on its own inside
            // the outer list.
            RecyclerView.LayoutManager layoutManager = new

                    LinearLayoutManager(m_Context) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
            rlyShopMeassg.setLayoutManager(layoutManager);
            rlyShopMeassg.setAdapter(theOrderShopeAdapter);

            tvThePrivateChat.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(tvThePrivateChat, position, listBean);
                }
            });
            tvTransferToRegularStudent.setOnClickListener(view -> {
                // Taps on this button are forwarded only while the order is not evaluated. Once
                // isEvaluated returns true, they are dropped.
                if (!listBean.isEvaluated()){
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(tvTransferToRegularStudent, position, listBean);
                    }
                }

            });
            clOrderItem.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(clOrderItem, position, listBean);
                }

            });

        }
    }


    /**
     * Adapter for the goods of one order, with one instance per bound order row. Because it is an
     * inner class, its holders read the outer adapter's onShopClicke at click time.
     */
    public class TheOrderShopeAdapter extends AFinalRecyclerViewAdapter<MyOrderListBean.ListBean.GoodsBean> {


        public TheOrderShopeAdapter(Context m_Context) {
            super(m_Context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new TheOrderShopViewHolder(m_Inflater.inflate(R.layout.layout_order_item,
                    parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            ((TheOrderShopViewHolder) holder).setContent(getItem(position), position);
        }

        protected class TheOrderShopViewHolder extends BaseRecyclerViewHolder {

            ImageView imgMessg;
            TextView tvTitle;
            TextView tvColor;
            TextView tvMony;
            TextView tvStatuse;
            TextView tvNum;
            CheckBox chSelcetor;
            ConstraintLayout clParent;

            public TheOrderShopViewHolder(View itemView) {
                super(itemView);
                imgMessg = itemView.findViewById(R.id.img_messg);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvColor = itemView.findViewById(R.id.tv_color);
                tvMony = itemView.findViewById(R.id.tv_mony);
                // In layout_order_item, the status label has the id tv_the_private_chat.
                tvStatuse = itemView.findViewById(R.id.tv_the_private_chat);
                tvNum = itemView.findViewById(R.id.tv_num);
                chSelcetor = itemView.findViewById(R.id.ch_selcetor);
                clParent = itemView.findViewById(R.id.cl_parent);
            }

            private void setContent(MyOrderListBean.ListBean.GoodsBean goodsBean, int position) {
                ImageUtils.getLocalPic(goodsBean.getGoods_thumb(), imgMessg, m_Context, 0);
                tvTitle.setText(goodsBean.getGoods_name());
                tvNum.setText("×" + goodsBean.getNum());
                tvColor.setText(goodsBean.getSku_name());
                tvMony.setText("￥" + goodsBean.getGoods_money());

                // Visibility is decided in three steps, and each later step overrides the earlier
                // ones. First, a refund-can amount that converts to 0 or less hides the label, and
                // a larger amount shows it. Second, a cancelled goods hides it. Third, with no
                // refund info it is hidden; otherwise isRefunding receives the view. For example,
                // amount 12.5, not cancelled, with refund info present: the label becomes visible
                // and is then passed to isRefunding.
                if (ConvertUtil.convertToFloat(goodsBean.getRefund_can_money(), 0) <= 0) {
                    tvStatuse.setVisibility(View.GONE);
                } else {
                    tvStatuse.setVisibility(View.VISIBLE);
                }
                if (goodsBean.isCanncle()) {
                    tvStatuse.setVisibility(View.GONE);
                }

                if (goodsBean.getRefund_info() != null) {
                    goodsBean.isRefunding(tvStatuse);

                } else {

                    tvStatuse.setVisibility(View.GONE);
                }

                // Follows the flag that showSelector flips, so the checkbox appears or disappears
                // when the outer adapter calls notifyDataSetChanged on this adapter.
                if (goodsBean.isShowSelector()) {
                    chSelcetor.setVisibility(View.VISIBLE);
                } else {
                    chSelcetor.setVisibility(View.GONE);
                }

                chSelcetor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the checkbox's checked state into the goods bean's delete flag on
                        // each click.
                        goodsBean.setDelete(chSelcetor.isChecked());
                    }
                });

                // Thumbnail taps report imgMessg. The goods bean is passed both as goodsBean and
                // as itme.
                imgMessg.setOnClickListener(view -> {
                    if (onShopClicke != null) {
                        onShopClicke.onShopClicke(imgMessg, goodsBean, position, goodsBean);
                    }
                });
                clParent.setOnClickListener(view -> {
                    if (onShopClicke != null) {
                        onShopClicke.onShopClicke(imgMessg, goodsBean, position, goodsBean);
                    }
                });
                tvStatuse.setOnClickListener(view -> {
                    if (onShopClicke != null) {
                        onShopClicke.onShopClicke(tvStatuse, goodsBean, position, goodsBean);
                    }
                });

                // setOnClickListener keeps only the last listener set, so this is the one clParent
                // runs, and row taps report clParent as the view.
                clParent.setOnClickListener(view -> {
                    if (onShopClicke != null) {
                        onShopClicke.onShopClicke(clParent, goodsBean, position, goodsBean);
                    }
                });

            }
        }
    }

    /**
     * Callback for taps inside a goods row. The view argument tells which part was tapped:
     * imgMessg, tvStatuse or clParent.
     */
    public interface OnShopClicke {
        void onShopClicke(View view, MyOrderListBean.ListBean.GoodsBean goodsBean, int position, MyOrderListBean.ListBean.GoodsBean itme);
    }

    /**
     * Read at click time, so setting it after rows are bound still takes effect. While it is null,
     * taps on goods do nothing.
     */
    public void setOnShopClicke(OnShopClicke onShopClicke) {
        this.onShopClicke = onShopClicke;
    }
}
