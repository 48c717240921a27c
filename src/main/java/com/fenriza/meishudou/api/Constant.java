/*
 * String keys shared across the app. The final constants are short type codes, including a value
 * whose comment marks it as "no jump". The non-final fields carry keys that their comments tie to
 * city selection, search history, forum search history and share text.
 */
package com.fenriza.meishudou.api;

/**
 * 描述: 常量
 */
public class Constant {


    public static final String MEET_A_FAMOUS_TEACHER = "teacher";//大师
    public static final String NATIONAL_STUDIO = "org";//工作室
    public static final String BRAND_MALL = "shop";//品牌商城
    public static final String PRODUCT_EVALUATION = "appraisal";//商品评价
    public static final String DO_NOT_JUMP = "0";//不跳转
    public static final String QIN_GDOU_DIATY = "diary";//日记
    /**
     * Unlike the final codes above, these are plain static fields. Any code can reassign them at
     * runtime, and every later reader then sees the new value.
     */
    public static String SELECT_CITY = "select_city";//选择城市
    public static String SELECT_CITY_TAG = "select_city_tag";//选择城市
    public static String SEARCH_HISTORY_LIST = "search_history_list";//搜索历史记录列表
    public static String SEARCH_HISTORY_TAG = "search_history_tag";//搜索历史记录
    public static String FORUM_SEARCH_HISTORY = "forum_search_history_list";//论坛搜索历史记录列表
    public static String FORUM_SEARCH_TAG = "forum_search_history_tag";//论坛搜索历史记录
    public static String SEARCH_HOME_TAG = "search_home_tag";

    public static final String ACADEMIC_CENTER = "school";//学术中心
    public static final String POPULER_COURSES = "course";//热门课程


    public static final String POPULAR_ACTIVITIES = "activity";//热门活动

    public static String SHARE_TITLE="有态度的美术生都在美术兜";
    public static String SHARE_NAME="美术兜";
}
