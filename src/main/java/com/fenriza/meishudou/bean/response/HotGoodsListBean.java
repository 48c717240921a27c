/*
 * Holds one goods entry's id, name, thumb, shop and market prices, and sales count. All are
 * strings that are read-only from outside, so callers parse the prices or the count before doing
 * arithmetic with them.
 */
package com.fenriza.meishudou.bean.response;

public class HotGoodsListBean {

    private String id;
    private String name;
    private String thumb;
    private String shop_price;
    private String market_price;
    private String sales_sum;

    public String getId() {
        return id;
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

    public String getMarket_price() {
        return market_price;
    }

    public String getSales_sum() {
        return sales_sum;
    }
}
