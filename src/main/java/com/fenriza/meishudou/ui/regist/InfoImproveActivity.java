/*
 * Registration step for choosing a gender and whether an invite code is used. One OnClick method
 * handles every click: the man and women rows check their radio button and uncheck the other, and
 * the two invite-code buttons clear each other. Back closes the screen, and next opens
 * SelectCityActivity and closes this one. onCreate binds the views after super.onCreate, and
 * setStatusBar switches to a white bar with dark icons.
 */
package com.fenriza.meishudou.ui.regist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.ui.home.activity.SelectCityActivity;

public class InfoImproveActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rbt_man)
    RadioButton rbtMan;
    @BindView(R.id.rbt_women)
    RadioButton rbtWomen;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.ll_women)
    LinearLayout llWomen;
    @BindView(R.id.edt_invite_code)
    EditText edtInviteCode;
    @BindView(R.id.rbt_invite_code)
    RadioButton rbtInviteCode;
    @BindView(R.id.rbt_no_code)
    RadioButton rbtNoCode;
    @BindView(R.id.btn_next)
    Button btnNext;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_improve;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rbt_invite_code,R.id.rbt_no_code,R.id.ll_man,R.id.ll_women, R.id.img_back, R.id.btn_next})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:

                finish();
                break;
            case R.id.ll_man:
                // Both buttons are set explicitly so exactly one gender is checked, whichever row
                // was tapped.
                rbtMan.setChecked(true);
                rbtWomen.setChecked(false);
                break;
            case R.id.ll_women:
                rbtMan.setChecked(false);
                rbtWomen.setChecked(true);
                break;
            case R.id.rbt_invite_code:
                // The click arrives after the button has changed its own state, so isChecked shows
                // the new choice. Clearing the other button keeps the two options exclusive.
                if(rbtInviteCode.isChecked()){
                    rbtNoCode.setChecked(false);
                }
                break;
            case R.id.rbt_no_code:
                if(rbtNoCode.isChecked()){
                    rbtInviteCode.setChecked(false);
                }
                break;
            case R.id.btn_next:
                // Finishing after starting SelectCityActivity removes this screen from the back
                // stack.
                startActivity(new Intent(mContext, SelectCityActivity.class));
                finish();
                break;
        }
    }
    @Override
    protected void setStatusBar() {
        // The colour calls follow the base setup so they take effect over it. The light flag turns
        // the icons dark for the white bar.
        super.setStatusBar();
        //白色背景陈黑色字体
        StatusBarUtils.setStatusBarColor(this,R.color.color_FFFFFF);
        StatusBarUtils.setAndroidNativeLightStatusBar(this,true);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields and the OnClick handler are unset until this call, so it has to come
        // after super.onCreate and before any view is used.
        ButterKnife.bind(this);

    }
}
