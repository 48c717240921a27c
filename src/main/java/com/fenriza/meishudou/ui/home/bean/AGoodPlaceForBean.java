/*
 * Read-only holder for one place entry: a title, thumbnail, label, price text, address text and a
 * link, all strings with getters only.
 */
package com.fenriza.meishudou.ui.home.bean;

public class AGoodPlaceForBean {

    private String title;
    private String thumb;
    private String label;
    private String price_desc;
    private String address_desc;
    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String link;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public String getAddress_desc() {
        return address_desc;
    }

    public String getLink() {
        return link;
    }
}
