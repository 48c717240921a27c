package com.fenriza.meishudou.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A bottom tab: its top icon is drawn at a fixed 24dp square whatever the image size.
 */
public class MainRadioButton extends AppCompatRadioButton {
    public MainRadioButton(Context context) {
        super(context);
    }

    public MainRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable[] drawables = getCompoundDrawables();
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        if (drawables[1] != null) {
            drawables[1].setBounds(0, 0, size, size);
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
