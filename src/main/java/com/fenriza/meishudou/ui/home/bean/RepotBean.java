/*
 * Pairs a fixed value string with a checked flag, which starts false and is the only field with a
 * setter.
 */
package com.fenriza.meishudou.ui.home.bean;

public class RepotBean {

    private String value;
    private boolean checked;

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
