/*
 * A banner whose height is always half its measured width.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The home banner: its height follows its width at 2:1 whatever the screen.
 */
public class MagnificationHeightBanner extends Banner {
    public MagnificationHeightBanner(Context context) {
        super(context);
    }

    public MagnificationHeightBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Replaces the height spec with an exact half of the width and ignores the layout's
        // height: 1080 px gives 540, and an odd 1081 also rounds down to 540.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.EXACTLY));
    }
}
