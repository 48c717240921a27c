/*
 * Holds one sort-list entry as an id and a camp title, read and written through plain getters and
 * setters.
 */
package com.fenriza.meishudou.ui.home.bean;

public class JiXunSortListBean {

    private String camp_title;
    private int id;

    public String getCamp_title() {
        return camp_title;
    }

    public void setCamp_title(String camp_title) {
        this.camp_title = camp_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
