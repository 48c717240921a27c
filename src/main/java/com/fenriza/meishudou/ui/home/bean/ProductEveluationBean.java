/*
 * Holds an id, title, int type and a remark list of plain strings, unlike MyBean whose remarks
 * carry a checked flag; all read-only.
 */
package com.fenriza.meishudou.ui.home.bean;

import java.util.List;

public class ProductEveluationBean {

    private String id;
    private String title;
    private int type;
    private List<String> remark;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<String> getRemark() {
        return remark;
    }
}
