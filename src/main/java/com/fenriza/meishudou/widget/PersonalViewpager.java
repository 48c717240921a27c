/*
 * When its height isn't fixed, it measures each attached page with unlimited height. It then takes
 * the tallest as an exact height before the normal ViewPager measure.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside a scrolling page: with a wrap_content height it is as tall as its tallest
 * page.
 */
public class PersonalViewpager extends ViewPager {
    public PersonalViewpager(Context context) {
        super(context);
    }

    public PersonalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            // Only pages currently added as children count, so a taller page that hasn't been
            // created yet doesn't raise the result.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // For example, pages of 400 and 650 px give exactly 650 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
