/*
 * Collects one evaluation's goods id, SKU id, star rating, text content and image through setters.
 * The class declares no getters, and star stays a string.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class ToEvaluteBean {

    private int goods_id;
    private int sku_id;
    private String star;
    private String content;
    private String thumb;

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
