/*
 * Shows the wallet screen, sizing a top spacer to the status bar height and setting a title from
 * R.string.wallet_my. Its two buttons open RechargeActivity and MyAccountActivity.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    private String mBalance = "";
    @BindView(R.id.view_top)
    View viewTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected int getStatusBarColor() {
        // Paired with the viewTop spacer in initData, which takes the space under the status bar.
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        // The height comes from StatusBarUtils at runtime, so the content starts below the status
        // bar on any device.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        initTitle("" + getString(R.string.wallet_my));
        getData();
    }

    private void getData(){
    }

    @OnClick({R.id.tv_recharge, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                // 充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.tv_record:
                // 账户明细
                startActivity(new Intent(this, MyAccountActivity.class));
                break;
        }
    }
}
