/*
 * Holds a type's int id and type_name, plus a cheched flag that callers toggle.
 */
package com.fenriza.meishudou.bean.response;

public class DiaryTypeBean {

    private int id;
    private String type_name;
    /**
     * cheched is the only settable field, and nothing here limits how many types carry it.
     */
    private boolean cheched;

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public boolean isCheched() {
        return cheched;
    }

    public void setCheched(boolean cheched) {
        this.cheched = cheched;
    }
}
