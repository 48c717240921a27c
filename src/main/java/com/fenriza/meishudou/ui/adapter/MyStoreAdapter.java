/*
 * Lists the shop's goods in KillAdapter's goods row, showing the thumbnail, name, price and sales
 * count, and hides the row's extra text. reFresheList replaces the rows, while appList adds rows
 * after the ones already shown. A tap hands the listener the goods id as a string.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.adapter.KillAdapter;
import com.fenriza.meishudou.bean.response.MyShopGoodsListBean;

import java.util.List;

/**
 * The shop's goods; a tap reports the goods id.
 */
public class MyStoreAdapter extends AFinalRecyclerViewAdapter<MyShopGoodsListBean.DataBean> {
    private onClickListener mOnClickListener;

    public MyStoreAdapter(Context context) {
        super(context);
    }

    public void reFresheList(List<MyShopGoodsListBean.DataBean> list) {
        refreshList(list);
    }

    public void appList(List<MyShopGoodsListBean.DataBean> list) {
        appendToList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new KillAdapter.GoodsHolder(m_Inflater.inflate(R.layout.item_goods_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyShopGoodsListBean.DataBean bean = getItem(position);
        KillAdapter.GoodsHolder h = (KillAdapter.GoodsHolder) holder;
        ImageUtils.getPic(bean.getThumb(), h.ivThumb, m_Context, R.mipmap.ic_default_wide);
        h.tvName.setText(bean.getName());
        // Price and sales are shown with fixed prefixes and the bean's values as they are, with no
        // number formatting.
        h.tvPrice.setText("￥" + bean.getShop_price());
        h.tvInfo.setText("已售" + bean.getSales_sum());
        // This list never uses the extra text, so it is hidden on every bind.
        h.tvExtra.setVisibility(View.GONE);
        h.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                // The id becomes a string by concatenation before it reaches the listener, and
                // without a listener the tap does nothing.
                mOnClickListener.onClick(bean.getId() + "");
            }
        });
    }

    public interface onClickListener {
        void onClick(String goodsId);
    }
}
