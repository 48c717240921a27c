/*
 * Read-only holder for an article's title and body text.
 */
package com.fenriza.meishudou.ui.home.bean;

public class HomeArcticDetailBean {

    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
