/*
 * Shows a small dropdown menu with pin and delete entries anchored to a view, and dims the
 * activity window while it is open. getInstance gives one shared instance tied to the current
 * activity. Callers then chain setOnMenuPopClickListener and initMenuPop, optionally setisTop, and
 * finally showMenuPop. initMenuPop must come before setisTop and showMenuPop because it inflates
 * the layout, binds the two text views and creates the PopupWindow they use. Either entry
 * dismisses the menu before notifying the listener, and dismissal restores the window alpha.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;

public class HomeInfMenuPop {
    private Activity mContext;
    /**
     * Shared across activities; reads and writes are done while holding the class lock.
     */
    private static HomeInfMenuPop mInstance;
    private OnMenuPopClickListener mOnMenuPopClickListener;

    public HomeInfMenuPop(Activity activity) {
        mContext = activity;
    }

    public HomeInfMenuPop setOnMenuPopClickListener(OnMenuPopClickListener onMenuPopClickListener) {
        mOnMenuPopClickListener = onMenuPopClickListener;
        return this;
    }

    /**
     * One instance per Activity: a call from another Activity replaces it, and the instance is
     * released when its Activity is destroyed.
     */
    public static synchronized HomeInfMenuPop getInstance(Activity activity) {
        // Asking again from the same activity returns the earlier instance, along with its
        // listener and popup.
        if (mInstance == null || mInstance.mContext != activity) {
            mInstance = new HomeInfMenuPop(activity);
            // Each replacement registers its own callback, which waits for that activity to be
            // destroyed.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // The callback is told about every activity, so it reacts only to its own.
                    if (a != activity) {
                        return;
                    }
                    // Removes itself so that it does not outlive its activity.
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    synchronized (HomeInfMenuPop.class) {
                        // Clears the instance only if it still belongs to this activity; one
                        // created for another activity is left alone.
                        if (mInstance != null && mInstance.mContext == a) {
                            mInstance = null;
                        }
                    }
                }
            });
        }
        return mInstance;
    }

    private PopupWindow menuPop;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    public HomeInfMenuPop initMenuPop() {
        // Inflated without a parent, so the WRAP_CONTENT sizes given to the PopupWindow decide its
        // size.
        View rootView = mContext.getLayoutInflater().inflate(R.layout.pop_home_info_menu_layout, null);
        // Fills tvZhiding and tvDelete through HomeInfMenuPop_ViewBinding. Calling initMenuPop
        // again rebinds them and builds a new popup.
        ButterKnife.bind(this, rootView);
        tvZhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //置顶
                menuPop.dismiss();
                // The dismissal happens first, so the window is already undimmed when the listener
                // runs.
                if (mOnMenuPopClickListener != null) mOnMenuPopClickListener.onZhiding();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除

                menuPop.dismiss();
                if (mOnMenuPopClickListener != null) mOnMenuPopClickListener.onDelete();
            }
        });
        menuPop = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with outside touch, this lets a tap outside the menu close it, which also
        // triggers the alpha restore.
        menuPop.setFocusable(true);
        menuPop.setOutsideTouchable(true);
        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕亮度至1.0f
                Window window = mContext.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.alpha = 1.0f;
                window.setAttributes(layoutParams);
            }
        });
        return this;
    }

    public HomeInfMenuPop setisTop(int top) {
        // A value of 0 shows the pin label; any other value shows the unpin label.
        if (top == 0) tvZhiding.setText("置顶");
        else tvZhiding.setText("取消置顶");
        return this;
    }

    public void showMenuPop(View target) {

        Window window = mContext.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // popwindow出现时设为0.6f
        layoutParams.alpha = 0.6f;
        // The dim covers the whole activity window until onDismiss sets the alpha back to 1.0.
        window.setAttributes(layoutParams);
        menuPop.showAsDropDown(target);
    }

    public interface OnMenuPopClickListener {
        void onZhiding();

        void onDelete();
    }
}
