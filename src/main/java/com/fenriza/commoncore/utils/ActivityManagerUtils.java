package com.fenriza.commoncore.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面登记表：返回时移出
 */
public class ActivityManagerUtils {

    private static final List<Object> sList = new ArrayList<>();

    public static void remove(Object object) {
        sList.remove(object);
    }
}
