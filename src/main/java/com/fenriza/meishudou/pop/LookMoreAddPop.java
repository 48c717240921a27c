/*
 * Shows a small drop-down action menu anchored to a view, with share, collect, report, cancel and
 * edit entries, and forwards each tap to one OnMenuPopClickListener. Callers get the instance
 * through getInstance and call initMenuPop to inflate and bind the layout and create the
 * PopupWindow. They can then set the collect icon and edit visibility through the chaining
 * setters, and call showMenuPop. The setters and showMenuPop use views and menuPop that exist only
 * after initMenuPop has run. The static instance is tied to one Activity and dropped when that
 * Activity is destroyed.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.DensityUtil;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.DrawableText;

public class LookMoreAddPop {

    /**
     * Shared instance; replaced when another Activity asks for it and cleared by its own
     * Activity's destroy callback.
     */
    private static LookMoreAddPop mInstance;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_collect)
    DrawableText tvCollect;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.view_lines)
    View viewLines;
    private Activity mContext;
    /**
     * Created by initMenuPop and null until then, so showMenuPop and the click handlers depend on
     * that call having happened.
     */
    private PopupWindow menuPop;

    public LookMoreAddPop(Activity activity) {
        this.mContext = activity;
    }

    private OnMenuPopClickListener mOnMenuPopClickListener;

    public void setOnMenuPopClickListener(OnMenuPopClickListener onMenuPopClickListener) {
        mOnMenuPopClickListener = onMenuPopClickListener;
    }

    public interface OnMenuPopClickListener {
        void onShare();

        void onCollect();

        void onReport();

        void onCansel();

        void onClick();
    }

    /**
     * One instance per Activity: a call from another Activity replaces it, so the menu and its
     * listener belong to the screen that shows it.
     */
    public static synchronized LookMoreAddPop getInstance(Activity activity) {
        if (mInstance == null || mInstance.mContext != activity) {
            mInstance = new LookMoreAddPop(activity);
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
                    // Lifecycle callbacks are application-wide, so events from other Activities
                    // are ignored.
                    if (a != activity) {
                        return;
                    }
                    // Removes itself, so this registration stops firing once its Activity is gone.
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    synchronized (LookMoreAddPop.class) {
                        // Clears only if the stored instance still belongs to this Activity; a
                        // newer instance made for another Activity is left alone.
                        if (mInstance != null && mInstance.mContext == a) {
                            mInstance = null;
                        }
                    }
                }
            });
        }
        return mInstance;
    }


    public void initMenuPop() {
        View view = mContext.getLayoutInflater().inflate(R.layout.pop_home_add_layout, null);
        // Fills the @BindView fields from the inflated layout; every listener below uses them.
        ButterKnife.bind(this, view);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry except edit dismisses the menu before notifying the listener; with no
                // listener set, the tap just closes the menu.
                menuPop.dismiss();
                if (null != mOnMenuPopClickListener) {
                    mOnMenuPopClickListener.onShare();
                }
            }
        });
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPop.dismiss();
                if (null != mOnMenuPopClickListener) {
                    mOnMenuPopClickListener.onCollect();
                }
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPop.dismiss();
                if (null != mOnMenuPopClickListener) {
                    mOnMenuPopClickListener.onReport();
                }
            }
        });
        tvCansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPop.dismiss();
                if (null != mOnMenuPopClickListener) {
                    mOnMenuPopClickListener.onCansel();
                }
            }
        });
        // Edit notifies without dismissing, so the menu stays open after the callback.
        tvEdit.setOnClickListener(view1 -> {
            if(null != mOnMenuPopClickListener){
                mOnMenuPopClickListener.onClick();
            }
        });
        menuPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setFocusable(true);
        menuPop.setOutsideTouchable(true);
    }
    public LookMoreAddPop setIsCollocte(int iscollect){
        // 0 shows the plain collect icon; any other value shows the selected one.
        if(iscollect == 0) {
            tvCollect.setDrawableLat(R.mipmap.collection_icon);
        }else{
            tvCollect.setDrawableLat(R.mipmap.ic_goods_detail_selected);
        }
        return this;
    }

    public LookMoreAddPop setUId(String uId){
        // Edit is shown only when the given id equals the stored user id, so a null uId never
        // matches. Only the other branch changes the divider.
        if(MyApplication.mPreferenceProvider.getUId().equals(uId)){
            tvEdit.setVisibility(View.VISIBLE);
        }else{
            tvEdit.setVisibility(View.GONE);
            viewLines.setVisibility(View.GONE);
        }
        return this;
    }

    public void showMenuPop(View view) {
        // x is 100dp in pixels. The horizontal offset is -(100dp - anchor width + 10dp) and the
        // vertical one is -10dp. For example, at density 2 with an 80px anchor this gives -(200 -
        // 80 + 20) = -140px left and 20px up, which puts the right edge of a 100dp-wide menu 10dp
        // inside the anchor's right edge.
        int x = DensityUtil.dip2px(mContext, 100);
        menuPop.showAsDropDown(view, -(x - view.getWidth() + DensityUtil.dip2px(mContext, 10)), -DensityUtil.dip2px(mContext,10));
    }
}
