/*
 * Data holder for a school entry with id, title, logo and popularity, all strings; popularity must
 * be parsed before any numeric comparison.
 */
package com.fenriza.meishudou.bean.response;

public class SchoolBean {

    private String id;
    private String title;
    private String logo;
    private String popularity;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getPopularity() {
        return popularity;
    }
}
