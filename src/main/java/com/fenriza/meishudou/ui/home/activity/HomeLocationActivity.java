/*
 * Screen that only supplies the activity_location layout; its initData does nothing.
 */
package com.fenriza.meishudou.ui.home.activity;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

public class HomeLocationActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initData() {

    }
}
