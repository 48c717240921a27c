/*
 * Reuses the account detail screen and changes only its title.
 */
package com.fenriza.meishudou.ui.mine.activity;

/**
 * 积分明细：与账户明细同一界面
 */
public class IntegralDetailActivity extends MyAccountActivity {

    @Override
    protected String getTitleText() {
        return "积分明细";
    }
}
