/*
 * Supplies the survey layout resource through getLayoutId and does no data setup, since initData
 * is empty.
 */
package com.fenriza.meishudou.ui.mine.activity;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

public class UseSurveyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_survey;
    }

    @Override
    protected void initData() {

    }
}
