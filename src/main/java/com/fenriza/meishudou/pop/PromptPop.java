/*
 * A full-screen confirm popup shows a message with OK and cancel texts. The constructor binds the
 * views in init(), so the chained setters that return this can be called right after construction.
 * Tapping OK calls the callback's next() and then dismisses. Cancel only dismisses. A touch that
 * no clickable child consumes reaches the root view and closes the popup on its first event.
 */
package com.fenriza.meishudou.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ScreenUtils;
import com.fenriza.meishudou.R;

public class PromptPop extends PopupWindow {

    @BindView(R.id.tv_docus_cancl)
    TextView tvDocusCancl;
    @BindView(R.id.tv_docus_ok)
    TextView tvDocusOk;
    @BindView(R.id.tv_cottont)
    TextView tvCottont;

    private Context mContext;
    private View view;
    private OnWornCallback mOnWornCallback;

    public PromptPop(Context context, OnWornCallback onWornCallback) {
        super(context);
        this.mContext = context;
        this.mOnWornCallback = onWornCallback;
        init();
    }

    /**
     * Codes 1 to 4 take their message from string resources, and 5 and 6 use literal text. Any
     * other code leaves the current message unchanged.
     */
    public PromptPop setType(int type) {
        switch (type) {
            case 1:
                tvCottont.setText(R.string.unauthenticated_identity);
                break;
            case 2:
                tvCottont.setText(R.string.delet_order_hint);
                break;
            case 3:
                tvCottont.setText(R.string.authentication_failed);
                break;
            case 4:
                tvCottont.setText(R.string.cancnle_refoun);
                break;
            case 5:
                tvCottont.setText("删除合辑后,该合辑内的日记也将删除,请谨慎操作!");
                break;
            case 6:
                tvCottont.setText("确定要删除该评论？");
                break;
        }
        return this;
    }

    /**
     * Writes the same TextView as setType, so whichever of the two is called last decides the
     * message.
     */
    public PromptPop initTitle(String msg) {
        tvCottont.setText(msg);
        return this;
    }

    public PromptPop initDocusOk(String msg) {
        tvDocusOk.setText(msg);
        return this;
    }

    public PromptPop initDocusCancl(String msg) {
        tvDocusCancl.setText(msg);
        return this;
    }

    private void init() {
        Object sysV = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater mLayoutInflater = (LayoutInflater) sysV;
        view = mLayoutInflater.inflate(R.layout.layout_dialog_promp, null);

        ButterKnife.bind(this, view);

        setContentView(view);
        setClippingEnabled(false);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Same sizing as the other full-screen popups: screen plus status bar plus navigation bar
        // height, with clipping off so it fits.
        int screenHeight = ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext);
        setHeight(screenHeight);

        setFocusable(true);
        // The backdrop is black with alpha 0x60, about 38% opaque.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));

        // The OK and cancel views handle their own clicks, so only touches elsewhere in the layout
        // fall through to this listener. It dismisses on the first event, usually ACTION_DOWN.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //点击背景消失弹窗
                dismiss();
                return true;
            }
        });

        tvDocusOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback passed to the constructor must be non-null. next() runs before
                // dismiss(), so it sees the popup still showing.
                mOnWornCallback.next();
                dismiss();
            }
        });
        tvDocusCancl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnWornCallback {
        void next();
    }

}
