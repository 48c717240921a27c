package com.fenriza.commoncore.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * 加载中对话框，同一时间只显示一个；upload callbacks call it from their own threads, so it runs on the UI thread
 */
public class StyledDialogUtils {

    private static StyledDialogUtils mInstance;
    private ProgressDialog mLoadingDialog;
    private Activity mActivity;

    public static synchronized StyledDialogUtils getInstance() {
        if (mInstance == null) {
            mInstance = new StyledDialogUtils();
        }
        return mInstance;
    }

    public void loading(Activity activity) {
        if (activity != null && Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> loading(activity));
            return;
        }
        dismissLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mActivity = activity;
        mLoadingDialog = new ProgressDialog(activity);
        mLoadingDialog.setMessage("加载中...");
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        Activity activity = mActivity;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismissLoading);
            return;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()
                && !mActivity.isDestroyed()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        mActivity = null;
    }
}
