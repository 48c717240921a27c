/*
 * Shows a full-width popup with a change-background action and a cancel action. Both actions are
 * reported to a CleanCachePuPo.OnWornCallback supplied at construction. Showing through
 * showAtLocation dims the host activity window to 0.7 alpha, and dismiss restores it to 1. Neither
 * button dismisses the popup here; that is left to whoever owns the callback.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriza.meishudou.R;

//修改主页背景弹出框

public class ChangeTheBackgroundOfHomePagePuPo extends PopupWindow {
    private Activity mContext;
    /**
     * May be null; each click checks it before calling.
     */
    private CleanCachePuPo.OnWornCallback mOnWornCallback;

    public ChangeTheBackgroundOfHomePagePuPo(Activity context, CleanCachePuPo.OnWornCallback onWornCallback) {
        super(context);
        mContext = context;
        mOnWornCallback = onWornCallback;
        init();
    }

    private void init() {
        View inflate = View.inflate(mContext, R.layout.layout_change_the_background_of_home_page, null);
        TextView changeTheBackgroundOfHomePage = inflate.findViewById(R.id.tv_change_the_background_of_home_page);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null) mOnWornCallback.cancel();
            }
        });
        changeTheBackgroundOfHomePage.setOnClickListener(v -> {
            if (mOnWornCallback != null) mOnWornCallback.submit();
        });
        setFocusable(true);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // 0x000000 has zero alpha bits, so the popup's own background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        setBackgroundDrawable(cd);
    }


    public interface OnWornCallback {
        void cancel();

        void submit();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only after super.showAtLocation returns. The window attributes are read, changed
        // and set back so the new alpha takes effect.
        if (null != mContext) {
            WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
            layoutParams.alpha = 0.7f;
            mContext.getWindow().setAttributes(layoutParams);
        }

    }

    @Override
    public void dismiss() {
        // Every dismissal, including those started by PopupWindow itself, passes through this
        // override and resets alpha to 1.
        super.dismiss();
        if (null != mContext) {
            WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
            layoutParams.alpha = 1f;
            mContext.getWindow().setAttributes(layoutParams);
        }
    }
}
