/*
 * Shows the signed-in account's nickname and phone on a studio certification screen. Confirming
 * opens MasterCertificationActivity and closes this one, and the back row just closes it.
 */
package com.fenriza.meishudou.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.utils.UserUtils;

/**
 * 画室认证：显示账号昵称、手机号，确认后进入机构名师认证
 */
public class StudioCertificationActivity extends BaseActivity {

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
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_select_teacher)
    RelativeLayout rlSelectTeacher;
    @BindView(R.id.rl_studio_institution)
    RelativeLayout rlStudioInstitution;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studio_certification;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        centerTitle.setText("画室认证");
        tvTitleName.setText("机构名师");
        // The nickname comes from UserUtils and the phone from the app-wide preference provider,
        // so both show whatever is stored when the screen opens.
        tvNickname.setText(UserUtils.getNickName());
        tvMobile.setText(MyApplication.mPreferenceProvider.getPhone());
    }

    @OnClick({R.id.rl_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Only the two ids registered in @OnClick reach this switch; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Forwards this screen's own intent extras unchanged, so whatever the caller
                // passed reaches the next page. Finishing afterwards means pressing back from
                // there skips this screen.
                MyApplication.openActivity(mContext, MasterCertificationActivity.class, getIntent().getExtras());
                finish();
                break;
        }
    }
}
