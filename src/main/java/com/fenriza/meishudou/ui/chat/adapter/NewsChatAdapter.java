package com.fenriza.meishudou.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.chat.bean.NewsChatBean;

/**
 * Conversation list rows. Both the row and the delete button report child clicks.
 */
public class NewsChatAdapter extends BaseQuickAdapter<NewsChatBean, BaseViewHolder> {

    public NewsChatAdapter() {
        super(R.layout.item_news_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.tv_delete_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsChatBean item) {

        RoundedImageView rivHeader = helper.getView(R.id.riv_header);
        ImageUtils.getPic(item.getHead_img(), rivHeader, getContext(), R.mipmap.ic_default_wide);
        // Rows without a conversation skip the time, preview and unread badge, and show only the
        // avatar, title and friend tag.
        if (item.getConversation() != null) {
            // Assumes the conversation has a last message. Its time in milliseconds is divided by
            // 1000 to give seconds before formatting.
            helper.setText(R.id.tv_times, DateUtils.getShortTimeNew(item.getConversation().getLastMessage().getMsgTime() / 1000));
            TextView tvMessageValue = helper.getView(R.id.tv_message_value);
            TextView tvChatMessageNum = helper.getView(R.id.tv_chat_message_num);

            // Comparing ordinals is the same as comparing the enum constants. Any other message
            // type sets no preview text here.
            if (item.getConversation().getLastMessage().getType().ordinal() == EMMessage.Type.TXT.ordinal()) {
                // A text message carrying the em_gift_type ext key shows the gift placeholder
                // instead of its text.
                if (item.getConversation().getLastMessage().ext().containsKey("em_gift_type")) {
                    tvMessageValue.setText("[礼物]");
                } else {
                    // The digest is converted to emoji spans. SPANNABLE keeps those spans in the
                    // TextView.
                    tvMessageValue.setText(EaseSmileUtils.getSmiledText(getContext(), EaseCommonUtils.getMessageDigest(item.getConversation().getLastMessage(), getContext())), TextView.BufferType.SPANNABLE);
                }
            } else if (item.getConversation().getLastMessage().getType().ordinal() == EMMessage.Type.IMAGE.ordinal()) {
                tvMessageValue.setText("[图片]");
            } else if (item.getConversation().getLastMessage().getType().ordinal() == EMMessage.Type.VIDEO.ordinal()) {
                tvMessageValue.setText("[视频]");
            } else if (item.getConversation().getLastMessage().getType().ordinal() == EMMessage.Type.VOICE.ordinal()) {
                tvMessageValue.setText("[语音]");
            }
            if (item.getConversation().getUnreadMsgCount() > 0) {
                tvChatMessageNum.setText(String.valueOf(item.getConversation().getUnreadMsgCount()));
                tvChatMessageNum.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE at zero unread, so the badge keeps its space and the
                // row layout does not shift.
                tvChatMessageNum.setVisibility(View.INVISIBLE);
            }
        }
        // Only the remark is shown here, with no fallback to user_name.
        helper.setText(R.id.tv_title, item.getRemark());
        // The friend tag is visible only when is_friend is exactly 1. Any other value removes it
        // from the layout.
        if (item.getIs_friend() == 1) {
            helper.setVisible(R.id.tv_frenids_status, true);
        } else {
            helper.setGone(R.id.tv_frenids_status, true);
        }
    }
}
