/*
 * A full-width drop-down popup built from a layout resource, whose content subclasses fill in
 * afterInitView. Opening through showAsDropDown switches the tab arrow to its selected image, and
 * any dismissal switches it back, so the arrow follows the popup's open state.
 */
package com.fenriza.meishudou.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenriza.meishudou.R;

/**
 * A drop-down under a filter tab: shows the given layout, turning the tab's arrow while open.
 */
public abstract class DropPopWindowT extends PopupWindow {
    private final ImageView mArrow;

    public DropPopWindowT(Activity activity, int layoutId, ImageView arrow) {
        super(LayoutInflater.from(activity).inflate(layoutId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mArrow = arrow;
        setOutsideTouchable(true);
        // Setting a background is what lets the outside touches enabled above dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOnDismissListener(() -> {
            if (mArrow != null) {
                mArrow.setImageResource(R.drawable.tranagle_unselect);
            }
        });
        // Runs inside this constructor, before a subclass's own field initializers, so
        // afterInitView cannot rely on those fields.
        afterInitView(getContentView());
    }

    public abstract void afterInitView(View popView);

    @Override
    public void showAsDropDown(View anchor) {
        if (mArrow != null) {
            mArrow.setImageResource(R.drawable.tranagle_select);
        }
        super.showAsDropDown(anchor);
    }
}
