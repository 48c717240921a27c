/*
 * Wraps the login state: it reports whether a user is logged in and clears stored user data. It
 * also opens the login prompt screen on the UI thread, optionally closing the current page.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;

import com.fenriza.meishudou.DialogActivity;
import com.fenriza.meishudou.MyApplication;

/**
 * 登录状态检查
 */
public class LoginCheckUtils {

    public static boolean checkUserIsLogin() {
        return UserUtils.isLogin();
    }

    /**
     * 清除登录信息（登录失效时）
     */
    public static void clearUserInfo(Activity activity) {
        // The void token would only bring the push unbind back as -201 again.
        MyApplication.mPreferenceProvider.setToken("");
        UserUtils.clearData(activity);
    }

    /**
     * 清除授权登录信息
     */
    public static void clearAuthLogin(Activity activity) {
        // Unlike clearUserInfo, this leaves the stored token as it is.
        UserUtils.clearData(activity);
    }

    /**
     * 提示重新登录，可在任意线程调用
     */
    public static void checkLoginShowDialog(Activity activity) {
        showLoginDialog(activity, false);
    }

    /**
     * @param isFinish 打开提示后是否关闭当前页面
     */
    public static void showLoginDialog(final Activity activity, final boolean isFinish) {
        // Posting lets network threads call this; when already on the UI thread, runOnUiThread
        // runs the block at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApplication.openActivity(activity, DialogActivity.class);
                if (isFinish) {
                    // The prompt is started before finishing, so it opens from this activity
                    // before the activity closes.
                    activity.finish();
                }
            }
        });
    }
}
