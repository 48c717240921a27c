/*
 * Abbreviates numeric count strings above 10000 to one decimal plus "w", so "12345" becomes
 * "1.2w".
 */
package com.fenriza.meishudou.utils;

public class NumberUtils {

    public static String getLikeCount(String count) {
        if (Long.parseLong(count) > 10000) {
            String[] shuzu = count.split("");
            count = count.substring(0, count.length() - 4) + "." + shuzu[shuzu.length - 4] + "w";
        }
        return count;
    }
}
