/*
 * Runs the settings screen: each row either opens another screen, opens a web page through a
 * sticky event, clears the cache, or logs out. initData() attaches one shared click handler to
 * every id in ROWS, and onClick() dispatches on the view id. The cache row shows the size of
 * getCacheDir(), counted recursively by cacheSize(). The same method empties that directory when
 * asked, and the label is refreshed afterwards.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenriza.commoncore.utils.AppManager;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.pop.CleanCachePuPo;
import com.fenriza.meishudou.ui.login.LoginActivity;
import com.fenriza.meishudou.utils.UserUtils;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.File;

/**
 * 设置：账号安全、通知、黑名单、缓存、网络诊断、反馈、协议与关于、注销账户、退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Every id here gets this activity as its click listener, so each must exist in
     * activity_setting; findViewById would otherwise return null and setOnClickListener would
     * throw. A new row needs an entry here and a case in onClick.
     */
    private static final int[] ROWS = {R.id.tv_update_password, R.id.tv_update_phone, R.id.tv_notice,
            R.id.tv_black_list, R.id.ll_clean_cache, R.id.tv_network, R.id.tv_feedback, R.id.tv_problem,
            R.id.tv_user_agreement, R.id.tv_privacy, R.id.tv_about_us, R.id.tv_cancel_account, R.id.tv_logout};

    private TextView tvCache;
    private CleanCachePuPo mCleanCachePuPo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        initTitle("设置");
        // Looked up before showCache() is called, because showCache() writes into it.
        tvCache = findViewById(R.id.tv_cache);
        for (int id : ROWS) {
            findViewById(id).setOnClickListener(this);
        }
        showCache();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_password:
                MyApplication.openActivity(mContext, UpdatePassword.class);
                break;
            case R.id.tv_update_phone:
                MyApplication.openActivity(mContext, UpdatePhoneActivity.class);
                break;
            case R.id.tv_notice:
                MyApplication.openActivity(mContext, NoticeActivity.class);
                break;
            case R.id.tv_black_list:
                MyApplication.openActivity(mContext, BackListActivity.class);
                break;
            case R.id.ll_clean_cache:
                // A new popup is built on every tap; mCleanCachePuPo lets its callbacks dismiss
                // the instance that is currently shown.
                mCleanCachePuPo = new CleanCachePuPo(mContext, new CleanCachePuPo.OnWornCallback() {
                    @Override
                    public void cancel() {
                        mCleanCachePuPo.dismiss();
                    }

                    @Override
                    public void submit() {
                        // Passes true so the walk deletes what it counts; the returned size is not
                        // used here.
                        cacheSize(getCacheDir(), true);
                        // Recounts afterwards, so the label shows whatever could not be deleted,
                        // usually zero.
                        showCache();
                        mCleanCachePuPo.dismiss();
                        toast("缓存已清除");
                    }
                });
                mCleanCachePuPo.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_network:
                MyApplication.openActivity(mContext, NetworkInTheDiagnosisOfActivity.class);
                break;
            case R.id.tv_feedback:
                MyApplication.openActivity(mContext, FeedbackActivity.class);
                break;
            case R.id.tv_problem:
                MyApplication.openActivity(mContext, TheProblemActivity.class);
                break;
            case R.id.tv_user_agreement:
                openWeb(291);
                break;
            case R.id.tv_privacy:
                openWeb(290);
                break;
            case R.id.tv_about_us:
                openWeb(289);
                break;
            case R.id.tv_cancel_account:
                openWeb(281);
                break;
            case R.id.tv_logout:
                // Logout happens only after confirmation: stored user data is cleared, then the
                // login screen is started, then every tracked activity is finished.
                MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "确定要退出登录吗？", "确定", "取消")
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            UserUtils.clearData(mContext);
                            MyApplication.openActivity(mContext, LoginActivity.class);
                            AppManager.getInstance().finishAllActivity();
                            return false;
                        }).show();
                break;
        }
    }

    //FuWenBenWebViewActivity 按粘性事件的类型显示页面
    private void openWeb(int type) {
        // The event is posted sticky so it is still delivered when FuWenBenWebViewActivity
        // registers after it starts; the type number is passed on unchanged.
        EventBusUtils.postSticky(new EventMessage(type));
        MyApplication.openActivity(mContext, FuWenBenWebViewActivity.class);
    }

    private void showCache() {
        // Turns the byte count into a human-readable size string for the cache row.
        tvCache.setText(Formatter.formatFileSize(this, cacheSize(getCacheDir(), false)));
    }

    //缓存目录的字节数；delete 为 true 时同时删除其中的文件
    private long cacheSize(File dir, boolean delete) {
        // Sums file lengths recursively. A directory holding a 100-byte file and a subdirectory
        // with a 50-byte file gives 150. When delete is true, each entry is removed right after it
        // is counted. A subdirectory is emptied by the recursive call before its own delete, and
        // dir itself is kept. If listFiles() returns null, for example because dir is not a
        // directory, the result is 0.
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? cacheSize(file, delete) : file.length();
                if (delete) {
                    file.delete();
                }
            }
        }
        return size;
    }
}
