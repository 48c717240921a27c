/*
 * A RecyclerView layout manager that places items in wrapped rows and scrolls them vertically by
 * an offset it keeps itself. onLayoutChildren rebuilds every child on each pass, records the total
 * content height and clamps the offset to it. scrollVerticallyBy and the scroll-bar methods then
 * work from those two fields.
 */
package com.fenriza.meishudou.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right, starting a new line when the next one does not fit, like
 * words; scrolls vertically when the lines are taller than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels scrolled from the top, kept between zero and the content height minus the view
     * height.
     */
    private int mScrollY;
    /**
     * Height of all rows plus top and bottom padding, set by the last layout pass.
     */
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaches every child, then binds and adds a view for every item, visible or not.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps when the item would pass the right edge, but never for a line's first item, so
            // an item wider than the list still gets a line of its own. With 300 px of room, items
            // of 120, 120 and 100 put the third on a new line, since 240 + 100 > 300.
            if (left + w > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Shifting by the scroll offset keeps the current scroll position across a relayout.
            layoutDecoratedWithMargins(child, left, top - mScrollY, left + w, top + h - mScrollY);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
        mContentHeight = top + lineHeight + getPaddingBottom();
        // Clamps the offset after a change: if the content shrinks to 400 px in a 500 px list, the
        // offset becomes 0.
        mScrollY = Math.max(0, Math.min(mScrollY, mContentHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return mContentHeight > getHeight();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mScrollY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return Math.max(mContentHeight, getHeight());
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Limits each step to the scroll range: at offset 50, a dy of -80 consumes only -50.
        int consumed = Math.max(-mScrollY, Math.min(dy, mContentHeight - getHeight() - mScrollY));
        mScrollY += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
