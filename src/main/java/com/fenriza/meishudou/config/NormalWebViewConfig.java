/*
 * Defines four public string constants that callers can share instead of repeating the same
 * literals.
 */
package com.fenriza.meishudou.config;

/**
 * Description:通用的网页
 */
public class NormalWebViewConfig {

    public final static String URL = "url";
    public final static String TITLE = "title";
    public final static String IS_SHOW_TITLE = "isShowTitle";
    public final static String IS_HTML_TEXT = "isHtmlText";

}
