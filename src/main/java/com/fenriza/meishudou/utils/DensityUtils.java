/*
 * Converts dp to pixels and reads the screen width from the held context's display metrics.
 */
package com.fenriza.meishudou.utils;

import android.content.Context;

public class DensityUtils {
    private final Context mContext;

    public DensityUtils(Context context) {
        mContext = context;
    }

    public int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 28.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }
}
