/*
 * Builds a PopupWindow from pop_delete_menu that the host shows and gives a listener. A tap
 * dismisses first and only then calls the listener, so the listener runs with the menu already
 * closed.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenriza.meishudou.R;

/**
 * Drop-down menu with a "删除" entry. A tap closes it and hands the tapped view to the listener.
 */
public class DeletePupo extends PopupWindow {
    private onClickListener mOnClickListener;

    public DeletePupo(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.pop_delete_menu, null);
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dismiss();
            // The null check lets the menu be used without a listener; a tap then only closes it.
            if (mOnClickListener != null) {
                mOnClickListener.onClicks(v);
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap elsewhere or the Back key close the
        // menu.
        setFocusable(true);
        setOutsideTouchable(true);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClicks(View view);
    }
}
