/*
 * Parses strings into float, double or int and returns the caller's default for null, empty or
 * unparsable input instead of throwing.
 */
package com.fenriza.meishudou.utils;

import android.text.TextUtils;

public class ConvertUtil {

    public static float convertToFloat(String data, float defaultValue) {
        float value = defaultValue;
        if (TextUtils.isEmpty(data)) {
            return value;
        }
        try {
            // For example "1.5" gives 1.5 and "abc" gives the default, because the parse exception
            // is swallowed.
            value = Float.parseFloat(data);
        } catch (Exception e) {
        }
        return value;
    }

    public static double convertToDouble(String data, double defaultValue) {
        double value = defaultValue;
        if (TextUtils.isEmpty(data)) {
            return value;
        }
        try {
            value = Double.parseDouble(data);
        } catch (Exception e) {
        }
        return value;
    }

    public static int convertToInt(String data, int defaultValue) {
        int value = defaultValue;
        if (TextUtils.isEmpty(data)) {
            return value;
        }
        try {
            // "12.0" and values beyond the int range both fail parseInt, so they return the
            // default.
            value = Integer.parseInt(data);
        } catch (Exception e) {
        }
        return value;
    }
}
