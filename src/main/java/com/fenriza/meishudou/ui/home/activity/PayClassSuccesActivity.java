/*
 * Shows a fixed "报名成功" screen with one button that opens MainActivity through
 * MyApplication.openActivity and then finishes this screen. It reads no intent extras, and its
 * status bar is white with dark icons.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.MainActivity;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

/**
 * @describe:课程支付成功跳转的页面
 */
public class PayClassSuccesActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.tv_home_page)
    TextView tvHomePage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_class_success;
    }

    @Override
    protected void initData() {
        // Only the title is set, and the rest of the screen comes from the layout.
        initTitle("报名成功");
    }

    @OnClick(R.id.tv_home_page)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_page:
                // Finishing after opening the main screen keeps back navigation from returning
                // here.
                MyApplication.openActivity(this, MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

}
