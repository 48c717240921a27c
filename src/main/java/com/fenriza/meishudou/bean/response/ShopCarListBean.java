/*
 * Data holder for one shopping-cart line: cart id, goods and SKU ids, names, thumbnail, price
 * string, stock and quantity. Only num and is_choose have setters, so the client can change
 * quantity and selection locally while every other field stays as received.
 */
package com.fenriza.meishudou.bean.response;

public class ShopCarListBean {

    private String id;
    private String goods_id;
    private String sku_id;
    private String name;
    private String thumb;
    private String sku_name;
    private String shop_price;
    private int stock;
    /**
     * setNum stores any int as given; it does not compare the value with stock.
     */
    private int num;
    private int is_choose;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public int getStock() {
        return stock;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_choose() {
        return is_choose;
    }

    public void setIs_choose(int is_choose) {
        this.is_choose = is_choose;
    }
}
