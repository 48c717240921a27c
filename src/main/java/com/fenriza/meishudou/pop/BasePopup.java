/*
 * A base for popups that size themselves by a fill type, inflate a layout supplied by the subclass
 * and bind its views with ButterKnife. Showing dims the host activity's window to 0.7 alpha, and
 * dismissing restores it to 1.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.fenriza.meishudou.R;

public abstract class BasePopup extends PopupWindow {

    private int fillType = 0;
    protected View view;
    protected Activity mActivity;

    /**
     * fillType must be set before initView, which reads it. getLayoutId is called here, before the
     * subclass's own field initializers run, so it should return a value that does not depend on
     * subclass fields.
     */
    public BasePopup(Activity mActivity, int fillType) {
        this.mActivity = mActivity;
        this.fillType = fillType;
        initView();
        view = LayoutInflater.from(this.mActivity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    private void initView() {
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        // fillType 0 gives full screen; 1, and any unknown value, gives full width with wrapped
        // height; 2 gives 80% width with wrapped height; 3 gives 80% width by 70% height. Example:
        // on a 1080 px wide display, type 2 gives 1080 * 8 / 10 = 864 px, multiplied before the
        // integer division.
        switch (fillType) {
            case 0:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case 1:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 3:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(mActivity.getWindowManager().getDefaultDisplay().getHeight() * 7 / 10);
                break;
            default:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Touches outside the popup are not set to dismiss it.
        setOutsideTouchable(false);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);
    }


    @Override
    public void dismiss() {
        // Restoring alpha in dismiss covers every close path, not just explicit calls.
        super.dismiss();
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }

    protected abstract int getLayoutId();
}
