/*
 * Shows the identity-type choice that comes after registration, with two account-type rows and a
 * title-bar link that opens a popup. Each row opens its own activity and passes along the extras
 * bundle this screen was started with, so data given here reaches the next step unchanged.
 */
package com.fenriza.meishudou.ui.login;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.pop.CheckIninstructionsPuPo;

/**
 * 注册里的 身份类型
 */
public class RegistrationAndCertificationActivity extends BaseActivity {
    /**
     * These views are assigned by RegistrationAndCertificationActivity_ViewBinding and set to null
     * by its unbind.
     */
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
    @BindView(R.id.tv_introce_name)
    TextView tvIntroceName;

    @BindView(R.id.tv_title_name01)
    TextView tvTitleName01;
    @BindView(R.id.tv_introce_name01)
    TextView tvIntroceName01;
    @BindView(R.id.rl_comment_account)
    RelativeLayout rlCommentAccount;
    @BindView(R.id.rl_teacher_account)
    RelativeLayout rlTeacherAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration_and_certification;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {

        // Sets the right-hand title text first and then the page title through the base class.
        rightTitle.setText("入驻须知");
        initTitle("身份认证");
    }

    @OnClick({R.id.rl_back, R.id.right_title, R.id.rl_comment_account, R.id.rl_teacher_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.right_title:
                // The popup is shown centred over the decor view with no offset.
                new CheckIninstructionsPuPo(mContext).showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_comment_account:
                // getExtras is null when this screen was started without extras, and that null is
                // passed on as it is.
                MyApplication.openActivity(mContext,OrdinaryUsersActivity.class,
                        getIntent().getExtras());
                break;
            case R.id.rl_teacher_account:
                // The teacher row forwards the same extras bundle to the certification screen.
                MyApplication.openActivity(mContext,MasterCertificationActivity.class,
                        getIntent().getExtras());
                break;
        }
    }
}
