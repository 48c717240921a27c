/*
 * Shows the screen reached after a prize is claimed. Its back arrow closes the screen, and its
 * detail button opens MyPrizeActivity.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.ui.mine.activity.MyPrizeActivity;

/**
 * 领取成功
 * */
public class SuccessfulclaimActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tobar)
    LinearLayout llTobar;
    @BindView(R.id.btn_look_detal)
    Button btnLookDetal;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * BaseActivity uses this layout, so every id bound below must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_successfulclaim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler; until this runs, the
        // fields are null and no clicks are handled.
        ButterKnife.bind(this);
    }

    /**
     * Both ids share one handler, which tells them apart by the clicked view's id. Any other id
     * matches no case and does nothing.
     */
    @OnClick({R.id.btn_look_detal,R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look_detal:
                // Opens the prize list on top of this screen without finishing it, so pressing
                // back returns here.
                startActivity(new Intent(mContext, MyPrizeActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * A white status bar, paired with dark status-bar text below so it stays readable.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
