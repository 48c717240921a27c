/*
 * Read-only pair of a string id and a type name.
 */
package com.fenriza.meishudou.ui.home.bean;

public class HomeTopBean {

    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
