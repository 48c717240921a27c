/*
 * Confirm-or-cancel popup that forwards each button to an optional OnWornCallback and dims the
 * host activity while shown. Showing through showAtLocation sets the window alpha to 0.7 and
 * dismiss sets it back to 1, so the two overrides must stay paired.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriza.meishudou.R;

public class CleanCachePuPo extends PopupWindow {
    private Activity mContext;
    private OnWornCallback mOnWornCallback;

    public CleanCachePuPo(Activity mContext, OnWornCallback onWornCallback) {
        super(mContext);
        this.mContext = mContext;
        mOnWornCallback = onWornCallback;
        init();
    }

    private void init() {
        View viewContent = View.inflate(mContext, R.layout.layout_clear_local_cache, null);
        TextView tvOk = viewContent.findViewById(R.id.tv_ok);
        TextView tvCancel = viewContent.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the popup; only the callback is told, and with a null
                // callback a tap does nothing.
                if (mOnWornCallback != null) {
                    mOnWornCallback.cancel();
                }
            }
        });
        tvOk.setOnClickListener(v -> {
            if (mOnWornCallback != null) {
                mOnWornCallback.submit();
            }
        });
        setFocusable(true);
        setContentView(viewContent);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches do not close the popup, so the dim is lifted only through dismiss.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only this show path dims; a popup shown another way leaves the window at full alpha.
        super.showAtLocation(parent, gravity, x, y);
        if (mContext != null) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 0.7f;
            mContext.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void dismiss() {
        // Alpha is restored on every dismiss, whatever triggered it.
        super.dismiss();
        if (mContext != null) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 1f;
            mContext.getWindow().setAttributes(lp);
        }
    }

    public interface OnWornCallback {
        void cancel();

        void submit();
    }
}
