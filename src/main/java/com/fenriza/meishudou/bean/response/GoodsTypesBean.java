/*
 * Holds a goods type's string id and name, plus a chosed flag that callers toggle.
 */
package com.fenriza.meishudou.bean.response;

public class GoodsTypesBean {

    private String id;
    private String name;
    private boolean chosed;

    public String getId() {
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
