/*
 * A loading dialog built in code: a spinner above a white "加载中..." label in a dark translucent
 * box.
 */
package com.fenriza.meishudou.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark "加载中..." box that stays until dismissed.
 */
public class IosLoadDialog extends Dialog {
    public IosLoadDialog(Activity activity) {
        super(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Converts 20dp by the display density, giving 60 px at density 3.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(0xCC333333);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        box.addView(text);
        setContentView(box);
        // Back presses and outside touches do not close it, so callers must dismiss it.
        setCancelable(false);
        if (getWindow() != null) {
            // A transparent window background leaves only the dark box visible, without the
            // dialog's default frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
