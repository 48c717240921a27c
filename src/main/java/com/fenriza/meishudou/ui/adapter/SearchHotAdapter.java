/*
 * Shows hot topics as text labels prefixed with a hash mark. The whole tapped bean goes to the
 * listener, so the caller gets every topic field, not only the name. setList replaces the topics.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.response.SearchListBean;

import java.util.List;

/**
 * The hot topics of the square search; a tap reports the topic.
 */
public class SearchHotAdapter extends AFinalRecyclerViewAdapter<SearchListBean.DataBean> {
    private onClickListener mOnClickListener;

    public SearchHotAdapter(Context context) {
        super(context);
    }

    public void setList(List<SearchListBean.DataBean> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_flow_text, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The name is joined to the prefix by string concatenation, so a null name would show as
        // "#null".
        SearchListBean.DataBean bean = getItem(position);
        ((TextView) holder.itemView).setText("#" + bean.getTopic_name());
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                // Without a listener set, a tap does nothing.
                mOnClickListener.onClick(bean);
            }
        });
    }

    public interface onClickListener {
        void onClick(SearchListBean.DataBean bean);
    }
}
