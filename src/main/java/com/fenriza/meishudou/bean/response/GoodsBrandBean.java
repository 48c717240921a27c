/*
 * Holds a brand's int id and name, plus a chosed flag that callers toggle.
 */
package com.fenriza.meishudou.bean.response;

public class GoodsBrandBean {

    private int id;
    private String name;
    private boolean chosed;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }
}
