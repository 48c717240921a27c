/*
 * Shows a full-width instructions popup that closes from its close image. While it is shown
 * through showAtLocation, the host activity window is at 0.7 alpha. dismiss brings the window back
 * to full opacity.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenriza.meishudou.R;

//查看说明弹出框

public class CheckIninstructionsPuPo extends PopupWindow {
    private Activity mContext;

    public CheckIninstructionsPuPo(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        View inflate = View.inflate(mContext, R.layout.popu_item_check_insstrum, null);
        ImageView iv = inflate.findViewById(R.id.iv_close);
        // Calls the overriding dismiss below, so closing here also undims the activity.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setFocusable(true);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // Zero alpha in 0x000000 makes the popup's own background transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        setBackgroundDrawable(cd);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only showAtLocation is overridden. Showing through other PopupWindow methods leaves the
        // window undimmed, yet dismiss still sets alpha to 1.
        if (null != mContext ) {
            WindowManager.LayoutParams layoutParams =
                    mContext.getWindow().getAttributes();
            layoutParams.alpha = 0.7f;
            mContext.getWindow().setAttributes(layoutParams);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != mContext ) {
            WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
            layoutParams.alpha = 1f;
            mContext.getWindow().setAttributes(layoutParams);
        }
    }
}
