/*
 * Holds a notice's id and title, both strings that are read-only from outside.
 */
package com.fenriza.meishudou.bean;

/** Shop marquee notice. */
public class ShopLampBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
