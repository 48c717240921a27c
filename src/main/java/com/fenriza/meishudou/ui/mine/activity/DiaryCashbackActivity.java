/*
 * Shows the activity_diary_cashback layout; initData is empty, so no data is requested or shown.
 */
package com.fenriza.meishudou.ui.mine.activity;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

public class DiaryCashbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diary_cashback;
    }

    @Override
    protected void initData() {
    }

}
