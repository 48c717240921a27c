package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.KillTimeBean;

import java.util.List;

/**
 * The flash-sale sessions. Each row hands its time view to its bean, where the screen's ticking
 * writes the time left.
 */
public class KillAdapter extends AFinalRecyclerViewAdapter<KillTimeBean> {
    public KillAdapter(Context context) {
        super(context);
    }

    public void setList(List<KillTimeBean> list) {
        refreshList(list);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(m_Inflater.inflate(R.layout.item_goods_row, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        KillTimeBean bean = getItem(position);
        GoodsHolder h = (GoodsHolder) holder;
        ImageUtils.getPic(bean.getThumb(), h.ivThumb, m_Context, R.mipmap.ic_default_wide);
        h.tvName.setText(bean.getName());
        h.tvPrice.setText("秒杀价 ￥" + bean.getActivity_price());
        h.tvInfo.setText("原价 ￥" + bean.getShop_price());
        // A recycled view must stop showing the time of the bean it had before.
        for (KillTimeBean item : getList()) {
            if (item != bean && item.getTvTime() == h.tvExtra) {
                item.setTvTime(null);
            }
        }
        h.tvExtra.setVisibility(View.VISIBLE);
        bean.setTvTime(h.tvExtra);
    }

    /** A goods row: thumb, name, price, a second line and an extra line. */
    public static class GoodsHolder extends BaseRecyclerViewHolder {
        public ImageView ivThumb;
        public TextView tvName;
        public TextView tvPrice;
        public TextView tvInfo;
        public TextView tvExtra;

        public GoodsHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_goods_thumb);
            tvName = itemView.findViewById(R.id.tv_goods_title);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvInfo = itemView.findViewById(R.id.tv_goods_info);
            tvExtra = itemView.findViewById(R.id.tv_goods_extra);
        }
    }
}
