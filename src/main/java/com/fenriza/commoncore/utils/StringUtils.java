package com.fenriza.commoncore.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、"" 以及拼接 null 得到的 "null" 都算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String getStringDefault(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }
}
