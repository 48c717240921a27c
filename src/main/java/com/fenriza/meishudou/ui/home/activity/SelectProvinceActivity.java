/*
 * A province-picking screen that sets its layout, a white light status bar and its title. Its
 * list, empty-state view, side bar and letter dialog are bound by ButterKnife in onCreate, and
 * initData only sets the title.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.widget.SideBar;

public class SelectProvinceActivity extends BaseActivity {

    @BindView(R.id.rlv_layout)
    RecyclerView rlvLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.sidebar)
    SideBar mSidebar;
    @BindView(R.id.dialog)
    TextView mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_province;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate so the layout from getLayoutId is in place when the
        // four views are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle("选择省份");
    }
}
