/*
 * Pairs a name and an int icon with a checked flag, all settable, so an option can be built in
 * code and toggled; checked starts false and icon starts at 0.
 */
package com.fenriza.meishudou.ui.home.bean;

public class EditorSatisfiedBean {

    private String name;
    private int icon;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
