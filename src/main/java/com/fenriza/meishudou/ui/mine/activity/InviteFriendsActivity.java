/*
 * Supplies the activity_invite_friends layout to BaseActivity, and initData does nothing.
 */
package com.fenriza.meishudou.ui.mine.activity;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

/**
 * 邀请好友
 */
public class InviteFriendsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void initData() {

    }
}
