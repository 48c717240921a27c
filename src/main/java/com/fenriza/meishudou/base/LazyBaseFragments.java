/*
 * Abstract fragment base that caches its root view and loads data lazily. onCreateView inflates
 * and binds only while mRootView is null, running initView, initData and onInitView once; later
 * calls reuse the cached view. loadData runs through onVisible only when isPrepared (set in
 * onViewCreated) and isVisible (set by setUserVisibleHint) are both true. onVisible then clears
 * both flags, so one load happens per preparation. onDetach clears isPrepared, and onDestroy
 * unregisters from EventBus.
 */
package com.fenriza.meishudou.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.widget.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：主页基础 LazyBaseFragments,滑动切换子类重写loadData()方法。
 */
public abstract class LazyBaseFragments extends Fragment {

    /**
     * 是否已经创建了视图
     */
    private boolean isPrepared;
    /**
     * fragment的布局
     */
    protected View mRootView;
    /**
    * ButterKnife
    * */
    Unbinder unbinder;

    //上下文
    protected Activity mContext;

    /**
     * mContext is taken here, before onCreateView, so initView and initData in subclasses can
     * already use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView outlives the fragment's view, so a second onCreateView returns the same view
        // without rebinding. ButterKnife, initView, initData and EventBus registration therefore
        // run only once per fragment instance.
        if (mRootView == null) {//如果没有缓存布局，则重新加载布局。
            //绑定布局
            mRootView = bindLayout(inflater);
            unbinder = ButterKnife.bind(this, mRootView);
            //初始化控件
            initView();
            //初始化数据
            initData();
            //初始化
            onInitView(savedInstanceState);
        }
        return mRootView;
    }

    /**
     * 初始化数据部分
     *
     * @param savedInstanceState savedInstanceState
     */
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // Runs from onCreateView after initView and initData, and only on the first view creation.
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

    public boolean isPrepared(){
        return isPrepared;
    }

    /**
     * Example: setUserVisibleHint(true) arrives before the view exists. isVisible becomes true
     * while isPrepared is still false, so nothing loads. Here isPrepared turns true and onVisible
     * calls loadData.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Keeps mRootView set even if a subclass's onCreateView skipped the caching path above.
        if (mRootView == null) {
            mRootView = view;
        }
        //初始化的时候去加载数据
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        onVisible();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, onViewCreated must set isPrepared again before loadData can run.
        isPrepared = false;
    }

    /**
     * 绑定布局
     *
     * @return 布局
     */
    @NonNull
    public abstract View bindLayout(@NonNull LayoutInflater layoutInflater);

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 关闭加载弹窗
     */
    protected void closeProgress(){ }

    /**
     * 显示加载弹窗
     */
    protected void showProgress(){ }

    /**
     * 数据懒加载
     */
    protected void loadData() {

    }

    /**
     * 当前 Fragment 是否可见
     */
    protected boolean isVisible;

    /**
     * Hiding calls onInvisible. Showing loads data only if the view is already prepared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }


    /**
     * 可见的
     */
    private void onVisible() {
        // Both flags are required: a visible fragment without a view, or a view that is hidden,
        // skips loading.
        if (!isVisible || !isPrepared) {
            return;
        }
        loadData();
        // Clearing both flags stops reloads. Example: hint true with the view created loads once.
        // If the hint then goes false and back to true, isPrepared is false and nothing loads
        // until onViewCreated runs again.
        isVisible = false;
        isPrepared = false;
    }

    /**
     * 不可见的
     */
    protected void onInvisible() {
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs whether or not isRegisteredEventBus returned true.
        EventBusUtils.unregister(this);
    }

    public void aoutoRafrashe(String event) {

    }

    /**
     * 刷新数据到顶部
     */

    public void refrasehDataToTop() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage events) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage events) {

    }
}
