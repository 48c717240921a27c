/*
 * Holds a string id and a title; only the title can be changed after creation.
 */
package com.fenriza.meishudou.ui.home.bean;

public class MeetFamouseSortBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
