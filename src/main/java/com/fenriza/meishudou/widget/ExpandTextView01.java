package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Comment text of the evaluation lists, folded to four lines until tapped.
 */
public class ExpandTextView01 extends ExpandTextView {
    public ExpandTextView01(Context context) {
        this(context, null);
    }

    public ExpandTextView01(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }
}
