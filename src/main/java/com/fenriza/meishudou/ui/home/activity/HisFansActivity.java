package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

public class HisFansActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId returns the same layout; keep both ids in step.
        setContentView(R.layout.activity_his_fans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_his_fans;
    }

    @Override
    protected void initData() {

    }
}
