/*
 * Full-screen PopupWindow over a translucent black background, holding a cancel text, a commit
 * button and a frame container. The constructor inflates the layout, binds the views, and wires
 * both taps. showAtLocation dims the host activity's window to 0.7 alpha, and dismiss sets it back
 * to 1. Commit passes the current dateString field to the callback's submit.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;

public
class SelectorTimePupo extends PopupWindow{

    private Activity mContext;
    /**
     * The commit button calls submit on this callback; the cancel text dismisses the popup itself.
     */
    private OnWornCallback mOnWornCallback;
    private String dateString;

    public SelectorTimePupo(Activity mContext , OnWornCallback mOnWornCallback){
        this.mContext = mContext;
        this.mOnWornCallback = mOnWornCallback;
        initView();
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.tv_commit)
    Button tvCommit;

    private void initView(){
        View view = View.inflate(mContext , R.layout.layout_selector_time,null);
        setContentView(view);
        // Binding has to follow inflation and come before the listeners, because tvCancel and
        // tvCommit stay null until bound.
        ButterKnife.bind(this,view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // #66000000 is black at alpha 0x66, which is about 40 percent opacity.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#66000000"));
        setBackgroundDrawable(colorDrawable);
        tvCancel.setOnClickListener(view1 -> {
            dismiss();
        });
        tvCommit.setOnClickListener(view12 -> {
            mOnWornCallback.submit(dateString);
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The window is dimmed after the popup is shown. The mContext check skips this step when
        // no activity was given.
        if (mContext != null){
            WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
            layoutParams.alpha = 0.7f ;//设置透明度
            mContext.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss, including the one from the cancel text, restores full opacity, which
        // undoes the 0.7 set on show.
        super.dismiss();
        if (mContext != null){
            WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
            layoutParams.alpha = 1f;//设置透明度
            mContext.getWindow().setAttributes(layoutParams);
        }
    }

    public interface OnWornCallback {
        void cancel();
        void  submit(String date);
    }
}
