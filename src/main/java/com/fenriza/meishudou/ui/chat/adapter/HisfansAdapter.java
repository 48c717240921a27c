/*
 * Binds fan rows from HisfansBean.DataBean: an avatar with a default header resource, an identity
 * badge, a nickname and a follow button whose label reflects is_follow. Clicks on the row and on
 * the button go to the child-click listener.
 */
package com.fenriza.meishudou.ui.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.chat.bean.HisfansBean;

public class HisfansAdapter extends BaseQuickAdapter<HisfansBean.DataBean, BaseViewHolder> {
    public HisfansAdapter() {
        super(R.layout.item_his_fans_friends_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.tv_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, HisfansBean.DataBean item) {
        RoundedImageView rivHeader = helper.getView(R.id.riv_header);
        ImageUtils.getPic(item.getHead_img(), rivHeader, getContext(), R.mipmap.ic_default_header);
        item.setIdentyImg(helper.getView(R.id.iv_identity));
        helper.setText(R.id.tv_nickname, item.getUser_nickname());
        // Only the value 1 counts as followed and gets the unfollow label; 0 or any other value
        // shows the follow label.
        if (item.getIs_follow() == 1) {
            helper.setText(R.id.tv_follow, "取消关注");
        } else {
            helper.setText(R.id.tv_follow, "关注");

        }
    }
}
