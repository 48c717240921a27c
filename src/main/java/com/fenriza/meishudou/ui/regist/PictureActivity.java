/*
 * Lets the user choose one photo, shows a preview of it, and allows closing the screen only once a
 * choice exists. Tapping the image opens the single-photo picker under request code SELECT_PIC.
 * The picker's answer arrives in onActivityResult, which replaces mSelectList and loads the first
 * item into ivPicture. The finish button reads that same list to decide whether to close.
 */
package com.fenriza.meishudou.ui.regist;

import android.content.Intent;
import android.widget.ImageView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration step after IncomeActivity: the user picks a photo of themselves; 完成 ends the
 * steps once one is chosen.
 */
public class PictureActivity extends BaseActivity {
    private static final int SELECT_PIC = 100;
    /**
     * Starts empty, so tapping 完成 before any pick shows the toast. Each successful pick replaces
     * this list rather than adding to it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private ImageView ivPicture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    protected void initData() {
        initTitle("上传照片");
        ivPicture = findViewById(R.id.iv_picture);
        ivPicture.setOnClickListener(v -> PhotoSelectSingleUtile.selectSinglePhoto(mContext, mSelectList, SELECT_PIC));
        findViewById(R.id.btn_finish).setOnClickListener(v -> {
            if (mSelectList.isEmpty()) {
                toast("请选择一张照片");
                return;
            }
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, so the earlier selection and
        // preview stay as they were.
        if (resultCode == RESULT_OK && requestCode == SELECT_PIC) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (!mSelectList.isEmpty()) {
                // Only the first selected item is previewed; R.mipmap.ic_default_wide is passed as
                // the fallback image.
                ImageUtils.getLocalPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), ivPicture, mContext, R.mipmap.ic_default_wide);
            }
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
