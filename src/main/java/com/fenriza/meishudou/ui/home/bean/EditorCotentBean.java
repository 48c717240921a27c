/*
 * Pairs a text value with a checked flag, both writable, so a selectable list can toggle entries
 * in place; checked starts false.
 */
package com.fenriza.meishudou.ui.home.bean;

public class EditorCotentBean {

    private String value;
    private boolean checked;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
