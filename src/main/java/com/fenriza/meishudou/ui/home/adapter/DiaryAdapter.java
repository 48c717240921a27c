/*
 * Shows a list of diary topics with BaseQuickAdapter. Each row inflates item_tab_detail and
 * displays the topic's name, and clicks on a row's ll_parent are forwarded to the adapter's
 * child-click listener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.DiaryDetailBean;

public class DiaryAdapter extends BaseQuickAdapter<DiaryDetailBean.TopicBean, BaseViewHolder> {
    public DiaryAdapter() {
        super(R.layout.item_tab_detail);
        // Registering ll_parent makes clicks on it reach any OnItemChildClickListener set on this
        // adapter.
        addChildClickViewIds(R.id.ll_parent);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiaryDetailBean.TopicBean bean) {
        // Only the topic name is bound, so the other views in item_tab_detail keep whatever the
        // layout defines.
        holder.setText(R.id.tv_tab_name, bean.getTopic_name());
    }
}
