/*
 * Pairs a read-only short name with a checked flag; the flag starts false and is the only settable
 * value.
 */
package com.fenriza.meishudou.ui.home.bean;

public class NationaStudioSortBean {

    private String shortname;
    private boolean checked;

    public String getShortname() {
        return shortname;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
