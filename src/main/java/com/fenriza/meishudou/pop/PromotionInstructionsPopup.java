/*
 * Builds a full-screen, dimmed popup from a layout whose views ButterKnife binds, and closes it
 * when a touch is released above or below the ll_view panel. The height is the screen height plus
 * the status and navigation bar heights, and clipping is turned off, so the translucent backdrop
 * can cover the whole display. A nested clickable span draws link text in the theme colour with no
 * underline. When tapped, it opens the web page activity with a title chosen by its type.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ScreenUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.NormalWebViewActivity;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;

public class PromotionInstructionsPopup extends PopupWindow {

    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.llyt_pop)
    ConstraintLayout llytPop;
    private Activity mContext;
    private View view;
    private OnWornCallback mOnWornCallback;

    /**
     * Both fields are stored before init() runs, because init() inflates the layout through
     * mContext.
     */
    public PromotionInstructionsPopup(Activity context, OnWornCallback onWornCallback) {
        super(context);
        this.mContext = context;
        this.mOnWornCallback = onWornCallback;

        init();
    }

    /**
     * The link colour comes from the context passed in, while onClick starts the activity from the
     * outer popup's mContext.
     */
    private class MyClickText extends ClickableSpan {

        private Context context;

        //0 代表 隐私政策  其他代表用户协议
        private int type = 0;

        public MyClickText(Activity context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the link colour set by the superclass with the theme colour, and drops the
            // underline.
            ds.setColor(context.getResources().getColor(R.color.theme));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Both branches put the same URL constant under "url"; only the "title" extra differs.
            if (type == 0) {

                Bundle bundle = new Bundle();
                bundle.putString("url", "" + NetUrlUtils.AGREE_REGISTER);
                bundle.putString("title", "隐私政策");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", "" + NetUrlUtils.AGREE_REGISTER);
                bundle.putString("title", "用户协议");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            }

        }
    }

    private void init() {
        Object sysV = mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        LayoutInflater mLayoutInflater = (LayoutInflater) sysV;
        // The layout is inflated with no parent, so the root's own layout width and height are not
        // applied; the popup size set below decides the size.
        view = mLayoutInflater.inflate(R.layout.layout_promotion_instructions_pupo, null);

        // Fills llView and llytPop. This must happen before anything reads those fields.
        ButterKnife.bind(this, view);

        setContentView(view);
        // With clipping off, the window may extend past the screen bounds, which the oversized
        // height below relies on.
        setClippingEnabled(false);
        setAnimationStyle(R.style.AppTheme);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Example: a 1920 px screen plus a 72 px status bar plus a 126 px navigation bar gives a
        // popup 2118 px tall.
        int screenHeight = ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext);
        setHeight(screenHeight);

        setFocusable(true);
        // 0x66 is the alpha byte, so the black backdrop is about 40% opaque.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));

        // Every touch is consumed by returning true, but only ACTION_UP can dismiss, and only when
        // y lies strictly outside ll_view's top and bottom. Example: with top 600 and bottom 1400,
        // releasing at y=500 dismisses, while y=900 or y=600 keeps the popup open.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.ll_view).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                    // Because top is never greater than bottom, at most one of the two dismiss()
                    // calls can run for a single release.
                    int height1 = v.findViewById(R.id.ll_view).getBottom();
                    if (y > height1) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public interface OnWornCallback {
        void submit();
        void cancel();
    }

}
