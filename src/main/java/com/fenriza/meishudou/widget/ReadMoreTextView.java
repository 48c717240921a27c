package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Post text of the square lists, folded to five lines until tapped.
 */
public class ReadMoreTextView extends ExpandTextView {
    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 5);
    }
}
