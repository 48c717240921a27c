/*
 * A text view with helpers that put a drawable on its left, either at the drawable's own size or
 * scaled to a given size in dp.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text with an icon on its left.
 */
public class DrawableText extends AppCompatTextView {
    public DrawableText(Context context) {
        super(context);
    }

    public DrawableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Left icon at its own size. */
    public void setDrawableLat(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        // Takes the bounds from the drawable's own width and height, and clears any top, right or
        // bottom drawable.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /** Left icon sized width x height dp. */
    public void setDrawableLat(int resId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        float density = getResources().getDisplayMetrics().density;
        // Truncates when converting dp: 15dp at density 2.75 gives 41 pixels.
        drawable.setBounds(0, 0, (int) (width * density), (int) (height * density));
        // setCompoundDrawables keeps the bounds just set rather than recomputing them, so the
        // scaled size holds.
        setCompoundDrawables(drawable, null, null, null);
    }
}
