/*
 * Activity that only shows the activity_request_card layout and loads nothing in initData.
 */
package com.fenriza.meishudou.ui.mine.activity;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

public class RequestCardActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_card;
    }

    @Override
    protected void initData() {
    }
}
