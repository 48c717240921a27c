/*
 * Adds nothing to LinearLayout beyond its two constructors, so its children are laid out just as
 * in a LinearLayout.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holder of the class-selector popup's value wheel.
 */
public class PickValueView extends LinearLayout {
    public PickValueView(Context context) {
        super(context);
    }

    public PickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
