/*
 * Pairs a title with an int icon, both settable, so entries can be built in code; icon starts at
 * 0.
 */
package com.fenriza.meishudou.ui.home.bean;

public class HomeCatogryBean {

    private String titleName;
    private int icon;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
