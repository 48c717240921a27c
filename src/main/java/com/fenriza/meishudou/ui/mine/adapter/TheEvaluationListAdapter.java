/*
 * Shows the goods of an order as RecyclerView rows, each with a thumbnail, a name, SKU text and
 * one action button, on top of the project's AFinalRecyclerViewAdapter. onCreateCustomerViewHolder
 * inflates layout_the_evaluation_item, whose views ButterKnife binds, and onBindCustomerViewHolder
 * hands the bean at that position to the holder. The type field, set from outside, picks the
 * action button's label for every row. Taps on the button or on the whole row go to the inherited
 * mOnItemClickListener along with the position and the bean.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

public class TheEvaluationListAdapter extends AFinalRecyclerViewAdapter<OrderDetrailsBean.OrderGoodsListBean> {
    /**
     * A value of 1 makes every action button read 去评价. Any other value, including the default 0,
     * uses the refund rule in setContent. setType does not refresh the list, so a change shows
     * only on rows bound afterwards.
     */
    private int type=0;

    public TheEvaluationListAdapter(Context m_Context) {
        super(m_Context);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TheEvaluationListViewHolder(m_Inflater.inflate(R.layout.layout_the_evaluation_item,
                parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TheEvaluationListViewHolder) holder).setContent(getItem(position), position);
    }

    protected class TheEvaluationListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.img_messg)
        ImageView imgMessg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_mony)
        TextView tvMony;
        @BindView(R.id.tv_commit)
        TextView tvCommit;
        @BindView(R.id.cl_order_item)
        ConstraintLayout clOrderItem;


        private final CharSequence defaultCommitText;

        public TheEvaluationListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read once, right after binding and before any setContent, so that a recycled holder
            // can restore the layout's own label after it was set to 退款.
            defaultCommitText = tvCommit.getText();
        }

        private void setContent(OrderDetrailsBean.OrderGoodsListBean listBean, int positon) {
            ImageUtils.getLocalPic(listBean.getGoods_thumb(),imgMessg,m_Context,8);
            tvTitle.setText(listBean.getGoods_name());
            tvColor.setText(listBean.getSku_name());
            if (type==1){
                tvCommit.setText("去评价");
            }else{
                // Only goods with refund info get "退款". Other goods show the layout's own text.
                if (listBean.getRefund_info()!=null){
                    tvCommit.setText("退款");
                }else{
                    tvCommit.setText(defaultCommitText);
                }
            }
            // Both listeners are replaced on every bind, so they report the bean and position
            // given at the most recent bind.
            tvCommit.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(tvCommit, positon, listBean);
                }
            });

            clOrderItem.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(clOrderItem, positon, listBean);
                }
            });

        }
    }
}
