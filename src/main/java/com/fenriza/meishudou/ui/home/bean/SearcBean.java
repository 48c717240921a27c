/*
 * Extending LitePalSupport lets each instance be saved and queried as a table row through LitePal,
 * with id and search_key as its columns.
 */
package com.fenriza.meishudou.ui.home.bean;

import org.litepal.crud.LitePalSupport;

/** A search word kept in the local database. */
public class SearcBean extends LitePalSupport {

    private int id;
    private String search_key;

    public void setId(int id) {
        this.id = id;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }
}
