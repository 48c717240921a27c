/*
 * Holds a type's id and shortname, which are read-only, plus a checked flag that callers toggle.
 */
package com.fenriza.meishudou.bean;

public class SchoolType {

    private String id;
    private String shortname;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getShortname() {
        return shortname;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Nothing here limits how many types are checked at once, so callers enforce single selection
     * if they need it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
