/*
 * A text view that starts folded to a set number of lines with an end ellipsis. A tap toggles
 * between folded and full length only when the text is expanded or actually cut; otherwise the tap
 * goes to the nearest ancestor that has a click listener. mExpanded holds the state, and
 * setMaxLines applies it.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to a few lines; when it is cut, a tap unfolds it and another folds it again.
 */
public class ExpandTextView extends AppCompatTextView {
    private final int mCollapsedLines;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        // Three lines is the fold used by the XML constructor.
        this(context, attrs, 3);
    }

    protected ExpandTextView(Context context, AttributeSet attrs, int collapsedLines) {
        super(context, attrs);
        mCollapsedLines = collapsedLines;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(collapsedLines);
        setOnClickListener(v -> {
            // An expanded view folds back on any tap, whatever its length.
            if (mExpanded || isCut()) {
                setExpanded(!mExpanded);
                return;
            }
            // Text that shows whole leaves the tap to the row around it.
            for (ViewParent p = getParent(); p instanceof View; p = p.getParent()) {
                // Clicks the first parent found with a click listener; if none has one, the tap
                // does nothing.
                if (((View) p).hasOnClickListeners()) {
                    ((View) p).performClick();
                    return;
                }
            }
        });
    }

    private boolean isCut() {
        Layout layout = getLayout();
        // Counts as cut when there are more lines than the fold or the last line carries an
        // ellipsis; before the first layout the layout is null, so the text counts as not cut.
        return layout != null && (layout.getLineCount() > mCollapsedLines
                || layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0);
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : mCollapsedLines);
    }
}
