/*
 * Lays out up to nine picture views in cells a third of the inner width. One picture becomes a
 * square two cells and a gap wide, exactly four use two columns, and other counts use three.
 * setUrlList rebuilds the children and hands each one to the subclass's displayImage and
 * onClickImage. onMeasure and onLayout then work out size and position from the child count alone.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine pictures: one picture two cells wide, four in a 2 x 2 square, others in rows
 * of three. Subclasses load the pictures and handle taps.
 */
public abstract class NineGridLayout extends ViewGroup {
    /** When true, pictures get rounded corners of the radius set with setReadius. */
    public static boolean isRadius = false;
    /**
     * setUrlList drops any URLs past this count; they are never shown.
     */
    private static final int MAX = 9;
    private final int mSpacing;
    private int mRadius;
    protected List<String> mUrlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells is 4 dp in pixels, for example 8 px at density 2, and is fixed at
        // construction.
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /** Corner radius in dp. */
    public void setReadius(int radius) {
        // This is read only when setUrlList builds the views, so it must be set before that call
        // to take effect.
        mRadius = radius;
    }

    public void setUrlList(List<String> urlList) {
        mUrlList = new ArrayList<>();
        if (urlList != null) {
            mUrlList.addAll(urlList.subList(0, Math.min(MAX, urlList.size())));
        }
        // The old pictures are removed first; without this, each call would add to the previous
        // set.
        removeAllViews();
        for (int i = 0; i < mUrlList.size(); i++) {
            RoundedImageView imageView = new RoundedImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The radius is in dp and is scaled to pixels here. isRadius is static, so it switches
            // corners for every grid at once.
            imageView.setCornerRadius(isRadius ? mRadius * getResources().getDisplayMetrics().density : 0);
            int index = i;
            imageView.setOnClickListener(v -> onClickImage(index, mUrlList));
            addView(imageView);
            displayImage(imageView, mUrlList.get(i));
        }
        // Height depends on the child count, so measurement has to run again.
        requestLayout();
    }

    protected abstract void displayImage(ImageView imageView, String url);

    protected abstract void onClickImage(int index, List<String> urlList);

    private int columns() {
        return mUrlList.size() == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - 2 * mSpacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int n = getChildCount();
        int height = 0;
        if (n == 1) {
            // With one picture the height is 2 * cell + spacing, so the square lines up with two
            // grid cells and the gap between them.
            height = 2 * cell + mSpacing;
        } else if (n > 1) {
            // This is ceiling division. For example, width 300 px, no padding and an 8 px gap give
            // a cell of 94; five pictures make 2 rows of 3 and a height of 2*94+8 = 196, and four
            // make 2 rows of 2.
            int rows = (n + columns() - 1) / columns();
            height = rows * cell + (rows - 1) * mSpacing;
        }
        int childSize = n == 1 ? height : cell;
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns()) * (cell + mSpacing);
            int top = getPaddingTop() + (i / columns()) * (cell + mSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
