package com.fenriza.commoncore.utils;

import android.graphics.Bitmap;

/**
 * 图片模糊：水平、竖直各做两遍均值模糊
 */
public class FastBlurUtils {

    /**
     * @param canReuseInBitmap true 时直接改写传入的 bitmap
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap
                : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            blurLines(pix, w, h, 1, w, radius);
            blurLines(pix, h, w, w, 1, radius);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 对 lines 条线各做一次滑动窗口均值，step 为线内相邻像素的下标间隔，lineStep 为线间隔
     */
    private static void blurLines(int[] pix, int len, int lines, int step, int lineStep, int radius) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                line[i] = pix[base + i * step];
            }
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i < len; i++) {
                int in = i + radius;
                if (in < len) {
                    int c = line[in];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    count++;
                }
                int out = i - radius - 1;
                if (out >= 0) {
                    int c = line[out];
                    a -= c >>> 24; r -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff;
                    count--;
                }
                if (i >= 0) {
                    pix[base + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16
                            | (int) (g / count) << 8 | (int) (b / count);
                }
            }
        }
    }
}
