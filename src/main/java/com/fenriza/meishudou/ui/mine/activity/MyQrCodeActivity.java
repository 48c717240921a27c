/*
 * Shows the current user's QR code image on the shared QR layout. The image is loaded from the QR
 * endpoint with the stored user id as the uid query parameter.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;

/**
 * 我的二维码（邀请好友扫码）
 */
public class MyQrCodeActivity extends BaseActivity {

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
        initTitle("我的二维码");
        // The address is built each time the screen opens, so it follows whatever user id is
        // stored at that moment.
        ImageUtils.getPic(NetUrlUtils.OR_CODE + "?uid=" + MyApplication.mPreferenceProvider.getUId(), ivCode, mContext);
    }
}
