package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to a few lines; a tap unfolds it, another tap folds it again.
 */
public class ExpandTextView extends AppCompatTextView {
    private final int mCollapsedLines;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 3);
    }

    protected ExpandTextView(Context context, AttributeSet attrs, int collapsedLines) {
        super(context, attrs);
        mCollapsedLines = collapsedLines;
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setMaxLines(collapsedLines);
        setOnClickListener(v -> setExpanded(!mExpanded));
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : mCollapsedLines);
    }

    public boolean isExpanded() {
        return mExpanded;
    }
}
