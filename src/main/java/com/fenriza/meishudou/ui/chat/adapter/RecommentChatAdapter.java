/*
 * Binds recommended-friend rows from RecommendFriendsBean with a circular avatar, a nickname and a
 * follow button. Taps on the row and on the button are sent to the child-click listener.
 */
package com.fenriza.meishudou.ui.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.chat.bean.RecommendFriendsBean;

public class RecommentChatAdapter extends BaseQuickAdapter<RecommendFriendsBean, BaseViewHolder> {
    public RecommentChatAdapter() {
        super(R.layout.item_recommend_friends_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.tv_foufouse);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendFriendsBean item) {
        ImageUtils.getCircularPic(item.getHead_img(), helper.getView(R.id.riv_header), getContext(), 0, 0);
        helper.setText(R.id.tv_title, item.getUser_nickname());
        // Only an is_licke of exactly 1 shows the unfollow label, and anything else shows the
        // follow label. The label is read only at bind time, so it changes only after the bean is
        // updated and the row is bound again.
        if (item.getIs_licke() == 1) {
            helper.setText(R.id.tv_foufouse, "取消关注");
        } else {
            helper.setText(R.id.tv_foufouse, "关注");

        }


    }

}
