/*
 * Full-width popup that shows a page in a progress web view with a close button. It dims the host
 * Activity's window to 0.7 alpha when shown and restores full alpha on dismiss. Both constructors
 * inflate and bind the layout through initView. The URL variant loads the page only afterwards,
 * because the web view exists only once it is bound.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.R;

public class MeetFamousePopu extends PopupWindow {
    private Activity mContext;
    @BindView(R.id.iv_cansel)
    ImageView ivCansel;
    @BindView(R.id.tp_webview)
    TopProgressWebView tpWebview;

    public MeetFamousePopu(Activity mContext) {
        this.mContext = mContext;
        initView();
    }

    public MeetFamousePopu(Activity mContext, String url) {
        this.mContext = mContext;
        initView();
        tpWebview.loadUrl(url);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_rule, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        //与屏幕的宽度一致
        this.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches do not close it; the close icon calls dismiss, which also restores the
        // window alpha.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x0000000));
        ivCansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getPopuWindow();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show path dims; other PopupWindow show methods, such as showAsDropDown, leave
        // the window alpha unchanged.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    private void getPopuWindow() {

    }
}
