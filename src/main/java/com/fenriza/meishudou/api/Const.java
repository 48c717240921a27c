/*
 * Mutable static location state shared app-wide. Province, city and district start with fixed
 * defaults, and latitude and longitude start as empty strings until assigned.
 */
package com.fenriza.meishudou.api;

public class Const {

    /**
     * 当前省份
     */
    public static String province = "河南省";

    /**
     * 当前城市
     */

    public static String city = "郑州市";

    /**
     * 当前区
     */

    public static String district = "二七区";

    /**
     * 纬度
     */

    public static String lat = "";

    /**
     * 经度
     */

    public static  String lng = "";

}
