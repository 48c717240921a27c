/*
 * Shows one of two fixed messages and closes on any of its buttons. With the boolean extra
 * "is_null" set, it shows a "coming soon" message under the title passed in the extra "title".
 * Otherwise it shows a trade-success message. Tapping tv_commit, img_back or rl_back finishes the
 * activity.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.widget.NoScrollWebView;

/**
 * 敬请期待：未开放的功能（extra "is_null" 与 "title"）；无 extra 时为确认收货后的结果页
 */
public class StayTunedForActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_messg)
    TextView tvMessg;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.nswv_bg)
    NoScrollWebView nswvBg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stay_tuned_for;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // A missing extra reads as false, so a plain start shows the trade-success text.
        if (getIntent().getBooleanExtra("is_null", false)) {
            tvTitle.setText(getIntent().getStringExtra("title"));
            tvMessg.setText("该功能正在开发中，敬请期待");
        } else {
            tvTitle.setText("交易成功");
            tvMessg.setText("已确认收货，感谢您的购买");
        }
    }

    /**
     * tv_commit and img_back share this handler; rl_back has its own no-argument handler, and both
     * simply finish.
     */
    @OnClick({R.id.tv_commit, R.id.img_back})
    public void onViewClicked(View view) {
        finish();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
