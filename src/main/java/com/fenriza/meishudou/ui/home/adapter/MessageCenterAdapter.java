/*
 * Binds message-center items with a body that can be folded. Title, time and content come from the
 * bean, and isExplain decides whether the content is cut to two lines or shown in full, with the
 * tv_explain label set to match.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.MessageCenterBean;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.DataBean, BaseViewHolder> {
    public MessageCenterAdapter() {
        super(R.layout.item_message_center_recv);
        // Registers tv_explain and ll_parent so their taps go to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_explain, R.id.ll_parent);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageCenterBean.DataBean detail) {
        TextView tvExplain = holder.getView(R.id.tv_explain);
        TextView tvMessageValue = holder.getView(R.id.tv_message_value);
        holder.setText(R.id.tv_message_title, detail.getTitle())
                .setText(R.id.tv_message_time, detail.getCreate_time())
                .setText(R.id.tv_message_value, detail.getContent());

        // Both branches set the line limit, ellipsis and label because holders are reused. The
        // display changes only when isExplain changes and the item is bound again.
        if (!detail.isExplain()) {
            tvMessageValue.setMaxLines(2);
            tvMessageValue.setEllipsize(TextUtils.TruncateAt.END);
            tvExplain.setText("展开");
        } else {
            tvMessageValue.setMaxLines(Integer.MAX_VALUE);
            tvExplain.setText("收起");
            tvMessageValue.setEllipsize(null);
        }
    }
}
