/*
 * Abstract activity base that every subclass passes through on create and destroy. onCreate
 * registers the activity with AppManager, sets the status bar, inflates the layout from
 * getLayoutId, binds ButterKnife views and then calls initData. After that, optional hooks turn on
 * image zoom and EventBus. Subclasses steer this through overridable flag and colour methods.
 * onDestroy unbinds views, unregisters from EventBus and asks AppManager to finish the activity.
 * Empty progress and event methods give subclasses points to override.
 */
package com.fenriza.meishudou.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.umeng.message.PushAgent;
import com.fenriza.commoncore.utils.ActivityManagerUtils;
import com.fenriza.commoncore.utils.AppManager;
import com.fenriza.commoncore.utils.ScreenUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：基础 Activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    //上下文
    protected Activity mContext;


    /**
     * ButterKnife
     */
    Unbinder unbinder;


    /**
     * Order matters here. mContext is set before setStatusBar, which hands it to StatusBarUtils.
     * ButterKnife binds after setContentView so the views already exist, and before initData so
     * subclasses see bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //add Activity(管理类)
        AppManager.getInstance().addActivity(this);
        mContext = this;
        //初始化状态栏
        setStatusBar();
        //页面布局
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this, this);
        //数据初始化
        initData();
        //统计
        PushAgent.getInstance(this).onAppStart();
        // Zoom and EventBus setup run after initData, so events posted during initData are not
        // received here. A sticky event posted earlier still arrives once register runs.
        if (isPictureZoom()) {
            // 初始化Zoom
            ZoomMediaLoader.getInstance().init(new ImageLoader());
        }
        if (isRegisteredEventBus()) {
            // 注册订阅者
            EventBusUtils.register(this);
        }

    }

    // 子类需要图片预览时返回true
    protected boolean isPictureZoom() {
        return false;
    }

    // 如果子类需要使用EventBus，则将该方法改为true
    protected boolean isRegisteredEventBus() {
        return false;
    }

    //清除焦点
    protected void clearFocus() {
        // Finds the focused view from the window root. Only an EditText gets its keyboard closed;
        // any other focused view is left alone.
        View focusView = getWindow().getDecorView().getRootView().findFocus();
        if (focusView != null && focusView instanceof EditText) {
            ScreenUtils.closeKeybord((EditText) focusView, mContext);
        }
    }

    /**
     * 初始化通用标题！
     *
     * @param title
     */
    @SuppressLint("WrongViewCast")
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.center_title)).setText(title);
        // The back button removes the activity from ActivityManagerUtils and then finishes it.
        // onDestroy later also calls AppManager.finishActivity, which is a separate manager.
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //remove Activity(管理类)
                ActivityManagerUtils.remove(BaseActivity.this);
                finish();
            }
        });
    }

    /**
     * 设置布局
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * Colour resource that setStatusBar passes to StatusBarUtils. Subclasses override this to
     * change it; the default is the theme colour.
     */
    protected int getStatusBarColor() {
        return R.color.theme;
    }

    protected boolean needFitsSystemWindows() {
        return true;
    }

    /**
     * false keeps light status-bar text. Returning true passes the request for dark text to
     * StatusBarUtils.
     */
    protected boolean needStatusBarDarkText() {
        return false;
    }

    protected void setStatusBar() {
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(mContext, getStatusBarColor());
        //设置状态栏字体颜色
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, needStatusBarDarkText());
    }


    /**
     * 数据初始化
     */
    protected abstract void initData();

    //关闭加载弹窗
    public void closeProgress() {
    }

    //显示加载弹窗
    public void showProgress() {
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void toast(int strId) {
        ToastUtils.show(this, strId);
    }

    @Override
    protected void onDestroy() {
        // The unbind uses the Unbinder stored in onCreate. EventBusUtils.unregister runs for every
        // activity, whether or not isRegisteredEventBus returned true.
        super.onDestroy();
        unbinder.unbind();
        // 销毁设置
        EventBusUtils.unregister(this);
        //finish Activity(管理类)
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * 消息事件的接收，在UI线程处理事件。
     *
     * @param events 消息类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage events) {
    }

    /**
     * 粘性消息事件的接收，在UI线程处理事件。
     *
     * @param events        消息类型
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage events) {
    }
}
