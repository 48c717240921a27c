/*
 * Shows a customer service QR code image, loaded from the "url" string extra, on the shared QR
 * code layout.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;

/**
 * 客服二维码：显示 extra "url" 的图片
 */
public class CustomerActivity extends BaseActivity {

    @BindView(R.id.iv_code)
    ImageView ivCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("客服二维码");
        // If the extra is absent, getStringExtra returns null and that null is what the loader
        // receives.
        ImageUtils.getPic(getIntent().getStringExtra("url"), ivCode, mContext);
    }
}
