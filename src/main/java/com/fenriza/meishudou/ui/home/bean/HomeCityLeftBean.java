/*
 * Pairs a name with a checked flag, both settable, so one entry in a list can be marked selected;
 * checked starts false.
 */
package com.fenriza.meishudou.ui.home.bean;

public class HomeCityLeftBean {

    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
