/*
 * Registration screen with income, house, marriage and age-range rows and a next button. All of
 * its clicks go to onViewClicked, where back closes the screen and next opens PictureActivity and
 * closes this one. onCreate binds the views once super.onCreate has returned. setStatusBar
 * switches the status bar to white with dark icons.
 */
package com.fenriza.meishudou.ui.regist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

public class IncomeActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.tv_marry)
    TextView tvMarry;
    @BindView(R.id.ll_marry)
    LinearLayout llMarry;
    @BindView(R.id.tv_age_begin)
    TextView tvAgeBegin;
    @BindView(R.id.ll_age_begin)
    LinearLayout llAgeBegin;
    @BindView(R.id.tv_age_end)
    TextView tvAgeEnd;
    @BindView(R.id.ll_age_end)
    LinearLayout llAgeEnd;
    @BindView(R.id.btn_income_next)
    Button btnIncomeNext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.img_back,R.id.ll_age_begin,R.id.ll_age_end,R.id.ll_income,R.id.ll_house, R.id.ll_marry,R.id.btn_income_next})
    public void  onViewClicked(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_income:
                break;
            case R.id.ll_house:

                break;
            case R.id.ll_marry:

                break;
            case R.id.ll_age_begin:

                break;
            case R.id.ll_age_end:

                break;
            case R.id.btn_income_next:

                // Finishing right after starting PictureActivity removes this screen from the back
                // stack, so pressing back there does not return here.
                startActivity(new Intent(mContext,PictureActivity.class));
                finish();
                break;
        }
    }


    @Override
    protected void setStatusBar() {
        // The base setup runs first and the colour calls follow, so they take effect over it. The
        // light-bar flag switches the status bar icons to dark so they stay visible on white.
        super.setStatusBar();
        //白色背景陈黑色字体
        StatusBarUtils.setStatusBarColor(this,R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(this,true);


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler stay unset until this bind call, so
        // nothing may use them before it runs.
        ButterKnife.bind(this);
    }

}
