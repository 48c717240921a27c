/*
 * One ranking row: user name, goods name, thumbnail, shop price and sales total, all kept as
 * strings and read only through getters.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class RankingListBeans {

    private String user_name;
    private String name;
    private String thumb;
    private String shop_price;
    private String sales_sum;

    public String getUser_name() {
        return user_name;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getSales_sum() {
        return sales_sum;
    }
}
