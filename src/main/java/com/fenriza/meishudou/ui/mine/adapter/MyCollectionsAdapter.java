/*
 * Binds album rows by looking up each child view on every bind, and sends taps on two areas of a
 * row to the base adapter's item listener.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.MyDiaryCollectionBean;

/**
 * The user's diary albums: cover, name and diary count. The item listener gets the tapped view:
 * cl_item for the album, ll_more for its menu.
 */
public class MyCollectionsAdapter extends AFinalRecyclerViewAdapter<MyDiaryCollectionBean.DataBean> {
    public MyCollectionsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all rows.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_my_collections, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyDiaryCollectionBean.DataBean bean = getItem(position);
        View item = holder.itemView;
        ImageUtils.getPic(bean.getThumb(), item.findViewById(R.id.iv_collection_cover), m_Context, R.mipmap.ic_default_shape);
        ((TextView) item.findViewById(R.id.tv_collection_name)).setText(bean.getFocus_name());
        ((TextView) item.findViewById(R.id.tv_collection_num)).setText(bean.getDiary_num() + "篇日记");
        // Both views get a fresh listener on each bind, replacing any listener set when this
        // holder showed another row.
        for (int id : new int[]{R.id.cl_item, R.id.ll_more}) {
            item.findViewById(id).setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so a
                    // row that has since moved reports its current index and item. With no
                    // listener set, the tap is ignored.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                }
            });
        }
    }
}
