/*
 * One selectable reason: an id and display text with getters only, plus a chosed flag with a
 * setter that marks the user's pick.
 */
package com.fenriza.meishudou.bean.response;

public class ReasonBean {

    private String id;
    private String value;
    private boolean chosed;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }
}
