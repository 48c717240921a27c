/*
 * Shows a post's topics as text labels with a "#" prefix, e.g. topic name abc shows "#abc". It
 * reports the tapped TopicBean through its own listener.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.ActivityListBean;

import java.util.List;

/**
 * The topic labels of a square post ("#话题"); a tap reports the topic.
 */
public class LabelAdapter extends AFinalRecyclerViewAdapter<ActivityListBean.DataBean.TopicBean> {
    private onClickListener mOnClickListener;

    public LabelAdapter(Context context) {
        super(context);
    }

    public void setTopicBeanList(List<ActivityListBean.DataBean.TopicBean> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Binding casts the root of item_flow_text to TextView, so that layout's root must stay a
        // TextView.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_flow_text, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ActivityListBean.DataBean.TopicBean bean = getItem(position);
        ((TextView) holder.itemView).setText("#" + bean.getTopic_name());
        // Replaces the base tap handler, so the generic item listener sees no taps; the listener
        // is read at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(bean);
            }
        });
    }

    public interface onClickListener {
        void onClick(ActivityListBean.DataBean.TopicBean bean);
    }
}
