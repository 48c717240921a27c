/*
 * Lists invoice orders, with a nested list of goods inside each order row. The outer adapter
 * inflates an order row and, on each bind, shows the order number and invoice state. It then
 * builds a fresh ElectroiclnvoiceShopAdapter over that order's goods and hangs it on the row's
 * non-scrolling RecyclerView. Clicks on the order row go to the item-click listener with the order
 * bean. Clicks on a goods row go first to the goods adapter's listener, which setContent sets to
 * forward the order bean rather than the goods bean.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.ElectroniclInvoiceBean;

/**
 * Items are order beans; each carries its own goods list, read through getGoods.
 */
public class ElectronicInvoiceAdapter extends AFinalRecyclerViewAdapter<ElectroniclInvoiceBean.ListBean> {
    private boolean isVisible = false;
    /**
     * Changing the flag rebinds every visible row through notifyDataSetChanged.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
        notifyDataSetChanged();
    }

    public ElectronicInvoiceAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params resolve.
        return new CourseManagementViewHolder(m_Inflater.inflate(R.layout.layout_electronice_invoice_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((CourseManagementViewHolder) holder).setContent(getItem(position), position);
    }

    protected class CourseManagementViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_transfer_to_regular_student)
        TextView tvTransferToRegularStudent;
        @BindView(R.id.rly_shop_massg)
        RecyclerView rlyShopMassg;
        @BindView(R.id.cl_order_item)
        ConstraintLayout clOrderItem;

        public CourseManagementViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind, including when a recycled holder shows a different order, so every
         * view and listener is set again each time.
         */
        private void setContent(ElectroniclInvoiceBean.ListBean listBean, final int position) {
            tvOrder.setText("订单号：" + listBean.getOrder_sn());
            // A new goods adapter is created on each bind, and the one from the holder's previous
            // order is dropped.
            ElectroiclnvoiceShopAdapter mAdapter = new ElectroiclnvoiceShopAdapter(m_Context);
            mAdapter.refreshList(listBean.getGoods());
            // The nested goods list does not scroll on its own
            LinearLayoutManager layoutManager = new LinearLayoutManager(m_Context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rlyShopMassg.setLayoutManager(layoutManager);
            rlyShopMassg.setAdapter(mAdapter);
            // Only is_make equal to 0 shows "未开票" (not invoiced); any other value, such as 1 or 2,
            // shows "已开票" (invoiced).
            if (listBean.getIs_make() == 0) {
                tvTransferToRegularStudent.setText("未开票");
            } else {
                tvTransferToRegularStudent.setText("已开票");
            }
            // Tapping any goods row reports the whole order bean, not the goods item. The position
            // passed on is the goods row's index inside this order, because the parameter hides
            // the order's position. For example, the third goods row of the order in row 5 reports
            // 2.
            mAdapter.setOnItemClickListener(new OnItemClickListener<ElectroniclInvoiceBean.ListBean.GoodsBean>() {
                @Override
                public void onItemClick(View view, int position, ElectroniclInvoiceBean.ListBean.GoodsBean item) {
                    // With no listener set, goods taps do nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, listBean);
                    }
                }

                @Override
                public void onItemLongClick(View view, int position, ElectroniclInvoiceBean.ListBean.GoodsBean item) {

                }
            });
            // Unlike goods taps, a tap on the order row's container reports the order's own
            // adapter position.
            clOrderItem.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(clOrderItem, position, listBean);
                }
            });
        }
    }

    /**
     * Non-static inner adapter for one order's goods, created per order-row bind. Its rows report
     * the goods bean and its index to this adapter's listener.
     */
    public class ElectroiclnvoiceShopAdapter extends AFinalRecyclerViewAdapter<ElectroniclInvoiceBean.ListBean.GoodsBean> {
        public ElectroiclnvoiceShopAdapter(Context m_Context) {
            super(m_Context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            // Inflates the goods-row layout, which is distinct from the order-row layout used by
            // the outer adapter.
            return new CourseManagementShopViewHolder(m_Inflater.inflate(R.layout.layout_electronice_invoice_items, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            ((CourseManagementShopViewHolder) holder).setContent(getItem(position), position);
        }

        protected class CourseManagementShopViewHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.img_messg)
            ImageView imgMessg;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_schoole_messg)
            TextView tvSchooleMessg;
            @BindView(R.id.tv_mony)
            TextView tvMony;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.view_line)
            View viewLine;
            @BindView(R.id.cl_order_items)
            ConstraintLayout clOrderItem;

            public CourseManagementShopViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills one goods row: thumbnail, name, SKU name, price and quantity.
             */
            private void setContent(ElectroniclInvoiceBean.ListBean.GoodsBean goodsBean, final int position) {
                // The divider is hidden on every goods row, including the last.
                viewLine.setVisibility(View.GONE);
                // R.mipmap.ic_default_wide is passed as the fallback image for this thumbnail
                // load.
                ImageUtils.getLocalPic(goodsBean.getGoods_thumb(), imgMessg, m_Context, R.mipmap.ic_default_wide);
                tvTitle.setText(goodsBean.getGoods_name());
                tvSchooleMessg.setText(goodsBean.getSku_name());
                // Money and count get fixed prefixes. For example, goods_money "99.00" and num 2
                // show "￥99.00" and "×2".
                tvMony.setText("￥"+goodsBean.getGoods_money());
                tvNum.setText("×"+goodsBean.getNum());
                // Reports the goods bean and its index within this order. The order-row bind wraps
                // this listener so the outer listener receives the order bean instead.
                clOrderItem.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(clOrderItem, position, goodsBean);
                    }
                });
            }
        }
    }
}
