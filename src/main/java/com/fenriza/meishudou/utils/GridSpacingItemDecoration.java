package com.fenriza.meishudou.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps for a grid: outer edges get the edge spacing, gaps between cells the row and column
 * spacing.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mEdge;
    private final int mRowSpacing;
    private final int mColumnSpacing;

    public GridSpacingItemDecoration(int edge, int rowSpacing, int columnSpacing) {
        mEdge = edge;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up the same width, so all columns stay equal.
        int total = 2 * mEdge + (spanCount - 1) * mColumnSpacing;
        outRect.left = mEdge + column * (mColumnSpacing - total / spanCount);
        outRect.right = total / spanCount - outRect.left;
        outRect.top = position < spanCount ? mEdge : mRowSpacing;
        outRect.bottom = position >= (state.getItemCount() - 1) / spanCount * spanCount ? mEdge : 0;
    }
}
