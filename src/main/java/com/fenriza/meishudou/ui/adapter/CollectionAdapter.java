/*
 * setList passes the list to refreshList, each row uses item_two_line through TwoLineHolder, and
 * binding fills the thumbnail and album name and sets a click handler. The listener is read at
 * click time, so it can be set after binding but must be set before the first tap.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.adapter.TwoLineHolder;
import com.fenriza.meishudou.bean.response.CollectionBean;

import java.util.List;

/**
 * The user's albums to file a diary under; a tap reports the album's id and name.
 */
public class CollectionAdapter extends AFinalRecyclerViewAdapter<CollectionBean.DataBean> {
    private onClickListener mOnClickListener;

    public CollectionAdapter(Context context) {
        super(context);
    }

    public void setList(List<CollectionBean.DataBean> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated against the parent for layout params but not attached, as
        // RecyclerView requires.
        return new TwoLineHolder(m_Inflater.inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        CollectionBean.DataBean bean = getItem(position);
        TwoLineHolder h = (TwoLineHolder) holder;
        ImageUtils.getPic(bean.getThumb(), h.ivPic, m_Context, R.mipmap.ic_default_shape);
        h.tvTitle.setText(bean.getFocus_name());
        // + "" yields a String whatever getId returns, and a null id becomes "null"; a tap with no
        // listener set throws NullPointerException.
        h.itemView.setOnClickListener(v -> mOnClickListener.onClick(bean.getId() + "", bean.getFocus_name()));
    }

    public interface onClickListener {
        void onClick(String collection_id, String collection_name);
    }
}
