package com.fenriza.commoncore.utils;

/**
 * 数值计算
 */
public class CalcUtils {

    public static double divide(double v1, double v2) {
        return v1 / v2;
    }

    public static double multiply(double v1, Double v2) {
        return v1 * v2;
    }
}
