/*
 * Data holder for an order summary: goods, express and order amounts as strings, the payable
 * amount as a double, and the goods lines, each with its own id, cid, SKU id, name, thumbnail and
 * quantity.
 */
package com.fenriza.meishudou.bean.response;

import java.util.List;

public class OrderBean {

    private String goods_price;
    private String express_price;
    private String order_money;
    /**
     * Unlike the other amounts, payable_money is a double, so it can be used in arithmetic
     * directly but may need formatting before display.
     */
    private double payable_money;
    private List<GoodsBean> goods;

    public String getGoods_price() {
        return goods_price;
    }

    public String getExpress_price() {
        return express_price;
    }

    public String getOrder_money() {
        return order_money;
    }

    public double getPayable_money() {
        return payable_money;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {

        private String id;
        private String cid;
        private String sku_id;
        private String name;
        private String thumb;
        /**
         * The quantity is held as a string; parse it before counting or summing.
         */
        private String number;

        public String getId() {
            return id;
        }

        public String getCid() {
            return cid;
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

        public String getNumber() {
            return number;
        }
    }
}
