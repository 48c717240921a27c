/*
 * Fills item_recommend_friends_recv rows from user beans through BaseQuickAdapter, showing an
 * avatar, a display name, a follow button and a friend marker. Taps on the chat area and the
 * follow button are reported by the base adapter's child click listener, set by the caller.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.UserListBean;

public class UserListBeanAdapter extends BaseQuickAdapter<UserListBean.DataBean, BaseViewHolder> {

    public UserListBeanAdapter() {
        super(R.layout.item_recommend_friends_recv);
        addChildClickViewIds(R.id.rl_chat_layout, R.id.tv_foufouse);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean.DataBean dataBean) {
        ImageView identyImg = helper.getView(R.id.iv_identity);
        // The bean itself decides what the identity badge view shows.
        dataBean.setIdentyImg(identyImg);
        ImageView ivHeader = helper.getView(R.id.riv_header);
        ImageUtils.getCircularPic(dataBean.getHead_img(), ivHeader, getContext(), 0, 0);
        // The remark wins over the nickname, which wins over the user name. For example, no remark
        // and a nickname of Ann shows Ann.
        if (!StringUtils.isEmpty(dataBean.getRemark())) {
            helper.setText(R.id.tv_title, dataBean.getRemark());
        } else if (!StringUtils.isEmpty(dataBean.getUser_nickname())) {
            helper.setText(R.id.tv_title, dataBean.getUser_nickname());
        } else {
            helper.setText(R.id.tv_title, dataBean.getUser_name());
        }
        // An is_follow value of 1 labels the button 取消关注 (unfollow). Any other value shows 关注
        // (follow).
        if (dataBean.getIs_follow() == 1) {
            helper.setText(R.id.tv_foufouse, "取消关注");
        } else {
            helper.setText(R.id.tv_foufouse, "关注");
        }
        // The friend marker is set in both branches because recycled rows would otherwise keep the
        // last row's visibility.
        if (dataBean.getIs_friend() == 1) {
            helper.setVisible(R.id.tv_frenids_status, true);
        } else {
            helper.setGone(R.id.tv_frenids_status, true);
        }
    }
}
