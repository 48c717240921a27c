// Stand-in for LabelsView (com.donkingliang.labels), which no registry serves: lays text labels out
// in wrapping rows, selects them after the layout's selectType (NONE=1, SINGLE=2,
// SINGLE_IRREVOCABLY=3, MULTI=4) and reports clicks.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {
    private static final int NONE = 1, SINGLE = 2, SINGLE_IRREVOCABLY = 3, MULTI = 4;
    private int mSelectType = NONE;
    private final int mMargin;
    private OnLabelClickListener mLabelClickListener;

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMargin = dp(8);
        // Only selectType is read from the layout attributes in this stub. The real LabelsView
        // also takes the label text colour, text size, background, padding and word and line
        // margins from attributes, while here they are fixed in setLabels and mMargin.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("selectType".equals(attrs.getAttributeName(i))) {
                mSelectType = attrs.getAttributeIntValue(i, NONE);
            }
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(dp(14));
        d.setColor(fill);
        d.setStroke(dp(1), stroke);
        return d;
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        for (int i = 0; labels != null && i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTag(labels.get(i));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{0xFF0DD1C9, 0xFF333333}));
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_selected}, shape(0x1A0DD1C9, 0xFF0DD1C9));
            bg.addState(new int[]{}, shape(0xFFF5F5F5, 0xFFF5F5F5));
            label.setBackground(bg);
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            final int position = i;
            label.setOnClickListener(v -> onLabelClicked(label, position));
            addView(label);
        }
    }

    private void onLabelClicked(TextView label, int position) {
        // MULTI here toggles labels with no limit on how many are selected, unlike the real
        // LabelsView, which can cap the count with setMaxSelect.
        if (mSelectType == MULTI) {
            label.setSelected(!label.isSelected());
        } else if (mSelectType == SINGLE || mSelectType == SINGLE_IRREVOCABLY) {
            boolean select = mSelectType == SINGLE_IRREVOCABLY || !label.isSelected();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
            label.setSelected(select);
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, label.getTag(), position);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        mLabelClickListener = l;
    }

    public void setSelects(int... positions) {
        if (mSelectType == NONE) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        for (int p : positions) {
            if (p < getChildCount()) {
                getChildAt(p).setSelected(true);
                if (mSelectType != MULTI) {
                    break;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + mMargin;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            x += mMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                y += lineHeight + mMargin;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
