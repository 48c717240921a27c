// Stand-in for Android-PickerView 3.x's lib.WheelView (com.bigkoo.pickerview), which no registry
// serves: draws the adapter's items as a wheel of seven rows around a centre row; dragging or flinging
// turns it, and it reports the item it comes to rest on.
package com.bigkoo.pickerview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;
    private float mTextSize;
    private boolean mCyclic = true;
    /** Unbounded when cyclic; the shown item is this modulo the item count. */
    private int mCurrent;
    private float mOffset;
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrent = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        mCurrent = currentItem;
        mOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        return count == 0 ? 0 : Math.floorMod(mCurrent, count);
    }

    /** In sp. */
    public void setTextSize(float size) {
        mTextSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /** Options wheels show their items bare; the stand-in has no other kind (time wheels add units). */
    public void setIsOptions(boolean options) {
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mTextSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    /**
     * This stub draws rows flat and evenly spaced at one text size, changing only their colour
     * near the centre. The real WheelView draws them on a curved, drum-like wheel, with rows
     * squeezed toward the edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        mPaint.setTextSize(mTextSize);
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1 && count > 0; k++) {
            int index = mCurrent + k;
            if (!mCyclic && (index < 0 || index >= count)) {
                continue;
            }
            float y = centerY + k * h + mOffset;
            mPaint.setColor(Math.abs(y - centerY) < h / 2 ? mTextColorCenter : mTextColorOut);
            canvas.drawText(String.valueOf(mAdapter.getItem(Math.floorMod(index, count))), getWidth() / 2f,
                    y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (count() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        float h = itemHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += ev.getY() - mLastY;
                mLastY = ev.getY();
                while (mOffset > h / 2 && (mCyclic || mCurrent > 0)) {
                    mCurrent--;
                    mOffset -= h;
                }
                while (mOffset < -h / 2 && (mCyclic || mCurrent < count() - 1)) {
                    mCurrent++;
                    mOffset += h;
                }
                if (!mCyclic && (mCurrent == 0 && mOffset > 0 || mCurrent == count() - 1 && mOffset < 0)) {
                    mOffset = 0;
                }
                invalidate();
                return true;
            // Here a tap without a drag leaves the wheel on its current item, because the velocity
            // is zero and the target equals mCurrent. The real WheelView scrolls the tapped row to
            // the centre.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int target = mCurrent - Math.round(mVelocityTracker.getYVelocity() * 0.15f / h);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (!mCyclic) {
                    target = Math.max(0, Math.min(count() - 1, target));
                }
                settle(target);
                return true;
        }
        return true;
    }

    private void settle(int target) {
        mOffset += (target - mCurrent) * itemHeight();
        mCurrent = target;
        mAnimator = ValueAnimator.ofFloat(mOffset, 0).setDuration(250);
        mAnimator.addUpdateListener(a -> {
            mOffset = (Float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mOffset = 0;
                if (mListener != null) {
                    mListener.onItemSelected(getCurrentItem());
                }
            }
        });
        mAnimator.start();
    }
}
