/*
 * Fills each followed-entry row of a RecyclerView from a FcousInstitutionsBean.DataBean with a
 * circular avatar, an identity badge and a title. Taps on the chat row and on the avatar are
 * routed to the adapter's child-click listener.
 */
package com.fenriza.meishudou.ui.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.mine.bean.FcousInstitutionsBean;

public class FollowChatAdapter extends BaseQuickAdapter<FcousInstitutionsBean.DataBean, BaseViewHolder> {
    public FollowChatAdapter() {
        super(R.layout.item_follow_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, FcousInstitutionsBean.DataBean item) {
        ImageUtils.getCircularPic(item.getHead_img(), helper.getView(R.id.riv_header), getContext(), 0, 0);
        item.setIdentyImg(helper.getView(R.id.iv_identity));
        // The title falls back from remark to nickname to user name. For example, an empty remark
        // and nickname "Ann" shows "Ann", and user_name is shown only when both are empty.
        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_title, item.getRemark());
        } else {
            if (!StringUtils.isEmpty(item.getUser_nickname())) {
                helper.setText(R.id.tv_title, item.getUser_nickname());
            } else {
                helper.setText(R.id.tv_title, item.getUser_name());

            }
        }
    }
}
