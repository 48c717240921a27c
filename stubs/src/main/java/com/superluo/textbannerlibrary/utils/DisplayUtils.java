// Stand-in for the TextBannerView library's utils.DisplayUtils (com.superluo.textbannerlibrary), which
// no registry serves: dp to pixels.
package com.superluo.textbannerlibrary.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
