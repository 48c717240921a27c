/*
 * Holds an id, a display name and an icon drawable resource id, all set once in the constructor.
 */
package com.fenriza.meishudou.ui.mine.bean;

/** An entry of the Mine tab's tool grid. */
public class MineToolBean {

    private int id;
    private String name;
    /**
     * MineToolAdapter uses this as the top compound drawable; 0 gives no icon.
     */
    private int icon;

    public MineToolBean(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
